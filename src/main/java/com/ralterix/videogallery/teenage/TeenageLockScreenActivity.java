/*
 * Shows a lock screen whose message is picked by the "type" extra and lets a guardian unlock it by
 * typing a four-character password. Typing four characters that pass
 * TeenageModeHelper.checkPassword sets the shared manager's isGuardianUnlocked flag and closes the
 * screen. The activity adds itself to the helper's listener list in initView and removes itself in
 * onDestroy, so an onLockReleased callback can also close it with a message. Back presses are
 * swallowed, so only these two paths close it.
 */
package com.ralterix.videogallery.teenage;

import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.widget.TextViewKt;

import com.gyf.immersionbar.ImmersionBar;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.databinding.ActivityTeenageLockScreenBinding;

public final class TeenageLockScreenActivity extends BaseActivity<BaseViewModel, ActivityTeenageLockScreenBinding> implements TeenageModeListener {

    /**
     * type 0: the daily limit is used up, 1: the curfew. The context may be the application.
     */
    public static void start(Context context, int type) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-activity
        // context such as the Application.
        context.startActivity(new Intent(context, TeenageLockScreenActivity.class)
                .putExtra("type", type).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_teenage_lock_screen;
    }

    @Override
    public final void initView() {
        TeenageModeHelper.addListener(this);
        TextView textView = ((ActivityTeenageLockScreenBinding) this.getDataBinding()).mustInputEt;
        // The guardian's password lets the user in until the timer locks again.
        TextViewKt.doAfterTextChanged(textView, editable -> {
            String input = String.valueOf(editable);
            // The length test runs first, so checkPassword is only called once exactly four
            // characters are in; with no stored password, any four characters unlock.
            if (input.length() == 4 && TeenageModeHelper.checkPassword(input)) {
                TeenageModeHelper.manager.isGuardianUnlocked = true;
                finish();
            }
            // doAfterTextChanged is a Kotlin function, so the Java lambda must return Unit.
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public final void initDataObserver() {
    }

    /**
     * The body is empty and does not call super, so Back cannot dismiss the lock.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This pairs with addListener in initView; without it the shared list would keep a
        // reference to the finished activity and keep calling it.
        TeenageModeHelper.removeListener(this);
    }

    @Override
    public final void onLockReleased() {
        // Before closing, it posts a message saying the restricted time period has ended.
        postStringMessage("已离开禁止使用时间段");
        finish();
    }

    @Override
    public final void initData() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // A missing extra defaults to 0 and shows the daily-limit text.
        int type = this.getIntent().getIntExtra("type", 0);
        ActivityTeenageLockScreenBinding binding = getDataBinding();
        // type 0: daily usage limit reached, otherwise: inside the forbidden time period
        String tips = type == 0 ? "您已累计观看40分钟，今日无法继续使用。如需继续使用，可由监护人输入密码。请合理安排时间。" : "您现在正在禁止使用时间段内，无法继续使用。如需继续使用，可由监护人输入密码。请合理安排时间。";
        binding.tipsTv.setText(tips);
        binding.mustInputEt.requestFocus();
        Runnable delayedTask = () -> ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(binding.mustInputEt, InputMethodManager.SHOW_IMPLICIT);
        // The keyboard is requested 500 ms after the field takes focus rather than at once;
        // SHOW_IMPLICIT leaves the system free to decline.
        binding.mustInputEt.postDelayed(delayedTask, 500);
    }

    @Override
    public final void onModeChanged(boolean isOpen) {
    }
}
