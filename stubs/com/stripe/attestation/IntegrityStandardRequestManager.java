// Stand-in for the Stripe payments SDK's IntegrityStandardRequestManager: each method returns a tag naming itself.
package com.stripe.attestation;

public class IntegrityStandardRequestManager {
    public static Object a(IntegrityStandardRequestManager manager) { return "IntegrityStandardRequestManager.a"; }
}
