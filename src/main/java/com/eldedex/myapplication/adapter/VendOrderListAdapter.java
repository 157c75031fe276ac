/*
 * Shows vending machine orders from a result bean in rows inflated from
 * item_order_endord_vending_machine. Each row shows the order id, the machine name, the formatted
 * creation time, the paid fee after a yuan sign, and the state text, whose colour is picked from
 * the numeric order state. setList swaps in a new list and redraws all rows. Only the details
 * button reacts to taps; it passes the row position and the order bean to the listener, if one is
 * set.
 */
package com.eldedex.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.bean.resultBean.VendOrderResultBean;

import java.util.List;

public class VendOrderListAdapter extends RecyclerView.Adapter<VendOrderListAdapter.VendOrderListViewHolder> {

    Context context;
    /**
     * The caller's list reference, stored without copying; a null list shows no rows.
     */
    List<VendOrderResultBean.RowsBean> list;

    //*RowsBean*****************************************************************************************************//
    //************************************************<内部接口>****************************************************//
    //*RowsBean*****************************************************************************************************//

    /**
     * <strong>售货机订单列表点击</strong>
     */
    public interface OnVendOrderItemClickListener {
        /**
         * <strong>售货机订单列表点击</strong>
         *
         * @param index    当前索引
         * @param rowsBean 当前订单
         */
        void onVendOrderItemClick(int index, VendOrderResultBean.RowsBean rowsBean);
    }
    //*RowsBean*****************************************************************************************************//
    //************************************************<变量>*******************************************************//
    //*RowsBean*****************************************************************************************************//

    public OnVendOrderItemClickListener onVendOrderItemClickListener;

    //*RowsBean*****************************************************************************************************//
    //**********************************************<初始化>*********************************************************//
    //*RowsBean*****************************************************************************************************//

    public VendOrderListAdapter(Context context, List<VendOrderResultBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference and calls notifyDataSetChanged, which rebinds every visible row; passing
     * null empties the list.
     */
    public void setList(List<VendOrderResultBean.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public VendOrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_endord_vending_machine, parent, false);
        return new VendOrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VendOrderListViewHolder holder, int position) {
        VendOrderResultBean.RowsBean rowsBean = list.get(position);
        holder.orderNumberTv.setText(rowsBean.getOrder_id());
        holder.machineNameTv.setText(rowsBean.getMchname());
        holder.timeTv.setText(rowsBean.getCreateon_format());
        // The fee is placed after the yuan sign as is, so a pay_fee of 3 shows as ￥3.
        holder.actualPaymentTv.setText(String.format("￥%s", rowsBean.getPay_fee()));
        holder.stateTv.setText(rowsBean.getO_state_str());
        // States 3, 2 and 1 each pick their own colour resource; any other state sets no colour,
        // so the view keeps whatever colour it already has, which for a recycled row is the one
        // set for the order it showed before.
        switch (rowsBean.getO_state()) {
            case 3:
                holder.stateTv.setTextColor(context.getColor(R.color.cardview_shadow_start_color));
                break;
            case 2:
                holder.stateTv.setTextColor(context.getColor(R.color.cardview_dark_background));
                break;
            case 1:
                holder.stateTv.setTextColor(context.getColor(R.color.colorUnSelect));
                break;
        }

        // The handler sits on the details button only, so taps elsewhere on the row do nothing.
        holder.detailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onVendOrderItemClickListener != null) {
                    // position and rowsBean are captured from this bind, so the listener gets the
                    // order the row showed when it was last bound.
                    onVendOrderItemClickListener.onVendOrderItemClick(position, rowsBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so list.get in onBindViewHolder is never reached while
        // the list is null.
        return list == null ? 0 : list.size();
    }

    //*RowsBean*****************************************************************************************************//
    //**********************************************<setter&getter>*****************************************************//
    //*RowsBean*****************************************************************************************************//

    /**
     * <strong>订单项点击监听</strong>
     *
     * @param onVendOrderItemClickListener 订单项点击监听
     */
    public void setOnVendOrderItemClickListener(OnVendOrderItemClickListener onVendOrderItemClickListener) {
        // Replaces any earlier listener; null turns click reporting off, because the click handler
        // checks for null.
        this.onVendOrderItemClickListener = onVendOrderItemClickListener;
    }

    //*RowsBean*****************************************************************************************************//
    //************************************************<ViewHolder>*****************************************************//
    //*RowsBean*****************************************************************************************************//

    class VendOrderListViewHolder extends RecyclerView.ViewHolder {

        /**
         * The views are assigned once in the constructor below and not changed afterwards, even
         * though these fields are not final.
         */
        private TextView orderNumberTv;
        private TextView machineNameTv;
        private TextView timeTv;
        private TextView actualPaymentTv;
        private TextView stateTv;
        private Button detailsBtn;

        public VendOrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            orderNumberTv = itemView.findViewById(R.id.orderEndordVending_orderNumber_tv);
            machineNameTv = itemView.findViewById(R.id.orderEndordVending_machineName_tv);
            timeTv = itemView.findViewById(R.id.orderEndordVending_time_tv);
            actualPaymentTv = itemView.findViewById(R.id.orderEndordVending_actualPayment_tv);
            stateTv = itemView.findViewById(R.id.orderEndordVending_state_tv);
            detailsBtn = itemView.findViewById(R.id.orderEndordVending_details_btn);
        }
    }

}
