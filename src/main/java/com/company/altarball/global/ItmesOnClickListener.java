/*
 * Callback pair for adding or removing a FootImmediateBean, each with an int flag passed through
 * from the caller.
 */
package com.company.altarball.global;

import com.company.altarball.bean.football.FootImmediateBean;

public interface ItmesOnClickListener {
    void add(FootImmediateBean allFootbean, int flag);

    void delete(FootImmediateBean allFootbean, int flag);
}
