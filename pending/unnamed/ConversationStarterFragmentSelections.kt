package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull

/**
 * Compiled selections of the fragment NimbusConversationStarterAttributes on NimbusConversationStarter
 * ({ ref text }, NimbusConversationStartersQuery's document). ref is an ID (the query's exclude
 * variable is [ID!] of refs) and text a String; both are non-null, as ConversationStarterAttributes
 * holds them.
 */
object ConversationStarterFragmentSelections {
    val root: List<CompiledSelection> = listOf(
        CompiledField.Builder("ref", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("text", GraphQLString.type.notNull()).build(),
    )
}
