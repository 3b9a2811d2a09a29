package com.ralterix.videogallery.ui.activity.classification;

import com.ralterix.videogallery.databinding.ActivityClassificationBinding;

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
        // Every mode does the same thing, so the value of mode never changes the result.
        switch (this.mode) {
            case 0:
                ((ActivityClassificationBinding) this.activity.getBinding()).recyclerView.scrollToPosition(0);
                break;
            case 1:
                ((ActivityClassificationBinding) this.activity.getBinding()).recyclerView.scrollToPosition(0);
                break;
            default:
                ((ActivityClassificationBinding) this.activity.getBinding()).recyclerView.scrollToPosition(0);
                break;
        }
    }
}
