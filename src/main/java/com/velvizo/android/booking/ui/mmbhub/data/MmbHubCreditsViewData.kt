/*
 * Holds the loading flag, error flag, credit data and optional click callback for the hub's
 * credits section. It can be both parcelled and serialized; serialization goes through
 * MmbHubCreditsViewDataSerializer, the seen0 constructor and childSerializers.
 */
package com.velvizo.android.booking.ui.mmbhub.data

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator2
import unnamed.MmbHubCreditsViewDataSerializer
import kotlinx.serialization.KSerializer

/**
 * For example, with seen0 = 5 (bits 0 and 2), the secondary constructor takes isLoading and data
 * from its arguments, while isError falls back to false and onViewCreditsClicked to null.
 */
@Serializable(with = MmbHubCreditsViewDataSerializer::class)
data class MmbHubCreditsViewData(
    val isLoading: Boolean = true,
    val isError: Boolean = false,
    val data: BookedCreditInfo? = null,
    val onViewCreditsClicked: (() -> Unit)? = null,
) : Parcelable {
    // Used by MmbHubCreditsViewDataSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen0: Int, isLoading: Boolean?, isError: Boolean?, data: BookedCreditInfo?, onViewCreditsClicked: (() -> Unit)?) : this(
        isLoading = if ((seen0 and 1) == 0) true else isLoading!!,
        isError = if ((seen0 and 2) == 0) false else isError!!,
        data = if ((seen0 and 4) == 0) null else data,
        onViewCreditsClicked = if ((seen0 and 8) == 0) null else onViewCreditsClicked,
    )


    /**
     * Writes isLoading, isError and data in that order, and a reader must consume them in the same
     * order; onViewCreditsClicked is not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt((if (this.isLoading) 1 else 0))
        dest.writeInt((if (this.isError) 1 else 0))
        // A null data is accepted, and writeParcelable records it as null.
        dest.writeParcelable(this.data, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MmbHubCreditsViewData> = ParcelableCreator2<MmbHubCreditsViewData>(22)
        // Element serializers in descriptor order, as MmbHubCreditsViewDataSerializer reads them (it uses 3).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MmbHubCreditsViewDataSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<() -> Unit>() as KSerializer<Any> },
        )
    }

    /**
     * Returning 0 declares that the parcelled contents carry no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
