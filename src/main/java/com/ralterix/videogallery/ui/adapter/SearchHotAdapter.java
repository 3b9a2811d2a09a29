/*
 * Binds each hot-search string to the text view of item_search_hot; the adapter is built with null
 * data, so its rows come from data set on it later.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;

public final class SearchHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHotAdapter() {
        super(R.layout.item_search_hot, null);
    }

    @Override
    public final void convert(BaseViewHolder holder, String item) {
        TextView textView = (TextView) holder.getViewOrNull(R.id.must_tag_tv);
        if (textView != null) {
            textView.setText(item);
        }
    }
}
