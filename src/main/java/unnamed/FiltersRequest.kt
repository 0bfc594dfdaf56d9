/*
 * Wraps the destination id used to request filters.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId

data class FiltersRequest(
  val ttdId: TtdId.Destination,
)
