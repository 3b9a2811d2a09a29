package com.ralterix.videogallery.teenage;

import android.widget.TextView;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.databinding.ActivityTeenageLockScreenBinding;

public final class TeenageLockScreenActivity extends BaseActivity<BaseViewModel, ActivityTeenageLockScreenBinding> implements TeenageModeListener {

    public static final com.hjq.toast.OOu30078 toastConfig;

    static {
        toastConfig = new com.hjq.toast.OOu30078(21, 0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_teenage_lock_screen;
    }

    @Override
    public final void initView() {
        // Registered here and removed in onDestroy, so the shared listener list never outlives
        // this screen.
        TeenageModeHelper.addListener(this);
        TextView textView = ((ActivityTeenageLockScreenBinding) this.getDataBinding()).mustInputEt;
        textView.addTextChangedListener(new com.allen.library.u3007o0u3007o0(this, 1));
    }

    @Override
    public final void initDataObserver() {
    }

    /**
     * Empty without calling super, so the back key never closes the lock screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Without this removal the static manager's list would keep a finished activity.
        TeenageModeHelper.removeListener((TeenageModeListener) this);
    }

    /**
     * Leaving the lock state is the only path here that closes this screen.
     */
    @Override
    public final void onLockReleased() {
        postStringMessage("已离开禁止使用时间段");
        finish();
    }

    @Override
    public final void initData() {
        com.gyf.immersionbar.u3007u3007 immersionBar = com.gyf.immersionbar.u3007u3007.OO〇8(this);
        immersionBar.〇〇(true);
        immersionBar.〇o0〇o0();
        // A missing extra gives 0, so the daily-limit text is the default.
        int type = this.getIntent().getIntExtra("type", 0);
        ActivityTeenageLockScreenBinding activityTeenageLockScreenBinding = (ActivityTeenageLockScreenBinding) this.getDataBinding();
        // type 0: daily usage limit reached, otherwise: inside the forbidden time period
        String s = type == 0 ? "您已累计观看40分钟，今日无法继续使用。如需继续使用，可由监护人输入密码。请合理安排时间。" : "您现在正在禁止使用时间段内，无法继续使用。如需继续使用，可由监护人输入密码。请合理安排时间。";
        activityTeenageLockScreenBinding.tipsTv.setText(s);
        ((ActivityTeenageLockScreenBinding) this.getDataBinding()).mustInputEt.requestFocus();
        ActivityTeenageLockScreenBinding activityTeenageLockScreenBinding2 = (ActivityTeenageLockScreenBinding) this.getDataBinding();
        androidx.activity.O8u3007oO8u300788 delayedTask = new androidx.activity.O8u3007oO8u300788(9, this);
        // Runs 500 ms after focus was requested on the input field.
        activityTeenageLockScreenBinding2.mustInputEt.postDelayed(delayedTask, 500);
    }

    @Override
    public final void onModeChanged(boolean isOpen) {
    }
}
