/*
 * Signs in, checks that the launcher intent of the package resolves to MainActivity, and starts
 * MainActivity from that intent. It then clicks each of the five bottom tabs from the last to the
 * first. After each click it checks that the clicked tab's fragment is shown, that the tab view is
 * selected, and that none of the other four fragments is shown.
 */
package com.eldedex.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.eldedex.myapplication.ui.integral.IntegralTransferFragment;
import com.eldedex.myapplication.ui.mall.MallFragment;
import com.eldedex.myapplication.ui.my.MyFragment;
import com.eldedex.myapplication.ui.order.OrderRecordFragment;
import com.eldedex.myapplication.ui.task.TaskFragment;
import com.eldedex.myapplication.utils.ShareUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void launcherHostsEachTabFragment() throws Exception {
        signIn();
        assertTrue(app instanceof MyApplication);
        assertNotNull(ShareUtils.getInstance());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        settle();

        Class<?>[] tabs = {TaskFragment.class, IntegralTransferFragment.class, MallFragment.class,
                OrderRecordFragment.class, MyFragment.class};
        // Index i in tabs must match the i-th child of tabsLlayout. Walking from the end leaves
        // the first tab to be checked after the others have been shown.
        for (int i = tabs.length - 1; i >= 0; i--) {
            click(main.tabsLlayout.getChildAt(i));
            assertNotNull(tabs[i].getSimpleName(), shownFragment(main, tabs[i]));
            assertTrue(main.tabsLlayout.getChildAt(i).isSelected());
            for (Class<?> other : tabs) {
                if (other != tabs[i]) {
                    // Each tab other than the clicked one is expected to give null from
                    // shownFragment.
                    assertEquals(null, shownFragment(main, other));
                }
            }
        }
    }
}
