package unnamed

import com.apollographql.apollo.api.CompiledListType
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.list

/** The type wrapper the logistics-point selections call: listType wraps a field's type in a (nullable) list. */
object TypeWrappers {
    fun listType(type: CompiledType): CompiledListType = type.list()
}
