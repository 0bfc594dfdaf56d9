/*
 * Holds a booking status and supplier id for an analytics event and exposes them as a map keyed
 * booking_status and supplier_id, with value equality over both fields.
 */
package unnamed

class BookingCtaEventDetails : ValueMapProvider {

    val bookingStatus: String?
    val supplierId: String?
    override fun getValueMap(): Map<String, String?> {
        // Null fields stay in the map as null values rather than being left out, so both keys are
        // always present.
        return mapOf(
            "booking_status"
                    to bookingStatus,
            "supplier_id" to supplierId
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BookingCtaEventDetails) {
            return false
        }
        val bookingCtaEventDetailsVar: BookingCtaEventDetails = other
        // Both nullable fields compare with ==, so two nulls count as equal.
        if (bookingStatus != bookingCtaEventDetailsVar.bookingStatus) {
            return false
        }
        if (supplierId != bookingCtaEventDetailsVar.supplierId) {
            return false
        }
        return true
    }

    /**
     * A null field hashes as 0, so with both fields null the result is 0*31+0 = 0.
     */
    override fun hashCode(): Int {
        var statusHash: Int = 0
        if (bookingStatus != null) {
            statusHash = bookingStatus.hashCode()
        }
        val mul: Int = statusHash * 31
        var supplierHash: Int = 0
        if (supplierId != null) {
            supplierHash = supplierId.hashCode()
        }
        return mul + supplierHash
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder()
        sb.append("BookingCtaEventDetails(bookingStatus=")
        sb.append(bookingStatus)
        sb.append(", supplierId=")
        sb.append(supplierId)
        sb.append(')')
        return sb.toString()
    }

    constructor(bookingStatus: String?, supplierId: String?) {
        this.bookingStatus = bookingStatus
        this.supplierId = supplierId
    }
}
