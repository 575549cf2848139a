/*
 * Lazily creates one shared holder whose Application field stays null until the game assigns it.
 */
package com.evlenor.platform;

import android.app.Application;

/**
 * 持有游戏的Application,游戏启动时设置
 */
public class SdkCenterManger {
    private static SdkCenterManger sdkCenterManger = null;

    public Application mApplication;

    public static SdkCenterManger getInstance() {
        if (sdkCenterManger == null) {
            sdkCenterManger = new SdkCenterManger();
        }
        return sdkCenterManger;
    }
}
