package org.cocos2dx.XYJGame;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("true");
    public static final String APPLICATION_ID = "com.example.ddqk";
    public static final String BUILD_TYPE = "debug";
    public static final String FLAVOR = "ddqk";
    public static final int VERSION_CODE = 8;
    public static final String VERSION_NAME = "1.0.8";
}
