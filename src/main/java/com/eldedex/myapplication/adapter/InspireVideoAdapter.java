/*
 * Shows a numbered list of videos in rows inflated from item_inspire_video, where each Boolean in
 * the list marks whether that video's watch task is finished. Each row gets a two-digit number
 * from its position, a selected state on its image and watch button that follows the flag, and a
 * finished or unfinished label. setList swaps in a new list and redraws every row. A tap on the
 * watch button goes to the registered listener, if any, with the position and the flag as they
 * were when the row was bound.
 */
package com.eldedex.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.myapplication.R;

import java.util.List;

public class InspireVideoAdapter extends RecyclerView.Adapter<InspireVideoAdapter.InspireVideoVideoHolder> {

    Context context;
    /**
     * One entry per row, in display order; true means that video's task is finished, and a null
     * list shows no rows.
     */
    List<Boolean> list;

    //*****************************************************************************************************//
    //---------------------------------------------<内部接口>---------------------------------------------//
    //*****************************************************************************************************//

    public interface OnVideoItemClickListener {
        /**
         * <strong>视频项点击</strong>
         *
         * @param index    当前索引
         * @param isFinish 任务是否完成
         */
        void onVideoItemClick(int index, boolean isFinish);
    }


    //*****************************************************************************************************//
    //------------------------------------------------<变量>------------------------------------------------//
    //*****************************************************************************************************//

    public OnVideoItemClickListener onVideoItemClickListener;


    //*****************************************************************************************************//
    //---------------------------------------------<初始化>---------------------------------------------//
    //*****************************************************************************************************//

    public InspireVideoAdapter(Context context, List<Boolean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference and calls notifyDataSetChanged, which rebinds every visible row instead
     * of working out what changed; passing null empties the list.
     */
    public void setList(List<Boolean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public InspireVideoVideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inspire_video, parent, false);
        return new InspireVideoVideoHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InspireVideoVideoHolder holder, int position) {
        // The Boolean is unboxed here, so every entry must be true or false, since a null entry
        // cannot be unboxed.
        boolean isFinish = list.get(position);
        // Numbers start at 1 and get a leading zero below ten: position 0 shows 01, position 8
        // shows 09, position 9 shows 10.
        holder.numberTv.setText(position < 9 ? "0" + (position + 1) : String.valueOf(position + 1));
        // The image and the button both take the flag as their selected state, and it is set on
        // every bind so a recycled row does not keep the state of its earlier video.
        holder.videoImgv.setSelected(isFinish);
        // The label carries the count as 1/1 when finished and 0/1 otherwise.
        holder.stateTv.setText(isFinish ? "已完成（1/1）" : "未完成（0/1）");
        holder.watchBtn.setSelected(isFinish);
        // Only the watch button reacts to taps; the rest of the row has no click handler.
        holder.watchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVideoItemClickListener != null) {
                    // position and isFinish are captured from this bind, so the listener gets the
                    // values the row showed when it was last bound.
                    onVideoItemClickListener.onVideoItemClick(position, isFinish);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is not called while the list is
        // null.
        return list == null ? 0 : list.size();
    }

    //*****************************************************************************************************//
    //--------------------------------------------<setter&getter>--------------------------------------------//
    //*****************************************************************************************************//

    /**
     * <strong>视频项点击监听</strong>
     *
     * @param onVideoItemClickListener 视频项点击监听
     */
    public void setOnVideoItemClickListener(OnVideoItemClickListener onVideoItemClickListener) {
        // Replaces any earlier listener; null turns click reporting off, because the click handler
        // checks for null.
        this.onVideoItemClickListener = onVideoItemClickListener;
    }

    //*****************************************************************************************************//
    //--------------------------------------------<ViewHolder>---------------------------------------------//
    //*****************************************************************************************************//

    public class InspireVideoVideoHolder extends RecyclerView.ViewHolder {

        private final TextView numberTv;
        private final ImageView videoImgv;
        private final TextView stateTv;
        private final Button watchBtn;

        public InspireVideoVideoHolder(@NonNull View itemView) {
            super(itemView);
            numberTv = itemView.findViewById(R.id.itemInspireVideo_number_tv);
            videoImgv = itemView.findViewById(R.id.itemInspireVideo_video_imgv);
            stateTv = itemView.findViewById(R.id.itemInspireVideo_state_tv);
            watchBtn = itemView.findViewById(R.id.itemInspireVideo_watch_btn);
        }
    }
}
