/*
 * Binds each ChooseBean to a row holding one editable option field and writes what the user types
 * back into that bean. The field is filled from the bean on every bind. Edits flow back only
 * through a text watcher that is attached when the field gains focus and removed when it loses it,
 * so text set during binding does not reach the bean.
 */
package com.company.altarball.adapter.shequ;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.company.altarball.R;
import com.company.altarball.bean.shequ.ChooseBean;

public class ChooseAdapter extends BaseQuickAdapter<ChooseBean, BaseViewHolder> {


    public ChooseAdapter() {
        // Passing null starts the adapter with no items; the option list is supplied later through
        // the adapter's data setters.
        super(R.layout.item_choose, null);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ChooseBean item) {

        final EditText editText = helper.getView(R.id.et_content);
        editText.setText(item.getContent());

        // The hint numbers options from 1, so the row at adapter position 0 is labelled as option
        // 1.
        editText.setHint("选项" + (helper.getAdapterPosition() + 1) + "(16个字以内)");

        final TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                Log.e("textWatcher",helper.getAdapterPosition()+"");
                // A second guard: only edits made while this field holds focus update the bean.
                if (editText.hasFocus()){
                    item.setContent(s.toString());
                }
            }
        };

        // 只在输入框获得焦点时监听文字变化
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if(hasFocus){
                    editText.addTextChangedListener(textWatcher);
                }else{
                    editText.removeTextChangedListener(textWatcher);
                }
            }
        });

    }

}
