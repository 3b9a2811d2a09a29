/*
 * Binds MovieBean search results in the same way as the hot-result list, with more branches per
 * variant. The national variant shows a half-star rating and a bare score, leaves the year out of
 * the tag, and appends " | " to the type name when a tag follows. The latest variant fills a flow
 * layout with up to three type tags. The BT and happy variants show a performer line, and the
 * happy variant also crops the cover and prefixes the score with "评分: ".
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
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.net.bean.MovieTipInfoBean;
import com.ralterix.videogallery.ui.activity.detail.FlowTagAdapter;
import com.ralterix.videogallery.utils.PackageExtensionsKt;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultMovieAdapter extends BaseQuickAdapter<MovieBean, BaseViewHolder> {
    public SearchResultMovieAdapter(ArrayList<MovieBean> list) {
        super(R.layout.item_search_result_movie, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, MovieBean item) {
        ImageView imageView = (ImageView) holder.getViewOrNull(R.id.iv_cover);
        TextView typeView = (TextView) holder.getViewOrNull(R.id.tv_video_type);
        TextView nameView = (TextView) holder.getViewOrNull(R.id.tv_name);
        TextView scoreView = (TextView) holder.getViewOrNull(R.id.tv_score);
        TextView tagView = (TextView) holder.getViewOrNull(R.id.tv_tag);
        // The BT and happy variants take the performer branch; any other variant that is neither
        // national nor latest gets no extra views here.
        if (!PackageExtensionsKt.isBtFilm() && !PackageExtensionsKt.isHappyFilm()) {
            if (PackageExtensionsKt.isNationalFilm()) {
                RatingBar ratingBar = (RatingBar) holder.getViewOrNull(R.id.rating_score);
                // 十分制转换为五星，小数部分按半星计
                float score = item.getScore() / 2;
                float step = 1;
                // The halved score is truncated to whole stars, and any remainder above zero adds
                // half a star: 3.65 gives 3.5, and 3.0 gives 3.
                float whole = (int) (score / step);
                float rating = score % step > 0.0f ? whole + 0.5f : whole * 1.0f;
                if (ratingBar != null) {
                    ratingBar.setRating(rating);
                }
            } else if (PackageExtensionsKt.isLatestFilm()) {
                TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getViewOrNull(R.id.must_tag_flow);
                ArrayList<String> tagNames = new ArrayList<>();
                List<MovieTipInfoBean> type_list = item.getType_list();
                // A null type list counts as empty, so the flow layout still gets a fresh, empty
                // adapter and a recycled row keeps none of its old tags.
                List<MovieTipInfoBean> types = type_list == null ? new ArrayList<>() : type_list;
                for (MovieTipInfoBean type : types) {
                    String typeName = type.getName();
                    if (typeName == null) {
                        typeName = "";
                    }
                    // Null names are kept as empty strings, so they still take one of the three
                    // slots.
                    tagNames.add(typeName);
                }
                // 最多显示 3 个标签
                int size = tagNames.size() >= 3 ? 3 : tagNames.size();
                if (tagFlowLayout != null) {
                    tagFlowLayout.setAdapter(new FlowTagAdapter(this, tagNames.subList(0, size), 2));
                }
            }
        } else {
            TextView performerView = (TextView) holder.getViewOrNull(R.id.tv_performer);
            if (performerView != null) {
                String performer = item.getPerformer();
                if (performer == null) {
                    performer = "";
                }
                performerView.setText(performer.length() == 0 ? "暂无信息" : performer);
            }
        }
        if (imageView != null) {
            if (PackageExtensionsKt.isHappyFilm()) {
                // Only the happy variant sets CENTER_CROP; every other variant keeps the scale
                // type from the layout.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Glide.with(holder.itemView.getContext()).load(item.getLogo())
                    .error(R.drawable.img_loading_error).into(imageView);
        }
        if (typeView != null) {
            String name = item.getName();
            if (name == null) {
                name = "";
            }
            typeView.setText(name.length() == 0 ? "未知" : name);
        }
        if (nameView != null) {
            String title = item.getTitle();
            nameView.setText(title.length() == 0 ? "暂无标题" : title);
        }
        if (scoreView != null) {
            // The national variant shows the bare score, the happy variant prefixes "评分: ", and
            // all others append "分".
            scoreView.setText(PackageExtensionsKt.isNationalFilm() ? String.valueOf(item.getScore()) : PackageExtensionsKt.isHappyFilm() ? "评分: " + item.getScore() : item.getScore() + "分");
        }
        String separator = " | ";
        // The BT, national and happy variants join tag parts with " | "; all others use " · ".
        if (!(PackageExtensionsKt.isBtFilm() || PackageExtensionsKt.isNationalFilm() || PackageExtensionsKt.isHappyFilm())) {
            separator = " · ";
        }
        // 拼接 年份、地区、类型
        String yearName;
        String tag;
        // The national variant skips the year, so its tag begins with the area or the first type.
        if (!PackageExtensionsKt.isNationalFilm() && item.getYear_info() != null) {
            yearName = item.getYear_info().getName();
            if (yearName == null) {
                yearName = "";
            }
            tag = yearName.length() > 0 ? yearName : "";
        } else {
            yearName = "";
            tag = yearName;
        }
        String areaName;
        if (item.getArea_list() != null && !item.getArea_list().isEmpty()) {
            areaName = item.getArea_list().get(0).getName();
            if (areaName == null) {
                areaName = "";
            }
            if (areaName.length() > 0) {
                // A separator is added only after a non-empty year, so the area never starts the
                // tag with one.
                if (yearName.length() > 0) {
                    tag = tag.concat(separator);
                }
                tag = tag + areaName;
            }
        } else {
            areaName = "";
        }
        if (item.getType_list() != null && !item.getType_list().isEmpty()) {
            int i = 0;
            for (MovieTipInfoBean type : item.getType_list()) {
                String typeName = type.getName();
                if (typeName == null) {
                    typeName = "";
                }
                if (i == 0) {
                    // The first type gets a separator only when a year or area precedes it; each
                    // later non-empty type is always prefixed with one.
                    if ((yearName.length() > 0 || areaName.length() > 0) && typeName.length() > 0) {
                        tag = tag + separator;
                    }
                    if (typeName.length() > 0) {
                        tag = tag + typeName;
                    }
                } else if (typeName.length() > 0) {
                    tag = tag + separator + typeName;
                }
                i++;
            }
        }
        // An empty tag shows "未知" in the BT variant. Other variants make the view invisible,
        // so it keeps its space.
        if (tag.length() == 0) {
            if (PackageExtensionsKt.isBtFilm()) {
                if (tagView != null) {
                    tagView.setText("未知");
                }
            } else if (tagView != null) {
                tagView.setVisibility(View.INVISIBLE);
            }
        } else {
            // The type view's text was set earlier in this same bind, so this append adds " | "
            // once per bind and does not pile up on recycled rows.
            if (PackageExtensionsKt.isNationalFilm() && typeView != null) {
                typeView.append(" | ");
            }
            if (tagView != null) {
                // Visibility is restored because a recycled row may have been made invisible when
                // it was bound to an earlier item.
                tagView.setVisibility(View.VISIBLE);
            }
            if (tagView != null) {
                tagView.setText(tag);
            }
        }
    }
}
