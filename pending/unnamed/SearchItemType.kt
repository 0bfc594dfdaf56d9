package unnamed

import com.apollographql.apollo.api.InterfaceType

/**
 * The abstract type of a search result's `item` (selected as __typename plus a fragment on
 * Product). Its name is chosen: not shown in the code (after this holder's name).
 */
object SearchItemType {
    @JvmField
    val SEARCH_ITEM_TYPE: InterfaceType = InterfaceType.Builder("SearchItem").build()
}
