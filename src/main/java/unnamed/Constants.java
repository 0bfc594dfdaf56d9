/*
 * Holds one float constant, 30, shared through a static field.
 */
package unnamed;

public abstract class Constants {
    public static final float DEFAULT_SIZE = 30;
}
