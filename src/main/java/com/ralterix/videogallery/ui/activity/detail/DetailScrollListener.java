/*
 * Scroll listener for the detail activity that shows the top bar once the view has scrolled past a
 * threshold and hides it again below that threshold.
 */
package com.ralterix.videogallery.ui.activity.detail;

import android.view.View;

import com.jallenia.startover_lib.extension.Extension_DimensionsKt;
import com.ralterix.videogallery.utils.PackageExtensionsKt;

public final class DetailScrollListener implements View.OnScrollChangeListener {
    public final DetailActivity activity;

    public DetailScrollListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // 滚动超过阈值时显示顶部栏
        if (scrollY >= (PackageExtensionsKt.isNationalFilm() ? Extension_DimensionsKt.getDp(280)
                : Extension_DimensionsKt.getDp(44))) {
            this.activity.getBinding().topBar.setVisibility(View.VISIBLE);
        } else {
            this.activity.getBinding().topBar.setVisibility(View.GONE);
        }
    }
}
