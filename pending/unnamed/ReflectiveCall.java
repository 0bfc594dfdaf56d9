/*
 * Holds a reflective call: call() invokes the stored Method on the receiver with the stored Class
 * as its only argument and returns the result.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Invokes a method reflectively on the receiver, passing the stored class as argument.
 */
public final class ReflectiveCall extends ActionIconResolver {

    public final Method method;
    public final Object receiver;
    public final Class type;

    public ReflectiveCall(Method method, Object receiver, Class type) {
        this.method = method;
        this.receiver = receiver;
        this.type = type;
    }

    @Override
    public final Object call() {
        try {
            Object[] args = { this.type };
            return this.method.invoke(receiver, args);
        } catch (Throwable throwable) {
            // Any throwable, including an InvocationTargetException from the invoked method, is
            // rethrown unchecked without wrapping. sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String toString() {
        // The text shown is the argument class's name.
        return type.getName();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
