/*
 * Checks fromThrowable: given a HostedUiException it returns that same instance, and given any
 * other throwable it wraps it in an UNKNOWN that keeps the original message.
 */
package com.amazonaws.amplify.amplify_auth_cognito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class HostedUiExceptionTest {
    @Test
    public void fromThrowableKeepsHostedUiErrorsAndWrapsOthersAsUnknown() {
        HostedUiException cancelled = new HostedUiException.CANCELLED();
        // CANCELLED is built without a message, so getMessage is null.
        assertNull(cancelled.getMessage());
        assertSame(cancelled, HostedUiException.Companion.fromThrowable(cancelled));
        HostedUiException other = HostedUiException.Companion.fromThrowable(new IllegalStateException("boom"));
        assertEquals(HostedUiException.UNKNOWN.class, other.getClass());
        assertEquals("boom", other.getMessage());
    }
}
