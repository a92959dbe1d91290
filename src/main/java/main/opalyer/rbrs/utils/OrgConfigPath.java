/*
 * Static, mutable strings shared process-wide; whatever assigns orgBaseUrl redirects every later
 * request that reads it, as the tests do.
 */
package main.opalyer.rbrs.utils;

/**
 * 服务器地址，orgBaseUrl的配置返回其余的接口地址
 */
public class OrgConfigPath {
    public static String orgBaseUrl;
    public static String pathGenerate;
    public static String pathGetCode;
    public static String pathGetUserATs;
    public static String pathNotify;
    public static String pathQueryOrder;
    public static String PayCallback;
}
