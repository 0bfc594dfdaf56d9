package unnamed;

/**
 * Declaration order fixes the ordinals: UNKNOWN is 0 and BASELINE is 7.
 */
public enum ConstraintAnchorType {
    UNKNOWN,
    HORIZONTAL_DIMENSION,
    VERTICAL_DIMENSION,
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE
}
