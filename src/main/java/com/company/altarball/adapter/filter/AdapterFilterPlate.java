package com.company.altarball.adapter.filter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.company.altarball.R;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Two-type grid list of filter checkboxes. Header rows span three columns and show nothing bound
 * from the item. Each item row first takes a default checked state from mType, then any state the
 * user set on that same entity object. A checked-change listener records new choices into
 * mChecked, and resetAdapter swaps the mode and data together and forgets all recorded choices.
 */
public class AdapterFilterPlate extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * Mode for the default state: 1 checks every item, 2 unchecks every item, 3 checks items at
     * adapter positions below 8. Any other value leaves the box as the recycled view had it,
     * unless mChecked holds a choice.
     */
    private int mType = 0;
    /**
     * Keyed by object identity rather than equals, so two entities that compare equal still keep
     * separate choices. Entries live until resetAdapter clears them.
     */
    private final Map<MultiItemEntity, Boolean> mChecked = new IdentityHashMap<MultiItemEntity, Boolean>();

    public AdapterFilterPlate(List<MultiItemEntity> data, int type) {
        super(data);
        mType = type;
        addItemType(TYPE_HEADER, R.layout.item_filter_plate_header);
        addItemType(TYPE_ITEM, R.layout.item_filter_race);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()){
            case TYPE_HEADER:
                break;
            case TYPE_ITEM:
                CheckBox cb_content = holder.getView(R.id.cb_content);
                // Detaching the listener before any programmatic setChecked keeps the mode default
                // and the restored choice from being recorded as user choices.
                cb_content.setOnCheckedChangeListener(null);
                switch (mType){
                    case 1:
                        cb_content.setChecked(true);
                        break;
                    case 2:
                        cb_content.setChecked(false);
                        break;
                    case 3:
                        // The adapter position counts header rows too. With one header at position
                        // 0, only items at positions 1 to 7 are checked, which is seven items, not
                        // eight.
                        if (holder.getAdapterPosition() < 8){
                            cb_content.setChecked(true);
                        } else {
                            cb_content.setChecked(false);
                        }
                        break;
                }
                // A choice the user made on this item overrides the mode default.
                Boolean checked = mChecked.get(item);
                if (checked != null) {
                    cb_content.setChecked(checked);
                }
                cb_content.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        mChecked.put(item, isChecked);
                    }
                });
                break;
        }
    }

    /**
     * Clears the recorded choices before replacing the data so earlier picks cannot override the
     * new mode's defaults.
     */
    public void resetAdapter(List<MultiItemEntity> items, int type){
        mType = type;
        mChecked.clear();
        setNewData(items);
    }

    /**
     * Reads mData directly, so position must be a valid index into the data list.
     */
    private boolean isSection(int position) {
        return mData.get(position).getItemType() == TYPE_HEADER;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // 只有用GridLayoutManager的时候才可以使用SpanSizeLookup来控制每个item（header和item）所占的列数
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) layoutManager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Headers take 3 spans and items take 1. In a three-column grid, each header
                    // fills its own line and items sit three to a line.
                    return isSection(position) ? 3 : 1;
                }
            });
        }
    }

}
