package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of the filterSortProducts query field (its counts, products, filters and debugInfo). */
object FilterSortProductsType {
    // chosen: not shown in the code (the schema's name for this object type)
    val type: ObjectType = ObjectType.Builder("FilterSortProductsResult").build()
}
