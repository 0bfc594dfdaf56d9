package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of the price filter's value field ({ from to increment }, ResponseFieldSets.priceFields). */
object ValueFilterHolder {
    // chosen: not shown in the code (the schema's name for this object type)
    val valueFilter: ObjectType = ObjectType.Builder("PriceRangeFilter").build()
}
