// Stand-in for Google Play services' Status: the result code of a call (0 success).
package com.google.android.gms.common.api;

public final class Status {
    /** A failed call (code 8, an internal error). */
    public static final Status A = new Status(8);

    public final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }
}
