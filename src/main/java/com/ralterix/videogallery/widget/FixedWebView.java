/*
 * A WebView with no added behaviour: each of its three constructors passes its arguments straight
 * to WebView, then uses Kotlin's parameter checks to reject a null context and, where one is
 * taken, a null attribute set.
 */
package com.ralterix.videogallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class FixedWebView extends WebView {
    public FixedWebView(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public FixedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public FixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }
}
