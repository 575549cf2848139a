/*
 * Routes the app's ad-monetization calls to one AdMonetizeOberver backend. The private constructor
 * picks that backend once, and it always picks ToponApi. Callers reach it through the lazily
 * created singleton from getInstance. initSDK, initAcSDK and CreateRewardVideoAd do nothing when
 * apiSwitch is false, while openTestUI and loadAd always forward.
 */
package com.evlenor.common.service.admonetize;

import android.app.Activity;
import android.content.Context;

import com.evlenor.common.service.admonetize.impl.ToponApi;

/**
 * 广告接口
 */
public class AdMonetizeApi {
    private static AdMonetizeApi adMonetizeApi = null;

    //接口开关,本地控制
    private boolean apiSwitch = false;
    private AdMonetizeOberver adMonetizeOberver;

    private AdMonetizeApi() {
        // The switch is turned on here, so the early returns below only take effect if something
        // else clears it.
        apiSwitch = true;
        boolean useToponSdk=true;
        if (useToponSdk) {
            adMonetizeOberver =new ToponApi();
        }
    }

    public static AdMonetizeApi getInstance() {
        if (adMonetizeApi == null) {
            adMonetizeApi = new AdMonetizeApi();
        }
        return adMonetizeApi;
    }

    public void initSDK(Context context) {
        if (!apiSwitch) {
            return;
        }
        adMonetizeOberver.initSDK(context);
    }

    public void initAcSDK(Context context) {
        if (!apiSwitch) {
            return;
        }
        adMonetizeOberver.initAcSDK(context);
    }

    public void openTestUI(Context context) {
        adMonetizeOberver.openTestUI(context);
    }
    public void loadAd() {
        adMonetizeOberver.loadAd();
    }

    public QxRewardVideoAd CreateRewardVideoAd(Activity activity, QxAdRewardVideoListener qxAdRewardVideoListener) {
        if (!apiSwitch) {
            // When the switch is off the result is null, so callers must check it before using the
            // ad.
            return null;
        }
        return adMonetizeOberver.CreateRewardVideoAd(activity, qxAdRewardVideoListener);
    }
}
