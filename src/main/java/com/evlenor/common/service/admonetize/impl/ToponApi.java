/*
 * Adapts the ad SDK's rewarded-video API to the app's QxRewardVideoAd and QxAdRewardVideoListener
 * interfaces. initSDK sets personalized-ad status and initializes ATSDK once per process with the
 * app ID and key from LocalConfig, and initAcSDK then starts it once. CreateRewardVideoAd builds
 * one ATRewardVideoAd and its wrapper for each new activity, and each later call from it gets that
 * wrapper. The wrapper's load, show and isReady all act on the mRewardVideoAd field, which loadAd
 * also uses, so CreateRewardVideoAd must run before loadAd.
 */
package com.evlenor.common.service.admonetize.impl;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.evlenor.common.LocalConfig;
import com.evlenor.common.model.User;
import com.evlenor.common.service.SDKManager;
import com.evlenor.common.service.admonetize.AdMonetizeOberver;
import com.evlenor.common.service.admonetize.QxAdRewardVideoListener;
import com.evlenor.common.service.admonetize.QxRewardVideoAd;
import com.evlenor.utils.futils.LoggerUtil;

import java.util.HashMap;
import java.util.Map;

public class ToponApi implements AdMonetizeOberver {
    private static final String TAG = ToponApi.class.getSimpleName();
    ATRewardVideoAd mRewardVideoAd;
    QxRewardVideoAd qxRewardVideoAd;
    Activity mActivity;
    /**
     * These are static, so the early-return guards hold across every ToponApi instance in the
     * process.
     */
    public static boolean isInitialized = false;
    public static boolean isStarted = false;

    public void initSDK(Context context) {
        LoggerUtil.d("初始化广告平台");
        if (isInitialized) {
            return;
        } else {
            // With an empty app ID the method returns without setting the flag, so a later call
            // tries again.
            if (TextUtils.isEmpty(LocalConfig.TOPON_APPID)) {
                LoggerUtil.d("无广告变现模块");
                return;
            }
        }


        isInitialized = true;
        ATSDK.setPersonalizedAdStatus(1);
        ATSDK.init(context, LocalConfig.TOPON_APPID, LocalConfig.TOPON_APPKEY);
        LoggerUtil.d("初始化广告平台完成");

    }

    public void initAcSDK(Context context) {
        if (isStarted) {
            return;
        }
        isStarted = true;
        ATSDK.start();

    }

    public void openTestUI(Context context) {
    }
    public void loadAd() {
        mRewardVideoAd.load();
    }

    @Override
    public QxRewardVideoAd CreateRewardVideoAd(final Activity activity, final QxAdRewardVideoListener qxAdRewardVideoListener) {
        // A call from another activity builds a new wrapper, so the ad shows there and reports to
        // that call's listener.
        if (qxRewardVideoAd == null || activity != mActivity) {
            mActivity = activity;
            qxRewardVideoAd = new QxRewardVideoAd() {
                @Override
                public void load(Context context) {
                    // In the normal flow the field was already set when the wrapper was created,
                    // so this branch is skipped and the listener registered below stays attached.
                    if (mRewardVideoAd == null) {
                        mRewardVideoAd = new ATRewardVideoAd(activity, "YOUR_TOPON_PLACEMENT_ID");
                    }
                    LoggerUtil.d("加载广告设置");
                    // The User singleton's id and name go with each load as local extras, and the
                    // play-start callback logs them back from ATAdInfo.
                    Map<String, Object> localSetting = new HashMap<>();
                    localSetting.put("user_id", User.getInstance().userId);
                    localSetting.put("user_custom_data", User.getInstance().userName);
                    mRewardVideoAd.setLocalExtra(localSetting);
                    LoggerUtil.d("开始加载广告");
                    mRewardVideoAd.load();
                }

                @Override
                public void show(String s, String s1) {

                }

                @Override
                public void show() {
                    // The scenario is entered on every show call before the readiness check, even
                    // when nothing ends up being shown.
                    ATRewardVideoAd.entryAdScenario("YOUR_TOPON_PLACEMENT_ID", null);
                    if (mRewardVideoAd.isAdReady()) {
                        mRewardVideoAd.show(activity, (String) null);
                    }
                }

                @Override
                public boolean isReady(String s) {
                    return false;
                }

                @Override
                public boolean isReady() {
                    return mRewardVideoAd.isAdReady();
                }
            };
            // Creating the ad object here, outside the wrapper, means isReady and show have an
            // object to query even before load is called.
            mRewardVideoAd = new ATRewardVideoAd(activity, "YOUR_TOPON_PLACEMENT_ID");
            mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    LoggerUtil.d("激励广告加载完成");
                }

                @Override
                public void onRewardedVideoAdFailed(AdError adError) {
                    Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());
                    // Load failures and play failures both pass the SDK's error code and full
                    // error text to the caller's onAdFailed.
                    qxAdRewardVideoListener.onAdFailed(adError.getCode(), adError.getFullErrorInfo());
                }

                @Override
                public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                    // A new load starts as soon as playback begins, so a fresh ad is being fetched
                    // for the next show.
                    mRewardVideoAd.load();
                    LoggerUtil.d(atAdInfo.getLocalExtra().toString());
                }

                @Override
                public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {

                }

                @Override
                public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                    Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());
                    qxAdRewardVideoListener.onAdFailed(adError.getCode(), adError.getFullErrorInfo());
                }

                @Override
                public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

                }

                @Override
                public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {

                }

                @Override
                public void onReward(ATAdInfo atAdInfo) {
                    // The reward goes to SDKManager, not to the caller's listener.
                    SDKManager.getInstance().onRewardAd();
                }
            });
        }
        return qxRewardVideoAd;
    }
}
