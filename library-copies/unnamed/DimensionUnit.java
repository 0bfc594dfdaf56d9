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
