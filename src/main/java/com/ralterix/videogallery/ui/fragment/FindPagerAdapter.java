/*
 * Serves a fixed, prebuilt list of fragments to the ViewPager2 hosted by FindFragment, taking the
 * page count from the list size.
 */
package com.ralterix.videogallery.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FindPagerAdapter extends FragmentStateAdapter {

    public final ArrayList fragments;

    public FindPagerAdapter(FindFragment fragment, ArrayList fragments) {
        super(fragment);
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance at that position rather than creating a new one, so each
        // element must be a Fragment for the cast to succeed.
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
