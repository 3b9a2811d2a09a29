/*
 * Builds one tag view per keyword for the flow layouts of the search recommend fragment. Type 0
 * inflates the history tag layout and any other value the hot tag layout. getView hands each data
 * item to createTagView, which inflates the layout without a parent and sets its text; the flow
 * layout attaches and places the returned root.
 */
package com.ralterix.videogallery.ui.activity.search;

import android.view.LayoutInflater;
import android.view.View;

import com.ralterix.videogallery.databinding.ItemSearchHistoryBinding;
import com.ralterix.videogallery.databinding.ItemSearchHotBinding;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTagAdapter extends TagAdapter {

    /**
     * Uses the same meaning as the tag type in SearchItemClickListener: 0 history, anything else
     * hot.
     */
    public final int type;
    public final SearchRecommendFragment fragment;

    public SearchTagAdapter(SearchRecommendFragment searchRecommendFragment, ArrayList arrayList, int i) {
        super(arrayList);
        this.type = i;
        this.fragment = searchRecommendFragment;
    }

    @Override
    public final View getView(FlowLayout flowLayout, int i, Object obj) {
        switch (this.type) {
            case 0:
                // Both branches do the same; the layout is chosen in createTagView. Each item is
                // cast to String, so a list holding anything else throws ClassCastException.
                return createTagView((String) obj);
            default:
                return createTagView((String) obj);
        }
    }

    public final View createTagView(String str) {
        switch (this.type) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                ItemSearchHistoryBinding historyBinding = ItemSearchHistoryBinding.inflate(LayoutInflater.from(this.fragment.requireActivity()), null, false);
                Intrinsics.checkNotNullExpressionValue(historyBinding, "inflate(...)");
                // A null keyword is shown as an empty tag rather than failing.
                if (str == null) {
                    str = "";
                }
                historyBinding.tagText.setText(str);
                View root = historyBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                return root;
            default:
                ItemSearchHotBinding hotBinding = ItemSearchHotBinding.inflate(LayoutInflater.from(this.fragment.requireActivity()), null, false);
                Intrinsics.checkNotNullExpressionValue(hotBinding, "inflate(...)");
                if (str == null) {
                    str = "";
                }
                hotBinding.tagText.setText(str);
                View root2 = hotBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                return root2;
        }
    }
}
