package unnamed

import com.apollographql.apollo.api.ObjectType

/** The schema's Filters object type (filterSortProducts' filters, the FilterAttributes fragment's type). */
object FiltersType {
    val type: ObjectType = ObjectType.Builder(name = "Filters").build()
}
