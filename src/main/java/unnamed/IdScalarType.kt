package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** The selections' names for the ID scalar (IdScalarType.TYPE, .type): GraphQLID's type. */
object IdScalarType {
    val TYPE: CustomScalarType = GraphQLID.type
    val type: CustomScalarType = TYPE
}
