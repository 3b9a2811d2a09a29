/*
 * Supplies the ViewPager2 inside RatingFragment with pages from a prebuilt fragment list, one page
 * per element.
 */
package com.ralterix.videogallery.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class RatingPagerAdapter extends FragmentStateAdapter {
    public final ArrayList fragments;

    public RatingPagerAdapter(RatingFragment fragment, ArrayList fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Hands back the existing instance at the requested position, so each page reuses the
        // fragment already placed in the list.
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

}
