/*
 * Holds four views of the fragment_search_recommend layout: a history container, a text view named
 * mustDeleteHistoryAny and two TagFlowLayout tag areas. The binding is created by inflating the
 * layout or by binding an inflated view tree, through the data binding library's default
 * component. All four views are final and set once in the constructor.
 */
package com.ralterix.videogallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ralterix.videogallery.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of fragment_search_recommend.xml that the code reads (no variables).
 */
public abstract class FragmentSearchRecommendBinding extends BindingWithoutVariables {

    @NonNull
    public final LinearLayout historyContainer;

    @NonNull
    public final TextView mustDeleteHistoryAny;

    @NonNull
    public final TagFlowLayout mustHistoryTags;

    @NonNull
    public final TagFlowLayout mustHotTags;

    /**
     * Parameter order matches slots 1 to 4 in the concrete binding. Both tag views share the
     * TagFlowLayout type, so swapping mustHistoryTags and mustHotTags would still compile yet tie
     * each field to the other view.
     */
    protected FragmentSearchRecommendBinding(Object _bindingComponent, View _root, LinearLayout historyContainer, TextView mustDeleteHistoryAny, TagFlowLayout mustHistoryTags, TagFlowLayout mustHotTags) {
        super(_bindingComponent, _root, 0);
        this.historyContainer = historyContainer;
        this.mustDeleteHistoryAny = mustDeleteHistoryAny;
        this.mustHistoryTags = mustHistoryTags;
        this.mustHotTags = mustHotTags;
    }

    @NonNull
    public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is returned detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_recommend, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSearchRecommendBinding bind(@NonNull View view) {
        return (FragmentSearchRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_recommend);
    }
}
