/*
 * Deferred task that scrolls ChannelFragment's recyclerView back to its first item;
 * ChannelClickListener posts it after opening a filter.
 */
package com.ralterix.videogallery.ui.fragment.choose;

public final class ChannelScrollRunnable implements Runnable {
    /**
     * Picks a branch in run, but every branch, including default for out-of-range values, does the
     * same scrollToPosition(0), so the value does not change the result.
     */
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
                channelFragment.getDataBinding().recyclerView.scrollToPosition(0);
                return;
            case 1:
                channelFragment.getDataBinding().recyclerView.scrollToPosition(0);
                return;
            case 2:
                channelFragment.getDataBinding().recyclerView.scrollToPosition(0);
                return;
            case 3:
                channelFragment.getDataBinding().recyclerView.scrollToPosition(0);
                return;
            default:
                channelFragment.getDataBinding().recyclerView.scrollToPosition(0);
                return;
        }
    }
}
