/*
 * Signs in, opens the mall tab and checks its five-product grid. Pulling up keeps five items,
 * while pulling down replaces the adapter. The item at position 3 shows the sold-out label and
 * warns when clicked. An in-stock item opens order confirmation with its product passed as the
 * serializable RowsBean extra.
 */
package com.eldedex.myapplication.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eldedex.myapplication.AppTest;
import com.eldedex.myapplication.R;
import com.eldedex.myapplication.bean.resultBean.GetProductListResultBean;
import com.eldedex.myapplication.ui.order.OrderConfirmActivity;

import org.junit.Test;

public class MallFragmentTest extends AppTest {

    @Test
    public void soldOutWarnsAndInStockOpensConfirmation() throws Exception {
        signIn();
        MallFragment mall = tab(2, MallFragment.class);
        assertEquals(5, mall.listRecv.getAdapter().getItemCount());
        // Pulling up finds no more products; pulling down then still reloads the grid.
        RecyclerView.Adapter<?> grid = mall.listRecv.getAdapter();
        pullUp(mall.refreshLayout, mall.listRecv);
        assertEquals(5, mall.listRecv.getAdapter().getItemCount());
        pullDown(mall.refreshLayout, mall.listRecv);
        // A refresh builds a new adapter, so the test compares adapter identity rather than the
        // count to show that it reloaded.
        assertNotSame(grid, mall.listRecv.getAdapter());
        // Position 3 is the sold-out product, and its stock label shows the sold-out text.
        RecyclerView.ViewHolder soldOut = mall.listRecv.findViewHolderForAdapterPosition(3);
        assertEquals(mall.getString(R.string.str_soldOut),
                ((TextView) soldOut.itemView.findViewById(R.id.itemMallProduct_inDepotNumber_tv)).getText().toString());
        click(soldOut.itemView);
        assertEquals(mall.getString(R.string.str_thisProductSoldOut), toast());

        click(mall.listRecv.findViewHolderForAdapterPosition(0).itemView);
        Intent intent = nextStarted();
        assertEquals(OrderConfirmActivity.class.getName(), intent.getComponent().getClassName());
        GetProductListResultBean.RowsBean product = (GetProductListResultBean.RowsBean) intent.getSerializableExtra("RowsBean");
        assertEquals("P1001", product.getProduct_id());
    }
}
