package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema's ProductSearchItem object type (productSearchItemType): the type of a product search result's items. */
object ProductSearchItem {
    val type: ObjectType get() = productSearchItemType
}
