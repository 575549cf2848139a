/*
 * Parses sdk_config.json from the assets on the first lookup, keeps the parsed object in a static
 * field, and answers every getter by key from it.
 */
package com.evlenor.utils;

import android.content.Context;

import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 读取assets中的SDK配置JSON,读一次后缓存
 */
public class ConfigJsonCatchUtil {
    private static final String CONFIG_FILE = "sdk_config.json";
    private static JSONObject config;

    private static String get(Context context, String name) {
        // A failed read leaves config null, so the next call reads the asset again.
        if (config == null) {
            try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
                config = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            } catch (Exception e) {
                // A missing file and malformed JSON both surface as the same unchecked exception.
                throw new IllegalStateException("cannot read " + CONFIG_FILE, e);
            }
        }
        // optString returns an empty string for a missing key, and text for non-string values.
        return config.optString(name);
    }

    public static String getSDKType(Context context) {
        return get(context, "sdk_type");
    }

    public static String getApiUrl(Context context) {
        return get(context, "api_url");
    }

    public static String getCompanySubjectName(Context context) {
        return get(context, "company_subject_name");
    }
}
