package unnamed;

import kotlin.jvm.internal.PropertyReference1;

/** Kotlin's reference to a property of one receiver. */
public abstract class BasePropertyReference extends PropertyReference1 {
    public BasePropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
