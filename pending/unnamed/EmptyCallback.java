package unnamed;

/**
 * Declares no members, so every callback comes from NestedScrollConnection itself.
 */
public final class EmptyCallback implements NestedScrollConnection {}
