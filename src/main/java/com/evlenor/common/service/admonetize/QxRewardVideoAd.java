/*
 * Rewarded video loaded with a Context, then checked and shown, either plain or with string
 * arguments.
 */
package com.evlenor.common.service.admonetize;

import android.content.Context;

/**
 * 激励视频广告
 */
public interface QxRewardVideoAd {
    void load(Context context);

    void show(String s, String s1);

    void show();

    boolean isReady(String s);

    boolean isReady();
}
