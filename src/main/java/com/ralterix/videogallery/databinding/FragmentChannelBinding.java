/*
 * Exposes the fragment_channel views as final fields. These are a tab row, four filter labels with
 * their indicators and containers, a list, an empty-state text and two frame fields.
 * FragmentChannelBindingImpl fills them from its bindings array, where several pairs of fields
 * receive one and the same view. A change made through one field of a pair, such as type,
 * therefore also shows through its partner, here tvFilter1. Instances come from inflate or bind,
 * never from direct construction by callers.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.R;

/**
 * Views of fragment_channel.xml that the code reads (no variables).
 */
public abstract class FragmentChannelBinding extends BindingWithoutVariables {

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final TextView tvFilter1;

    /**
     * Receives the same TextView as tvFilter1, since both take index 3 of the bindings array.
     */
    @NonNull
    public final TextView type;

    @NonNull
    public final View filter1Indicator;

    /**
     * Receives the same view as filter1Indicator, index 4.
     */
    @NonNull
    public final View typeIcon;

    @NonNull
    public final LinearLayout secondFilterView;

    @NonNull
    public final TextView tvFilter2;

    /**
     * Receives the same TextView as tvFilter2, index 6, so setting text on either changes both.
     */
    @NonNull
    public final TextView area;

    @NonNull
    public final View filter2Indicator;

    /**
     * Receives the same view as filter2Indicator, index 7.
     */
    @NonNull
    public final View areaIcon;

    @NonNull
    public final LinearLayout thirdFilterView;

    @NonNull
    public final TextView tvFilter3;

    /**
     * Receives the same TextView as tvFilter3, index 9.
     */
    @NonNull
    public final TextView year;

    @NonNull
    public final View filter3Indicator;

    /**
     * Receives the same view as filter3Indicator, index 10.
     */
    @NonNull
    public final View yearIcon;

    @NonNull
    public final LinearLayout fourthFilterView;

    @NonNull
    public final TextView tvFilter4;

    /**
     * Receives the same TextView as tvFilter4, index 12.
     */
    @NonNull
    public final TextView sort;

    @NonNull
    public final View filter4Indicator;

    /**
     * Receives the same view as filter4Indicator, index 13.
     */
    @NonNull
    public final View sortIcon;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A TextView despite its name; it is filled from index 15.
     */
    @NonNull
    public final TextView emptyLayout;

    @NonNull
    public final FrameLayout mustSelectAny;

    /**
     * Receives the same FrameLayout as mustSelectAny, index 16, so showing or hiding one affects
     * the other.
     */
    @NonNull
    public final FrameLayout filterOptions;

    protected FragmentChannelBinding(Object _bindingComponent, View _root, TabLayout tabLayout, LinearLayout filterLayout, TextView tvFilter1, TextView type, View filter1Indicator, View typeIcon, LinearLayout secondFilterView, TextView tvFilter2, TextView area, View filter2Indicator, View areaIcon, LinearLayout thirdFilterView, TextView tvFilter3, TextView year, View filter3Indicator, View yearIcon, LinearLayout fourthFilterView, TextView tvFilter4, TextView sort, View filter4Indicator, View sortIcon, RecyclerView recyclerView, TextView emptyLayout, FrameLayout mustSelectAny, FrameLayout filterOptions) {
        // Zero local fields, because nothing in the layout is observed.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.filterLayout = filterLayout;
        this.tvFilter1 = tvFilter1;
        this.type = type;
        this.filter1Indicator = filter1Indicator;
        this.typeIcon = typeIcon;
        this.secondFilterView = secondFilterView;
        this.tvFilter2 = tvFilter2;
        this.area = area;
        this.filter2Indicator = filter2Indicator;
        this.areaIcon = areaIcon;
        this.thirdFilterView = thirdFilterView;
        this.tvFilter3 = tvFilter3;
        this.year = year;
        this.filter3Indicator = filter3Indicator;
        this.yearIcon = yearIcon;
        this.fourthFilterView = fourthFilterView;
        this.tvFilter4 = tvFilter4;
        this.sort = sort;
        this.filter4Indicator = filter4Indicator;
        this.sortIcon = sortIcon;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.mustSelectAny = mustSelectAny;
        this.filterOptions = filterOptions;
    }

    @NonNull
    public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_channel through the default component. With attachToRoot true, the
        // view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout parameters are not applied against a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_channel, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChannelBinding bind(@NonNull View view) {
        // The cast assumes the view was inflated from fragment_channel.
        return (FragmentChannelBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_channel);
    }
}
