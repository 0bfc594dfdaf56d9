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

    override fun describeContents(): Int = 0

    /**
     * Field order is the parcel layout and must be read back exactly. url, bookingId, bookingTitle
     * and supplierId may be written as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // Booleans are stored as the ints 1 or 0.
        dest.writeInt(if (unread) 1 else 0)
        dest.writeString(conversationReference)
        dest.writeString(messageReference)
        dest.writeSerializable(createdTime)
        dest.writeString(url)
        dest.writeInt(if (active) 1 else 0)
        dest.writeString(bookingId)
        // Size first, then each photo size as a parcelable
        dest.writeInt(bookingImage.size)
        // Each photo goes through writeParcelable, which records its class, unlike the flat
        // entries in ContactCsResponse.
        for (photoSize in bookingImage) {
            dest.writeParcelable(photoSize, flags)
        }
        dest.writeString(bookingTitle)
        dest.writeString(supplierId)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Conversation> = DispatchingParcelCreator(7)
    }
}
