/*
 * Handles taps on the home screen's mode buttons. Each selector owns one counter field on
 * HomeFragment, advances it and asks the fragment to refresh the section tied to that selector.
 * Because the counters live on the fragment, they persist across clicks and are shared by every
 * listener built for the same fragment.
 */
package com.ralterix.videogallery.ui.fragment;

import android.view.View;

public final class HomeModeClickListener implements View.OnClickListener {
    /**
     * Values 0, 1 and 2 pick their own counter and section; any other value uses adLoadCount and
     * refreshes section 4, so section number 3 is never requested.
     */
    public final int selector;
    public final HomeFragment fragment;

    public HomeModeClickListener(HomeFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    // Each variant steps its counter through 0, 1, 2 and refreshes the matching section.
    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        switch (this.selector) {
            case 0: {
                int scrollIndex = HomeFragment.initialScrollIndex;
                int current = fragment.sectionIndex;
                // Wrap rule: 0 becomes 1, 1 becomes 2 and 2 returns to 0; a value already above 2
                // is incremented rather than wrapped.
                if (current == 2) {
                    fragment.sectionIndex = 0;
                } else {
                    fragment.sectionIndex = current + 1;
                }
                // The refresh receives the counter after it has been updated, so a click that
                // starts at 2 refreshes section 0 with index 0.
                fragment.refreshSectionAdapter(0, fragment.sectionIndex);
                return;
            }
            case 1: {
                int scrollIndex = HomeFragment.initialScrollIndex;
                int current = fragment.refreshCount;
                if (current == 2) {
                    fragment.refreshCount = 0;
                } else {
                    fragment.refreshCount = current + 1;
                }
                fragment.refreshSectionAdapter(1, fragment.refreshCount);
                return;
            }
            case 2: {
                int scrollIndex = HomeFragment.initialScrollIndex;
                int current = fragment.adLoadIndex;
                if (current == 2) {
                    fragment.adLoadIndex = 0;
                } else {
                    fragment.adLoadIndex = current + 1;
                }
                fragment.refreshSectionAdapter(2, fragment.adLoadIndex);
                return;
            }
            default: {
                int scrollIndex = HomeFragment.initialScrollIndex;
                int current = fragment.adLoadCount;
                if (current == 2) {
                    fragment.adLoadCount = 0;
                } else {
                    fragment.adLoadCount = current + 1;
                }
                // The shared default branch refreshes section 4 with the updated adLoadCount,
                // cycling it the same way as the other counters.
                fragment.refreshSectionAdapter(4, fragment.adLoadCount);
                return;
            }
        }
    }
}
