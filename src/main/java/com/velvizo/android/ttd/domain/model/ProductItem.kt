/*
 * Holds one product listing as shown in results and writes it to a Parcel for passing between
 * Android components. That listing covers prices, rating, location, photos, saved and compare
 * state, and search debug scores. writeToParcel emits every field in declaration order, so the
 * creator has to read them back in the same sequence. Any new field must be added at the same
 * position on both sides.
 */
package com.velvizo.android.ttd.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import unnamed.ParcelableTypeSwitch
import unnamed.ProductItemCategory
import unnamed.ProductItemKind

data class ProductItem(
    val id: String,
    val title: String,
    val productDisplayClass: ProductItemKind,
    val duration: ItineraryDuration?,
    val isBestSeller: Boolean,
    val isFreeCancellation: Boolean,
    val likelyToSellOut: Boolean,
    val hasSpecialOffer: Boolean,
    val fromPrice: Money?,
    val comparisonPrice: Money?,
    val amountSaved: Money?,
    val chargeUnit: ProductItemCategory,
    val location: ProductLocation?,
    val reviewRating: Float,
    val reviewCount: Int,
    val supplierPhotos: List<Parcelable>,
    val latitude: Double?,
    val longitude: Double?,
    val isSaved: Boolean,
    val isComparing: Boolean,
    // Search debug info data
    val usedSearchRef: String?,
    val cgType: String?,
    val cgScore: Double?,
    val rankerScore: Double?,
    val otherSources: List<String>?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        // Enum values are written by name, so the reader has to map the name back to the constant,
        // and the constant names must stay stable.
        dest.writeString(productDisplayClass.name)
        dest.writeParcelable(duration, flags)
        // Booleans are stored as ints, 1 for true and 0 for false.
        dest.writeInt(if (isBestSeller) 1 else 0)
        dest.writeInt(if (isFreeCancellation) 1 else 0)
        dest.writeInt(if (likelyToSellOut) 1 else 0)
        dest.writeInt(if (hasSpecialOffer) 1 else 0)
        // writeParcelable records null by itself, so nullable Parcelable fields need no extra
        // presence flag.
        dest.writeParcelable(fromPrice, flags)
        dest.writeParcelable(comparisonPrice, flags)
        dest.writeParcelable(amountSaved, flags)
        dest.writeString(chargeUnit.name)
        dest.writeParcelable(location, flags)
        dest.writeFloat(reviewRating)
        dest.writeInt(reviewCount)
        // The photo count comes first so the reader knows how many entries follow; for three
        // photos this writes 3 and then three Parcelables.
        dest.writeInt(supplierPhotos.size)
        for (photo in supplierPhotos) {
            dest.writeParcelable(photo, flags)
        }
        // Nullable doubles are preceded by a 0/1 presence flag
        if (latitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude)
        }
        if (longitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude)
        }
        dest.writeInt(if (isSaved) 1 else 0)
        dest.writeInt(if (isComparing) 1 else 0)
        dest.writeString(usedSearchRef)
        dest.writeString(cgType)
        if (cgScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(cgScore)
        }
        if (rankerScore == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(rankerScore)
        }
        dest.writeStringList(otherSources)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductItem> =
            ParcelableTypeSwitch<ProductItem>(9)
    }
}
