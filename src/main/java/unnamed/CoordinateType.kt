package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** The type of a coordinate's latitude and longitude (LocationFieldSpecs): the Float scalar. */
object CoordinateType {
    @JvmField
    val type: CustomScalarType = GraphQLFloat.type
}
