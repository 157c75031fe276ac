/*
 * Shows the lines of an order being confirmed, in rows inflated from item_product_order: the
 * product name, its quantity after an x, and its integral amount followed by the integral suffix
 * string. The list comes only from the constructor, and this adapter has no list setter and no
 * click handling.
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
import com.eldedex.myapplication.bean.localBean.ProductOrderBean;

import java.util.List;

/**
 * <strong>确认订单列表适配器</strong>
 *
 */
public class OrderConfirmAdapter extends RecyclerView.Adapter<OrderConfirmAdapter.OrderConfirmViewHolder> {

    Context context;
    /**
     * The caller's list reference, stored without copying; the caller must notify the adapter
     * after changing it, and a null list shows no rows.
     */
    List<ProductOrderBean> list;

    //*****************************************************************************************************//
    //---------------------------------------------<初始化>---------------------------------------------//
    //*****************************************************************************************************//

    public OrderConfirmAdapter(Context context, List<ProductOrderBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public OrderConfirmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_product_order, parent, false);
        return new OrderConfirmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderConfirmViewHolder holder, int position) {
        ProductOrderBean bean = list.get(position);
        holder.nameTv.setText(bean.getProductName());
        // A count of 3 shows as x3.
        holder.numberTv.setText(String.format("x%s", bean.getCountNumber()));
        // The amount comes first and the integral string second, so an integral of 50 shows as 50
        // directly followed by that string.
        holder.integralTv.setText(String.format("%s%s", bean.getIntegral(), context.getString(R.string.str_integral)));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so list.get in onBindViewHolder is never reached while
        // the list is null.
        return list == null ? 0 : list.size();
    }

    //*****************************************************************************************************//
    //--------------------------------------------<ViewHolder>---------------------------------------------//
    //*****************************************************************************************************//

    public class OrderConfirmViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameTv;
        private final TextView numberTv;
        private final TextView integralTv;

        public OrderConfirmViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.itemProductPrder_name_tv);
            numberTv = itemView.findViewById(R.id.itemProductPrder_number_tv);
            integralTv = itemView.findViewById(R.id.itemProductPrder_integral_tv);
        }
    }

}
