package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * The schema's object type of appConfig's pointOfSaleConfig field, as ConfigSchemas names it.
 */
object PointOfSaleTypes {
    // chosen: not shown in the code (the type's schema name; the field is pointOfSaleConfig)
    @JvmField
    val pointOfSale: ObjectType = ObjectType.Builder("PointOfSaleConfig").build()
}
