/*
 * Finds the tab bar and the five tab views in the given root. It assigns the bar to
 * MainActivity.tabsLlayout and routes each tab's click to onTabClick with the clicked view. The
 * tab views are kept so unbind can detach their listeners and drop every reference. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.eldedex.myapplication;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the tab bar of MainActivity and sends clicks on each tab to its onTabClick.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View taskTabView;

  private View integralTabView;

  private View mallTabView;

  private View orderTabView;

  private View myTabView;

  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the activity's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is absent from source, so a layout lacking any of
    // these views fails at bind time, not on first click.
    target.tabsLlayout = Utils.findRequiredViewAsType(source, R.id.main_tabs_llayout, "field 'tabsLlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.main_task_tv, "method 'onTabClick'");
    taskTabView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until the main thread has run
    // once after the last accepted click, so a fast double tap switches tabs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_integral_tv, "method 'onTabClick'");
    integralTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_mall_tv, "method 'onTabClick'");
    mallTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_order_tv, "method 'onTabClick'");
    orderTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_my_tv, "method 'onTabClick'");
    myTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTabClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.tabsLlayout = null;

    // Detaching listeners stops a click after unbind from reaching the released activity.
    taskTabView.setOnClickListener(null);
    taskTabView = null;
    integralTabView.setOnClickListener(null);
    integralTabView = null;
    mallTabView.setOnClickListener(null);
    mallTabView = null;
    orderTabView.setOnClickListener(null);
    orderTabView = null;
    myTabView.setOnClickListener(null);
    myTabView = null;
  }
}
