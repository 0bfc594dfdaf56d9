/*
 * Wraps ShareData in a BaseDialAction, with data-class equality over that one value.
 */
package unnamed

import com.velvizo.android.share.ShareData

data class ShareReservation(
  val data: ShareData
) : BaseDialAction()
