/*
 * An interface with no members; implementing it adds only the type.
 */
package unnamed;

public interface Marker3 {}
