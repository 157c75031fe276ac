/*
 * Exercises the task tab against the server after signing in. Each test signs in, opens tab 0, and
 * reads texts from the RecyclerView rows and from the newest dialog. Each server round trip is
 * followed by settle() or a looper advance before anything is read.
 */
package com.eldedex.myapplication.ui.task;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.eldedex.myapplication.AppTest;
import com.eldedex.myapplication.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TaskFragmentTest extends AppTest {

    /**
     * Casts without a check, so an id that names no TextView in the row fails the test with an
     * exception rather than an assertion.
     */
    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Reads from the dialog created last. The isShowing assertion makes a dismissed dialog fail
     * the test instead of giving stale text.
     */
    private static String shownText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void tasksVideosAndNewsEarnPoints() throws Exception {
        String token = signIn();
        TaskFragment task = tab(0, TaskFragment.class);
        assertEquals("已连续签到1天，累计签到1天", shownText(R.id.sgniInDialog_integralDate_tv));
        // Below the ad, the button still has room on a small screen.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.sgniInDialog_getMoreIntegral_btn).getHeight() > 0);
        // There are four daily tasks: row 0 is the login task, row 1 counts videos and row 3 is
        // the news read, as used below.
        assertEquals(4, task.dayOfTaskRecv.getAdapter().getItemCount());
        assertEquals(5, task.inspireVideoRecv.getAdapter().getItemCount());
        View login = task.dayOfTaskRecv.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("每日登录（1/1）", text(login, R.id.itemDailyTask_title_tv));
        assertEquals("连续登录7天有惊喜", text(login, R.id.itemDailyTask_content_tv));

        View video = task.inspireVideoRecv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("未完成（0/1）", text(video, R.id.itemInspireVideo_state_tv));
        click(video.findViewById(R.id.itemInspireVideo_watch_btn));
        assertEquals("+10积分", shownText(R.id.advTaskDialog_integral_tv));
        // The row is looked up again because it may be rebound after the award, and the earlier
        // view need not show the new state.
        video = task.inspireVideoRecv.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("已完成（1/1）", text(video, R.id.itemInspireVideo_state_tv));
        assertEquals("观看激励视频（1/5）",
                text(task.dayOfTaskRecv.findViewHolderForAdapterPosition(1).itemView, R.id.itemDailyTask_title_tv));

        // The news task pays once its reading time has passed.
        click(task.dayOfTaskRecv.findViewHolderForAdapterPosition(3).itemView);
        // Moves the main looper's clock 15 seconds ahead, so a delayed reading timer posted there
        // runs without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        settle();
        assertEquals("+20积分", shownText(R.id.advTaskDialog_integral_tv));
        // 30 is the +10 for the video plus the +20 for the news read, both asserted in the dialogs
        // above.
        assertEquals(30, api("get_integral_user", "{}", token).getJSONObject("data").getInt("integral_score"));
    }

    @Test
    public void watchedVideoIsRefusedAgain() throws Exception {
        String token = signIn();
        TaskFragment task = tab(0, TaskFragment.class);
        earn(token, 1);
        // The list still shows video 1 unwatched; the server refuses it and the app says why.
        task.onVideoItemClick(0, false);
        // Lets the refusal come back and the toast be shown before the toast is read.
        settle();
        assertEquals("该视频今日已观看", toast());
    }
}
