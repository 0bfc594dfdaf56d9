package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** The selections' name for the String scalar (FieldTypes.stringType): GraphQLString's type. */
object FieldTypes {
    val stringType: CustomScalarType = GraphQLString.type
}
