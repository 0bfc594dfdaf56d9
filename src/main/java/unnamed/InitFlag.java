/*
 * One shared AtomicBoolean that starts false and can be read or changed atomically from any
 * thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlag {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void checkInitialized() {
        boolean ignored = initialized.get();
    }
}
