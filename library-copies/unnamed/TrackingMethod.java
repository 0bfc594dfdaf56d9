// Library copy of the Facebook SDK's com.facebook.appevents.codeless.internal.EventBinding.MappingMethod; nothing in the app names it, out of the build: the build uses the library itself.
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
