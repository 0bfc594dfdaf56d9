package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** The selections' name for the String scalar (FieldType.STRING): GraphQLString's type. */
object FieldType {
    val STRING: CustomScalarType = GraphQLString.type
}
