package unnamed;

/**
 * Property reference created with no bound receiver; get is given the receiver instead.
 */
public class PropertyAccessor extends BasePropertyReference {
    public PropertyAccessor(Class<?> owner, String name, String signature, int i) {
        super(CallableRef.NO_RECEIVER, owner, name, signature, i);
    }

    @Override
    public Object get(Object receiver) {
        return getGetter().call(receiver);
    }
}
