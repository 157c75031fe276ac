/*
 * Binds a list of daily task beans to RecyclerView rows inflated from item_daily_task, one row per
 * bean. Each row gets a background chosen by the bean's task index, a title and a description
 * built by using the bean's own strings as format patterns, and an integral badge that shows only
 * when the integral is not negative. The list is given once through the constructor, and this
 * adapter has no setter for it. A tap anywhere on a row goes to the listener set through
 * setOnDayOfTaskClickListener, if one is set, and carries the bean's task index rather than the
 * row position.
 */
package com.eldedex.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.bean.localBean.DayOfTaskBean;

import java.util.List;

/**
 * <strong>日常任务适配器</strong>
 */
public class DayOfTaskAdapter extends RecyclerView.Adapter<DayOfTaskAdapter.DatOfTaskViewHolder> {

    /**
     * Context used both to inflate rows and to load the background drawables, held for the
     * adapter's whole life.
     */
    Context context;
    /**
     * The caller's list reference, stored without copying, so changes the caller makes to that
     * list show up only once the caller notifies the adapter.
     */
    List<DayOfTaskBean> list;

    //*****************************************************************************************************//
    //---------------------------------------------<内部接口>---------------------------------------------//
    //*****************************************************************************************************//

    /**
     * <strong>日常任务列表点击监听</strong>
     */
    public interface OnDayOfTaskClickListener {
        /**
         * <strong>任务列表点击</strong>
         *
         * @param index 当前索引
         */
        void onTaskClick(int index);
    }


    //*****************************************************************************************************//
    //------------------------------------------------<变量>------------------------------------------------//
    //*****************************************************************************************************//

    public OnDayOfTaskClickListener onDayOfTaskClickListener;


    //*****************************************************************************************************//
    //---------------------------------------------<初始化>---------------------------------------------//
    //*****************************************************************************************************//

    public DayOfTaskAdapter(Context context, List<DayOfTaskBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public DatOfTaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row gets its layout params, but attachToRoot is false
        // because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_daily_task, parent, false);
        return new DatOfTaskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DatOfTaskViewHolder holder, int position) {
        DayOfTaskBean dayOfTaskBean = list.get(position);
        //背景
        int taskIndex = dayOfTaskBean.getTaskIndex();
        // Task index 1, 2 and 3 each pick their own background; any other value, such as 0, 4 or
        // 5, falls to the default and gets img_daily_task_4.
        int drawbleId;
        switch (taskIndex) {
            case 1:
                drawbleId = R.drawable.img_daily_task_1;
                break;
            case 2:
                drawbleId = R.drawable.img_daily_task_2;
                break;
            case 3:
                drawbleId = R.drawable.img_daily_task_3;
                break;
            default:
                drawbleId = R.drawable.img_daily_task_4;
                break;
        }
        // The background is set on every bind, so a recycled row never keeps the drawable of the
        // task it showed before.
        holder.bgLlayout.setBackground(context.getDrawable(drawbleId));
        //标题
        holder.titleTv.setText(String.format(dayOfTaskBean.getTaskName(), dayOfTaskBean.getCurrentNumber(), dayOfTaskBean.getMaxNumber()));
        //提示文字
        int integralNumber = dayOfTaskBean.getAddIntegral();
        // Like the title, which takes the current number and then the max number, the description
        // is a format pattern. Its one argument is the added integral, or 7 when that integral is
        // negative. A pattern with no placeholder simply ignores the argument.
        holder.contentTv.setText(String.format(dayOfTaskBean.getDescribe(), integralNumber < 0 ? 7 : integralNumber));
        //积分数量
        holder.integralNumberTv.setVisibility(integralNumber < 0 ? View.GONE : View.VISIBLE);
        // An integral of 5 shows as +5; a negative integral is still written into the view, but
        // the view stays hidden by the GONE set just above.
        holder.integralNumberTv.setText(String.format("+%s", integralNumber));

        // The listener field is read when the click happens, not when the row is bound, so a
        // listener set after binding still receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDayOfTaskClickListener != null) {
                    // The value passed is the bean's task index, not the row position: with tasks
                    // in the order 3 then 1, a tap on the first row reports 3.
                    onDayOfTaskClickListener.onTaskClick(dayOfTaskBean.getTaskIndex());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder and its list.get are never reached
        // while the list is null.
        return list == null ? 0 : list.size();
    }


    //*****************************************************************************************************//
    //--------------------------------------------<setter&getter>--------------------------------------------//
    //*****************************************************************************************************//

    /**
     * <strong>日常任务列表点击监听</strong>
     *
     * @param onDayOfTaskClickListener 日常任务列表点击监听
     */
    public void setOnDayOfTaskClickListener(OnDayOfTaskClickListener onDayOfTaskClickListener) {
        // Replaces any earlier listener; passing null turns click reporting off, because the click
        // handler checks for null before calling.
        this.onDayOfTaskClickListener = onDayOfTaskClickListener;
    }


    //*****************************************************************************************************//
    //--------------------------------------------<ViewHolder>---------------------------------------------//
    //*****************************************************************************************************//

    public class DatOfTaskViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each view is looked up once when the holder is built, so binding a recycled row needs no
         * further findViewById calls.
         */
        private final LinearLayout bgLlayout;
        private final TextView titleTv;
        private final TextView contentTv;
        private final TextView integralNumberTv;

        public DatOfTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            bgLlayout = itemView.findViewById(R.id.itemDailyTask_bg_llayout);
            titleTv = itemView.findViewById(R.id.itemDailyTask_title_tv);
            contentTv = itemView.findViewById(R.id.itemDailyTask_content_tv);
            integralNumberTv = itemView.findViewById(R.id.itemDailyTask_integralNumber_tv);
        }
    }
}
