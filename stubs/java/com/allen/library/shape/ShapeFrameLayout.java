/*
 * Stand-in for SuperTextView's ShapeFrameLayout (com.allen.library, not served by any reachable registry):
 * a plain FrameLayout; the library's shape attributes are not drawn.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeFrameLayout extends FrameLayout {

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
