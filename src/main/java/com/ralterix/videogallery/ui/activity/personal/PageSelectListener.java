package com.ralterix.videogallery.ui.activity.personal;

public final class PageSelectListener implements com.bigkoo.pickerview.listener.u3007O8 {
    public final PersonalActivity activity;
    public PageSelectListener(PersonalActivity personalActivity) {
        this.activity = personalActivity;
    }
    @Override
    public final void O8〇oO8〇88(int i, int i2) {
        PersonalActivity personalActivity = this.activity;
        kotlin.collections.builders.u3007O8.〇oO00O(personalActivity, "this$0");
        // The picker index i is zero-based, so index 0 is sent as "1". Mask 30 (2+4+8+16) sets
        // str2 and str3 to null and uses both default profile callbacks.
        PersonalViewModel.requestPage$default((PersonalViewModel) personalActivity.getViewModel(), String.valueOf(i + 1), null, null, 30);
    }
}
