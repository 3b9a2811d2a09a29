package com.ralterix.videogallery.wxapi;

import android.content.Intent;
import android.os.Message;

import com.ralterix.videogallery.R;
import com.ralterix.videogallery.base.BaseActivity;
import com.ralterix.videogallery.base.BaseViewModel;
import com.ralterix.videogallery.databinding.ActivityWxEntryBinding;
import com.ralterix.videogallery.net.bean.LoginResp;
import com.ralterix.videogallery.ui.activity.login.LoginCodeAction;
import com.ralterix.videogallery.utils.UserInfoManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Receives WeChat callbacks for login or binding, and closes itself after a short wait if no
 * response arrives.
 */
public final class WXEntryActivity extends BaseActivity<WXViewModel, ActivityWxEntryBinding> implements IWXAPIEventHandler {
    /**
     * Any handler message closes the activity; message 1, the timeout, is the only one posted
     * here.
     */
    @Override
    public final void handleMessage(Message message) {
        kotlin.collections.builders.u3007O8.〇oO00O(message, "msg");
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
     * A reused instance gets its callback intent here; the first intent is handled in initData.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IWXAPI api = ((WXApiManager) WXApiManager.apiHolder.getValue()).api;
        kotlin.collections.builders.u3007O8.〇O8O00oo〇(api, "mIWXAPI");
        api.handleIntent(intent, this);
    }

    @Override
    public final void onReq(BaseReq baseReq) {
        kotlin.collections.builders.u3007O8.〇oO00O(baseReq, "arg0");
        // Requests from WeChat are not acted on.
        baseReq.toString();
    }

    @Override
    public final void onResp(BaseResp baseResp) {
        kotlin.collections.builders.u3007O8.〇oO00O(baseResp, "resp");
        baseResp.toString();
        // A response arrived, so the pending close is cancelled while the follow-up request runs.
        getHandler().removeMessages(1);
        // Only type 1 is handled, read as a SendAuth.Resp; other types are ignored.
        if (baseResp.getType() == 1) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            String code = resp.code;
            kotlin.collections.builders.u3007O8.〇O8O00oo〇(code, "code");
            // An empty code sends no request.
            if (code.length() <= 0) {
                return;
            }
            LoginResp userInfo = UserInfoManager.INSTANCE.getUserInfo();
            // A stored user with login type 1 sends the code through the bind request; everyone
            // else, including no stored user, goes through the login request.
            if (userInfo != null && userInfo.getLogin_type() == 1) {
                BaseViewModel viewModel = getViewModel();
                String code2 = resp.code;
                kotlin.collections.builders.u3007O8.〇O8O00oo〇(code2, "code");
                final ResultCallback call = new ResultCallback(this, 0);
                final LoginCodeAction role = new LoginCodeAction(1, code2, viewModel, call);
                viewModel.launchRequest(new BindRequestBlock(null), new BindSuccessBlock(false, role, null), new BindErrorBlock(role, null));
                return;
            }
            BaseViewModel viewModel2 = getViewModel();
            String code3 = resp.code;
            kotlin.collections.builders.u3007O8.〇O8O00oo〇(code3, "code");
            ResultCallback call2 = new ResultCallback(this, 1);
            viewModel2.launchRequest(new LoginRequestBlock(code3, null), new LoginSuccessBlock(call2, null), new LoginErrorBlock(call2, null));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removing first keeps a single timeout pending across repeated resumes; it fires 3000 ms
        // later unless a response cancels it.
        getHandler().removeMessages(1);
        getHandler().sendEmptyMessageDelayed(1, 3000L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // A stopped activity must not be finished by a leftover timeout.
        getHandler().removeMessages(1);
    }

    @Override
    public final void initData() {
        IWXAPI api = ((WXApiManager) WXApiManager.apiHolder.getValue()).api;
        kotlin.collections.builders.u3007O8.〇O8O00oo〇(api, "mIWXAPI");
        api.handleIntent(getIntent(), this);
    }

    @Override
    public final void initDataObserver() {
    }
}
