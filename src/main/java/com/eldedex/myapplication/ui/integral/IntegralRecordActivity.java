/*
 * Shows the user's points total and a paged list of point records, with pull-to-refresh and
 * load-more. A refresh resets the page counter and clears the list. Each load raises currentPage
 * before its request, and onError lowers it back, so after a failure currentPage again names the
 * last page that loaded. setList replaces the list on page 1, appends later pages, and marks the
 * end when a later page comes back empty.
 */
package com.eldedex.myapplication.ui.integral;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.adapter.IntegralRecordAdapter;
import com.eldedex.myapplication.base.BaseAty;
import com.eldedex.myapplication.bean.resultBean.IntegralRecordResultBean;
import com.eldedex.myapplication.bean.sendBean.IntegralRecordSendBean;
import com.eldedex.myapplication.common.CommonValue;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.http.IntegralHttp;
import com.eldedex.myapplication.utils.GsonUtils;

import java.util.List;

import org.json.JSONObject;

public class IntegralRecordActivity extends BaseAty implements OnRefreshLoadMoreListener {
    @BindView(R.id.integralList_integralNumber_tv)
    TextView integralNumberTv;

    @BindView(R.id.integralList_refresh_smrlayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.integralList_dataList_recv)
    RecyclerView dataListRecv;

    private IntegralRecordAdapter adapter;
    IntegralRecordSendBean integralRecordSendBean;
    /**
     * Zero means nothing has loaded yet; loadData increments first, so the first request asks for
     * page 1.
     */
    int currentPage = 0;
    List<IntegralRecordResultBean.DataBean.ScoreListBean> scoreListBeans;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_integral_list;
    }

    @Override
    protected void initViews() {
        setTitleBar(getString(R.string.str_integralRecordTitle), true);
    }

    @Override
    protected void initData() {
        refreshLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh, which starts the first load.
        refreshLayout.autoRefresh();
    }


    public void dataRefresh() {
        currentPage = 0;
        // This guard is needed because before the first successful load there is neither a list
        // nor an adapter.
        if (scoreListBeans != null) {
            scoreListBeans.clear();
            adapter.notifyDataSetChanged();
        }
        loadData();
    }

    private void loadData() {
        currentPage++;
        if (integralRecordSendBean == null) {
            integralRecordSendBean = new IntegralRecordSendBean();
        }
        integralRecordSendBean.setPage(currentPage);
        integralRecordSendBean.setPagesize(CommonValue.LOAD_PAGE_SIZE);
        IntegralHttp.getIntegralDetailsInfoList(integralRecordSendBean, this);
    }


    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        if (HttpUrlCommon.GET_INTEGRAL_DETAILS_INFO_LIST_URL.equals(url)) {
            IntegralRecordResultBean integralRecordResultBean = GsonUtils.jsonToBean(jsonObject.toString(), IntegralRecordResultBean.class);
            // The total is shown as the server's user_score with the points label string appended.
            integralNumberTv.setText(String.format("%s%s", integralRecordResultBean.getData().getUser_score(), getString(R.string.str_integral)));
            setList(integralRecordResultBean);
            // Both finish calls run on every success, so the header or footer stops spinning
            // whichever gesture started the request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        if (HttpUrlCommon.GET_INTEGRAL_DETAILS_INFO_LIST_URL.equals(url)) {
            // Rolls back the increment from loadData, so the next load-more retries the same page.
            currentPage--;
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore(false);
        }
    }

    private void setList(IntegralRecordResultBean bean) {

        List<IntegralRecordResultBean.DataBean.ScoreListBean> listBeans = bean.getData().getScore_list();
        // Example: after pages 1 and 2, load-more raises currentPage to 3; an empty reply drops it
        // back to 2 and shows no-more-data, and the adapter is left untouched.
        if (currentPage > 1) {
            if (listBeans != null && listBeans.size() > 0) {
                scoreListBeans.addAll(listBeans);
            } else {
                currentPage--;
                refreshLayout.setNoMoreData(true);
                return;
            }
        } else {
            // Page 1 replaces the list with the response's own list, which the next refresh clears
            // in place.
            scoreListBeans = listBeans;
        }

        if (adapter != null) {
            adapter.setList(scoreListBeans);
        } else {
            // The adapter and layout manager are set up once, on the first page that arrives.
            adapter = new IntegralRecordAdapter(this, scoreListBeans);
            dataListRecv.setLayoutManager(new LinearLayoutManager(this));
            dataListRecv.setAdapter(adapter);
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        dataRefresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }
}
