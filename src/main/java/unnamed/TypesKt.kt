package unnamed

import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

/**
 * The type wrappers BookingSelections calls: typeOf wraps a field's type as non-null (voucherType,
 * exchangePoint, status, as the other selections give them), listOfType wraps it in a list.
 */
object TypesKt {
    fun typeOf(type: CompiledType): CompiledNotNullType = type.notNull()

    fun listOfType(type: CompiledType): CompiledListType = type.list()
}
