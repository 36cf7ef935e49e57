// Stand-in for the Stripe payments SDK's HCaptchaConfig: each method returns a tag naming itself.
package com.stripe.hcaptcha.config;

public class HCaptchaConfig {
}
