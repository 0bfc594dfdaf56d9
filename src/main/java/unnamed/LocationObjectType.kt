package unnamed

import com.apollographql.apollo.api.ObjectType

/** The selections' name for the ProductLocation object type (PRODUCT_LOCATION_TYPE). */
object LocationObjectType {
    val type: ObjectType get() = PRODUCT_LOCATION_TYPE
    val locationObjectType: ObjectType get() = PRODUCT_LOCATION_TYPE
}
