/*
 * Holds a single public appSecret string, null until assigned.
 */
package main.opalyer.business.sdk;

public class SDKParameter {
    public String appSecret;
}
