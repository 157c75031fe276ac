/*
 * Lists integral records taken from a result bean in rows inflated from item_integral_info, one
 * record per row. Each row copies four values from the record straight into four TextViews with no
 * formatting. setList swaps in a new list and redraws all rows, and the rows have no click
 * handling.
 */
package com.eldedex.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.bean.resultBean.IntegralRecordResultBean;

import java.util.List;

public class IntegralRecordAdapter extends RecyclerView.Adapter<IntegralRecordAdapter.IntegralRecordViewHolder> {

    Context context;
    /**
     * The caller's list reference, stored without copying; a null list shows no rows.
     */
    List<IntegralRecordResultBean.DataBean.ScoreListBean> list;

    //*******************************************************************************************************//
    //*************************************************<初始化>****************************************************//
    //*******************************************************************************************************//

    public IntegralRecordAdapter(Context context, List<IntegralRecordResultBean.DataBean.ScoreListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference and calls notifyDataSetChanged, which rebinds every visible row; passing
     * null empties the list.
     */
    public void setList(List<IntegralRecordResultBean.DataBean.ScoreListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public IntegralRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_integral_info, parent, false);
        return new IntegralRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull IntegralRecordViewHolder holder, int position) {
        // Label, status, date and score go to the describe, type, time and integral views in that
        // order, all four set on every bind so a recycled row shows nothing of its earlier record.
        IntegralRecordResultBean.DataBean.ScoreListBean bean = list.get(position);
        holder.describeTv.setText(bean.getIntegralLabel());
        holder.typeTv.setText(bean.getIntegralStatus());
        holder.timeTv.setText(bean.getIntegral_date());
        holder.integralTv.setText(bean.getIntegral_count_score());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so list.get in onBindViewHolder is never reached while
        // the list is null.
        return list == null ? 0 : list.size();
    }


    //*******************************************************************************************************//
    //***********************************************<ViewHolder>**********************************************//
    //*******************************************************************************************************//

    public class IntegralRecordViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each view is looked up once in the constructor, so binding only sets text.
         */
        private final TextView describeTv;
        private final TextView typeTv;
        private final TextView timeTv;
        private final TextView integralTv;

        public IntegralRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            describeTv = itemView.findViewById(R.id.itemIntegralInfo_describe_tv);
            typeTv = itemView.findViewById(R.id.itemIntegralInfo_type_tv);
            timeTv = itemView.findViewById(R.id.itemIntegralInfo_time_tv);
            integralTv = itemView.findViewById(R.id.itemIntegralInfo_integral_tv);
        }
    }
}
