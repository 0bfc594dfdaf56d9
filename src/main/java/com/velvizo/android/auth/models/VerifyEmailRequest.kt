@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.auth.models

import kotlinx.serialization.Serializable
import unnamed.VerifyEmailRequestSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Property names are the serialized keys, so renaming one changes the format.
 */
@Serializable(with = VerifyEmailRequestSerializer::class)
data class VerifyEmailRequest(
    val identifier: String,
    val continueUri: String,
)
{
    // Used by VerifyEmailRequestSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, identifier: String?, continueUri: String?) : this(
        identifier = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, VerifyEmailRequestSerializer.descriptor); identifier!! },
        continueUri = continueUri!!,
    )
}
