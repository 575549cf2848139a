/*
 * Checks the built agreement links: two read the game id and the app config, while the
 * three-argument form uses only its arguments.
 */
package com.evlenor.platform;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstantsTest {
    @Test
    public void linksCarryTheAppsConfigAndGameId() {
        // The links need the Application; game_id 10001 and the company come from the test app.
        SdkCenterManger.getInstance().mApplication = RuntimeEnvironment.getApplication();
        assertEquals("https://h5api.clause-portal.example/clause/details?doc_type=age&channel=gowan&sdk_type=android&theme=light&game_id=10001",
                Constants.getSdkAgeWarnUrl());
        assertEquals("https://api.game-platform.example//agreement//details?channel=platform&sdk_type=android&theme=light&game_id=10001&company=ExampleGames",
                Constants.getSdkPrivacyUrl("android"));
        // The given game id 7 replaces any value read from the app.
        assertEquals("https://api.sdk-agreement.example/agreement/details?game_id=7&channel=app&sdk_type=h5&doc_type=yinsi",
                Constants.getSdkPrivacyUrl("7", "app", "h5"));
    }
}
