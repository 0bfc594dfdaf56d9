/*
 * Holds a list of RecentVisit results. It is serialized by the class's default
 * kotlinx.serialization serializer and written to parcels item by item.
 */
package com.velvizo.android.viatorql.dtos.typeahead

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.RecentVisit
import kotlin.LazyThreadSafetyMode.PUBLICATION
import unnamed.MiscUtils3
import unnamed.ParcelableTypeSwitch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class RecentVisitResponse(val results: List<RecentVisit>) : Parcelable {
    override fun describeContents() = 0
    /**
     * Each item is cast to RecentVisit and writes itself with the caller's flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = MiscUtils3.writeSizeAndIterator(results, dest).forEach { (it as RecentVisit).writeToParcel(dest, flags) }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecentVisitResponse> = ParcelableTypeSwitch(28)
        /**
         * The list serializer is built lazily. PUBLICATION may run the builder more than once but
         * keeps only one result.
         */
        @JvmField
        val serializers: Array<Lazy<KSerializer<out Any>>> = arrayOf(lazy(PUBLICATION) { kotlinx.serialization.serializer<List<RecentVisit>>() })
    }
}
