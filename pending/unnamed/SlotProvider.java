/*
 * Supplies an object for a given ComposeNode through a single method.
 */
package unnamed;

public interface SlotProvider {
    Object provide(ComposeNode node);
}
