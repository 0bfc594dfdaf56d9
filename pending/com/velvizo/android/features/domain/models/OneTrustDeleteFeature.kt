@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.features.domain.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.OneTrustDeleteFeatureSerializer

/**
 * The OneTrust delete feature's setting: the URL of the account deletion form.
 */
@Serializable(with = OneTrustDeleteFeatureSerializer::class)
data class OneTrustDeleteFeature(val deleteUrl: String) {
    // Used by OneTrustDeleteFeatureSerializer: bit 0 of seen0 marks deleteUrl as read. Without it
    // the required element throws MissingFieldException.
    constructor(seen0: Int, deleteUrl: String?) : this(
        deleteUrl = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, OneTrustDeleteFeatureSerializer.descriptor); deleteUrl!! },
    )
}
