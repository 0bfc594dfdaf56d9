/*
 * Adapts measurePolicy to the yqb interface: each of the five overrides forwards scope, the value
 * sx6.p returns for that scope and the size argument to the same-named method of measurePolicy,
 * then returns its result unchanged. Equality and hashing rest on measurePolicy alone.
 */
package unnamed

class MultiContentMeasurePolicyImpl(
    @JvmField val measurePolicy: a9c
) : yqb {
    override fun a(
        scope: p3a,
        measurables: List<*>,
        height: Int
    ): Int {
        // The measurables parameter is not passed on; here and in b through e the list handed to
        // measurePolicy comes from sx6.p(scope).
        return measurePolicy.a(
            scope,
            sx6.p(scope),
            height
        )
    }

    override fun b(
        scope: arb,
        measurables: List<*>,
        constraints: Long
    ): zqb {
        return measurePolicy.b(
            scope,
            sx6.p(scope),
            constraints
        )
    }

    override fun c(
        scope: p3a,
        measurables: List<*>,
        height: Int
    ): Int {
        return measurePolicy.c(
            scope,
            sx6.p(scope),
            height
        )
    }

    override fun d(
        scope: p3a,
        measurables: List<*>,
        width: Int
    ): Int {
        return measurePolicy.d(
            scope,
            sx6.p(scope),
            width
        )
    }

    override fun e(
        scope: p3a,
        measurables: List<*>,
        width: Int
    ): Int {
        return measurePolicy.e(
            scope,
            sx6.p(scope),
            width
        )
    }

    /**
     * Two wrappers are equal exactly when their measurePolicy values are equal, which matches
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultiContentMeasurePolicyImpl) return false

        if (measurePolicy != other.measurePolicy) return false

        return true
    }

    override fun hashCode(): Int {
        return measurePolicy.hashCode()
    }

    override fun toString(): String {
        return "MultiContentMeasurePolicyImpl(measurePolicy=$measurePolicy)"
    }
}
