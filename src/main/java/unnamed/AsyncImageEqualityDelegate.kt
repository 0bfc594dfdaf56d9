package unnamed

internal object AsyncImageEqualityDelegate {
    fun areEquivalent(a: Any?, b: Any?): Boolean {
        // the identity shortcut tests the delegate itself against b
        if (this === b) return true
        // Values that are not requests fall back to plain equality, so null compared with null
        // counts as equivalent.
        if (a !is AsyncImageRequest || b !is AsyncImageRequest) return a == b
        return a.context == b.context &&
            a.data == b.data &&
            a.extras == b.extras &&
            a.sizeResolver == b.sizeResolver &&
            a.scale == b.scale &&
            a.precision == b.precision
    }

    /**
     * This hashes the same members that areEquivalent compares, so equivalent requests hash alike.
     * Values that are not requests use their own hashCode, and null gives 0.
     */
    fun hashCodeFor(a: Any?): Int {
        if (a !is AsyncImageRequest) return a.hashCode()
        var result = a.context.hashCode()
        result = 31 * result + a.data.hashCode()
        // slot of a member that is always null
        result = 31 * result
        result = 31 * result + a.extras.hashCode()
        // slot of a member that is always null
        result = 31 * result
        result = 31 * result + a.sizeResolver.hashCode()
        result = 31 * result + a.scale.hashCode()
        result = 31 * result + a.precision.hashCode()
        return result
    }

    override fun toString(): String = "AsyncImageModelEqualityDelegate.Default"
}
