/*
 * Declares the callbacks a feed-ad listener receives, extends SQICommonAdListener, and supplies
 * default bodies as static methods in DefaultImpls that take the listener as their first argument.
 * The click, load-fail, show, dislike and render-fail defaults do nothing; onRenderSuccess and
 * onSingleLoaded only reject a null view or ad; the peek, before-request and exceed-limit defaults
 * pass straight to SQICommonAdListener.DefaultImpls.
 */
package com.jallenia.startover_lib.base;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import kotlin.jvm.internal.Intrinsics;

public interface SQFeedAdListener extends SQICommonAdListener {

    public final class DefaultImpls {
        public static void onAdPeekFromPool(SQFeedAdListener listener) {
            SQICommonAdListener.DefaultImpls.onAdPeekFromPool(listener);
        }

        public static void onAdClick(SQFeedAdListener listener) {
        }

        public static void onAdLoadedFail(SQFeedAdListener listener) {
        }

        public static void onAdShow(SQFeedAdListener listener) {
        }

        public static void onBeforeAdRequest(SQFeedAdListener listener, int i) {
            SQICommonAdListener.DefaultImpls.onBeforeAdRequest(listener, i);
        }

        public static void onDislike(SQFeedAdListener listener) {
        }

        public static void onRenderFail(SQFeedAdListener listener, View view) {
        }

        /**
         * Throws when adView is null; none of these defaults checks the listener argument itself.
         */
        public static void onRenderSuccess(SQFeedAdListener listener, View adView) {
            Intrinsics.checkNotNullParameter(adView, "adView");
        }

        public static void onRequestExceedLimit(SQFeedAdListener listener, int i) {
            SQICommonAdListener.DefaultImpls.onRequestExceedLimit(listener, i);
        }

        public static void onSingleLoaded(SQFeedAdListener listener, TTFeedAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
        }
    }

    void onAdClick();

    void onAdLoadedFail();

    void onAdShow();

    void onDislike();

    void onRenderFail(View view);

    void onRenderSuccess(View view);

    void onSingleLoaded(TTFeedAd ad);
}
