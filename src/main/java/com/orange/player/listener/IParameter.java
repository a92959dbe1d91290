/*
 * Carries a result code and message; the constructor leaves reCode at 0.
 */
package com.orange.player.listener;

public class IParameter {
    public int code;
    public String msg;
    public int reCode;

    public IParameter(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
