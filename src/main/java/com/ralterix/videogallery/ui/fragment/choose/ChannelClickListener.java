/*
 * Handles taps on the four filter controls of ChannelFragment, with caseIndex picking which one. A
 * tap either opens a filter through showFilter, passing a ChannelFilterAction tagged 1 to 4. Or,
 * when mustSelectAny is visible and that same filter is already current, it hides mustSelectAny
 * and calls selectFilter(-1). For the second, third and fourth controls it also posts a
 * ChannelScrollRunnable on that filter's view, so the fragment's list goes back to the top half a
 * second later.
 */
package com.ralterix.videogallery.ui.fragment.choose;

import android.view.View;


public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelFragment fragment;
    /**
     * 0, 1 and 2 pick the first three filters; any other value falls to the default branch and
     * acts as the fourth.
     */
    public final int caseIndex;

    public ChannelClickListener(ChannelFragment channelFragment, int i2) {
        this.caseIndex = i2;
        this.fragment = channelFragment;
    }

    // Tapping the filter that is already open while mustSelectAny shows closes it; otherwise the filter is shown.
    @Override
    public final void onClick(View view) {
        int index = this.caseIndex;
        ChannelFragment channelFragment = this.fragment;
        switch (index) {
            case 0:
                // checkNotNullExpressionValue throws if the binding gives no mustSelectAny view,
                // before any visibility is read.
                View selectView0 = channelFragment.getDataBinding().mustSelectAny;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectView0, "mustSelectAny");
                boolean visible0 = selectView0.getVisibility() == View.VISIBLE;
                // The first filter is fixed at index 0, while the other three read their index
                // from the fragment at tap time.
                if (!visible0 || channelFragment.currentFilterIndex != 0) {
                    channelFragment.showFilter(0, new ChannelFilterAction(channelFragment, 1));
                    return;
                }
                channelFragment.getDataBinding().mustSelectAny.setVisibility(View.GONE);
                channelFragment.selectFilter(-1);
                return;
            case 1:
                View selectView1 = channelFragment.getDataBinding().mustSelectAny;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectView1, "mustSelectAny");
                boolean visible1 = selectView1.getVisibility() == View.VISIBLE;
                int filterIndex1 = channelFragment.secondFilterIndex;
                // Example: if mustSelectAny is visible and currentFilterIndex equals
                // secondFilterIndex, this branch is skipped and the filter closes; if either is
                // false, the filter is shown.
                if (!visible1 || channelFragment.currentFilterIndex != filterIndex1) {
                    channelFragment.showFilter(filterIndex1, new ChannelFilterAction(channelFragment, 2));
                    // The scroll is queued to run 500 ms later through secondFilterView on the UI
                    // thread, not at once; the first filter posts no such scroll.
                    channelFragment.getDataBinding().secondFilterView.postDelayed(new ChannelScrollRunnable(channelFragment, 0), 500L);
                    return;
                }
                channelFragment.getDataBinding().mustSelectAny.setVisibility(View.GONE);
                channelFragment.selectFilter(-1);
                return;
            case 2:
                View selectView2 = channelFragment.getDataBinding().mustSelectAny;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectView2, "mustSelectAny");
                boolean visible2 = selectView2.getVisibility() == View.VISIBLE;
                int filterIndex2 = channelFragment.thirdFilterIndex;
                if (!visible2 || channelFragment.currentFilterIndex != filterIndex2) {
                    channelFragment.showFilter(filterIndex2, new ChannelFilterAction(channelFragment, 3));
                    channelFragment.getDataBinding().thirdFilterView.postDelayed(new ChannelScrollRunnable(channelFragment, 1), 500L);
                    return;
                }
                channelFragment.getDataBinding().mustSelectAny.setVisibility(View.GONE);
                channelFragment.selectFilter(-1);
                return;
            default:
                View selectView3 = channelFragment.getDataBinding().mustSelectAny;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectView3, "mustSelectAny");
                boolean visible3 = selectView3.getVisibility() == View.VISIBLE;
                int filterIndex3 = channelFragment.fourthFilterIndex;
                if (!visible3 || channelFragment.currentFilterIndex != filterIndex3) {
                    channelFragment.showFilter(filterIndex3, new ChannelFilterAction(channelFragment, 4));
                    channelFragment.getDataBinding().fourthFilterView.postDelayed(new ChannelScrollRunnable(channelFragment, 2), 500L);
                    return;
                }
                channelFragment.getDataBinding().mustSelectAny.setVisibility(View.GONE);
                channelFragment.selectFilter(-1);
                return;
        }
    }
}
