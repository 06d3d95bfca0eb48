package flc.ast.adapter;

import adgh.fgdh.etfh.R;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Filters: the name under a swatch of the filter's colour, framed when selected.
 */
public class MyFilterAdapter extends BaseQuickAdapter<a, BaseViewHolder> {
    public MyFilterAdapter() {
        super(R.layout.item_edit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, a item) {
        holder.setText(R.id.tvItem, item.a);
        holder.setBackgroundColor(R.id.ivItem, Color.parseColor(item.b));
        holder.itemView.setBackgroundColor(item.c ? Color.parseColor("#FFC107") : Color.TRANSPARENT);
    }
}
