/*
 * Builds CustomDialog through its Builder on a plain Robolectric activity and checks which parts
 * of the layout show for each mix of title, message, buttons and content. The cases are a title
 * with an HTML message and two buttons, and a message with one button and no title. The others are
 * a content view with no buttons, and a root view that fills the whole dialog. Each test shows the
 * dialog before looking up its views.
 */
package com.eldedex.customdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {

    /**
     * A fresh activity for each test from setUp, used as the Builder's context.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns the visibility of the dialog child with this id.
     */
    private static int visibility(CustomDialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    @Test
    public void titleMessageAndTwoButtons() {
        List<Integer> clicks = new ArrayList<>();
        // setMessage takes HTML, so the bold tags are parsed away and the message view reads only
        // the inner text.
        CustomDialog dialog = new CustomDialog.Builder(activity).setTitle("标题").setMessage("<b>内容</b>")
                .setPositiveButton("确定", (d, which) -> clicks.add(which))
                .setNegativeButton("取消", null).create();
        dialog.show();
        assertEquals("标题", ((TextView) dialog.findViewById(R.id.customDialog_title_tv)).getText().toString());
        assertEquals("内容", ((TextView) dialog.findViewById(R.id.customDialog_message_tv)).getText().toString());
        // The divider between the buttons shows when both buttons exist; the one-button case
        // expects it gone.
        assertEquals(View.VISIBLE, visibility(dialog, R.id.customDialog_positiveNegativeLine_view));
        dialog.findViewById(R.id.customDialog_positive_btn).performClick();
        // The positive listener gets BUTTON_POSITIVE as its which argument.
        assertEquals(List.of(DialogInterface.BUTTON_POSITIVE), clicks);
        // Clicking a button also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void oneButtonWithoutTitle() {
        CustomDialog dialog = new CustomDialog.Builder(activity).setMessage("内容").setPositiveButton("确定", null).create();
        dialog.show();
        // With no setTitle call, the title and the divider under it are hidden.
        assertEquals(View.GONE, visibility(dialog, R.id.customDialog_title_tv));
        assertEquals(View.GONE, visibility(dialog, R.id.customDialog_titleContentLine_view));
        // Only the positive button is set, so the negative button and the divider between them are
        // hidden.
        assertEquals(View.GONE, visibility(dialog, R.id.customDialog_negative_btn));
        assertEquals(View.GONE, visibility(dialog, R.id.customDialog_positiveNegativeLine_view));
        // The positive button still dismisses the dialog even with a null listener.
        dialog.findViewById(R.id.customDialog_positive_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void contentViewWithoutButtons() {
        View content = new View(activity);
        CustomDialog dialog = new CustomDialog.Builder(activity).setTitle("标题").setContentView(content).create();
        dialog.show();
        RelativeLayout area = dialog.findViewById(R.id.customDialog_content_rlayout);
        // The given view becomes the only child of the content area.
        assertEquals(1, area.getChildCount());
        assertSame(content, area.getChildAt(0));
        // With no buttons set, the button row and the divider above it are hidden.
        assertEquals(View.GONE, visibility(dialog, R.id.customDialog_buttons_llayout));
        assertEquals(View.GONE, visibility(dialog, R.id.customDialog_contentButtonLine_view));
    }

    @Test
    public void rootContentViewReplacesEverything() {
        View root = new View(activity);
        CustomDialog dialog = new CustomDialog.Builder(activity).setTitle("标题").setRootContentView(root).create();
        dialog.show();
        FrameLayout frame = dialog.findViewById(R.id.customDialog_rootView_flayout);
        // The root frame holds only the given view, even though a title was also set.
        assertEquals(1, frame.getChildCount());
        assertSame(root, frame.getChildAt(0));
    }
}
