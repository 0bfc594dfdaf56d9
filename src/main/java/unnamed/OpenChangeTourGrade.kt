/*
 * An ActionBase action whose only data is an MmbData value.
 */
package unnamed

import com.velvizo.android.booking.ui.common.data.MmbData

data class OpenChangeTourGrade(
    val mmbData: MmbData,
) : ActionBase() {
}
