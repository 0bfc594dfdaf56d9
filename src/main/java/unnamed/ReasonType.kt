package unnamed

import com.apollographql.apollo.api.EnumType

/** The type of UnallocatedReason's reason field: the schema's Reason enum (whose values no file shows). */
object ReasonType {
    val type: EnumType = EnumType("Reason", emptyList())
}
