/*
 * Reads the GAME_ID entry of the manifest's meta-data as text for the running package.
 */
package com.evlenor.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ManifestUtil {
    /** 游戏ID,取自AndroidManifest的meta-data(数字值取出为Integer) */
    public static String getGameId(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf turns a missing key into the text null, and a numeric 10001 into
            // 10001.
            return String.valueOf(info.metaData.get("GAME_ID"));
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty id.
            return "";
        }
    }
}
