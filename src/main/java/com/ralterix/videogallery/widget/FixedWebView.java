package com.ralterix.videogallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.collections.builders.u3007O8;

/**
 * Mirrors WebView's three constructors so the view can be built in code or inflated from XML,
 * which uses the two-argument form.
 */
public final class FixedWebView extends WebView {
    public FixedWebView(Context context) {
        super(context);
        u3007O8.〇oO00O(context, "context");
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        u3007O8.〇oO00O(context, "context");
        u3007O8.〇oO00O(attrs, "attrs");
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        u3007O8.〇oO00O(context, "context");
        u3007O8.〇oO00O(attrs, "attrs");
    }
}
