/*
 * Shows the user's mall orders as a paged list that refreshes on a pull down and loads more on a
 * pull up. initData makes this fragment the SmartRefreshLayout listener and starts a refresh. The
 * refresh resets paging and calls loadDataList, which sends one page request through MallHttp with
 * this fragment as the callback. onSuccess and onError stop the refresh or load-more spinner.
 * setList replaces the rows on the first page or appends them on later pages, and creates the
 * adapter and layout manager on the first result. Tapping a row opens MallOrderInfoActivity with
 * that row passed as a serializable extra.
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
import com.eldedex.myapplication.adapter.MallOrderListAdapter;
import com.eldedex.myapplication.base.BaseFgt;
import com.eldedex.myapplication.bean.resultBean.MallOrderResultBean;
import com.eldedex.myapplication.bean.sendBean.MallOrderSendBean;
import com.eldedex.myapplication.common.CommonValue;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.http.MallHttp;
import com.eldedex.myapplication.utils.GsonUtils;

import java.util.List;

import org.json.JSONObject;

public class MallOrderFragment extends BaseFgt implements MallOrderListAdapter.OnMallOrderItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.viewDataList_refresh_smrlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.viewDataList_list_recv)
    RecyclerView listRecv;
    private MallOrderListAdapter adapter;
    private MallOrderSendBean mallOrderSendBean;
    /**
     * One-based number of the last page requested. A value of 0 means nothing has been requested
     * yet, because loadDataList increments it before sending.
     */
    int currentPage = 0;
    /**
     * Rows held by the adapter. The first page's list object is used directly, and later pages are
     * appended to it.
     */
    private List<MallOrderResultBean.RowsBean> rowsBeans;
    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        showToast("展示商城订单列表");
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh ends up in onRefresh, so the first page loads through the same path as a
        // manual pull.
        refreshLayout.autoRefresh();
    }

    private  void dataRefresh(){
        // Reset to 0 so the increment in loadDataList asks for page 1.
        currentPage=0;
        if (rowsBeans!=null){
            rowsBeans.clear();
            // Notifying after the clear empties the visible list before the new first page
            // arrives. The field is then dropped so setList adopts the first page's list.
            adapter.notifyDataSetChanged();
            rowsBeans=null;
        }
        loadDataList();
    }

    private void loadDataList(){
         // Incremented before the request. onError and an empty later page step it back, so the
         // next load-more asks for the same page again.
         currentPage++;
        if (mallOrderSendBean==null){
            mallOrderSendBean=new MallOrderSendBean();
        }
        mallOrderSendBean.setPage(currentPage);
        mallOrderSendBean.setPagesize(CommonValue.LOAD_PAGE_SIZE);
        MallHttp.getMallOrderPagelist(mallOrderSendBean,this);
    }
    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        if (HttpUrlCommon.GET_ORDER_PAGE_LIST_URL.equals(url)){
            setList(GsonUtils.jsonToBean(jsonObject.toString(),MallOrderResultBean.class));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        if (HttpUrlCommon.GET_ORDER_PAGE_LIST_URL.equals(url)){
            // Undoes the increment from loadDataList so a retry requests the same page.
            currentPage--;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(false);
        }
    }
    private void setList(MallOrderResultBean bean){
        List<MallOrderResultBean.RowsBean> rows = bean.getRows();
        // Example: a second pull up sets currentPage to 2. If that reply has no rows, currentPage
        // returns to 1, further load-more is turned off through setNoMoreData, and the adapter is
        // left as it is.
        if (currentPage >1){
            if (rows != null && rows.size()>0){
                rowsBeans.addAll(rows);
            }else {
                currentPage--;
                refreshLayout.setNoMoreData(true);
                return;
            }
        }else {
            rowsBeans = rows;
        }

        // The adapter is created only once. Later results are handed to the existing adapter
        // through its setList.
        if (adapter!=null){
              adapter.setList(rowsBeans);
        }else {
            adapter=new MallOrderListAdapter(getContext(),rowsBeans);
            adapter.setOnMallOrderItemClickListener(this);
            listRecv.setLayoutManager(new LinearLayoutManager(getContext()));
            listRecv.setAdapter(adapter);
        }
    }

    @Override
    public void onMallOrderItemClick(int pos, MallOrderResultBean.RowsBean bean) {
        //展示订单详情
       if (bean!=null){
           Bundle bundle=new Bundle();
           // The whole row goes under the key "RowsBean", which MallOrderInfoActivity reads back
           // in its initData.
           bundle.putSerializable("RowsBean",bean);
           startActivity(MallOrderInfoActivity.class,bundle);
       }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.view_data_list;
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
