// Stand-in for PinnedSectionItemDecoration (not served): told when the pinned header is clicked.
package com.oushangfeng.pinnedsectionitemdecoration.callback;

import android.view.View;

public abstract class OnHeaderClickAdapter {
    /** view: the clicked click-id view (or the header itself), id: its id, position: the header's adapter position. */
    public void onHeaderClick(View view, int id, int position) {
    }
}
