/*
 * Runnable that scrolls the classification activity's recycler view back to its first item; it
 * keeps the activity and a mode number and does its work only when run is called.
 */
package com.ralterix.videogallery.ui.activity.classification;

// 列表回到顶部
public final class ClassificationScrollToTop implements Runnable {
    public final int mode;
    public final ClassificationActivity activity;

    public ClassificationScrollToTop(ClassificationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Each mode branch scrolls to position 0, so the mode value does not change the outcome.
        switch (this.mode) {
            case 0:
                this.activity.getBinding().recyclerView.scrollToPosition(0);
                break;
            case 1:
                this.activity.getBinding().recyclerView.scrollToPosition(0);
                break;
            default:
                this.activity.getBinding().recyclerView.scrollToPosition(0);
                break;
        }
    }
}
