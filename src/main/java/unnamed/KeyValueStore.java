/*
 * Store of String values looked up by key, with a key set, status checks and two-argument
 * iteration.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public interface KeyValueStore {
    Set getKeys();

    boolean isLoaded();

    boolean isReadOnly();

    String get(String key);

    boolean isEmpty();

    void forEach(Function2 action);
}
