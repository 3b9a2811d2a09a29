/*
 * Lists movie type children as item_main_movie_type_child rows, showing only each child's name in
 * tv_title.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.MovieTypeChildrenBean;

import java.util.ArrayList;

public final class MainMovieTypeAdapter extends BaseQuickAdapter<MovieTypeChildrenBean, BaseViewHolder> {
    public MainMovieTypeAdapter(ArrayList<MovieTypeChildrenBean> arrayList) {
        super(R.layout.item_main_movie_type_child, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, MovieTypeChildrenBean movieTypeChildrenBean) {
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_title);

        // getViewOrNull gives null when the layout has no tv_title; the check then skips the text
        // instead of throwing.
        if (textView != null) {
            textView.setText(movieTypeChildrenBean.getName());
        }
    }
}
