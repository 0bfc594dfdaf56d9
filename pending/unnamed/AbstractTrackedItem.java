/*
 * Abstract ModifierElement that declares no members of its own.
 */
package unnamed;

public abstract class AbstractTrackedItem implements ModifierElement {
}
