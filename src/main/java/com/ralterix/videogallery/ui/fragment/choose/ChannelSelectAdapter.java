/*
 * List adapter for filter choices: each SelectBean in the given list gets one row inflated from
 * item_channel_select, showing its key.
 */
package com.ralterix.videogallery.ui.fragment.choose;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralterix.videogallery.R;

import java.util.ArrayList;

public final class ChannelSelectAdapter extends BaseQuickAdapter {
    public ChannelSelectAdapter(ArrayList arrayList) {
        super(R.layout.item_channel_select, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        SelectBean selectBean = (SelectBean) item;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectBean, "item");
        // getViewOrNull returns null when the row layout has no tv_title, and then the row is left
        // unchanged rather than throwing; the bean's value is never shown.
        TextView textView = (TextView) baseViewHolder.getViewOrNull(R.id.tv_title);
        if (textView != null) {
            textView.setText(selectBean.key);
        }
    }
}
