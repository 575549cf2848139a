/*
 * Lazily creates one shared instance; its reward handler does nothing beyond writing a debug line
 * through LoggerUtil.
 */
package com.evlenor.common.service;

import com.evlenor.utils.futils.LoggerUtil;

public class SDKManager {
    private static SDKManager sdkManager = null;

    public static SDKManager getInstance() {
        if (sdkManager == null) {
            sdkManager = new SDKManager();
        }
        return sdkManager;
    }

    /** 激励广告观看完成,发放奖励 */
    public void onRewardAd() {
        LoggerUtil.d("激励广告奖励已发放");
    }
}
