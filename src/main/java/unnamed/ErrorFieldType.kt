package unnamed

import com.apollographql.apollo.api.CompiledType

/** The type of the push token result's error field (ErrorAndPushTokenSchema): a nullable String, as ErrorResult reads it. */
object ErrorFieldType {
    val type: CompiledType = GraphQLString.type
}
