/*
 * Receives WeChat SDK callbacks: the launching intent and any new intent are handed to the shared
 * WXApiManager handle, which calls back onReq or onResp. An authorization response with a
 * non-empty code either binds WeChat, for users whose stored login type is 1, or logs in, and the
 * activity finishes when that work reports back. A handler message scheduled three seconds after
 * each resume closes the activity unless a response cancels it first.
 */
package com.ralterix.videogallery.wxapi;

import android.content.Intent;
import android.os.Message;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.databinding.ActivityWxEntryBinding;
import com.ralterix.videogallery.net.bean.LoginResp;
import com.ralterix.videogallery.ui.activity.login.LoginAction;
import com.ralterix.videogallery.utils.UserInfoManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WXEntryActivity extends BaseActivity<WXViewModel, ActivityWxEntryBinding> implements IWXAPIEventHandler {
    /**
     * Any message finishes the activity; the only one sent here is message 1 from onResume, which
     * acts as a timeout.
     */
    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        finish();
    }

    @Override
    public final void initView() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wx_entry;
    }

    /**
     * A reused instance gets the new WeChat intent here, so it is passed to the SDK just as
     * initData does for the first intent.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IWXAPI api = WXApiManager.apiHolder.getValue().api;
        Intrinsics.checkNotNullExpressionValue(api, "mIWXAPI");
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        Intrinsics.checkNotNullParameter(baseReq, "arg0");
        baseReq.toString();
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        Intrinsics.checkNotNullParameter(baseResp, "resp");
        baseResp.toString();
        // Cancels the pending timeout so the activity stays open while the login or bind request
        // runs.
        getHandler().removeMessages(1);
        // Responses other than authorization are ignored.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            String code = resp.code;
            Intrinsics.checkNotNullExpressionValue(code, "code");
            // An empty code stops here without starting any request.
            if (code.length() <= 0) {
                return;
            }
            LoginResp userInfo = UserInfoManager.INSTANCE.getUserInfo();
            // Login type 1 takes the bind path; any other type, or no stored user info, falls
            // through to a plain login.
            if (userInfo != null && userInfo.getLogin_type() == 1) {
                WXViewModel viewModel = getViewModel();
                String code2 = resp.code;
                Intrinsics.checkNotNullExpressionValue(code2, "code");
                final Function1<Boolean, Unit> call = ok -> {
                    finish();
                    return Unit.INSTANCE;
                };
                // Binding WeChat to the visitor account; where that fails, the code logs in instead.
                final LoginAction role = new LoginAction(1, code2, viewModel, call);
                viewModel.bindWx(code2, call, role);
                return;
            }
            WXViewModel viewModel2 = getViewModel();
            String code3 = resp.code;
            Intrinsics.checkNotNullExpressionValue(code3, "code");
            // Like the bind callback, this ignores its result, so the activity finishes on success
            // or failure alike.
            Function1<Boolean, Unit> call2 = ok -> {
                finish();
                return Unit.INSTANCE;
            };
            new LoginAction(1, code3, viewModel2, call2).invoke();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removing first leaves a single pending timeout, restarted for 3000 ms each time the
        // activity resumes.
        getHandler().removeMessages(1);
        getHandler().sendEmptyMessageDelayed(1, 3000L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Cleared while stopped so the timeout cannot close the activity in the background;
        // onResume schedules it again.
        getHandler().removeMessages(1);
    }

    @Override
    public final void initData() {
        IWXAPI api = WXApiManager.apiHolder.getValue().api;
        Intrinsics.checkNotNullExpressionValue(api, "mIWXAPI");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void initDataObserver() {
    }
}
