/*
 * Assigns TaskFragment's two RecyclerView fields from a source view and nulls them again in
 * unbind. Only the two-argument constructor exists, so the caller must pass the fragment's root
 * view. A second unbind throws because target is already null.
 */
package com.eldedex.myapplication.ui.task;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldedex.myapplication.R;

/**
 * Binds the two lists of TaskFragment.
 */
public class TaskFragment_ViewBinding implements Unbinder {
  private TaskFragment target;

  public TaskFragment_ViewBinding(TaskFragment target, View source) {
    this.target = target;

    target.dayOfTaskRecv = Utils.findRequiredViewAsType(source, R.id.task_dayOfTask_recv, "field 'dayOfTaskRecv'", RecyclerView.class);
    target.inspireVideoRecv = Utils.findRequiredViewAsType(source, R.id.task_inspireVideo_recv, "field 'inspireVideoRecv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dayOfTaskRecv = null;
    target.inspireVideoRecv = null;
  }
}
