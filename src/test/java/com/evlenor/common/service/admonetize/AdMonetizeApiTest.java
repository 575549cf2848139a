/*
 * Drives one rewarded video through the shared ad API: a load before any app id fails, then after
 * setup with an id the ad loads, shows, pays out and reloads, with log lines checked through
 * ShadowLog.
 */
package com.evlenor.common.service.admonetize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evlenor.common.LocalConfig;
import com.evlenor.common.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdMonetizeApiTest {
    private static boolean logged(String message) {
        // Exact message match over all log lines captured so far.
        return ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals(message));
    }

    // One sequence: the API, its ad and the init flags are process-wide.
    @Test
    public void rewardedVideoRunsFromInitToReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> failures = new ArrayList<>();
        AdMonetizeApi api = AdMonetizeApi.getInstance();
        User.getInstance().userId = "u7";
        User.getInstance().userName = "Ann";

        api.initSDK(activity);
        assertTrue(logged("无广告变现模块"));
        QxRewardVideoAd ad = api.CreateRewardVideoAd(activity, (code, message) -> failures.add(message));
        ad.load(activity);
        // One failure is reported for the load made without an app id.
        assertEquals(1, failures.size());

        LocalConfig.TOPON_APPID = "app";
        api.initSDK(activity);
        api.initAcSDK(activity);
        api.loadAd();
        assertTrue(ad.isReady());
        ad.show();
        // The user's name and id are expected as the played ad's extras.
        assertTrue(logged("{user_custom_data=Ann, user_id=u7}"));
        assertTrue(logged("激励广告奖励已发放"));
        assertTrue("play start loads the next ad", ad.isReady());
        // No further failures after setup.
        assertEquals(1, failures.size());

        Activity next = Robolectric.buildActivity(Activity.class).setup().get();
        // A new activity must get a new ad object.
        assertNotSame(ad, api.CreateRewardVideoAd(next, (code, message) -> { }));
    }
}
