/*
 * Kotlin property reference with no bound receiver; get calls the property's getter on whatever
 * receiver is passed.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;

public class PropertyAccessor extends PropertyReference1 {
    public PropertyAccessor(Class<?> owner, String name, String signature, int i) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, i);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
