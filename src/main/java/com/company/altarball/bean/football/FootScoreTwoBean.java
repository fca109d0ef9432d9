package com.company.altarball.bean.football;

/**
 * Row type of AdapterFootScore, which nothing uses yet; no member is read.
 */
public class FootScoreTwoBean {
}
