/*
 * Models a typeahead answer as a list of results, where each result is one of five sealed Result
 * subtypes that wraps a single shared value: an attraction, destination, geolocation, product or
 * tag. Each type supports two encodings: kotlinx serialization, where every subtype declares its
 * own serializer object, and Android Parcelable, where every subtype writes only its wrapped value
 * and a matching creator reads it back. The outer writeToParcel writes a count, then passes each
 * result to writeParcelable, which puts the result's class name ahead of its bytes so that the
 * correct subtype creator can be located when reading.
 */
package com.velvizo.android.viatorql.dtos.typeahead

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.Attraction
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import com.velvizo.android.viatorql.dtos.shared.Product
import com.velvizo.android.viatorql.dtos.shared.Tag
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.builtins.ListSerializer
import unnamed.TypedParcelCreator2
import kotlinx.serialization.Serializable

@Serializable
data class TypeaheadResponse(
    val results: List<Result>,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes out before any item, so a reader takes the count first and then reads that
        // many results; an empty list writes only 0.
        val iterator = results.also { dest.writeInt(it.size) }.iterator()
        while (iterator.hasNext()) {
            dest.writeParcelable(iterator.next() as Parcelable, flags)
        }
    }

    companion object {
        /**
         * Android finds this static field by name when unparcelling, which is why it is exposed as
         * a plain Java field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TypeaheadResponse> = TypedParcelCreator2(1)

        /**
         * Builds the list serializer lazily; PUBLICATION mode allows concurrent first calls to
         * each build one, but all callers then see the single published instance.
         */
        @JvmField
        val childSerializers = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Result.serializer()) })
    }

    @Serializable
    sealed class Result : Parcelable {
        companion object {
            @JvmField
            val cachedSerializer = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
        }

        @Serializable(with = AttractionItemSerializer::class)
        data class AttractionItem(
            val attraction: Attraction,
        ) : Result() {
            override fun describeContents(): Int = 0

            /**
             * Writes only the attraction and no subtype marker; AttractionItemCreator reads from
             * the same position, so the two must be changed together.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) {
                attraction.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AttractionItem?> = AttractionItemCreator()
            }
        }

        @Serializable(with = DestinationItemSerializer::class)
        data class DestinationItem(
            val destination: Destination,
        ) : Result() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Only destination is written; DestinationItemCreator expects exactly these bytes.
                destination.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DestinationItem?> = DestinationItemCreator()
            }
        }

        @Serializable(with = GeoLocationItemSerializer::class)
        data class GeoLocationItem(
            val geoLocation: GeoLocation,
        ) : Result() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // Paired with GeoLocationItemCreator, which reads the GeoLocation from the same
                // spot.
                geoLocation.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<GeoLocationItem?> = GeoLocationItemCreator()
            }
        }

        @Serializable(with = ProductItemSerializer::class)
        data class ProductItem(
            val product: Product,
        ) : Result() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // ProductItemCreator reads back exactly what Product writes here.
                product.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ProductItem?> = ProductItemCreator()
            }
        }

        @Serializable(with = TagItemSerializer::class)
        data class TagItem(
            val tag: Tag,
        ) : Result() {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // TagItemCreator reads the tag with Tag.CREATOR, so this write must stay symmetric
                // with it.
                tag.writeToParcel(dest, flags)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<TagItem?> = TagItemCreator()
            }
        }
    }
}
