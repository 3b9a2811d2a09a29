/*
 * Exposes the fragment_home views as final fields. These include a scroll container, a banner with
 * its indicator, a history block with cover, title and continue button, and four refresh texts
 * each paired with a RecyclerView. FragmentHomeBindingImpl maps fifteen views but fills nineteen
 * fields, so some pairs name one view. For example, coverImage and cImage are the same ImageView.
 * Instances come from inflate or bind through the default data-binding component.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.ralterix.videogallery.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Views of fragment_home.xml that the code reads (no variables).
 */
public abstract class FragmentHomeBinding extends BindingWithoutVariables {

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Banner and its RectangleIndicator come from the com.youth.banner library, at indices 2 and
     * 3.
     */
    @NonNull
    public final Banner banner;

    @NonNull
    public final RectangleIndicator indicator;

    @NonNull
    public final LinearLayout historyLayout;

    @NonNull
    public final ImageView coverImage;

    /**
     * Receives the same ImageView as coverImage, index 5.
     */
    @NonNull
    public final ImageView cImage;

    @NonNull
    public final TextView titleText;

    /**
     * Receives the same TextView as titleText, index 6, so text set on either shows on both.
     */
    @NonNull
    public final TextView cTitle;

    @NonNull
    public final TextView continueButton;

    @NonNull
    public final TextView refreshFirst;

    /**
     * Each refresh text, at index n, is followed by its RecyclerView at index n plus 1. For
     * example, refreshFirst is 8 and rvFirst is 9.
     */
    @NonNull
    public final RecyclerView rvFirst;

    @NonNull
    public final TextView refreshSecond;

    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final TextView refreshThird;

    @NonNull
    public final RecyclerView rvThird;

    /**
     * Receives the same RecyclerView as rvThird, index 13, so setting an adapter on one replaces
     * it on the other.
     */
    @NonNull
    public final RecyclerView thirdRecycler;

    @NonNull
    public final TextView refreshFourth;

    @NonNull
    public final RecyclerView rvFourth;

    /**
     * Receives the same RecyclerView as rvFourth, index 15.
     */
    @NonNull
    public final RecyclerView fourthRecycler;

    protected FragmentHomeBinding(Object _bindingComponent, View _root, NestedScrollView scrollView, Banner banner, RectangleIndicator indicator, LinearLayout historyLayout, ImageView coverImage, ImageView cImage, TextView titleText, TextView cTitle, TextView continueButton, TextView refreshFirst, RecyclerView rvFirst, TextView refreshSecond, RecyclerView rvSecond, TextView refreshThird, RecyclerView rvThird, RecyclerView thirdRecycler, TextView refreshFourth, RecyclerView rvFourth, RecyclerView fourthRecycler) {
        // Zero local fields, as the layout observes no data.
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
        this.banner = banner;
        this.indicator = indicator;
        this.historyLayout = historyLayout;
        this.coverImage = coverImage;
        this.cImage = cImage;
        this.titleText = titleText;
        this.cTitle = cTitle;
        this.continueButton = continueButton;
        this.refreshFirst = refreshFirst;
        this.rvFirst = rvFirst;
        this.refreshSecond = refreshSecond;
        this.rvSecond = rvSecond;
        this.refreshThird = refreshThird;
        this.rvThird = rvThird;
        this.thirdRecycler = thirdRecycler;
        this.refreshFourth = refreshFourth;
        this.rvFourth = rvFourth;
        this.fourthRecycler = fourthRecycler;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_home. With attachToRoot true, the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from XML are not resolved against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_home.
        return (FragmentHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
    }
}
