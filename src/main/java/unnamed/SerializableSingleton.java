/*
 * Serializable type with one shared instance and no other fields.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {

    public static final SerializableSingleton instance = new SerializableSingleton();
}
