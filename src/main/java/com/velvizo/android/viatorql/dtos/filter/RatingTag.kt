package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import unnamed.RatingTagCreator
import kotlinx.serialization.Serializable

/**
 * Class structure for rating filter tags
 *
 * @param numStars how many stars
 * @param from lower rating bound, if any
 * @param to upper rating bound, if any
 */
@Serializable
data class RatingTag(public val numStars: Int, public val from: Int?, public val to: Int?): Parcelable {

    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(numStars)
        // Each nullable bound gets a presence flag: 0 alone for null, or 1 followed by the value.
        // For example, from = 3 writes 1, 3 and from = null writes just 0.
        if (from == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(from)
        }
        if (to == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(to)
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<RatingTag> = RatingTagCreator(23)
    }
}
