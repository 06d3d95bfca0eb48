/*
 * Fills each item_edit row with a sticker picture only: the label is hidden, and the bean's
 * selected flag and second drawable are not read here.
 */
package flc.ast.adapter;

import adgh.fgdh.etfh.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyStickerBean;

/**
 * Stickers: the picture of each.
 */
public class StickerAdapter extends BaseQuickAdapter<MyStickerBean, BaseViewHolder> {
    public StickerAdapter() {
        super(R.layout.item_edit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyStickerBean item) {
        holder.setGone(R.id.tvItem, true);
        holder.setImageResource(R.id.ivItem, item.sticker);
    }
}
