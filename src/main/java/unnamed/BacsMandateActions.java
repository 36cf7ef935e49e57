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
        ComposeContext inputLabel = (ComposeContext) receiver;
        // value must be an Integer; unboxing throws on null or any other type.
        int flags = (Integer) value;
        // Index is fixed at construction; 0 to 3 map to their own helper, and any other value runs
        // n.
        switch (index) {
            case 0: return BacsMandateConfirmationActivity.l(bacsActivity, inputLabel, flags);
            case 1: return BacsMandateConfirmationActivity.o(bacsActivity, inputLabel, flags);
            case 2: return BacsMandateConfirmationActivity.p(bacsActivity, inputLabel, flags);
            case 3: return BacsMandateConfirmationActivity.u(bacsActivity, inputLabel, flags);
            default: return BacsMandateConfirmationActivity.n(bacsActivity, inputLabel, flags);
        }
    }
}
