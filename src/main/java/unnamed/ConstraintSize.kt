@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Compose layout constraints in their packed form: [value] is the Long that Constraints packs, and the
 * companion's functions read and copy such a packed value, as Constraints' own members do.
 */
class ConstraintSize(@JvmField val value: Long) {
    val packedValue: Long
        get() = value

    companion object {
        @JvmStatic
        fun minWidth(packed: Long): Int = Constraints(packed).minWidth

        @JvmStatic
        fun maxWidth(packed: Long): Int = Constraints(packed).maxWidth

        @JvmStatic
        fun minHeight(packed: Long): Int = Constraints(packed).minHeight

        @JvmStatic
        fun maxHeight(packed: Long): Int = Constraints(packed).maxHeight

        /** True when the area is surely zero (a max width or height of 0). */
        @JvmStatic
        fun isEmpty(packed: Long): Boolean = Constraints(packed).isZero

        @JvmStatic
        fun hasFixedWidth(packed: Long): Boolean = Constraints(packed).hasFixedWidth

        @JvmStatic
        fun hasFixedHeight(packed: Long): Boolean = Constraints(packed).hasFixedHeight

        /** The width when it is fixed (min == max). */
        @JvmStatic
        fun fixedWidth(packed: Long): Int = Constraints(packed).maxWidth

        /** The height when it is fixed (min == max). */
        @JvmStatic
        fun fixedHeight(packed: Long): Int = Constraints(packed).maxHeight

        /** Constraints.copy in its default-mask form: a set bit (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) keeps that bound of [packed]. */
        @JvmStatic
        fun copy(packed: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(packed)
            return c.copy(
                if (mask and 1 != 0) c.minWidth else minWidth,
                if (mask and 2 != 0) c.maxWidth else maxWidth,
                if (mask and 4 != 0) c.minHeight else minHeight,
                if (mask and 8 != 0) c.maxHeight else maxHeight,
            ).value
        }
    }
}
