/*
 * Two public static strings that any caller can overwrite before ad setup.
 */
package com.evlenor.common;

/**
 * 本地配置,游戏在初始化广告前填写;为空表示无广告变现模块
 */
public class LocalConfig {
    public static String TOPON_APPID = "";
    public static String TOPON_APPKEY = "";
}
