/*
 * Holds one shared DefaultsHolderImpl, created when the class loads.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final DefaultsHolderImpl DEFAULT_IMPL = new DefaultsHolderImpl();
}
