package unnamed

import kotlin.collections.emptyList

abstract class SearchFilterHolder {
  companion object {
    /**
     * All three list arguments are empty.
     */
    @JvmField
    val SearchAdditionalFilter: hvc = hvc("SearchAdditionalFilter", emptyList(), emptyList(), emptyList())
  }
}
