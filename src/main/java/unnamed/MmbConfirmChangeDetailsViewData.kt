/*
 * Holds an optional confirm-change type together with a required time zone.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import java.time.ZoneId

public data class MmbConfirmChangeDetailsViewData(
  public val type: MmbConfirmChangeType?,
  public val timeZone: ZoneId
)
