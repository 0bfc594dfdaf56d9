/*
 * Records, once at class load, whether java.lang.ClassValue can be loaded. Any Throwable from the
 * lookup leaves CLASS_VALUE_AVAILABLE false.
 */
package unnamed;

public abstract class ClassValueSupport {
    public static final boolean CLASS_VALUE_AVAILABLE;

    static {
        boolean available = false;
        try {
            Class.forName("java.lang.ClassValue");
            available = true;
        } catch (final Throwable ignored) {
        }
        CLASS_VALUE_AVAILABLE = available;
    }
}
