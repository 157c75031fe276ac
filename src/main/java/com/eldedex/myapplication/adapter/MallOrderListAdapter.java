/*
 * Shows mall orders from a result bean in rows inflated from item_order_endord_mall. Each row
 * shows the order id, a fixed courier label, the order date, the paid amount followed by the
 * integral suffix string, and the payment state text. setList swaps in a new list and redraws all
 * rows. Only the details button reacts to taps; it passes the row position and the order bean to
 * the listener, if one is set.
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
import com.eldedex.myapplication.bean.resultBean.MallOrderResultBean;

import java.util.List;

public class MallOrderListAdapter extends RecyclerView.Adapter<MallOrderListAdapter.MallOrderListViewHolder> {

    Context context;
    /**
     * The caller's list reference, stored without copying; a null list shows no rows.
     */
    List<MallOrderResultBean.RowsBean> list;

    //*RowsBean*****************************************************************************************************//
    //************************************************<内部接口>****************************************************//
    //*RowsBean*****************************************************************************************************//

    /**
     * <strong>商城订单列表点击</strong>
     */
    public interface OnMallOrderItemClickListener {
        /**
         * <strong>商城订单列表点击</strong>
         *
         * @param index    当前索引
         * @param rowsBean 当前订单
         */
        void onMallOrderItemClick(int index, MallOrderResultBean.RowsBean rowsBean);
    }
    //*RowsBean*****************************************************************************************************//
    //************************************************<变量>*******************************************************//
    //*RowsBean*****************************************************************************************************//

    public OnMallOrderItemClickListener onMallOrderItemClickListener;

    //*RowsBean*****************************************************************************************************//
    //**********************************************<初始化>*********************************************************//
    //*RowsBean*****************************************************************************************************//

    public MallOrderListAdapter(Context context, List<MallOrderResultBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference and calls notifyDataSetChanged, which rebinds every visible row; passing
     * null empties the list.
     */
    public void setList(List<MallOrderResultBean.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MallOrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_endord_mall, parent, false);
        return new MallOrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MallOrderListViewHolder holder, int position) {
        MallOrderResultBean.RowsBean rowsBean = list.get(position);
        holder.orderNumberTv.setText(rowsBean.getOrderid());
        // Every row gets this same literal text; nothing from the order bean goes into this view.
        holder.courierNumberNumberTv.setText("快递单号");
        holder.timeTv.setText(rowsBean.getOrder_date());
        // The fee comes first and the integral resource string second, with nothing between them,
        // so a true_fee of 100 shows as 100 directly followed by that string.
        holder.integralTv.setText(String.format("%s%s",
                rowsBean.getTrue_fee(),
                context.getString(R.string.str_integral)
        ));
        holder.stateTv.setText(rowsBean.getPay_state_str());

        // The handler sits on the details button only, so taps elsewhere on the row do nothing.
        holder.detailsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMallOrderItemClickListener != null) {
                    // position and rowsBean are captured from this bind, so the listener gets the
                    // order the row showed when it was last bound.
                    onMallOrderItemClickListener.onMallOrderItemClick(position, rowsBean);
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
     * @param onMallOrderItemClickListener 订单项点击监听
     */
    public void setOnMallOrderItemClickListener(OnMallOrderItemClickListener onMallOrderItemClickListener) {
        // Replaces any earlier listener; null turns click reporting off, because the click handler
        // checks for null.
        this.onMallOrderItemClickListener = onMallOrderItemClickListener;
    }

    //*RowsBean*****************************************************************************************************//
    //************************************************<ViewHolder>*****************************************************//
    //*RowsBean*****************************************************************************************************//

    class MallOrderListViewHolder extends RecyclerView.ViewHolder {

        /**
         * The views are assigned once in the constructor below and not changed afterwards, even
         * though these fields are not final.
         */
        private TextView orderNumberTv;
        private TextView courierNumberNumberTv;
        private TextView timeTv;
        private TextView integralTv;
        private TextView stateTv;
        private Button detailsBtn;

        public MallOrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            orderNumberTv = itemView.findViewById(R.id.orderEndordMall_orderNumber_tv);
            courierNumberNumberTv = itemView.findViewById(R.id.orderEndordMall_courierNumber_tv);
            timeTv = itemView.findViewById(R.id.orderEndordMall_time_tv);
            integralTv = itemView.findViewById(R.id.orderEndordMall_integral_tv);
            stateTv = itemView.findViewById(R.id.orderEndordMall_state_tv);
            detailsBtn = itemView.findViewById(R.id.orderEndordMall_details_btn);
        }
    }
}
