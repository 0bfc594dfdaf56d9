/*
 * Implements ViewportHintListener but declares no members of its own.
 */
package unnamed;

public final class EmptyViewportHintListener implements ViewportHintListener {
}
