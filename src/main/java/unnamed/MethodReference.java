package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Unit;

/** A reference to a receiver's one-argument method, named by owner class and method name. */
public final class MethodReference {
    private final Object receiver;
    private final Class<?> owner;
    private final String name;

    public MethodReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
    }

    /** Calls the method with arg; a void method gives Unit, and its exception is rethrown as is. */
    public Object invoke(Object arg) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == 1) {
                try {
                    Object value = method.invoke(receiver, arg);
                    return method.getReturnType() == void.class ? Unit.INSTANCE : value;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                }
            }
        }
        throw new IllegalStateException("No method " + name + " with one parameter in " + owner.getName());
    }
}
