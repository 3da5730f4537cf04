// Plain stand-in for the ad and event statistics SDK (com.viterbi.basecore), which is not rebuilt: event names.
package com.viterbi.basecore;

public class EventStatConstant {
    public static final String PAGE_TAB1 = "page_tab1";
}
