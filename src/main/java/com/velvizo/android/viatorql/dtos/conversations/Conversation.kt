/*
 * Models one conversation entry: its text, read state, references, creation time, optional URL,
 * booking details and supplier id. ConversationSerializer uses the seen0 constructor on the way in
 * and write$Self on the way out. The mask 0x7ff requires all eleven elements before the non-null
 * ones are asserted with !!. The same eleven properties are parceled in declaration order.
 * Booleans become ints, createdTime goes through Java serialization and photo sizes are written as
 * parcelables. equals and hashCode come from the data class over all eleven constructor
 * properties.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.conversations

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.Media
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import unnamed.DispatchingParcelCreator
import unnamed.ConversationSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * [POJO] Conversation object.
 *
 *
 *
 */
@Serializable(with = ConversationSerializer::class)
@Keep
data class Conversation(
        val text: String,
        val unread: Boolean,
        val conversationReference: String,
        val messageReference: String,
        @Serializable(with = OffsetDateTimeSerializer::class) val createdTime: OffsetDateTime,
        val url: String?,
        val active: Boolean,
        val bookingId: String?,
        val bookingImage: List<Media.PhotoSize>,
        val bookingTitle: String?,
        val supplierId: String?
) : Parcelable {
    // Used by ConversationSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
    constructor(seen0: Int, text: String?, unread: Boolean?, conversationReference: String?, messageReference: String?, createdTime: OffsetDateTime?, url: String?, active: Boolean?, bookingId: String?, bookingImage: List<*>?, bookingTitle: String?, supplierId: String?, serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?) : this(
        text = kotlin.run { if (0x7ff != (seen0 and 0x7ff)) throwMissingFieldException(seen0, 0x7ff, ConversationSerializer.descriptor); text!! },
        unread = unread!!,
        conversationReference = conversationReference!!,
        messageReference = messageReference!!,
        createdTime = createdTime!!,
        url = url,
        active = active!!,
        bookingId = bookingId,
        bookingImage = bookingImage as List<Media.PhotoSize>,
        bookingTitle = bookingTitle,
        supplierId = supplierId,
    )


    /**
     * Always 0, meaning no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * Write order matches property declaration order, and any reader must follow exactly the same
     * sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // Parcel has no plain boolean writer used here, so true is stored as 1 and false as 0.
        dest.writeInt(if (unread) 1 else 0)
        dest.writeString(conversationReference)
        dest.writeString(messageReference)
        // OffsetDateTime implements java.io.Serializable, so it is written through Java object
        // serialization. This is heavier than the string fields around it.
        dest.writeSerializable(createdTime)
        // url, bookingId, bookingTitle and supplierId may be null, which writeString records as a
        // null entry.
        dest.writeString(url)
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(bookingId)
        // Size first, then each photo size as a parcelable
        dest.writeInt(bookingImage.size)
        // The count is written before the loop so that a reader knows how many entries follow. An
        // empty list writes just 0.
        for (photoSize in bookingImage) {
            // writeParcelable stores each photo size's class name before its contents, unlike the
            // direct writeToParcel calls in ContactCsResponse.
            dest.writeParcelable(photoSize, flags)
        }
        dest.writeString(bookingTitle)
        dest.writeString(supplierId)
    }

    companion object {
        /**
         * Exposed as the static CREATOR field that Android's Parcelable contract requires.
         */
        @JvmField val CREATOR: Parcelable.Creator<Conversation> = DispatchingParcelCreator(7)
        // Element serializers in descriptor order, as ConversationSerializer reads them (it uses 8).
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ConversationSerializer.childSerializers()[4] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Media.PhotoSize>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
        // Used by ConversationSerializer.serialize: writes the elements in descriptor order; an optional one that
        // equals its default is left out unless the format encodes defaults.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self`(self: Conversation, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Element serializers come from ConversationSerializer and are indexed by descriptor
            // position, so index n here is the serializer for element n below.
            val serializers = ConversationSerializer.childSerializers()
            // Element indices 0 to 10 follow declaration order and match the seen0 bits. 0x7ff is
            // 2047, with bits 0–10 set; if supplierId at index 10 were missing, seen0 and 0x7ff
            // would give 0x3ff and deserialization would throw.
            output.encodeStringElement(serialDesc, 0, self.text)
            output.encodeBooleanElement(serialDesc, 1, self.unread)
            output.encodeStringElement(serialDesc, 2, self.conversationReference)
            output.encodeStringElement(serialDesc, 3, self.messageReference)
            // createdTime is not a primitive, so it goes through the serializer at index 4 rather
            // than a typed encode call, and it is never null here.
            output.encodeSerializableElement(serialDesc, 4, serializers[4] as KSerializer<Any>, self.createdTime)
            // Nullable properties use encodeNullableSerializableElement, so a null value is handed
            // to the encoder instead of the element serializer.
            output.encodeNullableSerializableElement(serialDesc, 5, serializers[5] as KSerializer<Any>, self.url)
            output.encodeBooleanElement(serialDesc, 6, self.active)
            output.encodeNullableSerializableElement(serialDesc, 7, serializers[7] as KSerializer<Any>, self.bookingId)
            // bookingImage is a non-null list and is always encoded, even when empty.
            output.encodeSerializableElement(serialDesc, 8, serializers[8] as KSerializer<Any>, self.bookingImage)
            output.encodeNullableSerializableElement(serialDesc, 9, serializers[9] as KSerializer<Any>, self.bookingTitle)
            output.encodeNullableSerializableElement(serialDesc, 10, serializers[10] as KSerializer<Any>, self.supplierId)
        }
    }
}
