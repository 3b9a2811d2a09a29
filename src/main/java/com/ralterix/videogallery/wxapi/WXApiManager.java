/*
 * Holds one WeChat SDK handle, created and registered with the app id when the shared instance is
 * first used. It starts WeChat login by sending an authorization request when WeChat is installed.
 */
package com.ralterix.videogallery.wxapi;

import android.app.Application;

import com.hjq.toast.ToastUtils;
import com.ralterix.videogallery.App;
import com.ralterix.videogallery.ui.activity.personal.DefaultCallbacks;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WXApiManager {
    // Shared instance, created on first access
    public static final Lazy<WXApiManager> apiHolder = LazyKt.lazy(DefaultCallbacks.WX_API_MANAGER_FACTORY);
    public final IWXAPI api;

    /**
     * App.instance must be set first; otherwise construction fails with an uninitialized-property
     * exception.
     */
    public WXApiManager() {
        Application application = App.instance;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        this.api = WXAPIFactory.createWXAPI(application, "YOUR_WECHAT_APP_ID", true);
        this.api.registerApp("YOUR_WECHAT_APP_ID");
    }

    public final void sendAuthRequest(String requestId) {
        IWXAPI api = this.api;
        // Without WeChat installed, no request is sent and only a toast is shown; otherwise
        // requestId travels as the request state.
        if (api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = requestId;
            api.sendReq(req);
        } else {
            ToastUtils.show("您尚未安装微信");
        }
    }
}
