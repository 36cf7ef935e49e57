/*
 * A no-argument function object that calls one of six static AddressElementActivity methods on the
 * stored activity, chosen by index, and returns that call's result.
 */
package unnamed;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;

import kotlin.jvm.functions.Function0;

public final class AddressElementActionDispatcher implements Function0 {
    public final int index;
    public final AddressElementActivity activity;

    public AddressElementActionDispatcher(AddressElementActivity addressElementActivity, int index) {
        this.index = index;
        this.activity = addressElementActivity;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        AddressElementActivity addressActivity = this.activity;
        // Indexes 0 to 4 map to their own methods; 5 and any other value fall through to v.
        switch (index) {
            case 0: return AddressElementActivity.s(addressActivity);
            case 1: return AddressElementActivity.r(addressActivity);
            case 2: return AddressElementActivity.x(addressActivity);
            case 3: return AddressElementActivity.k(addressActivity);
            case 4: return AddressElementActivity.o(addressActivity);
            default: return AddressElementActivity.v(addressActivity);
        }
    }
}
