package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition

/** The registerOrUpdatePushToken field's argument (ErrorAndPushTokenSchema): input, bound to the mutation's $input. */
object PushTokenArgumentDefinitions {
    val input: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()
}
