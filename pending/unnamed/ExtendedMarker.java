/*
 * Marker interface adding no members to AnimationSpec2 and inheriting its contract unchanged.
 */
package unnamed;

public interface ExtendedMarker extends AnimationSpec2 {
}
