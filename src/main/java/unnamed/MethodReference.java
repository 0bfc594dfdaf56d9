package unnamed;

import java.lang.reflect.Method;

/**
 * One lifecycle observer method, as ObserverRegistry keys and calls it: the method and its call type
 * (0: no arguments, 1: the owner, 2: the owner and the event).
 */
public final class MethodReference {
    public final int callType;
    public final Method method;

    public MethodReference(int callType, Method method) {
        this.callType = callType;
        this.method = method;
    }
}
