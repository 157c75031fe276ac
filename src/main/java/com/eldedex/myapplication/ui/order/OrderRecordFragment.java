/*
 * Switches this page between two order lists, vending-machine orders and mall orders, inside one
 * container. A tap on either tab calls loadingData with 1 or 2. loadingData marks the matching tab
 * selected and takes back any child the activity's fragment manager already holds under its
 * class-name tag. It then hides both children and adds or shows the chosen one in a single
 * transaction. Each child is created once, then kept in its field and only hidden afterwards.
 * initData opens the vending-machine list first, then calls showInsertAdv and puts a banner advert
 * into showContentFlayout.
 */
package com.eldedex.myapplication.ui.order;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.adv.OsetBannerAdv;
import com.eldedex.myapplication.base.BaseFgt;

/**
 * @desc：订单页面
 */
public class OrderRecordFragment extends BaseFgt {

    @BindView(R.id.orderEcord_vendingMachineOrder_tv) TextView vendingMachineOrderTv;
    @BindView(R.id.orderEcord_mallOrder_tv) TextView mallOrderTv;
    @BindView(R.id.bannerAdv_showContent_flayout) FrameLayout showContentFlayout;

    public static final String TAG = "OrderFragment";

    /**
     * Child pages, null until first shown or found by tag. After that they are reused, so each
     * list keeps its state while hidden.
     */
    Fragment vendingMachineOrderFragment;
    Fragment mallOrderFragment;

    @OnClick({R.id.orderEcord_vendingMachineOrder_tv, R.id.orderEcord_mallOrder_tv})
    public void onclick(View view) {
        // Ids other than the two tabs do nothing.
        switch (view.getId()) {
            case R.id.orderEcord_vendingMachineOrder_tv:
                loadingData(1);
                break;
            case R.id.orderEcord_mallOrder_tv:
                loadingData(2);
                break;
        }
    }

    private void loadingData(int type) {
        setCheckedType(type);
        // The activity's manager holds the two lists, not this fragment's child manager, so their
        // tags are looked up there.
        FragmentManager manager = getActivity().getSupportFragmentManager();
        // A recreated activity restores the children itself: they are taken back by their tags.
        if (vendingMachineOrderFragment == null) {
            vendingMachineOrderFragment = manager.findFragmentByTag(VendingMachineOrderFragment.class.getName());
        }
        if (mallOrderFragment == null) {
            mallOrderFragment = manager.findFragmentByTag(MallOrderFragment.class.getName());
        }
        FragmentTransaction transaction = manager.beginTransaction();
        //先隐藏所有fgt
        hideGragments(transaction);
        // Type 1 is the vending-machine list and type 2 the mall list. Any other type leaves both
        // hidden once the transaction commits.
        switch (type) {
            case 1:
                if (vendingMachineOrderFragment == null) {
                    vendingMachineOrderFragment = new VendingMachineOrderFragment();
                    // The tag is the class name, so the findFragmentByTag lookup above finds this
                    // child again on later calls.
                    transaction.add(R.id.orderEcord_orderListContent_flayout, vendingMachineOrderFragment, VendingMachineOrderFragment.class.getName());
                } else {
                    transaction.show(vendingMachineOrderFragment);
                }
                break;
            case 2:
                if (mallOrderFragment == null) {
                    mallOrderFragment = new MallOrderFragment();
                    transaction.add(R.id.orderEcord_orderListContent_flayout, mallOrderFragment, MallOrderFragment.class.getName());
                } else {
                    transaction.show(mallOrderFragment);
                }
                break;
        }
        // commit schedules the hide, add and show steps as one unit instead of running them at
        // once.
        transaction.commit();
    }

    private void hideGragments(FragmentTransaction transaction) {
        if (vendingMachineOrderFragment != null) {
            transaction.hide(vendingMachineOrderFragment);
        }
        if (mallOrderFragment != null) {
            transaction.hide(mallOrderFragment);
        }
    }

    /**
     * At most one tab is selected at a time. An unknown type leaves the current selection as it
     * was.
     */
    private void setCheckedType(int type) {
        switch (type) {
            case 1:
                vendingMachineOrderTv.setSelected(true);
                mallOrderTv.setSelected(false);
                break;
            case 2:
                vendingMachineOrderTv.setSelected(false);
                mallOrderTv.setSelected(true);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_order_record;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The vending-machine list is the page shown first.
        loadingData(1);
        showInsertAdv();

        //展示横幅广告
        OsetBannerAdv.getInstance().showAdv(getActivity(), 0.14, showContentFlayout);
    }
}
