/*
 * Carries share data for a booking as a dial action.
 */
package unnamed

import com.velvizo.android.share.ShareData

data class ShowShareBooking(val shareData: ShareData) : BaseDialAction()
