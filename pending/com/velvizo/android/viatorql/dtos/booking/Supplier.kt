package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.TypedParcelCreator
import unnamed.SupplierSerializer

@Serializable(with = SupplierSerializer::class)
data class Supplier(
    val code: String,
    val name: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Supplier> = TypedParcelCreator(29)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes code, then name. A reader must take the two strings in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }
}
