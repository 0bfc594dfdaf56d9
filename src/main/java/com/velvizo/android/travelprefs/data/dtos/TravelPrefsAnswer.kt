@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.travelprefs.data.dtos

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.TravelPrefsAnswerSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Only photoUrl may be null; ref and text have no default and must be present.
 */
@Serializable(with = TravelPrefsAnswerSerializer::class)
@Parcelize
data class TravelPrefsAnswer(
        val ref: String,
        val text: String,
        val photoUrl: String?): Parcelable
{
    // Used by TravelPrefsAnswerSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, ref: String?, text: String?, photoUrl: String?) : this(
        ref = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, TravelPrefsAnswerSerializer.descriptor); ref!! },
        text = text!!,
        photoUrl = photoUrl,
    )
}
