/*
 * Fills each item_edit row for a brush colour. The label is hidden, the image area is painted with
 * the bean's parsed colour string, and the row gets an amber background while the bean is
 * selected.
 */
package flc.ast.adapter;

import adgh.fgdh.etfh.R;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyColorBean;

/**
 * Brush colours: a swatch of the colour, framed when selected.
 */
public class ColorAdapter extends BaseQuickAdapter<MyColorBean, BaseViewHolder> {
    public ColorAdapter() {
        super(R.layout.item_edit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyColorBean item) {
        holder.setGone(R.id.tvItem, true);
        // Color.parseColor throws on a string it cannot read.
        holder.setBackgroundColor(R.id.ivItem, Color.parseColor(item.getColor()));
        holder.itemView.setBackgroundColor(item.selected ? Color.parseColor("#FFC107") : Color.TRANSPARENT);
    }
}
