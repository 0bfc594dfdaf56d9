// Library copy of Lottie's com.airbnb.lottie.model.layer.Layer.LayerType; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

public enum LayerType {
    PRE_COMP,
    SOLID,
    IMAGE,
    NULL,
    SHAPE,
    TEXT,
    /**
     * The seven ordinals run from 0 (PRE_COMP) to 6 (UNKNOWN).
     */
    UNKNOWN
}
