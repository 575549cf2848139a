/*
 * One callback that receives a rewarded-video failure as a code and a message.
 */
package com.evlenor.common.service.admonetize;

/**
 * 激励视频广告回调
 */
public interface QxAdRewardVideoListener {
    void onAdFailed(String code, String message);
}
