package unnamed

import com.velvizo.android.common.ttd.TtdId

/**
 * Data-class equality compares only ttdId, so requests for the same destination are equal.
 */
internal data class FiltersRequest(
  val ttdId: TtdId.Destination,
)
