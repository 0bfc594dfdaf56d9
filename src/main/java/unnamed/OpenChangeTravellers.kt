/*
 * Holds an MmbData as a BaseDialAction subtype. Two instances are equal and hash alike exactly
 * when their mmbData values are equal, and toString shows the wrapped data.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

class OpenChangeTravellers(val mmbData: MmbData) : BaseDialAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return if (other !is OpenChangeTravellers) {
            false
        } else mmbData == other.mmbData
    }

    override fun hashCode(): Int {
        return mmbData.hashCode()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder()
        stringBuilder.append("OpenChangeTravellers(mmbData=")
        stringBuilder.append(mmbData)
        stringBuilder.append(')')
        return stringBuilder.toString()
    }
}
