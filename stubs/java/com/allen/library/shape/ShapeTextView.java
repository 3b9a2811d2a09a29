/*
 * Stand-in for SuperTextView's ShapeTextView (com.allen.library, not served by any reachable registry):
 * a plain TextView; the library's shape attributes are not drawn.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ShapeTextView extends AppCompatTextView {

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
