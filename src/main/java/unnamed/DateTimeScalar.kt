package unnamed

import com.apollographql.apollo.api.CustomScalarType

/**
 * The schema's DateTime scalar (createdAt, activeFrom, expiresAt...), as the compiled selections
 * name it.
 */
object DateTimeScalar {
    val type: CustomScalarType = CustomScalarType("DateTime", "kotlin.Any")
}
