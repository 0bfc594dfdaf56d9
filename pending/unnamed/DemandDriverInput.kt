package unnamed

/**
 * demandDriverId and customReason are the only values an instance holds, and equals compares just
 * these two.
 */
class DemandDriverInput(
    customReason: AccessToken2,
    demandDriverId: ArgumentValue,
) {
    val demandDriverId: ArgumentValue
    val customReason: AccessToken2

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
     * The two NoOpSerializer terms are the same for every instance, so instances that equals
     * treats as equal still hash alike.
     */
    override fun hashCode(): Int {
        var result = demandDriverId.hashCode()
        result = 31 * result + NoOpSerializer.hashCode()
        result = 31 * result + NoOpSerializer.hashCode()
        result = 31 * result + customReason.hashCode()
        return result
    }

    /**
     * label and channel always print NoOpSerializer, never a per-instance value.
     */
    override fun toString(): String {
        return StringBuilder("DemandDriverInput(").run {
            append("demandDriverId=$demandDriverId, ")
            append("label=$NoOpSerializer, ")
            append("channel=$NoOpSerializer, ")
            append("customReason=").append(customReason).append(')').toString()
        }
    }
}
