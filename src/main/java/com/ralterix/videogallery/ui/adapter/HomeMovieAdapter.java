/*
 * Binds each HomeMovie to an item_home_movie row. Its logo is loaded with Glide into the cover
 * view and its title is shown in the name view; either view may be missing from the layout.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.HomeMovie;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

import java.util.ArrayList;

public final class HomeMovieAdapter extends BaseQuickAdapter<HomeMovie, BaseViewHolder> {
    public HomeMovieAdapter(ArrayList<HomeMovie> arrayList) {
        super(R.layout.item_home_movie, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, HomeMovie homeMovie) {

        ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_cover);
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_name);

        if (imageView != null) {
            // Only the isHappyFilm variant forces CENTER_CROP; otherwise the scale type from the
            // layout stays.
            if (PackageExtensionsKt.isHappyFilm()) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            // A failed load shows img_loading_error instead of an empty cover.
            Glide.with(baseViewHolder.itemView.getContext()).
                    load(homeMovie.getLogo()).error(R.drawable.img_loading_error).into(imageView);
        }

        if (textView != null) {
            textView.setText(homeMovie.getTitle());
        }
    }
}
