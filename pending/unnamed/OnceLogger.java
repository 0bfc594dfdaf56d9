/*
 * Keeps a static set of message strings, OnceLogRegistry.loggedMessages, so that each distinct
 * string is recorded once. Both log methods check the set first and return early on a repeat.
 */
package unnamed;

import java.util.HashSet;

public abstract class OnceLogger {
    public static final OnceLogRegistry logger = new OnceLogRegistry();

    public static void reset() {
        OnceLogRegistry registry = logger;
        registry.getClass();
        Events events = EventRegistry.events;
    }

    public static void logOnce(String str) {
        OnceLogRegistry registry = logger;
        registry.getClass();
        // Repeats are found with String.equals, so equal text from different callers counts as one
        // message.
        if (OnceLogRegistry.loggedMessages.contains(str)) {
            return;
        }
        HashSet hashSet = OnceLogRegistry.loggedMessages;
        hashSet.add(str);
    }

    public static void logOnceWithCause(String str, Throwable th) {
        OnceLogRegistry registry = logger;
        registry.getClass();
        if (OnceLogRegistry.loggedMessages.contains(str)) {
            return;
        }
        HashSet hashSet = OnceLogRegistry.loggedMessages;
        hashSet.add(str);
    }
}
