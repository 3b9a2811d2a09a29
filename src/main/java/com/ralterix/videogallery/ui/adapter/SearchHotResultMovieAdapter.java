/*
 * Binds MovieBean search results to rows with cover, type name, title, a score with "分", and in
 * the BT variant a performer line. A tag line is built from the year, the first area and every
 * non-empty type name, joined by a separator that depends on the variant. Empty or null fields
 * fall back to placeholder text, and an empty tag line is either labelled "未知" or hidden,
 * depending on the variant.
 */
package com.ralterix.videogallery.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.MovieBean;
import com.ralterix.videogallery.net.bean.MovieTipInfoBean;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

import java.util.ArrayList;

public final class SearchHotResultMovieAdapter extends BaseQuickAdapter<MovieBean, BaseViewHolder> {
    public SearchHotResultMovieAdapter(ArrayList<MovieBean> list) {
        super(R.layout.item_search_hot_result_movie, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, MovieBean item) {
        ImageView imageView = (ImageView) holder.getViewOrNull(R.id.iv_cover);
        TextView typeView = (TextView) holder.getViewOrNull(R.id.tv_video_type);
        TextView nameView = (TextView) holder.getViewOrNull(R.id.tv_name);
        TextView scoreView = (TextView) holder.getViewOrNull(R.id.tv_score);
        TextView tagView = (TextView) holder.getViewOrNull(R.id.tv_tag);
        if (PackageExtensionsKt.isBtFilm()) {
            // The performer view is looked up only in the BT variant; other variants leave it
            // untouched.
            TextView performerView = (TextView) holder.getViewOrNull(R.id.tv_performer);
            if (performerView != null) {
                String performer = item.getPerformer();
                if (performer == null) {
                    performer = "";
                }
                // Null and empty performers both show "暂无信息".
                performerView.setText(performer.length() == 0 ? "暂无信息" : performer);
            }
        }
        if (imageView != null) {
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
            // getTitle must not return null here, since unlike the name and performer it is read
            // without a null fallback.
            nameView.setText(title.length() == 0 ? "暂无标题" : title);
        }
        if (scoreView != null) {
            scoreView.setText(item.getScore() + "分");
        }
        String separator = " | ";
        // The BT and happy variants join tag parts with " | ", all others with " · ".
        if (!PackageExtensionsKt.isBtFilm() && !PackageExtensionsKt.isHappyFilm()) {
            separator = " · ";
        }
        // 拼接 年份、地区、类型
        String yearName;
        String tag;
        if (item.getYear_info() != null) {
            yearName = item.getYear_info().getName();
            if (yearName == null) {
                yearName = "";
            }
            // The tag starts as the year name, or empty when there is no year.
            tag = yearName.length() > 0 ? yearName : "";
        } else {
            yearName = "";
            tag = yearName;
        }
        String areaName;
        // Only the first area in the list is used.
        if (item.getArea_list() != null && !item.getArea_list().isEmpty()) {
            areaName = item.getArea_list().get(0).getName();
            if (areaName == null) {
                areaName = "";
            }
            if (areaName.length() > 0) {
                // A separator is added only when a year is already present, so the tag never
                // begins with one at this point.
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
                // The first type gets a separator only when a year or area precedes it; each later
                // non-empty type is always prefixed. With year "2020", area "美国", types "剧情" and
                // "动作" and the " · " separator, the result is "2020 · 美国 · 剧情 · 动作".
                if (i == 0) {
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
        // so it keeps its space in the layout.
        if (tag.length() == 0) {
            if (PackageExtensionsKt.isBtFilm()) {
                if (tagView != null) {
                    tagView.setText("未知");
                }
            } else if (tagView != null) {
                tagView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (tagView != null) {
                // Visibility is restored here because a recycled row may have been made invisible
                // when it was bound to an earlier item.
                tagView.setVisibility(View.VISIBLE);
            }
            if (tagView != null) {
                tagView.setText(tag);
            }
        }
    }
}
