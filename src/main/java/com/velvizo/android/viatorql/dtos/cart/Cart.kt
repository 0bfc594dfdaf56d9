/*
 * Holds a cart with its items, an optional last item and optional pricing, and can be serialized
 * through kotlinx.serialization or written to an Android Parcel in a fixed field order.
 */
package com.velvizo.android.viatorql.dtos.cart

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import unnamed.CalendarDataCreator
import unnamed.MiscUtils3
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class Cart(
    val cartRef: String,
    @Serializable(with = OffsetDateTimeSerializer::class) val createdAt: OffsetDateTime,
    @Serializable(with = OffsetDateTimeSerializer::class) val updatedAt: OffsetDateTime,
    val items: List<CartItem>,
    val lastItem: CartItem? = null,
    val pricing: CartPricing? = null
) : Parcelable {
    
    
    companion object {
        
        // Shared Parcelable creator; the argument selects the Cart variant
        @field:kotlin.jvm.JvmField
        public final val CREATOR: android.os.Parcelable.Creator<com.velvizo.android.viatorql.dtos.cart.Cart> = CalendarDataCreator(25)
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.cartRef)
        // OffsetDateTime is java.io.Serializable, so each timestamp is written with
        // writeSerializable.
        dest.writeSerializable(this.createdAt)
        dest.writeSerializable(this.updatedAt)
        // Writes the item count and returns an iterator over the items
        val iterator: Iterator<*> = MiscUtils3.writeSizeAndIterator(this.items, dest)
        
        // Items follow the count one after another with no separators, and each is written by
        // CartItem itself.
        while (iterator.hasNext()) {
            (iterator.next() as CartItem).writeToParcel(dest, flags)
        }
        
        val lastItem: CartItem? = this.lastItem
        // Each optional value is preceded by a flag int: 0 for null with nothing after it, or 1
        // followed by the value's own fields.
        if (lastItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lastItem.writeToParcel(dest, flags)
        }
        
        val pricing: CartPricing? = this.pricing
        if (pricing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            pricing.writeToParcel(dest, flags)
        }
    }
}
