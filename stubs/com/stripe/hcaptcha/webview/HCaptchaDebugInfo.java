// Stand-in for the Stripe payments SDK's HCaptchaDebugInfo: each method returns a tag naming itself.
package com.stripe.hcaptcha.webview;

public class HCaptchaDebugInfo {
    public static Object a(HCaptchaDebugInfo info) { return "HCaptchaDebugInfo.a"; }
}
