/*
 * Tag adapter for a flow layout that turns each string into a tag view. The kind number picks the
 * item binding and also decides how the stored source is cast to get a context: a DetailActivity
 * for kind 0, a CollectAdapter for kind 1 and a SearchResultMovieAdapter for any other value.
 */
package com.ralterix.videogallery.ui.activity.detail;

import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.videogallery.databinding.ItemCollectTagBinding;
import com.ralterix.videogallery.databinding.ItemDetailTagBinding;
import com.ralterix.videogallery.databinding.ItemSearchResultTagBinding;
import com.ralterix.videogallery.ui.adapter.CollectAdapter;
import com.ralterix.videogallery.ui.adapter.SearchResultMovieAdapter;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FlowTagAdapter extends TagAdapter<String> {
    // 0：详情页，1：收藏列表，其他：搜索结果
    public final int kind;
    /**
     * Holds either a DetailActivity or a list adapter, and it must be the type that createTagView
     * casts to for this kind.
     */
    public final Object source;

    /**
     * The list adapter is stored as source, so kind should be 1 for a CollectAdapter or another
     * value for a SearchResultMovieAdapter.
     */
    public FlowTagAdapter(BaseQuickAdapter adapter, List list, int kind) {
        super(list);
        this.kind = kind;
        this.source = adapter;
    }

    /**
     * Detail page form: kind is fixed at 0, and the activity itself supplies the context.
     */
    public FlowTagAdapter(ArrayList<String> list, DetailActivity detailActivity) {
        super(list);
        this.kind = 0;
        this.source = detailActivity;
    }

    @Override
    public View getView(FlowLayout flowLayout, int i, String text) {
        // Every branch delegates to createTagView, which does its own switch on kind.
        switch (this.kind) {
            case 0:
                return createTagView(text);
            case 1:
                return createTagView(text);
            default:
                return createTagView(text);
        }
    }

    public final View createTagView(String str) {
        switch (this.kind) {
            case 0:
                // Each binding is inflated with no parent and not attached, so the returned root
                // is left for the flow layout to add, and a null tag string is shown as empty
                // text.
                ItemDetailTagBinding inflate = ItemDetailTagBinding.inflate(LayoutInflater.from((DetailActivity) this.source), null, false);
                if (str == null) {
                    str = "";
                }
                inflate.tvTag.setText(str);
                View root = inflate.getRoot();
                return root;
            case 1:
                ItemCollectTagBinding inflate2 = ItemCollectTagBinding.inflate(LayoutInflater.from(((CollectAdapter) this.source).getContext()), null, false);
                if (str == null) {
                    str = "";
                }
                inflate2.tvTag.setText(str);
                View root2 = inflate2.getRoot();
                return root2;
            default:
                ItemSearchResultTagBinding inflate3 = ItemSearchResultTagBinding.inflate(LayoutInflater.from(((SearchResultMovieAdapter) this.source).getContext()), null, false);
                if (str == null) {
                    str = "";
                }
                inflate3.tvTag.setText(str);
                View root3 = inflate3.getRoot();
                return root3;
        }
    }
}
