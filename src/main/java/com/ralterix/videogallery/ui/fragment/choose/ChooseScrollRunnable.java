/*
 * Deferred UI task for ChooseFragment whose index picks one of two effects: scrolling the
 * recyclerView back to its first item, or selecting the first tab of one of three TabLayouts.
 */
package com.ralterix.videogallery.ui.fragment.choose;

import com.google.android.material.tabs.TabLayout;

public final class ChooseScrollRunnable implements Runnable {
    /**
     * 0 to 4 all scroll the list to the top; 5 targets firstTabLayout, 6 secondTabLayout, and any
     * other value, negatives included, thirdTabLayout.
     */
    public final int index;
    public final ChooseFragment fragment;

    public ChooseScrollRunnable(ChooseFragment chooseFragment, int i) {
        this.index = i;
        this.fragment = chooseFragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        ChooseFragment chooseFragment = this.fragment;
        switch (i) {
            case 0:
                chooseFragment.getDataBinding().recyclerView.scrollToPosition(0);
                return;
            case 1:
                chooseFragment.getDataBinding().recyclerView.scrollToPosition(0);
                return;
            case 2:
                chooseFragment.getDataBinding().recyclerView.scrollToPosition(0);
                return;
            case 3:
                chooseFragment.getDataBinding().recyclerView.scrollToPosition(0);
                return;
            case 4:
                chooseFragment.getDataBinding().recyclerView.scrollToPosition(0);
                return;
            case 5:
                // getTabAt(0) is null when the tab layout holds no tabs, so an empty layout is
                // skipped instead of throwing. Selecting the tab notifies any listeners attached
                // to the layout.
                TabLayout.Tab tabAt = chooseFragment.getDataBinding().firstTabLayout.getTabAt(0);
                if (tabAt != null) {
                    tabAt.select();
                    return;
                }
                return;
            case 6:
                TabLayout.Tab tabAt2 = chooseFragment.getDataBinding().secondTabLayout.getTabAt(0);
                if (tabAt2 != null) {
                    tabAt2.select();
                    return;
                }
                return;
            default:
                TabLayout.Tab tabAt3 = chooseFragment.getDataBinding().thirdTabLayout.getTabAt(0);
                if (tabAt3 != null) {
                    tabAt3.select();
                    return;
                }
                return;
        }
    }
}
