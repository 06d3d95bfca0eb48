/*
 * Fills each item_edit row for a filter. The label shows the name, the image area becomes a flat
 * swatch of the bean's colour string, and the row turns amber while selected.
 */
package flc.ast.adapter;

import adgh.fgdh.etfh.R;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyFilterBean;

/**
 * Filters: the name under a swatch of the filter's colour, framed when selected.
 */
public class MyFilterAdapter extends BaseQuickAdapter<MyFilterBean, BaseViewHolder> {
    public MyFilterAdapter() {
        super(R.layout.item_edit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyFilterBean item) {
        holder.setText(R.id.tvItem, item.name);
        // A colour string that Color.parseColor cannot read throws while the row is bound.
        holder.setBackgroundColor(R.id.ivItem, Color.parseColor(item.color));
        holder.itemView.setBackgroundColor(item.selected ? Color.parseColor("#FFC107") : Color.TRANSPARENT);
    }
}
