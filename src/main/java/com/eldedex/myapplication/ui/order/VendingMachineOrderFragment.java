/*
 * Shows vending-machine orders as a paged list with pull-to-refresh and load-more. A refresh
 * resets currentPage and drops the cached rows and adapter. loadDataList then asks MallHttp for
 * the next page. onSuccess passes the parsed page to setList, which replaces the list on page 1 or
 * appends to it on later pages. A failed request or an empty later page moves currentPage back, so
 * the same page is requested again. Tapping a row opens VendingOrderInfoActivity with that row.
 */
package com.eldedex.myapplication.ui.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.adapter.VendOrderListAdapter;
import com.eldedex.myapplication.base.BaseFgt;
import com.eldedex.myapplication.bean.resultBean.VendOrderResultBean;
import com.eldedex.myapplication.bean.sendBean.VendOrderSendBean;
import com.eldedex.myapplication.common.CommonValue;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.http.MallHttp;
import com.eldedex.myapplication.utils.GsonUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * @desc：售货机订单页面
 */
public class VendingMachineOrderFragment extends BaseFgt implements VendOrderListAdapter.OnVendOrderItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.viewDataList_refresh_smrlayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewDataList_list_recv) RecyclerView listRecv;

    /**
     * Number of the last page requested. It starts at 0, so the first request asks for page 1.
     */
    int currentPage = 0;
    private VendOrderSendBean vendOrderSendBean;
    private List<VendOrderResultBean.RowsBean> rowsBeans;
    private VendOrderListAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.view_data_list;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
        showToast("展示售货机订单列表");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.autoRefresh();
    }

    /**
     * Rows are cleared and the adapter notified before both are dropped, so the list shows empty
     * until page 1 arrives and setList builds a new adapter.
     */
    private void dataRefresh() {
        currentPage = 0;
        if (rowsBeans != null) {
            rowsBeans.clear();
            adapter.notifyDataSetChanged();
            rowsBeans = null;
        }
        adapter = null;
        loadDataList();
    }

    /**
     * The page number goes up before the request. A refresh from 0 asks for page 1, and each
     * load-more asks for the next page. One send bean is reused for every request.
     */
    private void loadDataList() {
        currentPage++;
        if (vendOrderSendBean == null) {
            vendOrderSendBean = new VendOrderSendBean();
        }
        vendOrderSendBean.setPage(currentPage);
        vendOrderSendBean.setPagesize(CommonValue.LOAD_PAGE_SIZE);
        MallHttp.getVendMchOrderPageList(vendOrderSendBean, VendingMachineOrderFragment.this);
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        if (HttpUrlCommon.GET_VEND_MCH_ORDER_PAGE_LIST_URL.equals(url)) {
            VendOrderResultBean vendOrderResultBean = GsonUtils.jsonToBean(jsonObject.toString(), VendOrderResultBean.class);
            setList(vendOrderResultBean);
            // Both finish calls run on every reply, because this callback serves refresh and
            // load-more alike.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        if (HttpUrlCommon.GET_VEND_MCH_ORDER_PAGE_LIST_URL.equals(url)) {
            // Undoes the increment so the next load-more retries the failed page. Example: page 3
            // fails, currentPage goes from 3 to 2, and the next load-more asks for page 3 again.
            currentPage--;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(false);
        }
    }

    private void setList(VendOrderResultBean bean) {
        List<VendOrderResultBean.RowsBean> rows = bean.getRows();
        // Example: currentPage 3 with 10 rows appends them. With no rows it steps back to 2, marks
        // no more data and returns without touching the adapter.
        if (currentPage > 1) {
            if (rows != null && rows.size() > 0) {
                rowsBeans.addAll(rows);
            } else {
                currentPage--;
                refreshLayout.setNoMoreData(true);
                return;
            }
        } else {
            // The returned list itself becomes the backing list that later pages append to.
            rowsBeans = rows;
        }
        // After a refresh the adapter is null, so a new one is built and attached together with
        // its layout manager.
        if (adapter != null) {
            adapter.setList(rowsBeans);
        } else {
            adapter = new VendOrderListAdapter(getContext(), rowsBeans);
            adapter.setOnVendOrderItemClickListener(this);
            listRecv.setLayoutManager(new LinearLayoutManager(getContext()));
            listRecv.setAdapter(adapter);
        }
    }

    @Override
    public void onVendOrderItemClick(int position, VendOrderResultBean.RowsBean rowsBean) {
        if (rowsBean != null) {
            Bundle bundle = new Bundle();
            // The key RowsBean is the one VendingOrderInfoActivity reads back.
            bundle.putSerializable("RowsBean", rowsBean);
            startActivity(VendingOrderInfoActivity.class, bundle);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadDataList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        dataRefresh();
    }
}
