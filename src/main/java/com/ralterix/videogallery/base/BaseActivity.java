/*
 * Serves as the shared base for screens that pair a data-binding layout with a ViewModel. The
 * final onCreate inflates the layout from getLayoutId, gets the ViewModel and styles the status
 * bar. It then runs the subclass hooks in a fixed order. The loading dialog and toasts are not
 * shown directly but queued on the lazily built handler. onDestroy unregisters from EventBus,
 * cancels the coroutine scope, dismisses the dialog and clears that queue. startActivityForResult
 * drops a repeat start of the same target that comes within 500 ms.
 */
package com.ralterix.videogallery.base;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.jallenia.ad.rewardvideo.Extension_ReflectKt;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.ralterix.videogallery.R;
import com.ralterix.videogallery.ui.activity.search.SearchActivity;
import com.ralterix.videogallery.utils.PackageExtensionsKt;
import com.ralterix.videogallery.widget.dialog.CustomDialog;

import android.widget.TextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends AppCompatActivity implements CoroutineScope {

    /**
     * MainScope runs on the main dispatcher and backs getCoroutineContext, so coroutines launched
     * on this activity use it and are cancelled in onDestroy.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Set in onCreate; getViewModel throws while it is still null.
     */
    public VM mViewModel;
    /**
     * Set in onCreate from the inflated layout; getDataBinding and its aliases throw while it is
     * null.
     */
    public DB mDataBinding;
    /**
     * The binding under the name the screens read it by; set together with mDataBinding.
     */
    public DB dataBinding;

    /**
     * Not evaluated until getHandler is first called; every post and the queue clearing in
     * onDestroy go through the handler it yields.
     */
    public final Lazy handlerLazy;
    /**
     * Uptime in milliseconds and target of the last start that had a target, read by
     * startActivityForResult to drop quick repeats.
     */
    public long lastStartTime;
    public String lastClassName;


    /**
     * Built on the first postMessage and reused after that; it is dismissed only by
     * postActivityMessage and onDestroy.
     */
    public CustomDialog dialog;

    public BaseActivity() {
        // 创建的懒加载对象未被保存
        LazyKt.lazy(new BaseActivityAction(this, 1));
        // Only the recipe is stored here, so no handler exists yet; onDestroy's getHandler call
        // may be the first to build it.
        handlerLazy = LazyKt.lazy(new BaseActivityAction(this, 0));
    }

    /**
     * 处理消息，由子类按需重写
     */
    public void handleMessage(Message msg) {
    }

    /**
     * The message is posted to the handler rather than shown at once, so it runs after anything
     * already queued, such as an earlier dismiss.
     */
    public final void postMessage(String message) {
        getHandler().post(() -> {
            // Shows the loading dialog, with the message when there is one.
            if (dialog == null) {
                // Built once; a second call with new text reuses this dialog and only swaps the
                // text.
                dialog = new CustomDialog(this);
                dialog.setContentView(R.layout.dialog_loading);
            }
            ((TextView) dialog.findViewById(R.id.dialog_loading_text)).setText(message);
            // While the activity is finishing the text is still updated, but show is skipped, so
            // no dialog window opens on a closing screen.
            if (!isFinishing()) {
                dialog.show();
            }
        });
    }

    /**
     * Posted like postMessage, so the toast keeps its place in the same queue and is dropped if
     * onDestroy clears the queue first.
     */
    public final void postStringMessage(String message) {
        getHandler().post(() -> ToastUtils.show(message));
    }

    /**
     * Makes the activity itself a CoroutineScope over the MainScope context; onDestroy cancels
     * through it.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /**
     * 设置布局id
     */
    public abstract int getLayoutId();

    /**
     * 监听data
     */
    public abstract void initDataObserver();

    /**
     * 初始化数据
     */
    public void initData() {
    }

    /**
     * Pins the font scale to 1.0 on every lookup so the system text-size setting does not resize
     * the layouts. A user scale of 1.3 is rewritten to 1.0 and the resources are updated with the
     * current display metrics; at 1.0 nothing is touched.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f) {//非默认值
            config.fontScale = 1.0f;
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
        return res;
    }

    /**
     * 初始化控件
     */
    public void initView() {
    }

    /**
     * Final, so every subclass gets the same order: the binding and ViewModel are both set before
     * any hook runs, which lets hooks call getDataBinding and getViewModel without the
     * uninitialized-property exception.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        dataBinding = mDataBinding;
        // Makes LiveData used in layout expressions follow this activity's lifecycle.
        mDataBinding.setLifecycleOwner(this);

        mViewModel = new ViewModelProvider(this).get(Extension_ReflectKt.getClazz(this));

        // 初始化状态栏颜色
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // Dark status-bar icons unless either package check returns true.
        immersionBar.statusBarDarkFont(!PackageExtensionsKt.isBtFilm() && !PackageExtensionsKt.isHappyFilm());
        immersionBar.init();

        // 初始化数据
        initData();
        initView();
        initViews();
        setListeners();
        initListener();
        initDataObserver();
        // Only SearchActivity registers with EventBus, and the isRegistered check keeps it from
        // registering twice.
        if (this instanceof SearchActivity) {
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Checks registration rather than the type, so any instance that registered is
        // unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Here this is the scope, so this cancels the MainScope job and every coroutine launched
        // from the activity.
        CoroutineScopeKt.cancel(this, null);
        // Dismissed at once: a posted dismiss would be dropped by the next line.
        if (dialog != null) {
            dialog.dismiss();
        }
        // A null token removes every pending callback and message, so a queued show, dismiss or
        // toast never runs on the destroyed activity.
        getHandler().removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final Handler getHandler() {
        return (Handler) handlerLazy.getValue();
    }

    /**
     * A target is the component class name, or the action when no component is set. Intents with
     * neither always pass and leave the stored values unchanged, and a different target is never
     * blocked.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        boolean canFire = true;
        String className = null;

        final ComponentName componentName = intent.getComponent();
        if (componentName != null) {
            className = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            className = intent.getAction();
        }

        if (className != null) {
            // Example: a start of the same class at uptime 10000 and again at 10300 drops the
            // second, since 10000 >= 10300 - 500.
            if (className.equals(this.lastClassName) && this.lastStartTime >= SystemClock.uptimeMillis() - 500) {
                canFire = false;
            }

            // These are updated even for a dropped start, so taps under 500 ms apart keep
            // extending the block: starts at 10000, 10400 and 10800 fire only the first.
            this.lastClassName = className;
            this.lastStartTime = SystemClock.uptimeMillis();
        }

        // 跳转频率 500 毫秒. 超出则放行, 否则拒绝.
        if (canFire) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    /**
     * The intrinsic call always throws UninitializedPropertyAccessException, so the throw null
     * after it only closes the branch.
     */
    public final VM getViewModel() {
        VM baseViewModel = mViewModel;
        if (baseViewModel != null) {
            return baseViewModel;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
    }

    /**
     * Dismissing through the handler puts this after any queued postMessage show; with no dialog
     * yet nothing happens, and the dialog object is kept for reuse.
     */
    public final void postActivityMessage() {
        getHandler().post(() -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Closes the loading dialog, as postActivityMessage does.
     */
    public final void finishLoading() {
        postActivityMessage();
    }

    /**
     * The cast to T is unchecked, so a T that does not match the layout's binding fails with
     * ClassCastException where the caller uses the result, not here.
     */
    public final <T extends ViewDataBinding> T getDataBinding() {
        DB viewDataBinding = mDataBinding;
        if (viewDataBinding != null) {
            return (T) viewDataBinding;
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    /**
     * 初始化控件 (second hook, run after initView)
     */
    public void initViews() {
    }

    /**
     * 设置监听
     */
    public void setListeners() {
    }

    public void initListener() {
    }

    /**
     * The binding under the names the screens use.
     */
    public final DB getBinding() {
        return getDataBinding();
    }

    /**
     * Same object and same exception as getDataBinding.
     */
    public final DB getMDataBind() {
        return getDataBinding();
    }

    public final DB getMDatabind() {
        return getDataBinding();
    }

    public static final int defaultValue = 0;
}
