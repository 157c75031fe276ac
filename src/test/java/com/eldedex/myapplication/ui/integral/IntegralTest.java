/*
 * Checks the points tab and the transfer screen against the test server. It covers the balance
 * shown after earning, the opening of the transfer screen with that balance, the clamping of the
 * amount field and its buttons, the confirm dialog with server refusals, and the paged points
 * record. transferScreen starts the screen directly with an integralNumber extra, so those tests
 * skip the tab. The record test builds 105 records up front, so the first page of 100 is full and
 * the end of paging can be reached.
 */
package com.eldedex.myapplication.ui.integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.myapplication.AppTest;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.common.ShareKey;
import com.eldedex.myapplication.ui.login.LoginActivity;
import com.eldedex.myapplication.utils.ShareUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class IntegralTest extends AppTest {

    @Test
    public void pointsPageShowsBalanceAndOpensTransfer() throws Exception {
        String token = signIn();
        IntegralTransferFragment page = tab(1, IntegralTransferFragment.class);
        // With no points yet, the transfer button only shows the insufficient-points toast.
        click(page.integralTransferBtn);
        assertEquals(page.getString(R.string.str_integralInsufficient), toast());

        earn(token, 2);
        // autoRefresh reloads the balance; after earn(token, 2) the test expects 20.0.
        page.refreshLayout.autoRefresh();
        settle();
        assertEquals("20.0", page.integralNumberTv.getText().toString());
        click(page.integralTransferBtn);
        Intent intent = nextStarted();
        assertEquals(IntegralTransferActivity.class.getName(), intent.getComponent().getClassName());
        // The balance reaches the transfer screen as a double extra named integralNumber.
        assertEquals(20.0, intent.getDoubleExtra("integralNumber", 0), 0);
    }

    /**
     * Starts the transfer screen directly, with the given balance as its integralNumber extra.
     */
    private IntegralTransferActivity transferScreen(double balance) throws Exception {
        Bundle bundle = new Bundle();
        bundle.putDouble("integralNumber", balance);
        return start(IntegralTransferActivity.class, bundle);
    }

    @Test
    public void amountIsClampedToBalance() throws Exception {
        // A balance of 30.9 makes the limit 30 whole points. The field opens at 15, a typed 100 is
        // cut to 30, and the add button is disabled at that limit.
        IntegralTransferActivity transfer = transferScreen(30.9);
        assertEquals("15", transfer.integralNumberEt.getText().toString());
        transfer.integralNumberEt.setText("100");
        assertEquals("30", transfer.integralNumberEt.getText().toString());
        assertFalse(transfer.addBtn.isEnabled());
        // One press of reduce lowers 30 to 29 and enables add again.
        click(transfer.reduceBtn);
        assertEquals("29", transfer.integralNumberEt.getText().toString());
        assertTrue(transfer.addBtn.isEnabled());
        // An empty amount disables both confirm and reduce.
        transfer.integralNumberEt.setText("");
        assertFalse(transfer.confirmBtn.isEnabled());
        assertFalse(transfer.reduceBtn.isEnabled());
    }

    @Test
    public void zeroBalanceDisablesButtons() throws Exception {
        // A zero balance leaves nothing to send, so all three buttons stay disabled.
        IntegralTransferActivity transfer = transferScreen(0);
        assertFalse(transfer.confirmBtn.isEnabled());
        assertFalse(transfer.addBtn.isEnabled());
        assertFalse(transfer.reduceBtn.isEnabled());
    }

    @Test
    public void transfersAfterConfirmingAndShowsRefusals() throws Exception {
        String token = signIn();
        earn(token, 3);
        String friend = newPhone();
        String friendToken = account(friend);
        // The screen is given 30 points and the account holds what earn(token, 3) gave; 25 of them
        // are sent first.
        IntegralTransferActivity transfer = transferScreen(30);
        transfer.integralNumberEt.setText("25");

        // An empty phone and a five-digit phone are refused on the client before any dialog opens.
        click(transfer.confirmBtn);
        assertEquals(transfer.getString(R.string.str_phoneNumberEmptyError), toast());
        transfer.phoneNumberEt.setText("12345");
        click(transfer.confirmBtn);
        assertEquals(transfer.getString(R.string.str_phoneNumberFormatError), toast());

        // An eleven-digit number with no account passes the client check and opens the confirm
        // dialog. The server then refuses it, and its message appears as a toast.
        transfer.phoneNumberEt.setText("13999999999");
        click(transfer.confirmBtn);
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.integralTransferDialog_confirmTransfer_btn);
        // The dialog's confirm button must be wider than half the screen.
        assertTrue(confirm.getWidth() > confirm.getResources().getDisplayMetrics().widthPixels / 2);
        click(confirm);
        assertEquals("对方手机号未注册", toast());

        transfer.phoneNumberEt.setText(friend);
        click(transfer.confirmBtn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.integralTransferDialog_confirmTransfer_btn));
        // Sending 25 of 30 leaves the label at 5.0.
        assertEquals("5.0", transfer.currentIntegralNumberTv.getText().toString());
        // A second transfer counts from the balance that the first one left.
        transfer.integralNumberEt.setText("3");
        click(transfer.confirmBtn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.integralTransferDialog_confirmTransfer_btn));
        assertEquals("2.0", transfer.currentIntegralNumberTv.getText().toString());
        // The friend received 25 + 3 = 28 points.
        assertEquals(28, api("get_integral_user", "{}", friendToken).getJSONObject("data").getInt("integral_score"));

        // Confirming again from a balance of 2.0 is refused by the server with its
        // insufficient-points message.
        click(transfer.confirmBtn);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.integralTransferDialog_confirmTransfer_btn));
        assertEquals("积分不足", toast());
    }

    @Test
    public void recordPagesByDraggingUntilNoMoreAndRollsBackOnError() throws Exception {
        String token = signIn();
        earn(token, 5);
        // Together with the records from earn(token, 5), the 3 ad rewards and 97 one-point
        // transfers make 105 records. These fill a first page of 100 and a second page of 5.
        for (int i = 0; i < 3; i++) {
            api("set_points_by_watching_ads", "{\"inteType\":\"10\"}", token);
        }
        String friend = newPhone();
        account(friend);
        for (int i = 0; i < 97; i++) {
            api("point_transfer", "{\"tel\":\"" + friend + "\",\"point\":\"1\"}", token);
        }
        IntegralRecordActivity record = start(IntegralRecordActivity.class, null);
        RecyclerView list = record.dataListRecv;
        assertEquals(100, list.getAdapter().getItemCount());
        // The balance label adds the points suffix to the remaining balance, written as a decimal.
        assertEquals("13.0积分", record.integralNumberTv.getText().toString());

        // Pulling up at the list's end loads page 2; at the end of that, page 3 is empty: no more
        // data, and the page number goes back to the last one that came.
        pullUp(record.refreshLayout, list);
        assertEquals(105, list.getAdapter().getItemCount());
        assertEquals(2, record.currentPage);
        pullUp(record.refreshLayout, list);
        assertEquals(2, record.currentPage);
        assertEquals(105, list.getAdapter().getItemCount());

        // Pulling down at the top still refreshes to page 1.
        pullDown(record.refreshLayout, list);
        assertEquals(1, record.currentPage);
        assertEquals(100, list.getAdapter().getItemCount());

        // A refused request rolls the page back too, and code 888 opens sign-in.
        ShareUtils.getInstance().delShare(ShareKey.tokenKey);
        // Without the stored token the page-2 request is refused, so currentPage falls back to 1
        // as it does on an empty page.
        pullUp(record.refreshLayout, list);
        assertEquals(1, record.currentPage);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
