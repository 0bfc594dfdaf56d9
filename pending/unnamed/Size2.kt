package unnamed

import coil3.size.Dimension

data class Size2(
    val width: Dimension,
    val height: Dimension
) {
    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        /**
         * JvmField exposes ZERO as a static field; both sides are Dimension.Undefined.
         */
        @JvmField val ZERO =
            Size2(Dimension.Undefined, Dimension.Undefined)
    }
}
