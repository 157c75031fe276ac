/*
 * Hosts five fragments in one container and switches among them from a tab bar. A click is mapped
 * to an index by the clicked view's position in tabsLlayout, so the child order in the layout must
 * match the cases in createFragment. showTab hides every known fragment, then adds or shows the
 * chosen one under the tag tab plus its index. It commits the transaction and marks only the
 * matching tab view as selected.
 */
package com.eldedex.myapplication;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldedex.myapplication.base.BaseAty;
import com.eldedex.myapplication.ui.integral.IntegralTransferFragment;
import com.eldedex.myapplication.ui.mall.MallFragment;
import com.eldedex.myapplication.ui.my.MyFragment;
import com.eldedex.myapplication.ui.order.OrderRecordFragment;
import com.eldedex.myapplication.ui.task.TaskFragment;

/**
 * 主页面：底部标签切换任务、积分、商城、订单和我的
 */
public class MainActivity extends BaseAty {

    @BindView(R.id.main_tabs_llayout)
    LinearLayout tabsLlayout;

    /**
     * One fragment per tab, in the order of the tab views. Each is created on its first selection
     * and after that only hidden or shown, as OrderRecordFragment does with its lists.
     */
    Fragment[] fragments = new Fragment[5];

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        showTab(0);
    }

    @OnClick({R.id.main_task_tv, R.id.main_integral_tv, R.id.main_mall_tv, R.id.main_order_tv, R.id.main_my_tv})
    public void onTabClick(View view) {
        // The clicked views must be direct children of tabsLlayout in tab order; a view outside it
        // gives index -1, which the array cannot take.
        showTab(tabsLlayout.indexOfChild(view));
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // A recreated activity restores the tabs itself: they are taken back by their tags.
            if (fragments[i] == null) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            }
            if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // A tab opened for the first time is added under its tag, which is how the lookup above
        // finds it again after recreation.
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.main_content_flayout, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
        // Selection is set by position, so showTab(2) marks only the third child of the bar.
        for (int i = 0; i < tabsLlayout.getChildCount(); i++) {
            tabsLlayout.getChildAt(i).setSelected(i == index);
        }
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new TaskFragment();
            case 1:
                return new IntegralTransferFragment();
            case 2:
                return new MallFragment();
            case 3:
                return new OrderRecordFragment();
            // Any index other than 0 to 3 falls through to this fragment.
            default:
                return new MyFragment();
        }
    }
}
