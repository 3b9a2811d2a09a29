package com.ralterix.videogallery.ui.activity.personal;

public final class PageSelectListener implements com.bigkoo.pickerview.listener.OnOptionsSelectListener {
    public final PersonalActivity activity;
    public PageSelectListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }
    @Override
    public final void onOptionsSelect(int i, int i2, int i3, android.view.View v) {
        PersonalActivity personalActivity = this.activity;
        // The picker index i is zero-based, so index 0 is sent as "1". Mask 30 (2+4+8+16) sets
        // birthday and areaCodes to null and uses both default profile callbacks.
        PersonalViewModel.requestPage$default(personalActivity.getViewModel(), String.valueOf(i + 1), null, null, 30);
    }
}
