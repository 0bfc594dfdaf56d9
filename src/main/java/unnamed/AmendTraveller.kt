/*
 * A BookingChangeAction that carries one MmbConfirmChangeData value, compared by value.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData

data class AmendTraveller(
    val mmbData: MmbConfirmChangeData
) : BookingChangeAction()
