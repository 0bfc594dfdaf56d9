/*
 * Identifies one tour grade of a product by a product code and a grade code, with a title and an
 * optional description. TourOptionSerializer decodes it through the seen0 constructor, and
 * writeToParcel flattens it as four strings.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.ParcelableCreator
import unnamed.TourOptionSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * For example, seen0 = 0x7 passes the required-mask check and, with bit 3 clear, leaves
 * description null even if a value was passed. seen0 = 0x5 throws because tourGradeCode was not
 * read.
 */
@Serializable(with = TourOptionSerializer::class)
data class TourOption(
    val productCode: String,
    val tourGradeCode: String,
    val title: String,
    val description: String? = null,
) : Parcelable {
    // Used by TourOptionSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    constructor(seen0: Int, productCode: String?, tourGradeCode: String?, title: String?, description: String?) : this(
        productCode = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, TourOptionSerializer.descriptor); productCode!! },
        tourGradeCode = tourGradeCode!!,
        title = title!!,
        description = if ((seen0 and 8) == 0) null else description,
    )


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourOption> = ParcelableCreator(7)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(productCode)
        dest.writeString(tourGradeCode)
        dest.writeString(title)
        // writeString accepts null, so a null description needs no separate marker.
        dest.writeString(description)
    }
}
