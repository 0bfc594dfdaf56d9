/*
 * Keeps a map from observer methods to lifecycle events and builds the reverse map from each event
 * to its methods, so dispatch can take the list for one event and call each method on a target by
 * reflection. The arguments each method gets depend on its call type.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.LifecycleOwner;

public final class ObserverRegistry {
    public final HashMap eventsByMethod;
    public final HashMap methodsByEvent;

    public ObserverRegistry(HashMap eventsByMethod) {
        this.eventsByMethod = eventsByMethod;
        this.methodsByEvent = new HashMap();
        // Methods within one event list follow HashMap iteration order, which is not fixed.
        for(Object entry: eventsByMethod.entrySet()) {
            Lifecycle.Event event = (Lifecycle.Event)((Map.Entry)entry).getValue();
            List methods = (List)this.methodsByEvent.get(event);
            if(methods == null) {
                methods = new ArrayList();
                this.methodsByEvent.put(event, methods);
            }
            methods.add(((MethodReference)((Map.Entry)entry).getKey()));
        }
    }

    public static void dispatch(List methods, LifecycleOwner owner, Lifecycle.Event event, Object target) {
        // A null list means no methods for that event, and nothing is called.
        if(methods != null) {
            // Methods run from last to first.
            for(int i = methods.size() - 1; i >= 0; --i) {
                MethodReference reference = (MethodReference)methods.get(i);
                Method method = reference.method;
                try {
                    // The call type tells how many arguments the observer method takes
                    switch(reference.callType) {
                        case 0: {
                            // A null argument array means the method is called with no arguments.
                            method.invoke(target, null);
                            break;
                        }
                        case 1: {
                            method.invoke(target, owner);
                            break;
                        }
                        case 2: {
                            // Call type 2 passes owner and event; any other call type calls
                            // nothing.
                            method.invoke(target, owner, event);
                        }
                    }
                }
                catch(InvocationTargetException invocationTargetException) {
                    // The observer's own exception, not the reflective wrapper, becomes the cause.
                    throw new RuntimeException("Failed to call observer method", invocationTargetException.getCause());
                }
                catch(IllegalAccessException illegalAccessException) {
                    throw new RuntimeException(illegalAccessException);
                }
            }
        }
    }
}
