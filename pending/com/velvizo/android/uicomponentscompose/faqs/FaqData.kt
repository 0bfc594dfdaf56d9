package com.velvizo.android.uicomponentscompose.faqs

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import unnamed.MultiParcelCreator
import unnamed.FaqDataSerializer

@Serializable(with = FaqDataSerializer::class)
@Keep
data class FaqData(
    val listIndex: Int,
    val questionText: String,
    val answerText: String,
    val formattedDate: String? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqData> = MultiParcelCreator(19)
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
