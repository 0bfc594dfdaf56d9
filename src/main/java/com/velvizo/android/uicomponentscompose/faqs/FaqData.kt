@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.uicomponentscompose.faqs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.MultiParcelCreator2
import unnamed.FaqDataSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = FaqDataSerializer::class)
@Keep
data class FaqData(
    val listIndex: Int,
    val questionText: String,
    val answerText: String,
    val formattedDate: String? = null
): Parcelable {
    // Used by FaqDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, listIndex: Int?, questionText: String?, answerText: String?, formattedDate: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        listIndex = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, FaqDataSerializer.descriptor); listIndex!! },
        questionText = questionText!!,
        answerText = answerText!!,
        formattedDate = if ((seen0 and 8) == 0) null else formattedDate,
    )


    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<FaqData> = MultiParcelCreator2(19) as Parcelable.Creator<FaqData>
        // Used by FaqDataSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: FaqData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = FaqDataSerializer.childSerializers()
            output.encodeIntElement(serialDesc, 0, self.listIndex)
            output.encodeStringElement(serialDesc, 1, self.questionText)
            output.encodeStringElement(serialDesc, 2, self.answerText)
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.formattedDate != null) output.encodeNullableSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.formattedDate)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order must match what the CREATOR reads back. formattedDate may be null, which
        // writeString accepts.
        dest.writeInt(listIndex)
        dest.writeString(questionText)
        dest.writeString(answerText)
        dest.writeString(formattedDate)
    }
}
