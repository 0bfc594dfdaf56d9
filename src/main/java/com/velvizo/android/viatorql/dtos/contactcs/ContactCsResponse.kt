/*
 * Holds the list of customer support numbers. ContactCsResponseSerializer reads and writes it in
 * serialized form, and it travels between Android components as a Parcelable. The serializer
 * builds it through the seen0 constructor, which requires the single list element and casts it
 * unchecked to List<CustomerSupportNumber>. Parceling writes the list size and then has each
 * CustomerSupportNumber write its own fields, so a reader must consume that same layout. Equality
 * and hashing depend only on the list.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.contactcs

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import unnamed.DispatchingParcelCreator
import unnamed.ContactCsResponseSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * [POJO] Contact CS response object.
 *
 *
 *
 */
@Serializable(with = ContactCsResponseSerializer::class)
class ContactCsResponse(val customerSupportNumbers: List<CustomerSupportNumber>) : Parcelable {
    // Used by ContactCsResponseSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, customerSupportNumbers: List<*>?) : this(
        customerSupportNumbers = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, ContactCsResponseSerializer.descriptor); customerSupportNumbers as List<CustomerSupportNumber> },
    )

    /**
     * Returns 0 because no entry holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
     * never set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each entry written in place
        dest.writeInt(customerSupportNumbers.size)
        // Each entry's writeToParcel is called directly, so no class name is written per entry,
        // unlike writeParcelable. The reader must therefore already know that every entry is a
        // CustomerSupportNumber.
        for (number in customerSupportNumbers) {
            number.writeToParcel(dest, flags)
        }
    }

    override fun toString(): String {
        return "ContactCsResponse(customerSupportNumbers=" + customerSupportNumbers + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactCsResponse) return false
        val otherTyped = other
        // List equality is element by element in order, using CustomerSupportNumber.equals, so the
        // same numbers in a different order are not equal.
        if (customerSupportNumbers != otherTyped.customerSupportNumbers) return false
        return true
    }

    override fun hashCode(): Int {
        // The list hash is built from each element's hashCode in order, which keeps it consistent
        // with equals.
        return customerSupportNumbers.hashCode()
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ContactCsResponse> = DispatchingParcelCreator(5)
        // Element serializers in descriptor order, as ContactCsResponseSerializer reads them (it uses 0).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<CustomerSupportNumber>>() as KSerializer<Any> },
        )
    }
}
