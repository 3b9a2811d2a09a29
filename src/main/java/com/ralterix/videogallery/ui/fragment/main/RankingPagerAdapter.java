/*
 * Feeds ViewPager2 pages from a list of ready-made fragments, for a RankingFragment host; the page
 * count is the list size.
 */
package com.ralterix.videogallery.ui.fragment.main;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class RankingPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public RankingPagerAdapter(RankingFragment fragment, ArrayList fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public final Fragment createFragment(int position) {
        // Returns the instance already stored at this position rather than building a new one. An
        // element that is not a Fragment would fail the cast.
        Object obj = this.fragments.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        return (Fragment) obj;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
