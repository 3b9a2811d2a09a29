package com.ralterix.videogallery.ui.fragment.choose;

import com.ralterix.videogallery.databinding.FragmentChannelBinding;

/**
 * Every index, including values outside 0 to 3, does the same thing: it scrolls the fragment's
 * recyclerView back to position 0. ChannelClickListener posts indexes 0 to 2 500 ms after showing
 * a filter.
 */
public final class ChannelScrollRunnable implements Runnable {
    public final int index;
    public final ChannelFragment fragment;

    public ChannelScrollRunnable(ChannelFragment channelFragment, int i) {
        this.index = i;
        this.fragment = channelFragment;
    }

    @Override
    public final void run() {
        int i = this.index;
        ChannelFragment channelFragment = this.fragment;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelFragment, "this$0");
                ((FragmentChannelBinding) channelFragment.getDataBinding()).recyclerView.scrollToPosition(0);
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelFragment, "this$0");
                ((FragmentChannelBinding) channelFragment.getDataBinding()).recyclerView.scrollToPosition(0);
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelFragment, "this$0");
                ((FragmentChannelBinding) channelFragment.getDataBinding()).recyclerView.scrollToPosition(0);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelFragment, "this$0");
                ((FragmentChannelBinding) channelFragment.getDataBinding()).recyclerView.scrollToPosition(0);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(channelFragment, "this$0");
                ((FragmentChannelBinding) channelFragment.getDataBinding()).recyclerView.scrollToPosition(0);
                return;
        }
    }
}
