/*
 * A LinearLayout that fills itself with the inflated list-empty layout and lets callers change
 * that layout's message text through setEmptyText.
 */
package com.ralterix.videogallery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.databinding.LayoutListEmptyViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ListEmptyView extends LinearLayout {
    public final LayoutListEmptyViewBinding binding;

    public ListEmptyView(Context context) {
        // Delegates with null attributes, so all inflation happens in the two-argument
        // constructor, which checks the context itself.
        this(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public ListEmptyView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Clears any existing children so the inflated layout is the only child.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // The layout is inflated with no parent and without attaching, so its root is added by
        // hand below with match-parent parameters and fills this view in both directions.
        LayoutListEmptyViewBinding layoutListEmptyViewBinding = (LayoutListEmptyViewBinding) DataBindingUtil.inflate(inflater, R.layout.layout_list_empty_view, null, false, defaultComponent);
        this.binding = layoutListEmptyViewBinding;
        Intrinsics.checkNotNull(layoutListEmptyViewBinding);
        addView(layoutListEmptyViewBinding.getRoot(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Sets the message on the tvEmpty view; when the binding or that view is null, the call does
     * nothing.
     */
    public final void setEmptyText(String str) {
        TextView textView;
        LayoutListEmptyViewBinding layoutListEmptyViewBinding = this.binding;
        if (layoutListEmptyViewBinding != null) {
            textView = layoutListEmptyViewBinding.tvEmpty;
        } else {
            textView = null;
        }
        if (textView != null) {
            textView.setText(str);
        }
    }
}
