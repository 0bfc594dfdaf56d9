/*
 * Concrete subclass of DefaultsHolder2 that adds no members of its own.
 */
package unnamed;

public final class DefaultsHolderImpl extends DefaultsHolder2 {
}
