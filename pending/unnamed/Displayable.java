package unnamed;

/**
 * Adds no members of its own, only the Density contract under another name.
 */
public interface Displayable extends Density {}
