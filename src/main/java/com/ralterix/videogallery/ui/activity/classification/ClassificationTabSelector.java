/*
 * Runnable that selects, in one of the classification activity's two tab layouts, the tab whose
 * tag equals an id from the given classification bean. Mode 0 matches the area tab layout against
 * the bean's area id, and any other mode matches the type tab layout against its movie type id.
 * Tags are compared with Objects.equals, so a null tag matches a null id.
 */
package com.ralterix.videogallery.ui.activity.classification;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.bean.NewClassificationBean;

import java.util.Objects;

// 选中与分类数据对应的标签
public final class ClassificationTabSelector implements Runnable {
    public final int mode;
    public final ClassificationActivity activity;
    public final NewClassificationBean bean;

    public ClassificationTabSelector(ClassificationActivity activity, NewClassificationBean bean, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // 地区标签
                int tabCount = this.activity.getBinding().areaTabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tab = this.activity.getBinding().areaTabLayout
                            .getTabAt(i);
                    // Null tabs are skipped, and the loop keeps going after a match, so if several
                    // tabs share the id each is selected in turn and the last one stays selected.
                    if (tab != null && Objects.equals(tab.getTag(), this.bean.getAreaId())) {
                        tab.select();
                    }
                }
                break;
            }
            default: {
                // 影视类型标签
                int tabCount = this.activity.getBinding().typeTabLayout.getTabCount();
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tab = this.activity.getBinding().typeTabLayout
                            .getTabAt(i);
                    if (tab != null && Objects.equals(tab.getTag(), this.bean.getMovieTypeId())) {
                        tab.select();
                    }
                }
                break;
            }
        }
    }
}
