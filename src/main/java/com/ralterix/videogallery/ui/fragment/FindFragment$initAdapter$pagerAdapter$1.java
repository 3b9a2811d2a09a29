package com.ralterix.videogallery.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * Serves the list it was given by position. The list is kept, not copied, so later changes to it
 * show in the pager.
 */
public final class FindFragment$initAdapter$pagerAdapter$1 extends FragmentStateAdapter {

    public final ArrayList fragments;

    public FindFragment$initAdapter$pagerAdapter$1(FindFragment fragment, ArrayList arrayList) {
        super(fragment);
        this.fragments = arrayList;
    }

    @Override
    public final Fragment createFragment(int i) {
        // Position must lie in 0..size-1. The same instance is returned every time instead of a
        // new one.
        Object obj = fragments.get(i);
        return (Fragment) obj;

    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}
