// Library copy of Compose Animation's scale transition spec (Scale(scale=0.92, transformOrigin, animationSpec): equals/hashCode/toString over TransformOrigin helpers it names ColorDefaults); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class ScaleSpec(
    val transformOrigin: Long,
    val animationSpec: FetchPolicy,
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ScaleSpec) {
                val that = other
                // The scale is fixed at 0.92, so only transformOrigin and animationSpec decide
                // equality.
                if (0.92f.compareTo(0.92f) == 0 &&
                    ColorDefaults.sameTransformOrigin(transformOrigin, that.transformOrigin) &&
                    animationSpec == that.animationSpec
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The fixed scale's hash seeds the combination, then transformOrigin and animationSpec
        // follow.
        val i = 0.92f.hashCode() * 31
        val c = ColorDefaults.defaultValue
        val b = HashCombiner2.hashLong(i, 31, transformOrigin)
        return animationSpec.hashCode() + b
    }

    override fun toString(): String {
        return "Scale(scale=0.92, transformOrigin=" + ColorDefaults.formatPacked(transformOrigin) +
            ", animationSpec=" + animationSpec + ")"
    }
}
