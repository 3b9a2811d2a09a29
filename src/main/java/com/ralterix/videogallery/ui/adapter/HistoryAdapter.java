/*
 * Binds history entries to item_history rows and keeps the selection used by the history edit
 * mode. Selection changes are reported to a HistoryEditController, which updates the edit mode,
 * the delete count and the select-all state. convert reads editMode and selectedItems. After
 * changing them, callers must redraw, as clearSelection does with notifyDataSetChanged.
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
import com.ralterix.videogallery.bean.HistoryDbBean;
import com.ralterix.videogallery.ui.activity.history.HistoryEditController;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

import java.util.ArrayList;
import java.util.List;

public final class HistoryAdapter extends BaseQuickAdapter<HistoryDbBean, BaseViewHolder> {

    public boolean editMode = false;
    /**
     * Checked with contains in convert, so selection relies on HistoryDbBean equality.
     */
    public final ArrayList<HistoryDbBean> selectedItems = new ArrayList<>();
    public HistoryEditController listener;

    public HistoryAdapter(List<HistoryDbBean> arrayList) {
        super(R.layout.item_history, arrayList);
    }

    public final ArrayList<HistoryDbBean> getSelectedItems() {
        // Returns the field itself, the same list convert checks, so changes made through it show
        // on the next redraw.
        return selectedItems;
    }

    /** Every row of the list, selected or not. */
    public final List<HistoryDbBean> getAllItems() {
        return getData();
    }

    public final void clearSelection() {
        List<HistoryDbBean> list = getData();
        // Edit mode is only turned off when the list is empty; with rows left, the user stays in
        // edit mode with nothing selected.
        if (list.size() == 0) {
            editMode = false;
            HistoryEditController controller = listener;
            if (controller != null) {
                controller.setEditMode(false);
            }
        }
        // Cleared before the controller updates, so the delete button is always told a count of 0.
        selectedItems.clear();
        HistoryEditController deleteController = listener;
        if (deleteController != null) {
            deleteController.updateDeleteButton(selectedItems.size());
        }
        HistoryEditController selectAllController = listener;
        if (selectAllController != null) {
            // After clearing, the result is true only for an empty list: with 5 rows 0 == 5 is
            // false, so select-all shows off; with no rows 0 == 0 is true.
            selectAllController.updateSelectAllButton(selectedItems.size() == list.size());
        }
        // Redraws every row so the select icons go back to the normal image.
        notifyDataSetChanged();
    }

    @Override
    protected final void convert(BaseViewHolder baseViewHolder, HistoryDbBean historyDbBean) {

        ImageView coverView = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_cover);
        RatingBar ratingBar = (RatingBar) baseViewHolder.getViewOrNull(R.id.rating_score);
        TextView scoreView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_score);
        TextView nameView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_name);
        ImageView selectView = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_select);

        // Only the isHappyFilm variant fills tv_time, as year, a bar, then type.
        if (PackageExtensionsKt.isHappyFilm()) {
            TextView timeView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_time);
            if (timeView != null) {
                timeView.setText(historyDbBean.getMovieYear() + " | " + historyDbBean.getMovieType());
            }
        }

        // Both branches set visibility because a recycled holder keeps the previous row's state.
        if (this.editMode) {
            if (selectView != null) {
                selectView.setVisibility(View.VISIBLE);
            }
        } else if (selectView != null) {
            selectView.setVisibility(View.GONE);
        }

        if (this.selectedItems.contains(historyDbBean)) {
            if (selectView != null) {
                selectView.setImageResource(R.drawable.ic_history_item_selected);
            }
        } else if (selectView != null) {
            selectView.setImageResource(R.drawable.ic_history_item_normal);
        }

        if (coverView != null) {
            // A failed load shows img_loading_error instead of an empty cover.
            Glide.with(baseViewHolder.itemView.getContext()).load(historyDbBean.getMovieCoverUrl())
                    .error(R.drawable.img_loading_error).into(coverView);
        }

        if (scoreView != null) {
            scoreView.setText(String.valueOf(historyDbBean.getMovieScore()));
        }

        // Half the score, rounded to whole or half stars
        float movieScore = historyDbBean.getMovieScore() / 2;
        float unit = 1;
        // Dividing by unit 1 changes nothing; the int cast keeps the whole part, and any fraction
        // adds a half star, so a halved score of 3.65 or 3.05 gives 3.5 and 4.0 stays 4.0.
        float rating = ((int) (movieScore / unit)) * 1.0f;
        if (movieScore % unit > 0.0f) {
            rating += 0.5f;
        }
        float stars = rating;
        if (ratingBar != null) {
            ratingBar.setRating(stars);
        }
        if (nameView != null) {
            nameView.setText(historyDbBean.getMovieTitle());
        }
    }
}
