/*
 * Binds MovieBean rows to item views: cover image through Glide with an error drawable, a score
 * text, the title, and, depending on the build variant flags in PackageExtensionsKt, either a
 * half-star rating or a collect icon. While attached to a RecyclerView the adapter is registered
 * on the default EventBus. Collect events then arrive on the main thread, and they update the
 * collect flag of the matching rows and rebind those rows. Registration starts in
 * onAttachedToRecyclerView and ends on detach, so events posted while the adapter is detached do
 * not reach it.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.event.CollectEvent;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MovieAdapter extends BaseQuickAdapter<MovieBean, BaseViewHolder> {

    public MovieAdapter(ArrayList<MovieBean> list) {
        super(R.layout.item_movie, list);
    }

    /**
     * Lets a caller use another row layout; every view is looked up with getViewOrNull and skipped
     * when absent, so the layout may leave any of them out.
     */
    public MovieAdapter(ArrayList<MovieBean> data, int layoutResId) {
        super(layoutResId, data);
    }

    /**
     * 挂载到 RecyclerView 时注册 EventBus，用于接收收藏状态变化
     *
     * @param recyclerView
     */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The isRegistered check keeps a second attach from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 从 RecyclerView 移除时取消注册 EventBus
     */
    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void convert(BaseViewHolder holder, MovieBean item) {
        ImageView coverView = (ImageView) holder.getViewOrNull(R.id.iv_cover);
        TextView scoreView = (TextView) holder.getViewOrNull(R.id.tv_score);
        TextView nameView = (TextView) holder.getViewOrNull(R.id.tv_name);
        if (coverView != null) {
            Glide.with(holder.itemView.getContext()).load(item.getLogo())
                    .error(R.drawable.img_loading_error).into(coverView);
        }
        if (scoreView != null) {
            // The BT, national and latest variants show the bare score; all other variants append
            // "分".
            scoreView.setText(PackageExtensionsKt.isBtFilm() || PackageExtensionsKt.isNationalFilm() || PackageExtensionsKt.isLatestFilm() ? String.valueOf(item.getScore()) : item.getScore() + "分");
        }
        if (nameView != null) {
            nameView.setText(item.getTitle());
        }
        if (PackageExtensionsKt.isNationalFilm()) {
            RatingBar ratingBar = (RatingBar) holder.getViewOrNull(R.id.rating_score);
            // 十分制转换为五星，小数部分按半星计
            float score = item.getScore() / 2;
            float step = 1;
            // The halved score is truncated to whole stars, and any remainder above zero adds
            // exactly half a star: a halved value of 3.65 gives 3 + 0.5 = 3.5, and 3.0 gives 3.
            float whole = (int) (score / step);
            float rating = score % step > 0.0f ? whole + 0.5f : whole * 1.0f;
            if (ratingBar != null) {
                ratingBar.setRating(rating);
            }
        } else if (PackageExtensionsKt.isLatestFilm()) {
            ImageView collectView = (ImageView) holder.getViewOrNull(R.id.iv_collect);
            if (collectView != null) {
                // The selected state follows is_collect on every bind, so a recycled row never
                // keeps another movie's collect state.
                collectView.setSelected(item.is_collect());
            }
        }
    }

    /**
     * Runs on the main thread because it changes the adapter's data and calls notifyItemChanged.
     * Every event id is compared with every row, so a movie that appears in several rows gets all
     * its positions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onCollectEvent(CollectEvent collectEvent) {
        // 记录所有匹配到的条目位置
        List<MovieBean> data = getData();
        // Stays empty when no id matches. Otherwise it holds every row whose movie the event
        // lists, so each of them is updated.
        List<Integer> positions = new ArrayList<>();
        for (Integer id : collectEvent.getList()) {
            int collectId = id;
            int index = 0;
            for (MovieBean movie : data) {
                if (collectId == movie.getId()) {
                    positions.add(index);
                }
                index++;
            }
        }
        boolean isCollect = collectEvent.isCollect();
        // Positions are gathered in every variant, but flags are written only in the latest
        // variant, the one whose convert shows the collect icon.
        if (PackageExtensionsKt.isLatestFilm()) {
            for (int position : positions) {
                // The bean is updated before notifyItemChanged so that the rebind through convert
                // reads the new flag.
                data.get(position).set_collect(isCollect);
                notifyItemChanged(position);
            }
        }
    }
}
