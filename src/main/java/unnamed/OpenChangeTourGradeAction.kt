/*
 * BaseDialAction carrying one MmbData, with equality and hash based only on mmbData, so actions
 * with equal data are interchangeable; toString labels it OpenChangeTourGrade.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

data class OpenChangeTourGradeAction(
    val mmbData: MmbData
) : BaseDialAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenChangeTourGradeAction) return false
        if (mmbData != other.mmbData) return false
        return true
    }
    
    override fun hashCode(): Int {
        return mmbData.hashCode()
    }
    
    override fun toString(): String {
        return "OpenChangeTourGrade(mmbData=$mmbData)"
    }
}
