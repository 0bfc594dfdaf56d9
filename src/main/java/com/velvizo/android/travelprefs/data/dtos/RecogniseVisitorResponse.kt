@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.RecogniseVisitorResponseSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Marked both kotlinx-serializable for decoding and Parcelable for Bundles.
 */
@Serializable(with = RecogniseVisitorResponseSerializer::class)
@Parcelize
data class RecogniseVisitorResponse(val recogniseVisitor: String) : Parcelable
{
    // Used by RecogniseVisitorResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, recogniseVisitor: String?) : this(
        recogniseVisitor = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, RecogniseVisitorResponseSerializer.descriptor); recogniseVisitor!! },
    )
}
