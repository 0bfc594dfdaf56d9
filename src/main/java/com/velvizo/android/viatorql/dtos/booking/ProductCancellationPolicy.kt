/*
 * Describes a product's cancellation policy, decoded by ProductCancellationPolicySerializer
 * through the seen0 constructor and childSerializers, and carried across Android components as a
 * Parcelable. The parcel layout has a fixed order: the free-cancellation flag as an int, the
 * conditions list, the category, then the description. CREATOR reads in that same order, so adding
 * or reordering a field means changing both methods together.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.Serializable
import unnamed.ProductCancellationPolicySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * All four elements are required: the seen0 constructor checks mask 0xf, so seen0 = 0x7 fails
 * because 0x7 and 0xf is 0x7, not 0xf. That constructor takes its parameters in a different order
 * from the primary one, so callers must follow its own order.
 */
@Serializable(with = ProductCancellationPolicySerializer::class)
public data class ProductCancellationPolicy(
    /** Indicates whether or not the policy is considered a free cancellation */
    public val freeCancellation: Boolean,
    /** Cancellation policy conditions */
    public val localizedConditions: List<String>,
    /** Cancellation policy category */
    public val policyCategory: String,
    /** Cancellation policy description */
    public val policyDescription: String,
) : Parcelable {
    // Used by ProductCancellationPolicySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, policyCategory: String?, policyDescription: String?, localizedConditions: List<*>?, freeCancellation: Boolean?) : this(
        freeCancellation = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, ProductCancellationPolicySerializer.descriptor); freeCancellation!! },
        localizedConditions = localizedConditions as List<String>,
        policyCategory = policyCategory!!,
        policyDescription = policyDescription!!,
    )

  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // True is stored as 1 and false as 0, and createFromParcel treats any nonzero int as true.
    dest.writeInt(if (freeCancellation) 1 else 0)
    // writeStringList writes the size and then the items, and createStringArrayList reads them
    // back, so an empty list round-trips as an empty list.
    dest.writeStringList(localizedConditions)
    dest.writeString(policyCategory)
    dest.writeString(policyDescription)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<ProductCancellationPolicy> =
        object : Creator<ProductCancellationPolicy> {
          // Reads the fields in the order writeToParcel wrote them, and the !! calls turn a null
          // list or string into a NullPointerException.
          override fun createFromParcel(source: Parcel): ProductCancellationPolicy =
              ProductCancellationPolicy(
                  source.readInt() != 0,
                  source.createStringArrayList()!!,
                  source.readString()!!,
                  source.readString()!!)

          override fun newArray(size: Int): Array<ProductCancellationPolicy?> = arrayOfNulls(size)
        }
        // Element serializers in descriptor order, as ProductCancellationPolicySerializer reads them (it uses 1).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
  }
}
