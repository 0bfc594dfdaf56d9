/*
 * Pairs a supplier code with its name. SupplierSerializer decodes it through the seen0
 * constructor, and writeToParcel flattens it as two strings that CREATOR restores.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.TypedParcelCreator
import unnamed.SupplierSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Mask 0x3 requires both elements. The check runs inside the first argument, so a missing name
 * raises MissingFieldException instead of a NullPointerException from name!!.
 */
@Serializable(with = SupplierSerializer::class)
data class Supplier(
    val code: String,
    val name: String,
) : Parcelable {
    // Used by SupplierSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    constructor(seen0: Int, code: String?, name: String?) : this(
        code = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, SupplierSerializer.descriptor); code!! },
        name = name!!,
    )


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Supplier> = TypedParcelCreator(29)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeString(name)
    }
}
