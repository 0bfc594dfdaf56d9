/*
 * Single shared empty CollectionBase, reached through the INSTANCE field.
 */
package unnamed;

public final class EmptyCollection extends CollectionBase {
    public static final EmptyCollection INSTANCE = new EmptyCollection();
}
