/*
 * Carries a list of immediate-score match entries and an attention count stored as text.
 */
package com.company.altarball.bean.basketball;

import com.company.altarball.base.BaseBean;

import java.util.List;

public class AttentionBean extends BaseBean {

    public List<BasketballImmediateBean.DataBean> attention_list;
    public String attention_count;

}
