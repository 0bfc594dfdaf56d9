/*
 * Marker interface: it extends Structure and declares nothing of its own.
 */
package unnamed;

public interface UiStateHolder extends Structure {}
