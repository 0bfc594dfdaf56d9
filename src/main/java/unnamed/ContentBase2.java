/*
 * Extends ContextMenuBase as an abstract subclass with no members of its own.
 */
package unnamed;

public abstract class ContentBase2
extends ContextMenuBase {
}
