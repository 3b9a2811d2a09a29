package com.ralterix.videogallery.ui.activity.search;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralterix.videogallery.R$layout;
import com.ralterix.videogallery.databinding.ItemSearchHistoryBinding;
import com.ralterix.videogallery.databinding.ItemSearchHotBinding;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;

/**
 * Type 0 builds history tags; any other value builds hot-search tags from item_search_hot.
 */
public final class SearchTagAdapter extends com.zhy.view.flowlayout.u3007Ooo {

    public final int type;
    public final SearchRecommendFragment fragment;

    public SearchTagAdapter(SearchRecommendFragment searchRecommendFragment, ArrayList arrayList, int i) {
        super(arrayList);
        this.type = i;
        this.fragment = searchRecommendFragment;
    }

    @Override
    public final View O8〇oO8〇88(FlowLayout flowLayout, int i, Object obj) {
        switch (this.type) {
            case 0:
                return createTagView((String) obj);
            default:
                return createTagView((String) obj);
        }
    }

    public final View createTagView(String str) {
        switch (this.type) {
            case 0:
                // Inflated with no parent and not attached; the binding's root view is returned as
                // the tag.
                ItemSearchHistoryBinding historyBinding = (ItemSearchHistoryBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(this.fragment.requireActivity()), R$layout.item_search_history, null, false, DataBindingUtil.getDefaultComponent());
                kotlin.collections.builders.u3007O8.〇O8O00oo〇(historyBinding, "inflate(...)");
                // A null tag is shown as empty text rather than passed to setText.
                if (str == null) {
                    str = "";
                }
                historyBinding.tagText.setText(str);
                View root = historyBinding.getRoot();
                kotlin.collections.builders.u3007O8.〇O8O00oo〇(root, "getRoot(...)");
                return root;
            default:
                ItemSearchHotBinding hotBinding = (ItemSearchHotBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(this.fragment.requireActivity()), R$layout.item_search_hot, null, false, DataBindingUtil.getDefaultComponent());
                kotlin.collections.builders.u3007O8.〇O8O00oo〇(hotBinding, "inflate(...)");
                if (str == null) {
                    str = "";
                }
                hotBinding.tagText.setText(str);
                View root2 = hotBinding.getRoot();
                kotlin.collections.builders.u3007O8.〇O8O00oo〇(root2, "getRoot(...)");
                return root2;
        }
    }
}
