/*
 * Defines the errors a hosted sign-in UI flow can end with: a cancelled case with no message, a
 * no-browser case with a fixed message, and an unknown case carrying any message. The companion's
 * fromThrowable returns a HostedUiException unchanged and wraps any other throwable as UNKNOWN
 * with that throwable's message.
 */
package com.amazonaws.amplify.amplify_auth_cognito;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class HostedUiException extends Exception {
    // Leaves the message null when bit 0 of the defaults mask is set.
    public HostedUiException(String message, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? null : message);
    }

    public HostedUiException(String message) {
        super(message);
    }

    public HostedUiException() {
        // Passing defaults 1 makes the three-argument constructor drop its message argument, so
        // the exception ends up with a null message.
        this(null, 1, null);
    }

    public final static class CANCELLED extends HostedUiException {

        public CANCELLED() {
            super();
        }
    }

    public final static class NOBROWSER extends HostedUiException {

        public NOBROWSER() {
            super("No browser available for launching URL intent");
        }
    }

    public final static class UNKNOWN extends HostedUiException {

        // Leaves the message null when bit 0 of the defaults mask is set.
        public UNKNOWN(String message, int defaults, DefaultConstructorMarker marker) {
            this((defaults & 1) != 0 ? null : message);
        }

        public UNKNOWN(String message) {
            super(message);
        }

        public UNKNOWN() {
            this(null);
        }
    }

    /**
     * Single shared instance through which callers reach fromThrowable.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Maps [Throwable] to sealed class [HostedUiException].
         */
        public HostedUiException fromThrowable(Throwable e) {
             if (e instanceof HostedUiException) {
                 return (HostedUiException) e;
             }

            // A throwable with no message gives an UNKNOWN whose message is null, and the original
            // throwable is not attached as the cause.
            return new UNKNOWN(e.getMessage());
        }


    }
}
