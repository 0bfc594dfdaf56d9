package unnamed;

/**
 * Reordering these constants changes their ordinals.
 */
public enum TrackingMethod {
    MANUAL,
    INFERENCE;

    TrackingMethod() {
    }
}
