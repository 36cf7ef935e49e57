// Stand-in for the Stripe payments SDK's HCaptchaConfig: only a type handed to the other stand-ins.
package com.stripe.hcaptcha.config;

public class HCaptchaConfig {
}
