/*
 * Adds no members to BaseMarker and serves only as a distinct type.
 */
package unnamed;

public interface Marker extends BaseMarker {}
