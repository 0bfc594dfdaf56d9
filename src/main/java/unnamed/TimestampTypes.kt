package unnamed

import com.apollographql.apollo.api.CustomScalarType

/** The selections' name for the DateTime scalar (createdAt, updatedAt: TimestampTypes.timestampType). */
typealias TimestampTypes = DateTimeScalar

val DateTimeScalar.timestampType: CustomScalarType
    get() = type
