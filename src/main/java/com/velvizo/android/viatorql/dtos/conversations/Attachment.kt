@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.conversations

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.AttachmentSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = AttachmentSerializer::class)
@Keep
data class Attachment(
        val attachmentName: String,
        val attachmentReference: String,
        val url: String,
        val mimeType: String?)
{
    // Used by AttachmentSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
    constructor(seen0: Int, attachmentName: String?, attachmentReference: String?, url: String?, mimeType: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        attachmentName = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, AttachmentSerializer.descriptor); attachmentName!! },
        attachmentReference = attachmentReference!!,
        url = url!!,
        mimeType = mimeType,
    )

    companion object {
        // Used by AttachmentSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: Attachment, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            val serializers = AttachmentSerializer.childSerializers()
            output.encodeStringElement(serialDesc, 0, self.attachmentName)
            output.encodeStringElement(serialDesc, 1, self.attachmentReference)
            output.encodeStringElement(serialDesc, 2, self.url)
            output.encodeNullableSerializableElement(serialDesc, 3, serializers[3] as KSerializer<Any>, self.mimeType)
        }
    }
}
