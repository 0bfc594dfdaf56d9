/*
 * Abstract base with a zero index constant, a static initializer and an empty constructor.
 */
package unnamed;

import androidx.collection.IntSet;

public abstract class NoOpHolder2 {
    public static final int DEFAULT_INDEX = 0;

    static {
        new IntSet(0);
    }

    public NoOpHolder2() {
    }
}
