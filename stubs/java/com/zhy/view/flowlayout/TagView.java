/*
 * Stand-in for com.zhy:flowlayout-lib's TagView (not served by any reachable registry): the
 * clickable frame that TagFlowLayout puts around each tag view.
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.widget.FrameLayout;

public class TagView extends FrameLayout {

    public TagView(Context context) {
        super(context);
    }
}
