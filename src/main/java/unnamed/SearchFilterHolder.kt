/*
 * Holds the Apollo ObjectType for the SearchAdditionalFilter GraphQL type, built once when the
 * class loads.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.emptyList

abstract class SearchFilterHolder {
  companion object {
    @JvmField
    val SearchAdditionalFilter: ObjectType = ObjectType.Builder("SearchAdditionalFilter").build()
  }
}
