/*
 * Holds the platform's fixed channel name, base service addresses and SDK flags, and builds the
 * agreement page links the SDK opens. getSdkAgeWarnUrl and the one-argument getSdkPrivacyUrl read
 * SDK type, game ID, API base and company name from config helpers. They use the application held
 * by SdkCenterManger, so that application must be set first. The three-argument getSdkPrivacyUrl
 * takes every value from its caller instead.
 */
package com.evlenor.platform;

import com.evlenor.utils.ConfigJsonCatchUtil;
import com.evlenor.utils.ManifestUtil;

public class Constants {
    public final static String CHANNEL = "hykb";
    /**
     * 平台基础网络地址
     */
    public static String BASIC_CHARGE_URL = "http://pay.game-platform.example/wap/pay";
    public static String BASIC_GAMECENTER_URL = "http://api.game-platform.example/";
    public static String LOG_SEND_URL = "http://log.game-platform.example/";
    public static String LOG_COLLECT_URL = "https://collect.game-platform.example/";
    public static final String SDK_VERSION = "1.0.0";
    public static final boolean SDK_AUTO = false;
    public final static String ACCOUNT_PASSWORD_FILE = "/Android/data/JHYX/ZM.DAT";

    /**
     * 获取sdk隐私政策地址
     */
    public static String getSdkPrivacyUrl(String gameId, String appId, String type) {
        // Values are appended exactly as given, with no encoding, and the appId argument fills the
        // channel parameter.
        return "https://api.sdk-agreement.example/agreement/details?game_id=" + gameId + "&channel=" + appId + "&sdk_type=" + type + "&doc_type=yinsi";
    }

    /**
     * 获取sdk适龄提示地址
     */
    public static String getSdkAgeWarnUrl() {
        // SDK type and game ID are looked up on every call, not cached.
        return "https://h5api.clause-portal.example/clause/details?doc_type=age&channel=gowan&sdk_type=" + ConfigJsonCatchUtil.getSDKType(SdkCenterManger.getInstance().mApplication) + "&theme=light&game_id=" + ManifestUtil.getGameId(SdkCenterManger.getInstance().mApplication);
    }

    /**
     * 获取sdk隐私政策地址
     */

    public static String getSdkPrivacyUrl(String type) {
        // The agreement path is appended to the API base read from config, and SDK type, game ID
        // and company name also come from config.
        return ConfigJsonCatchUtil.getApiUrl(SdkCenterManger.getInstance().mApplication) + "//agreement//details?channel=platform&sdk_type=" + ConfigJsonCatchUtil.getSDKType(SdkCenterManger.getInstance().mApplication) + "&theme=light&game_id=" + ManifestUtil.getGameId(SdkCenterManger.getInstance().mApplication) + "&company=" + ConfigJsonCatchUtil.getCompanySubjectName(SdkCenterManger.getInstance().mApplication);
    }

    public static String getChannelName() {
        return CHANNEL;
    }

    public static void setCurrentBasicGameCenterUrl(boolean isTestServer) {

    }
}
