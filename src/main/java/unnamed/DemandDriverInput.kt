package unnamed

import com.apollographql.apollo.api.Optional

/**
 * demandDriverId and customReason are the only values an instance holds, and equals compares just
 * these two.
 */
class DemandDriverInput(
    customReason: Optional<*>,
    demandDriverId: Optional<*>,
) {
    val demandDriverId: Optional<*>
    val customReason: Optional<*>

    init {
        this.demandDriverId = demandDriverId
        this.customReason = customReason
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DemandDriverInput) return false

        val that = other
        if (demandDriverId != that.demandDriverId) return false
        if (customReason != that.customReason) return false
        return true
    }

    /**
     * The two Optional.Absent terms are the same for every instance, so instances that equals
     * treats as equal still hash alike.
     */
    override fun hashCode(): Int {
        var result = demandDriverId.hashCode()
        result = 31 * result + Optional.Absent.hashCode()
        result = 31 * result + Optional.Absent.hashCode()
        result = 31 * result + customReason.hashCode()
        return result
    }

    /**
     * label and channel always print Optional.Absent, never a per-instance value.
     */
    override fun toString(): String {
        return StringBuilder("DemandDriverInput(").run {
            append("demandDriverId=$demandDriverId, ")
            append("label=${Optional.Absent}, ")
            append("channel=${Optional.Absent}, ")
            append("customReason=").append(customReason).append(')').toString()
        }
    }
}
