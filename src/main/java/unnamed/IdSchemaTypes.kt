package unnamed

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/** The names the selections give the ID scalar (IdSchemaTypes.type, .id, .scalar): GraphQLID's type. */
object IdSchemaTypes {
    val type: CustomScalarType = GraphQLID.type
    val id: CustomScalarType = type
    val scalar: CustomScalarType = type

    fun notNull(): CompiledNotNullType = type.notNull()
}
