package unnamed

import com.apollographql.apollo.api.CompiledCondition

/** The conditions of a selection (ErrorAndPushTokenSchema's registerOrUpdatePushToken field): it has none. */
object SchemaOutlines {
    fun conditionList(): List<CompiledCondition> = emptyList()
}
