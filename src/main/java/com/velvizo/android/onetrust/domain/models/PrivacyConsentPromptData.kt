/*
 * Holds the eight parts of a consent prompt: three texts, four buttons and one link. The class can
 * be written to a Parcel and can also be serialized through PrivacyConsentPromptDataSerializer. On
 * reading, the serializer passes what it decoded to the secondary constructor, which checks the
 * seen0 mask before it unwraps each value. On writing, the serializer calls write$Self, which
 * encodes every property at a fixed index. Those indices must match both the constructor's bits
 * and the serializer's childSerializers list.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.onetrust.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.PrivacyConsentPromptDataSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * None of the eight properties has a default, so each one is required when parcelled and when
 * deserialized.
 */
@Keep
@Serializable(with = PrivacyConsentPromptDataSerializer::class)
@Parcelize
data class PrivacyConsentPromptData(
    val additionalDescription: PrivacyConsentText,
    val description: PrivacyConsentText,
    val title: PrivacyConsentText,
    val rejectAll: PrivacyConsentButton,
    val closeButton: PrivacyConsentButton,
    val showPreferences: PrivacyConsentButton,
    val acceptAll: PrivacyConsentButton,
    val policyLink: PrivacyConsentLink,
) : Parcelable
{
    // Used by PrivacyConsentPromptDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, additionalDescription: PrivacyConsentText?, description: PrivacyConsentText?, title: PrivacyConsentText?, rejectAll: PrivacyConsentButton?, closeButton: PrivacyConsentButton?, showPreferences: PrivacyConsentButton?, acceptAll: PrivacyConsentButton?, policyLink: PrivacyConsentLink?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        additionalDescription = kotlin.run { if (0xff != (seen0 and 0xff)) throwMissingFieldException(seen0, 0xff, PrivacyConsentPromptDataSerializer.descriptor); additionalDescription!! },
        description = description!!,
        title = title!!,
        rejectAll = rejectAll!!,
        closeButton = closeButton!!,
        showPreferences = showPreferences!!,
        acceptAll = acceptAll!!,
        policyLink = policyLink!!,
    )

    // @JvmStatic also exposes write$Self as a static method on the class itself.
    companion object {
        // Used by PrivacyConsentPromptDataSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: PrivacyConsentPromptData, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // The child serializers are fetched once and indexed by element position, and the cast
            // to KSerializer<Any> lets one encode call take any property type.
            val serializers = PrivacyConsentPromptDataSerializer.childSerializers()
            // Index 0 here matches bit 0 of seen0 in the constructor. For example, if policyLink
            // at index 7 is never read, seen0 is 0x7f, and 0x7f and 0xff is 0x7f, not 0xff, so the
            // constructor throws.
            output.encodeSerializableElement(serialDesc, 0, serializers[0] as KSerializer<Any>, self.additionalDescription)
            output.encodeSerializableElement(serialDesc, 1, serializers[1] as KSerializer<Any>, self.description)
            output.encodeSerializableElement(serialDesc, 2, serializers[2] as KSerializer<Any>, self.title)
            output.encodeSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.rejectAll)
            output.encodeSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.closeButton)
            output.encodeSerializableElement(serialDesc, 5, serializers[5] as KSerializer<Any>, self.showPreferences)
            output.encodeSerializableElement(serialDesc, 6, serializers[6] as KSerializer<Any>, self.acceptAll)
            // The mask 0xff covers exactly indices 0 to 7, so a new property needs a new index
            // here and a wider mask.
            output.encodeSerializableElement(serialDesc, 7, serializers[7] as KSerializer<Any>, self.policyLink)
        }
    }
}
