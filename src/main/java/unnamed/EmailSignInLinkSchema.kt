/*
 * Builds the compiled selection for a Boolean emailSignInLink field once, when the object is first
 * used. Its single argument is bound to the operation variable input.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.Optional

object EmailSignInLinkSchema {

    @JvmField
    val EMAIL_SIGN_IN_LINK_FIELDS: List<CompiledField>

    init {
        val type = GraphQLBoolean.type
        val definition = inputArgument1
        val value = Optional.Present(CompiledVariable("input"))
        // Unwrapping the Present optional makes the argument hold the CompiledVariable itself.
        val arguments = listOf(CompiledArgument.Builder(definition).value((value as Optional.Present<*>).value).build())
        EMAIL_SIGN_IN_LINK_FIELDS = listOf(
            CompiledField.Builder("emailSignInLink", type).arguments(arguments).build()
        )
    }
}
