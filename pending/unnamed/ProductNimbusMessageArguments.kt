package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * The arguments of the sendProductNimbusMessage mutation field (conversationRef, productCode,
 * message), which SendProductNimbusMessageSelections binds to the operation's variables.
 */
object ProductNimbusMessageArguments {
    val conversationRef: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("conversationRef").build()
    val message: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("message").build()
    val productCode: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("productCode").build()
}
