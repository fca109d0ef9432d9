/*
 * Binds a bottom-sheet list that has title rows showing plain text and item rows showing text with
 * a check icon. The row type comes from each entity's item type, and each type maps to its own
 * layout. An item row shows the checked icon when the entity's own getPosition() equals
 * mCheckedPosition; its place in the list does not matter. setNewData stores the checked position
 * and replaces the rows together.
 */
package com.company.altarball.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.tools.UShape;
import com.company.altarball.view.BottomSheet;

import java.util.List;

public class AdapterBottomSheet extends BaseMultiItemQuickAdapter<BottomSheet.BottomSheetEntity,BaseViewHolder> {

    public static final int TYPE_TITLE=1;
    public static final int TYPE_ITEM=2;
    /**
     * Compared with each entity's getPosition(). It starts at 0, so an entity whose position is 0
     * shows as checked until setNewData supplies another value.
     */
    private int mCheckedPosition;

    public AdapterBottomSheet(List<BottomSheet.BottomSheetEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.item_bottom_sheet_title);
        addItemType(TYPE_ITEM, R.layout.item_bottom_sheet);
    }


    @Override
    protected void convert(BaseViewHolder helper, BottomSheet.BottomSheetEntity item) {

        switch (helper.getItemViewType()){
            case TYPE_TITLE:
            helper.setText(R.id.textView, item.getContent());
            break;

            case TYPE_ITEM:
            UShape.setBackgroundDrawable(helper.itemView,UShape.getPressedDrawable(R.color.color13,R.color.c19,0));
            ImageView mView=helper.getView(R.id.iv_check);
            // Both icons are set in each bind because recycled views would otherwise keep the icon
            // from an earlier row.
            mView.setImageResource(mCheckedPosition==item.getPosition()?R.mipmap.choice_yes: R.mipmap.choice_no);
            helper.setText(R.id.tv_content,item.getContent());
            break;
        }
    }


    /**
     * The checked position is stored before super.setNewData, so the rebinds that the data change
     * triggers already see it.
     */
    public void setNewData(@Nullable List<BottomSheet.BottomSheetEntity> data,int mCheckedPosition) {
        this.mCheckedPosition=mCheckedPosition;
        super.setNewData(data);
    }
}
