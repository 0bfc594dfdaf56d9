/*
 * Holds one pointer's sample within a pointer input event and gives it value semantics: equals,
 * hashCode and toString all cover the same eleven properties, in declaration order. The Long-typed
 * positions and deltas are compared and printed through OffsetUtils, id through UiHelpers and type
 * through PointerTypeUtils, rather than as raw numbers, while historical relies on its own list
 * equality and toString.
 */
package unnamed

import java.util.ArrayList

class PointerInputEventData(
    val id: Long,
    val uptime: Long,
    val positionOnScreen: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val activeHover: Boolean,
    val historical: ArrayList<*>,
    val scrollDelta: Long,
    val originalEventPosition: Long
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PointerInputEventData) return false
        // Pressure is compared with compareTo instead of ==, so two NaN pressures count as equal
        // and 0.0f differs from -0.0f; every one of the eleven checks must pass for true.
        return if (UiHelpers.pointerIdEquals(this.id, other.id) && this.uptime == other.uptime && OffsetUtils.offsetEquals(this.positionOnScreen, other.positionOnScreen) && OffsetUtils.offsetEquals(this.position, other.position) && this.down == other.down && this.pressure.compareTo(other.pressure) == 0 && this.type == other.type && this.activeHover == other.activeHover && this.historical == other.historical && OffsetUtils.offsetEquals(this.scrollDelta, other.scrollDelta) && OffsetUtils.offsetEquals(this.originalEventPosition, other.originalEventPosition)) true else false
    }

    override fun hashCode(): Int {
        // The running hash starts as id's Long hash times 31 and is threaded through each helper
        // with factor 31, folding uptime, positionOnScreen, position and down onto it in
        // declaration order.
        val i = MiscUtils3.hashBooleanWithSeed(
            ObjectHelpersKt.hashLong(
                ObjectHelpersKt.hashLong(
                    ObjectHelpersKt.hashLong(
                        java.lang.Long.hashCode(this.id) * 31,
                        31,
                        this.uptime),
                    31,
                    this.positionOnScreen),
                31,
                this.position),
            31,
            this.down
        )

        // Pressure joins as (pressure.hashCode() + i) * 31, which keeps the hash in step with the
        // compareTo check in equals, then type and activeHover are folded in with factor 31.
        val withType = MiscUtils3.hashBooleanWithSeed(
            MiscUtils2.hashCombine(
                this.type,
                (this.pressure.hashCode() + i) * 31,
                31
            ), 31, this.activeHover
        )
        val withHistory = ObjectHelpersKt.hashLong(PayloadUtils.hashMixList(this.historical, withType, 31), 31, this.scrollDelta)
        // originalEventPosition is added last, with no further multiply.
        return java.lang.Long.hashCode(this.originalEventPosition) + withHistory
    }

    /**
     * Labels and order match the constructor, and the offset, id and type values are printed by
     * the same helper families that equals uses.
     */
    override fun toString(): String {
        val sb = StringBuilder("PointerInputEventData(id=")
        sb.append(UiHelpers.pointerIdToString(this.id))
        sb.append(", uptime=")
        sb.append(this.uptime)
        sb.append(", positionOnScreen=")
        sb.append(OffsetUtils.offsetToString(this.positionOnScreen))
        sb.append(", position=")
        sb.append(OffsetUtils.offsetToString(this.position))
        sb.append(", down=")
        sb.append(this.down)
        sb.append(", pressure=")
        sb.append(this.pressure)
        sb.append(", type=")
        sb.append(PointerTypeUtils.typeToString(this.type))
        sb.append(", activeHover=")
        sb.append(this.activeHover)
        sb.append(", historical=")
        sb.append(this.historical)
        sb.append(", scrollDelta=")
        sb.append(OffsetUtils.offsetToString(this.scrollDelta))
        sb.append(", originalEventPosition=")
        sb.append(OffsetUtils.offsetToString(this.originalEventPosition))
        sb.append(')')
        return sb.toString()
    }
}
