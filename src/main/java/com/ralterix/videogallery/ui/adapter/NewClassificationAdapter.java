/*
 * Binds HomeTabBean category tabs to rows that show a bundled icon picked by the tab id, together
 * with the tab name.
 */
package com.ralterix.videogallery.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.net.bean.HomeTabBean;

import java.util.ArrayList;

public final class NewClassificationAdapter extends BaseQuickAdapter<HomeTabBean, BaseViewHolder> {
    public NewClassificationAdapter(ArrayList<HomeTabBean> list) {
        super(R.layout.item_new_classification, list);
    }

    @Override
    public final void convert(BaseViewHolder holder, HomeTabBean item) {
        ImageView imageView = (ImageView) holder.getViewOrNull(R.id.iv_icon);
        TextView titleView = (TextView) holder.getViewOrNull(R.id.tv_title);
        if (imageView != null) {
            int iconRes;
            // Ids 35 to 43 map in order to icons 1 to 9, so id 37 gives item_3. Any other id falls
            // back to icon 1, so every bind sets an image and a recycled row never shows the
            // previous tab's icon.
            switch (item.getId()) {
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
                    iconRes = R.drawable.ic_new_classification_item_1;
                    break;
            }
            imageView.setImageResource(iconRes);
        }
        if (titleView != null) {
            titleView.setText(item.getName());
        }
    }
}
