@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.filter

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import unnamed.MultiParcelCreator
import kotlinx.serialization.Serializable
import unnamed.PriceTagSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.PriceTagSerializer2

/**
 * Class structure for price filter tags
 *
 * @param increment increment of the values
 * @param from smallest allowed value
 * @param to highest allowed value
 */
@Serializable(with = PriceTagSerializer::class)
public data class PriceTag(public val increment: Money, public val from: Money, public val to: Money): Parcelable {
    // Used by PriceTagSerializer2: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, increment: Money?, from: Money?, to: Money?) : this(
        increment = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, PriceTagSerializer2.descriptor); increment!! },
        from = from!!,
        to = to!!,
    )


    /**
     * {@inheritDoc}
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each Money goes in through writeParcelable, which records its class ahead of its fields.
        // A reader must take increment, from and to in this order.
        dest.writeParcelable(increment, flags)
        dest.writeParcelable(from, flags)
        dest.writeParcelable(to, flags)
    }

    /**
     * {@inheritDoc}
     */
    override fun describeContents(): Int {
        return 0
    }

    public companion object {

        @JvmField
        @Suppress("UNCHECKED_CAST")
        public val CREATOR: Parcelable.Creator<PriceTag> = MultiParcelCreator(23) as Parcelable.Creator<PriceTag>
    }
}
