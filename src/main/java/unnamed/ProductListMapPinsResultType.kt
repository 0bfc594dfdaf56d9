/*
 * Builds the ProductListMapPinsResult object type once and exposes it under two names that return
 * the same instance.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object ProductListMapPinsResultType {
    val PRODUCT_LIST_MAP_PINS_RESULT = ObjectType.Builder("ProductListMapPinsResult").build()
    /** ProductListSelections' name for [PRODUCT_LIST_MAP_PINS_RESULT]. */
    val ProductListMapPinsResult: ObjectType get() = PRODUCT_LIST_MAP_PINS_RESULT
}
