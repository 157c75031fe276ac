/*
 * Drives the address editor through its checks and its region picker, then reads the saved record
 * back from the server. A second test calls the presenter's private JSON parser through
 * reflection. The editor test depends on order: save with empty fields first, wait until the
 * editor's address data has loaded, then open the picker and choose province, city and district.
 * The dialog closes after the third level. The parser test registers a listener that stores each
 * parsed bean in a one-slot array, so the result can be read after settle().
 */
package com.eldedex.myapplication.ui.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.eldedex.myapplication.AppTest;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.ui.address.bean.AddressBean;
import com.eldedex.myapplication.ui.address.persenter.AddressPersenter;

import java.lang.reflect.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class EditAddressActivityTest extends AppTest {

    /**
     * Clicks the row whose adapter item equals name, then settles so the next level can load.
     * Fails at once when no row matches, so a misspelt region stops the test here and not at a
     * later count.
     */
    private static void pick(ListView list, String name) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(null, i, i);
                settle();
                return;
            }
        }
        throw new AssertionError(name + " not listed");
    }

    /**
     * Returns the text of the TextView with the given id; a view of another type would throw
     * ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void validatesPicksRegionsAndSaves() throws Exception {
        String token = signIn();
        EditAddressActivity editor = start(EditAddressActivity.class, null);
        // Saving before anything is filled in must only give the incomplete-address toast.
        click(editor.findViewById(R.id.addressInfo_save_btn));
        assertEquals(editor.getString(R.string.str_pleaseCompleteAddress), toast());

        // The picker needs the loaded address tree, so the region row is clicked only once
        // addressBean is set.
        waitFor(() -> editor.addressBean != null);
        click(editor.findViewById(R.id.addressInfo_address_llayout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView list = dialog.findViewById(com.eldedex.addressselector.R.id.addressSelector_list_lv);
        // The first level of the test data lists four entries.
        assertEquals(4, list.getAdapter().getCount());
        pick(list, "广东省");
        pick(list, "广州市");
        // Going back to the first level and picking again asks for that province's cities.
        LinearLayout tabs = dialog.findViewById(com.eldedex.addressselector.R.id.addressSelector_tabs_llayout);
        // After a province and a city the tab strip holds three tabs. Clicking the first tab
        // returns the list to the province level.
        assertEquals(3, tabs.getChildCount());
        click(tabs.getChildAt(0));
        pick(list, "浙江省");
        assertEquals("杭州市", list.getAdapter().getItem(0));
        pick(list, "杭州市");
        pick(list, "西湖区");
        // Picking the district, the third level, closes the dialog and copies all three names into
        // the editor's fields.
        assertFalse(dialog.isShowing());
        assertEquals("浙江省", text(editor, R.id.addressInfo_province_tv));
        assertEquals("杭州市", text(editor, R.id.addressInfo_city_tv));
        assertEquals("西湖区", text(editor, R.id.addressInfo_county_tv));

        ((EditText) editor.findViewById(R.id.addressInfo_name_et)).setText("李四");
        ((EditText) editor.findViewById(R.id.addressInfo_phone_et)).setText("1380000");
        ((EditText) editor.findViewById(R.id.addressInfo_detailed_et)).setText("文三路8号");
        // A seven-digit phone is refused with the phone-number error even though every other field
        // is filled.
        click(editor.findViewById(R.id.addressInfo_save_btn));
        assertEquals(editor.getString(R.string.str_phoneNumberError), toast());

        ((EditText) editor.findViewById(R.id.addressInfo_phone_et)).setText("13812345678");
        // With an eleven-digit number the editor sets RESULT_OK and finishes.
        click(editor.findViewById(R.id.addressInfo_save_btn));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
        // The server keeps the picked district as the code string 330106, not as its name.
        JSONObject saved = api("get_user_rece_info", "{}", token).getJSONObject("data");
        assertEquals("330106", saved.getString("district"));
        assertEquals("李四", saved.getString("rece_name"));
    }

    /** AddressPersenter's parse: a whole tree, json that is no array, and a bad province value. */
    @Test
    public void parsesAddressJson() throws Exception {
        // The lambda writes the bean into this one-element array so the test can read it after the
        // callback.
        AddressBean[] got = new AddressBean[1];
        AddressPersenter.setOnGetAddressListener(bean -> got[0] = bean);
        // parsingAddressJson is private and static, so it is reached by reflection and invoked
        // with a null receiver.
        Method parse = AddressPersenter.class.getDeclaredMethod("parsingAddressJson", String.class);
        parse.setAccessible(true);

        // The province value is a quoted number string, while the city and district values are
        // plain numbers; both forms are parsed.
        parse.invoke(null, "[{\"value\":\"1\",\"label\":\"P\",\"children\":[{\"value\":2,\"label\":\"C\","
                + "\"children\":[{\"value\":3,\"label\":\"D\"}]}]}]");
        settle();
        assertEquals("D", got[0].getProvinceBeans().get(0).getCityBeans().get(0).getCountyBeans().get(0).getName());

        // JSON that is not an array still reaches the listener, with a bean whose province list is
        // null.
        parse.invoke(null, "{not an array");
        settle();
        assertEquals(null, got[0].getProvinceBeans());

        // Cleared so that any listener call made by the next parse would show up.
        got[0] = null;
        try {
            // A non-numeric province value throws NumberFormatException, which reflection wraps in
            // InvocationTargetException.
            parse.invoke(null, "[{\"value\":\"x\",\"label\":\"P\"}]");
        } catch (java.lang.reflect.InvocationTargetException e) {
            assertTrue(e.getCause() instanceof NumberFormatException);
        }
        settle();
        // After that failure the listener is not called.
        assertEquals(null, got[0]);
    }
}
