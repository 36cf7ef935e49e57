/*
 * A two-argument function object that takes a Composer and an Integer flag value, calls one of
 * five static BacsMandateConfirmationActivity methods on the stored activity, chosen by index, and
 * returns that call's result.
 */
package unnamed;

import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;

import kotlin.jvm.functions.Function2;

public final class BacsMandateActions implements Function2 {
    public final int index;
    public final BacsMandateConfirmationActivity activity;

    public BacsMandateActions(BacsMandateConfirmationActivity bacsMandateConfirmationActivity, int index) {
        this.index = index;
        this.activity = bacsMandateConfirmationActivity;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        int index = this.index;
        BacsMandateConfirmationActivity bacsActivity = this.activity;
        Composer composer = (Composer) receiver;
        // The second argument is unboxed, so it must be a non-null Integer.
        int flags = (Integer) value;
        // Indexes 0 to 3 map to their own methods; 4 and any other value reach n.
        switch (index) {
            case 0: return BacsMandateConfirmationActivity.l(bacsActivity, composer, flags);
            case 1: return BacsMandateConfirmationActivity.o(bacsActivity, composer, flags);
            case 2: return BacsMandateConfirmationActivity.p(bacsActivity, composer, flags);
            case 3: return BacsMandateConfirmationActivity.u(bacsActivity, composer, flags);
            default: return BacsMandateConfirmationActivity.n(bacsActivity, composer, flags);
        }
    }
}
