/*
 * Shows each home tab as an item_main_classification_child cell, with an icon picked by the tab's
 * id and the tab's name as its title. Ids 35 to 43 map to nine icons in order, and any other id
 * reuses the first one.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.HomeTabBean;

import java.util.ArrayList;

public final class MainClassificationAdapter extends BaseQuickAdapter<HomeTabBean, BaseViewHolder> {
    public MainClassificationAdapter(ArrayList<HomeTabBean> arrayList) {
        super(R.layout.item_main_classification_child, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, HomeTabBean homeTabBean) {
        ImageView imageView = (ImageView) baseViewHolder.getViewOrNull(R.id.iv_icon);
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_title);

        if (imageView != null) {
            int iconRes;
            // Tab ids 35..43 each have their own icon
            switch (homeTabBean.getId()) {
                // Each id maps to icon number id minus 34: 35 gives item_1, 39 gives item_5, 43
                // gives item_9.
                case 35:
                    iconRes = R.drawable.ic_new_classification_item_1;
                    break;
                case 36:
                    iconRes = R.drawable.ic_new_classification_item_2;
                    break;
                case 37:
                    iconRes = R.drawable.ic_new_classification_item_3;
                    break;
                case 38:
                    iconRes = R.drawable.ic_new_classification_item_4;
                    break;
                case 39:
                    iconRes = R.drawable.ic_new_classification_item_5;
                    break;
                case 40:
                    iconRes = R.drawable.ic_new_classification_item_6;
                    break;
                case 41:
                    iconRes = R.drawable.ic_new_classification_item_7;
                    break;
                case 42:
                    iconRes = R.drawable.ic_new_classification_item_8;
                    break;
                case 43:
                    iconRes = R.drawable.ic_new_classification_item_9;
                    break;
                default:
                    // Ids outside 35..43, such as 0 or 44, get the same icon as id 35, so the cell
                    // is never left blank.
                    iconRes = R.drawable.ic_new_classification_item_1;
                    break;
            }
            // Set on every bind, so a recycled cell never keeps the previous tab's icon.
            imageView.setImageResource(iconRes);
        }

        if (textView != null) {
            textView.setText(homeTabBean.getName());
        }
    }
}
