// Library copy of Compose runtime's ComputedValueHolder (a compositionLocalWithComputedDefault value); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class ComputedValueHolder(
    val compute: (KeywordSubscriptionHelper) -> Any?
) : SlotProvider {
    /**
     * compute runs on every call, and nothing is cached.
     */
    public override fun provide(applier: KeywordSubscriptionHelper): Any? = compute(applier)

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ComputedValueHolder)
            return false
        // The functions are compared with their own equals, so equality follows that function
        // value and not its results.
        if (compute != other.compute)
            return false
        return true
    }

    override fun hashCode(): Int {
        return compute.hashCode()
    }

    override fun toString(): String {
        return "ComputedValueHolder(" + "compute=" + compute + ')'
    }
}
