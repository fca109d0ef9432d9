/*
 * Storage key strings for filter and follow state, mostly prefixed by screen name, so football
 * immediate, schedule and basketball settings stay under separate keys.
 */
package com.company.altarball.global;

public interface SPKey {
    String FILTER_IMMEDIATE = "FragmentFootImmediate_filter";
    String FILTER_RACE = "FragmentScheduleWhole_filter";
    String ATTENT = "FragmentFootImmediate_attent";
    String ATTENT_CHANGE = "FragmentFootImmediate_attentchange";
    String BASKET_IMMEDIATE_FILTER = "BASKET_IMMEDIATE_FILTER";
    String BASKET_SCHEDULE_FILTER = "BASKET_SCHEDULE_FILTER";
 }
