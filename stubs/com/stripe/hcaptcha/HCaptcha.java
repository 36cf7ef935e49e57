// Stand-in for the Stripe payments SDK's HCaptcha: each method returns a tag naming itself.
package com.stripe.hcaptcha;

public class HCaptcha {
    public static Object b(HCaptcha captcha) { return "HCaptcha.b"; }
}
