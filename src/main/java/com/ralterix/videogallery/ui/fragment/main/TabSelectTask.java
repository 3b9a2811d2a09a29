/*
 * A Runnable that, when run, selects the tab at a stored position in MainFragment's tab layout.
 */
package com.ralterix.videogallery.ui.fragment.main;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectTask implements Runnable {

    public final MainFragment fragment;

    public final int kind;

    public final int position;

    public TabSelectTask(MainFragment fragment, int position, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both kind branches run the same code, so any kind value selects the tab the same way.
        // getTabAt returns null for a position outside the tab count, and then nothing is
        // selected.
        switch (this.kind) {
            case 0: {
                MainFragment mainFragment = this.fragment;
                TabLayout.Tab tabAt = mainFragment.getDataBinding().tabLayout.getTabAt(this.position);
                if (tabAt != null) {
                    tabAt.select();
                    break;
                }
                break;
            }
            default: {
                MainFragment mainFragment = this.fragment;
                TabLayout.Tab tabAt = mainFragment.getDataBinding().tabLayout.getTabAt(this.position);
                if (tabAt != null) {
                    tabAt.select();
                    break;
                }
                break;
            }
        }
    }
}
