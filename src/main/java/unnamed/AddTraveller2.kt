/*
 * Holds an MmbData and a list of AddTravellerInfo entries, which may include nulls, as an
 * InputBase, with equality and hash over both fields in that order; list equality compares
 * elements in order, and toString prints the name AddTraveller.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

class AddTraveller2(
    val mmbData: MmbData,
    val travellers: List<AddTravellerInfo?>
) : InputBase()  {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddTraveller2) return false

        if (mmbData != other.mmbData) return false
        if (travellers != other.travellers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mmbData.hashCode()
        result = 31 * result + travellers.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddTraveller(mmbData=$mmbData, travellers=$travellers)"
    }
}
