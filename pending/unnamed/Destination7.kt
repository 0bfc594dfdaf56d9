package unnamed

class Destination7(@JvmField
                   val `__typename`: String, @JvmField
                   val `tTDUrlDestinationAttributes`: TTDUrlDestinationAttributes) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Destination7) {
            return false
        }
        if (`__typename` != other.`__typename`) {
            return false
        }
        if (`tTDUrlDestinationAttributes` != other.`tTDUrlDestinationAttributes`) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields, like equals: typename hash times 31 plus the attributes hash.
        return `__typename`.hashCode() * 31 + `tTDUrlDestinationAttributes`.hashCode()
    }

    override fun toString(): String {
        // The printed name is Destination, not Destination7.
        return "Destination(__typename=" + `__typename` + ", tTDUrlDestinationAttributes=" + `tTDUrlDestinationAttributes` + ")"
    }
}
