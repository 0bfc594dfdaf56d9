package unnamed

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CustomScalarType
import com.apollographql.apollo.api.notNull

/** A departure's productDateTime field (an OffsetDateTime, ProductTimeInfoAdapter): the DateTime scalar. */
object ProductDateTimeType {
    val type: CustomScalarType = DateTimeScalar.type

    fun notNull(): CompiledNotNullType = type.notNull()
}
