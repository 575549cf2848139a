/*
 * Robolectric test showing the game's side: it sets the Application, the ad app id and key, and
 * the user, then runs the ad API from setup to show, prints the agreement links, and round-trips
 * the user through JsonConverter.
 */
import android.app.Activity;

import com.evlenor.common.LocalConfig;
import com.evlenor.common.model.User;
import com.evlenor.common.service.admonetize.AdMonetizeApi;
import com.evlenor.common.service.admonetize.QxRewardVideoAd;
import com.evlenor.platform.Constants;
import com.evlenor.platform.SdkCenterManger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import codec.JsonConverter;

/** The game's part, run with `mvn -q test -Dtest=Example`; the SDK's log lines show too. */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Set before the links are built, as ConstantsTest also does.
        SdkCenterManger.getInstance().mApplication = activity.getApplication();
        // Non-empty ids; with the empty default, AdMonetizeApiTest sees the no-ad-module log and a
        // failed load.
        LocalConfig.TOPON_APPID = "demo_app_id";
        LocalConfig.TOPON_APPKEY = "demo_app_key";
        User.getInstance().userId = "u1001";
        User.getInstance().userName = "Player One";

        AdMonetizeApi api = AdMonetizeApi.getInstance();
        // Both setup steps come before loading, the order AdMonetizeApiTest follows before its ad
        // is ready.
        api.initSDK(activity);
        api.initAcSDK(activity);
        QxRewardVideoAd ad = api.CreateRewardVideoAd(activity,
                (code, message) -> System.out.println("onAdFailed: " + code + " " + message));
        ad.load(activity);
        System.out.println("isReady: " + ad.isReady());
        ad.show();
        api.loadAd();

        System.out.println("privacy: " + Constants.getSdkPrivacyUrl("10001", "demo_app_id", "android"));
        System.out.println("privacy: " + Constants.getSdkPrivacyUrl("android"));
        System.out.println("age warning: " + Constants.getSdkAgeWarnUrl());
        String json = JsonConverter.toJson(User.getInstance());
        User back = (User) JsonConverter.fromJson(json, User.class);
        System.out.println("toJson: " + json + "; fromJson: " + back.userId + " " + back.userName);
    }
}
