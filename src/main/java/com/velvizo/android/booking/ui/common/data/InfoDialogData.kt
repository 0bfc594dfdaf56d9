/*
 * Carries a dialog's shown flag and optional title and subtitle string resource ids, serializes
 * through InfoDialogDataSerializer, and writes itself to a Parcel in field order.
 */
package com.velvizo.android.booking.ui.common.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.serialization.Serializable
import unnamed.ParcelCreator2
import unnamed.InfoDialogDataSerializer

@Serializable(with = InfoDialogDataSerializer::class)
data class InfoDialogData(
    val show: Boolean = false,
    @StringRes val titleRes: Int? = null,
    @StringRes val subtitleRes: Int? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeInt(if (show) 1 else 0)
        // Nullable ints are written as a presence flag followed by the value
        if (titleRes == null) {
            dest.writeInt(0)
        } else {
            // For example, a set titleRes and a null subtitleRes write 1, the id, then 0, giving
            // four ints in all when the show int is counted.
            dest.writeInt(1)
            dest.writeInt(titleRes)
        }
        if (subtitleRes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subtitleRes)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfoDialogData> = ParcelCreator2(16)
    }
}
