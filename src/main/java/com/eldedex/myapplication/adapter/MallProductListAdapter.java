/*
 * Shows mall products from a result bean in rows inflated from item_mall_product. Each row loads
 * the product thumbnail through GlideUtils and shows the name, the price followed by the integral
 * suffix string, and either a stock count or a sold-out label. setList swaps in a new list and
 * redraws all rows. A tap anywhere on a row passes the row position and the product bean to the
 * listener, if one is set.
 */
package com.eldedex.myapplication.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.myapplication.R;
import com.eldedex.myapplication.bean.resultBean.GetProductListResultBean;
import com.eldedex.myapplication.utils.GlideUtils;

import java.util.List;

/**
 * <strong>商城商品列表适配器</strong>
 *
 */
public class MallProductListAdapter extends RecyclerView.Adapter<MallProductListAdapter.MallProductListViewHolder> {

    Context context;
    /**
     * The caller's list reference, stored without copying; a null list shows no rows.
     */
    List<GetProductListResultBean.RowsBean> list;

    //*****************************************************************************************************//
    //---------------------------------------------<内部接口>---------------------------------------------//
    //*****************************************************************************************************//

    /**
     * <strong>商品列表点击监听</strong>
     */
    public interface OnMallItemClickListener {
        /**
         * <strong>商品列表点击</strong>
         *
         * @param index    当前索引
         * @param rowsBean 当前商品
         */
        void onMallItemClick(int index, GetProductListResultBean.RowsBean rowsBean);
    }


    //*****************************************************************************************************//
    //------------------------------------------------<变量>------------------------------------------------//
    //*****************************************************************************************************//

    private OnMallItemClickListener onMallItemClickListener;


    //*****************************************************************************************************//
    //---------------------------------------------<初始化>---------------------------------------------//
    //*****************************************************************************************************//

    public MallProductListAdapter(Context context, List<GetProductListResultBean.RowsBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Swaps the reference and calls notifyDataSetChanged, which rebinds every visible row; passing
     * null empties the list.
     */
    public void setList(List<GetProductListResultBean.RowsBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MallProductListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mall_product, parent, false);
        return new MallProductListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MallProductListViewHolder holder, int position) {
        GetProductListResultBean.RowsBean rowsBean = list.get(position);
        // Image loading is handed to GlideUtils with this adapter's context, the thumbnail address
        // and the row's ImageView.
        GlideUtils.loadImage(context, rowsBean.getProduct_thumbnail(), holder.productImageImgv);
        holder.productNameTv.setText(rowsBean.getProduct_name());
        // The price comes first and the integral resource string second, so a price of 200 shows
        // as 200 directly followed by that string.
        holder.productIntegralTv.setText(new StringBuffer()
                .append(rowsBean.getProduct_price())
                .append(context.getString(R.string.str_integral)));
        // Only a stock above zero shows the stock string followed by the count, so a stock of 12
        // shows that string then 12; a stock of 0 or below shows the sold-out string instead.
        int stock = rowsBean.getStock();
        holder.inDepotNumberTv.setText(stock > 0 ?
                context.getString(R.string.str_stock) + (stock) :
                context.getString(R.string.str_soldOut));

        // The handler sits on the whole row view, so a tap anywhere on the product reports it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMallItemClickListener != null) {
                    // position and rowsBean are captured from this bind, so the listener gets the
                    // product the row showed when it was last bound.
                    onMallItemClickListener.onMallItemClick(position, rowsBean);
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


    //*****************************************************************************************************//
    //--------------------------------------------<setter&getter>--------------------------------------------//
    //*****************************************************************************************************//

    /**
     * <strong>商品列表点击监听</strong>
     *
     * @param onMallItemClickListener 商品列表点击监听
     */
    public void setOnMallItemClickListener(OnMallItemClickListener onMallItemClickListener) {
        // The listener field is private in this adapter, so this setter is the only way to
        // register one; null turns click reporting off.
        this.onMallItemClickListener = onMallItemClickListener;
    }


    //*****************************************************************************************************//
    //--------------------------------------------<ViewHolder>---------------------------------------------//
    //*****************************************************************************************************//

    public class MallProductListViewHolder extends RecyclerView.ViewHolder {

        /**
         * Each view is looked up once when the holder is built, so binding a recycled row needs no
         * further findViewById calls.
         */
        private final ImageView productImageImgv;
        private final TextView productNameTv;
        private final TextView productIntegralTv;
        private final TextView inDepotNumberTv;

        public MallProductListViewHolder(@NonNull View itemView) {
            super(itemView);
            productImageImgv = itemView.findViewById(R.id.itemMallProduct_productImage_imgv);
            productNameTv = itemView.findViewById(R.id.itemMallProduct_productName_tv);
            productIntegralTv = itemView.findViewById(R.id.itemMallProduct_productIntegral_tv);
            inDepotNumberTv = itemView.findViewById(R.id.itemMallProduct_inDepotNumber_tv);
        }
    }

}
