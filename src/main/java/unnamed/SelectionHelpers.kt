package unnamed

import com.apollographql.apollo.api.CompiledCondition

/** SearchSelections' helper for a field with no @include/@skip condition. */
object SelectionHelpers {
    fun conditions(): List<CompiledCondition> = emptyList()
}
