package unnamed

import com.apollographql.apollo.api.EnumType

/**
 * The schema enum of a product's primary badge, as ProductSelections2 selects it
 * (primaryBadge: ProductBadge). Its values are the badges the app knows, by name.
 */
val ProductBadge.Companion.type: EnumType
    get() = EnumType("ProductBadge", ProductBadge.entries.filter { it != ProductBadge.UNKNOWN }.map { it.name })
