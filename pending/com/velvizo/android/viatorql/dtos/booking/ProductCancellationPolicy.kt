package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import kotlinx.serialization.Serializable
import unnamed.ProductCancellationPolicySerializer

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
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int): Unit {
    // The flag is stored as an int, 1 or 0; the reader treats any nonzero value as true.
    dest.writeInt(if (freeCancellation) 1 else 0)
    dest.writeStringList(localizedConditions)
    dest.writeString(policyCategory)
    dest.writeString(policyDescription)
  }

  public companion object {
    @JvmField
    public val CREATOR: Creator<ProductCancellationPolicy> =
        object : Creator<ProductCancellationPolicy> {
          // Reads in write order. The !! assertions hold for a parcel written by writeToParcel,
          // because the list and both strings were written non-null; a null there throws.
          override fun createFromParcel(source: Parcel): ProductCancellationPolicy =
              ProductCancellationPolicy(
                  source.readInt() != 0,
                  source.createStringArrayList()!!,
                  source.readString()!!,
                  source.readString()!!)

          override fun newArray(size: Int): Array<ProductCancellationPolicy?> = arrayOfNulls(size)
        }
  }
}
