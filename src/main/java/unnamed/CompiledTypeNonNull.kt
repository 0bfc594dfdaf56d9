package unnamed

import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.notNull

/** The selections' name for Apollo's notNull() wrapper (type.nonNull()). */
fun CompiledType.nonNull(): CompiledNotNullType = notNull()
