/*
 * Lazily creates one shared user whose public id and name callers assign directly.
 */
package com.evlenor.common.model;

/**
 * 当前登录用户
 */
public class User {
    private static User user = null;

    public String userId;
    public String userName;

    public static User getInstance() {
        if (user == null) {
            user = new User();
        }
        return user;
    }
}
