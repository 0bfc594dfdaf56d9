package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

/** The exclude argument of Product.nimbusConversationStarters (NimbusConversationStartersQuery's document). */
val nimbusConversationStartersExcludeArgument: CompiledArgumentDefinition =
    CompiledArgumentDefinition.Builder("exclude").build()
