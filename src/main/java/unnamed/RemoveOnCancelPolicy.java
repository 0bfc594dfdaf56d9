/*
 * The lookup runs once, at class initialisation. Any Throwable, such as NoSuchMethodException,
 * leaves policyMethod null, so callers must check for null before invoking it on an executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Reflective handle to ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy, or null if unavailable.
 */
public abstract class RemoveOnCancelPolicy {

    public static final Method policyMethod;

    static {
        Method a;
        try {
            a = ScheduledThreadPoolExecutor.class.getMethod(
                    "setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
        } catch (Throwable unused) {
            a = null;
        }
        policyMethod = a;
    }
}
