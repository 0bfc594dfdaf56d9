// Library copy of Epoxy's com.airbnb.epoxy.Carousel.Padding.PaddingType; nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Ways a dimension value can be expressed: pixels, dp, or a resource.
 */
public enum DimensionUnit {

    PX,
    DP,
    RESOURCE;

    DimensionUnit() {
    }
}
