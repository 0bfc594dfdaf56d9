// Library copy of ConstraintLayout core's androidx.constraintlayout.core.widgets.analyzer.DependencyNode.Type; nothing in the app names it, out of the build: the build uses the library itself.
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
