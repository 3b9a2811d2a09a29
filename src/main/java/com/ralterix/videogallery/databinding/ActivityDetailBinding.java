/*
 * Declares the detail screen's binding as typed view fields, each assigned once by the
 * constructor. ActivityDetailBindingImpl calls it with views mapped from the layout, and the 0
 * passed to ViewDataBinding means no observable fields are tracked.
 */
package com.ralterix.videogallery.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.shape.ShapeFrameLayout;
import com.allen.library.shape.ShapeTextView;

public abstract class ActivityDetailBinding extends ViewDataBinding {

    // views
    public final FrameLayout adLayout;
    public final ImageView backImage;
    public final ImageView coverImage;
    public final TextView descText;
    /**
     * Filled from the view with id must_goto_any, so the field name does not match the id.
     */
    public final ShapeFrameLayout feedbackLayout;
    public final TextView nameText;
    public final NestedScrollView scrollView;
    /**
     * Filled from must_recycler_view, slot 13 in the Impl.
     */
    public final RecyclerView recyclerView;
    public final ShapeTextView scoreText;
    public final TextView tipText;
    public final TextView titleText;
    public final TextView updateText;
    /**
     * Typed as plain View, so whatever view class has the top_bar id fits.
     */
    public final View topBar;

    /**
     * Parameters follow field declaration order; the Impl picks each one from its id slot, so the
     * two orders differ.
     */
    public ActivityDetailBinding(Object _bindingComponent, View _root,
                                 FrameLayout adLayout, ImageView backImage, ImageView coverImage, TextView descText, ShapeFrameLayout feedbackLayout, TextView nameText, NestedScrollView scrollView, RecyclerView recyclerView, ShapeTextView scoreText, TextView tipText, TextView titleText, TextView updateText, View topBar) {
        super(_bindingComponent, _root, 0);
        this.adLayout = adLayout;
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.descText = descText;
        this.feedbackLayout = feedbackLayout;
        this.nameText = nameText;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.scoreText = scoreText;
        this.tipText = tipText;
        this.titleText = titleText;
        this.updateText = updateText;
        this.topBar = topBar;
    }

}
