/*
 * Wall-clock milliseconds since the epoch; jumps if the device clock changes.
 */
package main.opalyer.rbrs.utils;

public class TimeUtils {

    public static long getCurTimeMillis() {
        return System.currentTimeMillis();
    }
}
