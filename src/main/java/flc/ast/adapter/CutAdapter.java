package flc.ast.adapter;

import adgh.fgdh.etfh.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyCutBean;

/**
 * Crop ratios: the name under the icon of its selected or unselected state.
 */
public class CutAdapter extends BaseQuickAdapter<MyCutBean, BaseViewHolder> {
    public CutAdapter() {
        super(R.layout.item_edit);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyCutBean item) {
        holder.setText(R.id.tvItem, item.name);
        holder.setImageResource(R.id.ivItem, item.selected ? item.iconSelected : item.icon);
    }
}
