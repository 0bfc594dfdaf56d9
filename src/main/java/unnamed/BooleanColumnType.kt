package unnamed

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/** The selections' name for the Boolean scalar (likelyToSellOut, freeCancellation, unread): GraphQLBoolean. */
object BooleanColumnType {
    val type: CustomScalarType get() = GraphQLBoolean.type

    fun nonNull(): CompiledNotNullType = GraphQLBoolean.type.notNull()
}
