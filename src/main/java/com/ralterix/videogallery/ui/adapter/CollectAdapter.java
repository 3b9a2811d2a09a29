/*
 * Binds each collected film to an item_collect row: cover, title, numeric score and a half-star
 * rating, plus up to three tags and the type name in the isLatestFilm variant. In editMode a
 * select icon is shown, and its image depends on whether the bean is in selectedItems. convert
 * only reads editMode and selectedItems, so code that changes them must call a notify method
 * before rows redraw.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.CollectBean;
import com.ralterix.videogallery.ui.activity.collect.CollectListener;
import com.ralterix.videogallery.ui.activity.detail.FlowTagAdapter;
import com.ralterix.videogallery.utils.PackageExtensionsKt;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CollectAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {

    /**
     * Read in convert to show or hide the select icon on every row.
     */
    public boolean editMode = false;
    /**
     * Checked with contains, so it relies on CollectBean equality; a bean that compares unequal
     * shows as unselected.
     */
    public final ArrayList<CollectBean> selectedItems = new ArrayList<>();
    public CollectListener listener;

    public CollectAdapter(ArrayList<CollectBean> arrayList) {
        super(R.layout.item_collect, arrayList);
    }

    /** A row tap hands the row's bean and position to listener. */
    public final void setOnItemClickListener(Function2<CollectBean, Integer, Unit> listener) {
        // The bean is looked up with getItem at tap time, so it matches the data as it is when the
        // row is tapped.
        setOnItemClickListener((adapter, view, position) -> listener.invoke(getItem(position), position));
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, CollectBean collectBean) {

        ImageView coverView = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_cover);
        RatingBar ratingBar = (RatingBar) baseViewHolder.getViewOrNull(R.id.rating_score);
        TextView scoreView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_score);
        TextView nameView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_name);
        ImageView selectView = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_select);

        if (PackageExtensionsKt.isLatestFilm()) {
            TagFlowLayout tagFlowLayout = (TagFlowLayout) baseViewHolder.getViewOrNull(R.id.must_tag_flow);
            TextView videoTypeView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_video_type);
            // Caps the tags at three: with five type names subList(0, 3) keeps the first three,
            // and with two it keeps both.
            int min = Math.min(collectBean.getType_name().size(), 3);
            if (tagFlowLayout != null) {
                tagFlowLayout.setAdapter(new FlowTagAdapter(this, collectBean.getType_name().subList(0, min), 1));
            }

            if (videoTypeView != null) {
                videoTypeView.setText(collectBean.getVideo_type_name());
            }
        }

        // Both branches set visibility, because a recycled holder keeps the previous row's state.
        if (this.editMode) {
            if (selectView != null) {
                selectView.setVisibility(View.VISIBLE);
            }
        } else if (selectView != null) {
            selectView.setVisibility(View.GONE);
        }

        // Sets the icon image even when the icon is hidden, so switching to editMode needs only a
        // redraw.
        if (this.selectedItems.contains(collectBean)) {
            if (selectView != null) {
                selectView.setImageResource(R.drawable.ic_history_item_selected);
            }
        } else if (selectView != null) {
            selectView.setImageResource(R.drawable.ic_history_item_normal);
        }

        if (coverView != null) {
            // A failed load shows img_loading_error instead of leaving the cover empty.
            Glide.with(baseViewHolder.itemView.getContext()).
                    load(collectBean.getLogo()).
                    error(R.drawable.img_loading_error).into(coverView);
        }

        if (nameView != null) {
            nameView.setText(collectBean.getTitle());
        }

        if (scoreView != null) {
            scoreView.setText(String.valueOf(collectBean.getScore()));
        }

        // Half the score, rounded to whole or half stars
        float score = collectBean.getScore() / 2;
        float unit = 1;
        // The division by unit 1 changes nothing; the int cast keeps the whole part of the halved
        // score. Any fraction, however small, then adds one half star: 3.65 and 3.05 both give
        // 3.5, while 4.0 stays 4.0.
        float rating = ((int) (score / unit)) * 1.0f;
        if (score % unit > 0.0f) {
            rating += 0.5f;
        }
        float stars = rating;
        if (ratingBar != null) {
            ratingBar.setRating(stars);
        }
    }
}
