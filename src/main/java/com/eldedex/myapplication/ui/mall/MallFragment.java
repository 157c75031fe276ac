/*
 * Shows products from a paged list endpoint in a two-column grid, with pull-to-refresh and
 * load-more. initData registers this fragment as the refresh listener and starts an automatic
 * refresh. onRefresh resets the state through dataRefresh, while onLoadMore only asks for the next
 * page. Each request goes through loadProductList with this fragment as the callback, and
 * onSuccess or onError later finish the refresh or load-more indicator. currentPage, rowsBeans and
 * adapter are shared across these calls. Tapping a product opens order confirmation only while its
 * stock is above zero.
 */
package com.eldedex.myapplication.ui.mall;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.adapter.MallProductListAdapter;
import com.eldedex.myapplication.base.BaseFgt;
import com.eldedex.myapplication.bean.resultBean.GetProductListResultBean;
import com.eldedex.myapplication.bean.sendBean.GetProductListSendBean;
import com.eldedex.myapplication.common.CommonValue;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.http.MallHttp;
import com.eldedex.myapplication.ui.order.OrderConfirmActivity;
import com.eldedex.myapplication.utils.GsonUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * 商场主页
 */

public class MallFragment extends BaseFgt implements MallProductListAdapter.OnMallItemClickListener, OnRefreshLoadMoreListener {
    public static final String TAG = "MallFragment";
    @BindView(R.id.mallMain_refresh_smrlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.mallMain_list_recv)
    RecyclerView listRecv;
    @BindView(R.id.bannerAdv_showContent_flayout)
    FrameLayout showAdvContentFlayout;
    private MallProductListAdapter adapter;
    /**
     * Rows gathered across all pages loaded so far; null before the first result and again right
     * after a refresh.
     */
    List<GetProductListResultBean.RowsBean> rowsBeans;
    /**
     * Last page requested; 0 means none yet, and it is incremented before each request.
     */
    private int currentPage=0;//当前页

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        // The listener must be set before autoRefresh so the automatic refresh reaches onRefresh
        // and loads page 1.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.autoRefresh();

        showInsertAdv();
        showBannerAdv(showAdvContentFlayout);

    }

    /**
     * Starts over from page 1; the list is emptied and the adapter notified before both references
     * are dropped.
     */
    private void dataRefresh(){
        currentPage=0;
        if(rowsBeans!=null){
            rowsBeans.clear();
            adapter.notifyDataSetChanged();
            rowsBeans=null;
        }
        // With adapter null, setUiData builds a fresh adapter and grid layout manager when the
        // next result arrives.
        adapter=null;
        loadProductList();
    }

    /**
     * 请求getIntegralProductPageList接口
     */
    private void loadProductList() {
        // The counter moves before the request, so callbacks undo it on failure. From 0 a refresh
        // asks for page 1, and each load-more then asks for 2, 3 and so on.
        currentPage++;

        GetProductListSendBean bean=new GetProductListSendBean();
        bean.setPage(currentPage);
        bean.setPagesize(CommonValue.LOAD_PAGE_SIZE);

        MallHttp.getIntegralProductPageList(bean,this);
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        // Only the product-list response is handled; other urls are left to the base handling.
        if(HttpUrlCommon.GET_INTEGRAL_PRODUCT_PAGE_LIST_URL.equals(url)){
            GetProductListResultBean bean= GsonUtils.jsonToBean(jsonObject.toString(), GetProductListResultBean.class);
            setUiData(bean);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        if(HttpUrlCommon.GET_INTEGRAL_PRODUCT_PAGE_LIST_URL.equals(url)){
            // Rolls back the increment from loadProductList so a retry asks for the same page. If
            // page 3 fails, currentPage returns to 2 and the next load-more requests 3 again.
            currentPage--;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(false);
        }
    }

    /**
     * 显示数据
     */
    private void setUiData(GetProductListResultBean bean) {
        final List<GetProductListResultBean.RowsBean> rows = bean.getRows();
        // A page above 1 means a load-more result, which is appended; page 1 replaces the whole
        // list.
        if(currentPage>1){//加载更多数据
            if(rows!=null&&rows.size()>0){
                rowsBeans.addAll(rows);
            }else{//已经没有更多数据了
                // An empty page is not kept as loaded. If page 4 comes back empty, currentPage
                // falls back to 3 and the layout is told there is no more data.
                currentPage--;
                refreshLayout.setNoMoreData(true);
                return;
            }
        }else{
            rowsBeans=rows;
        }
        if(adapter!=null){
            adapter.setList(rowsBeans);
        }else{
            adapter=new MallProductListAdapter(getContext(),rowsBeans);
            adapter.setOnMallItemClickListener(this);
            listRecv.setLayoutManager(new GridLayoutManager(getContext(),2));
            listRecv.setAdapter(adapter);
        }
    }

    @Override
    public void onMallItemClick(int position, GetProductListResultBean.RowsBean rowBean) {
        if(rowBean!=null){
            //商品库存
            int productStock=rowBean.getStock();
            if(productStock>0){
                Bundle bundle=new Bundle();
                bundle.putSerializable("RowsBean",rowBean);
                startActivity(OrderConfirmActivity.class,bundle);
            }else{
                // A stock of zero or below only shows the sold-out message.
                showToast(getString(R.string.str_thisProductSoldOut));
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        dataRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadProductList();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mall_main;
    }
}
