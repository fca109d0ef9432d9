/*
 * Single-choice filter list of strings. On each bind, a row's checkbox is checked only when its
 * position equals the inherited checkedPosition. A tap stores that row's position and redraws
 * every row, so the earlier choice clears.
 */
package com.company.altarball.adapter.filter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.company.altarball.R;
import com.company.altarball.base.BaseRecyclerAdapter;
import com.company.altarball.base.BaseRecyclerHolder;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AdapterFilterCompany extends BaseRecyclerAdapter<String> {
    public AdapterFilterCompany(@NotNull Context context, @Nullable List<String> list) {
        super(context, R.layout.item_filter_race, list);
    }

    @Override
    public void convert(BaseRecyclerHolder holder, final String item, final int position) {
        CheckBox cb_content = holder.getView(R.id.cb_content);
        cb_content.setText(item);
        // The else branch matters because checkbox views are recycled; without it, a reused box
        // would keep the checked state of another row.
        if(position == checkedPosition){
            cb_content.setChecked(true);
        } else {
            cb_content.setChecked(false);
        }
        holder.setOnClickListener(R.id.cb_content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The captured bind-time position is stored. notifyDataSetChanged rebinds all rows
                // so the previously checked row is redrawn unchecked.
                checkedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

}
