// Stand-in for the Stripe payments SDK's DefaultPrefsRepository: each method returns a tag naming itself.
package com.stripe.android.paymentsheet;

public class DefaultPrefsRepository {
    public static Object a(DefaultPrefsRepository repository) { return "DefaultPrefsRepository.a"; }
}
