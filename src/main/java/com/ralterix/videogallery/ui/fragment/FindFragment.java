/*
 * Builds a two-page screen with a tab strip over a ViewPager2. initView creates the choose and
 * rating child fragments and adds one tab per title. It then wires tab-selection and page-change
 * listeners that both refer back to this fragment, and attaches the pager adapter last. initData
 * only hooks up the action button, while initListener and lazyLoad do nothing.
 */
package com.ralterix.videogallery.ui.fragment;

import android.os.Bundle;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseFragment;
import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.databinding.FragmentFindBinding;
import com.ralterix.videogallery.dialog.MultiActionLambda;
import com.ralterix.videogallery.ui.fragment.choose.ChooseFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class FindFragment extends BaseFragment<BaseViewModel, FragmentFindBinding> {

    /**
     * Set to 0 by the static block below and never changed afterwards.
     */
    public static final int defaultTab;

    static {
        defaultTab = 0;
    }

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public final void initData() {
        // Each click builds a fresh MultiActionLambda from the argument 2 and the host activity,
        // then invokes it with the tapped view.
        getDataBinding().actionButton.setOnClickListener(v -> new MultiActionLambda(2, requireActivity()).invoke(v));
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public final void initView() {
        // Both child fragments receive an empty argument bundle.
        Bundle chooseArgs = new Bundle();
        ChooseFragment chooseFragment = new ChooseFragment();
        chooseFragment.setArguments(chooseArgs);
        Bundle ratingArgs = new Bundle();
        RatingFragment ratingFragment = new RatingFragment();
        ratingFragment.setArguments(ratingArgs);
        ArrayList fragments = CollectionsKt.arrayListOf(new BaseFragment[]{
                chooseFragment,
                ratingFragment
        });
        // Titles pair with fragments by index: the first tab heads ChooseFragment and the second
        // heads RatingFragment. The loop bound of 2 matches the length of both arrays.
        String[] titles = {"发现", "榜单"};
        for (int i = 0; i < 2; i++) {
            String title = titles[i];
            TabLayout.Tab newTab = getDataBinding().tabLayout.newTab();
            newTab.setText(title);
            getDataBinding().tabLayout.addTab(newTab);
        }

        FindPagerAdapter pagerAdapter = new FindPagerAdapter(this, fragments);

        getDataBinding().tabLayout.addOnTabSelectedListener(new FindTabSelectedListener(this));
        // A limit equal to the page count, here 2, keeps the non-visible page alive instead of
        // recreating it on each swipe.
        getDataBinding().viewPager.setOffscreenPageLimit(fragments.size());
        getDataBinding().viewPager.registerOnPageChangeCallback(new FindPageChangeCallback(this));
        // The adapter is set only after the tabs and both listeners are in place.
        getDataBinding().viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public final void lazyLoad() {
    }
}
