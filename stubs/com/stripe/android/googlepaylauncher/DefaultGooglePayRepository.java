// Stand-in for the Stripe payments SDK's DefaultGooglePayRepository: each method returns a tag naming itself.
package com.stripe.android.googlepaylauncher;

public class DefaultGooglePayRepository {
    public static Object a(DefaultGooglePayRepository repository) { return "DefaultGooglePayRepository.a"; }
}
