@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The password requirements answer (the login flow's PasswordRequirementsSource caches it under
 * "com.velvizo.android.password.requirements.response"): the rules a new password must match, the
 * phrases it may not contain and the message shown when it does. ResponseMapper6 kind 10 maps it to
 * the domain PasswordRequirements. All three keys are required.
 */
@Serializable(with = PasswordRequirementsResponseSerializer::class)
data class PasswordRequirementsResponse(
    val rules: List<PasswordRuleResponse>,
    val disallowedPhrases: List<String>,
    val disallowedPhraseErrorMessage: String,
)
{
    // Used by PasswordRequirementsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, disallowedPhraseErrorMessage: String?, rules: List<*>?, disallowedPhrases: List<*>?) : this(
        rules = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, PasswordRequirementsResponseSerializer.descriptor); rules as List<PasswordRuleResponse> },
        disallowedPhrases = disallowedPhrases as List<String>,
        disallowedPhraseErrorMessage = disallowedPhraseErrorMessage!!,
    )

    companion object {
        // Element serializers in descriptor order, as PasswordRequirementsResponseSerializer reads them (it uses 0, 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<PasswordRuleResponse>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
        )
    }
}

/** A password rule as the requirements answer carries it: the serializable PasswordRuleset DTO. */
typealias PasswordRuleResponse = PasswordRuleset
