/*
 * Gives each instance of a subclass its own random UUID string, created when the object is
 * constructed.
 */
package unnamed;

import java.util.UUID;

public abstract class UniqueIdHolder {
    public final String id = UUID.randomUUID().toString();
}
