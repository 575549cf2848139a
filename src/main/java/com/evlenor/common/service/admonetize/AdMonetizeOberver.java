/*
 * Contract for an ad platform: setup from a Context, ad loading, and a factory tying a rewarded
 * video to a failure listener.
 */
package com.evlenor.common.service.admonetize;

import android.app.Activity;
import android.content.Context;

/**
 * 广告平台接口
 */
public interface AdMonetizeOberver {
    void initSDK(Context context);

    void initAcSDK(Context context);

    void openTestUI(Context context);

    void loadAd();

    QxRewardVideoAd CreateRewardVideoAd(Activity activity, QxAdRewardVideoListener qxAdRewardVideoListener);
}
