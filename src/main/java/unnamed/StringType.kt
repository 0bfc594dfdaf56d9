package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** ProductFilterSelections' name for the String scalar (StringType.builder): GraphQLString. */
object StringType {
    val builder: CustomScalarType get() = GraphQLString.type
}
