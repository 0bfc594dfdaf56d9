/*
 * Adds no members and only names a subtype of DispatchableInput.
 */
package unnamed;

public final class FallbackDefaults extends DispatchableInput {
}
