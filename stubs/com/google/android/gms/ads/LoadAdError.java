/*
 * Stand-in for the Google Mobile Ads SDK's load error (see AdRequest). The stand-in's loads do not
 * fail, so nothing makes one.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final int code;
    private final String message;
    private final String domain;
    private final LoadAdError cause;

    public LoadAdError(int code, String message, String domain, LoadAdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    public LoadAdError getCause() {
        return cause;
    }
}
