/*
 * Shows the points task screen. On data load it asks the server for task counts, builds the daily
 * task list and the incentive video list from the reply, and shows a sign-in summary dialog the
 * first time data arrives. Clicking the article task opens a news ad, and clicking an unwatched
 * video opens a full-screen video ad for that video's ad number; both pass this fragment as the
 * callback. When a reply for the set-points URL arrives, a dialog shows the score and the task
 * data is fetched again, which rebuilds both lists.
 */
package com.eldedex.myapplication.ui.task;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.adapter.DayOfTaskAdapter;
import com.eldedex.myapplication.adapter.InspireVideoAdapter;
import com.eldedex.myapplication.adv.OsetFullVideoAdv;
import com.eldedex.myapplication.adv.OsetNewsAdv;
import com.eldedex.myapplication.base.BaseFgt;
import com.eldedex.myapplication.bean.localBean.DayOfTaskBean;
import com.eldedex.myapplication.bean.resultBean.IntegralTaskResultBean;
import com.eldedex.myapplication.common.HttpUrlCommon;
import com.eldedex.myapplication.dialog.AdvTaskCompleteDialog;
import com.eldedex.myapplication.dialog.SignInDialog;
import com.eldedex.myapplication.http.IntegralHttp;
import com.eldedex.myapplication.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 任务页：每日任务与激励视频。看完视频或读完资讯后发放积分并刷新任务状态
 */
public class TaskFragment extends BaseFgt implements DayOfTaskAdapter.OnDayOfTaskClickListener,
        InspireVideoAdapter.OnVideoItemClickListener {

    /**
     * Task index of the article (news) task in DayOfTaskAdapter.
     */
    static final int ARTICLE_TASK_INDEX = 4;

    /**
     * Must not be private, because TaskFragment_ViewBinding in the same package assigns it
     * directly.
     */
    @BindView(R.id.task_dayOfTask_recv)
    RecyclerView dayOfTaskRecv;
    @BindView(R.id.task_inspireVideo_recv)
    RecyclerView inspireVideoRecv;

    /**
     * Created on the first reply and then reused, so later replies only swap its list rather than
     * setting a new adapter.
     */
    private InspireVideoAdapter inspireVideoAdapter;
    /**
     * Latest task data from the server; null until the first successful reply, and
     * onVideoItemClick reads from it.
     */
    private IntegralTaskResultBean.DataBean taskData;
    /**
     * Per fragment instance, so every later GET reply, including refreshes after points are set,
     * skips the dialog.
     */
    private boolean isSignInShown = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_task;
    }

    @Override
    protected void initViews() {
        dayOfTaskRecv.setLayoutManager(new LinearLayoutManager(getContext()));
        inspireVideoRecv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    protected void initData() {
        // The reply comes back through the onSuccess or onError overrides below.
        IntegralHttp.getPointsByWatchingAds(this);
    }

    @Override
    public void onSuccess(String url, JSONObject jsonObject, int requestId) {
        super.onSuccess(url, jsonObject, requestId);
        if (HttpUrlCommon.GET_POINTS_BY_WATCHING_ADS_URL.equals(url)) {
            // Replaced on every GET reply, including the refresh that follows a set-points reply.
            taskData = GsonUtils.jsonToBean(jsonObject.toString(), IntegralTaskResultBean.class).getData();
            if (taskData != null) {
                setUiData(taskData);
                showSignInDialog(taskData);
            }
        } else if (HttpUrlCommon.SET_POINTS_BY_WATCHING_ADS_URL.equals(url)) {
            // The reply's data object carries the points just granted; after showing them, the
            // tasks are fetched again so counts and watched flags update.
            new AdvTaskCompleteDialog().create(getActivity(), jsonObject.optJSONObject("data").optInt("score")).show();
            IntegralHttp.getPointsByWatchingAds(this);
        }
    }

    @Override
    public void onError(String url, String message, String json, int requestId) {
        super.onError(url, message, json, requestId);
        // Only the two task URLs show a toast here; other URLs get only the super call.
        if (HttpUrlCommon.GET_POINTS_BY_WATCHING_ADS_URL.equals(url)
                || HttpUrlCommon.SET_POINTS_BY_WATCHING_ADS_URL.equals(url)) {
            showToast(message);
        }
    }

    private void setUiData(IntegralTaskResultBean.DataBean data) {
        List<DayOfTaskBean> tasks = new ArrayList<>();
        // The login task gives no points, so its integral is negative and the adapter hides it.
        tasks.add(task(1, R.string.str_taskLogin, R.string.str_taskLoginDescribe, -1,
                data.getCurrent_login_count(), data.getMax_login_count()));
        // Task indexes 1 to 4 follow list order, and onTaskClick compares against them.
        tasks.add(task(2, R.string.str_taskExcitVideo, R.string.str_taskExcitVideoDescribe, data.getExcit_video_score(),
                data.getCurrent_excit_video_count(), data.getMax_excit_video_count()));
        tasks.add(task(3, R.string.str_taskMiniVideo, R.string.str_taskMiniVideoDescribe, data.getMini_video_score(),
                data.getCurrent_mini_video_count(), data.getMax_mini_video_count()));
        tasks.add(task(ARTICLE_TASK_INDEX, R.string.str_taskArticle, R.string.str_taskArticleDescribe, data.getArticle_video_score(),
                data.getCurrent_article_video_count(), data.getMax_article_video_count()));
        // A new adapter is made on each reply, unlike the video adapter.
        DayOfTaskAdapter dayOfTaskAdapter = new DayOfTaskAdapter(getContext(), tasks);
        dayOfTaskAdapter.setOnDayOfTaskClickListener(this);
        dayOfTaskRecv.setAdapter(dayOfTaskAdapter);

        // One flag per video in server order, true when already watched; a null list gives an
        // empty video list.
        List<Boolean> videos = new ArrayList<>();
        if (data.getExcit_video_number() != null) {
            for (IntegralTaskResultBean.DataBean.ExcitVideoNumberBean video : data.getExcit_video_number()) {
                videos.add(video.isIs_see());
            }
        }
        if (inspireVideoAdapter == null) {
            inspireVideoAdapter = new InspireVideoAdapter(getContext(), videos);
            inspireVideoAdapter.setOnVideoItemClickListener(this);
            inspireVideoRecv.setAdapter(inspireVideoAdapter);
        } else {
            inspireVideoAdapter.setList(videos);
        }
    }

    /**
     * Builds one row; name and description come from string resources, so the fragment must be
     * attached when this runs.
     */
    private DayOfTaskBean task(int index, int nameId, int describeId, int integral, int current, int max) {
        DayOfTaskBean bean = new DayOfTaskBean();
        bean.setTaskIndex(index);
        bean.setTaskName(getString(nameId));
        bean.setDescribe(getString(describeId));
        bean.setAddIntegral(integral);
        bean.setCurrentNumber(current);
        bean.setMaxNumber(max);
        return bean;
    }

    /**
     * Shown once per start: the streak and the number of signed days in day_ls.
     */
    private void showSignInDialog(IntegralTaskResultBean.DataBean data) {
        if (isSignInShown) {
            return;
        }
        isSignInShown = true;
        // Counts only days whose is_sign flag is set, e.g. three entries of which two are signed
        // give 2; a null day_ls gives 0.
        int signedDays = 0;
        if (data.getDay_ls() != null) {
            for (IntegralTaskResultBean.DataBean.DayLsBean day : data.getDay_ls()) {
                if (day.isIs_sign()) {
                    signedDays++;
                }
            }
        }
        // Passes the current points narrowed to int, the server's sign_days value, and the count
        // worked out above.
        new SignInDialog().create(getActivity(), (int) data.getIntegral_score(), data.getSign_days(), signedDays).show();
    }

    @Override
    public void onTaskClick(int index) {
        // Other task indexes do nothing on click.
        if (index == ARTICLE_TASK_INDEX) {
            OsetNewsAdv.getInstance().showAdv(getActivity(), 15, this);
        }
    }

    @Override
    public void onVideoItemClick(int index, boolean isFinish) {
        // Already watched videos do nothing on click.
        if (!isFinish) {
            // index is the row position, and the flag list was built in the same order as
            // excit_video_number, so it picks the same server entry; this relies on taskData
            // matching the list on screen.
            int videoNo = taskData.getExcit_video_number().get(index).getAd_num();
            OsetFullVideoAdv.getInstance().loadAdv(getActivity(), videoNo, this);
        }
    }
}
