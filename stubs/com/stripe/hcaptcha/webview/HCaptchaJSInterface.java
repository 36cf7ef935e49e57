// Stand-in for the Stripe payments SDK's HCaptchaJSInterface: each method returns a tag naming itself.
package com.stripe.hcaptcha.webview;

import com.stripe.hcaptcha.config.HCaptchaConfig;

public class HCaptchaJSInterface {
    public static Object c(HCaptchaConfig config) { return "HCaptchaJSInterface.c"; }
}
