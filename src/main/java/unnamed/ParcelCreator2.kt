/*
 * Builds many unrelated Parcelable types from one Parcelable.Creator, and kind picks the type in
 * both createFromParcel and newArray. A parcel carries no field names, so each branch reads values
 * in the order they were written. Several nullable values sit behind an int marker, where 0 means
 * null, and lists and maps start with an int count. Kinds 3, 10, 17, 20 and 27 pass the parcel to
 * the type's own constructor or creator, and any kind outside 0 to 28 reads a LanguageFilterValue.
 * The result is cast to T without a check, so kind and T must name the same type.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.IntentSenderRequest
import com.braintreepayments.api.card.BinData
import com.braintreepayments.api.core.PostalAddress
import com.braintreepayments.api.googlepay.GooglePayCardNonce
import com.braintreepayments.api.googlepay.GooglePayException
import com.braintreepayments.api.googlepay.GooglePayRequest
import com.braintreepayments.api.googlepay.GooglePayShippingAddressParameters
import com.braintreepayments.api.googlepay.CheckoutOption
import com.braintreepayments.api.googlepay.TotalPriceStatus
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.KatanaProxyLoginMethodHandler
import com.google.android.gms.common.api.Status
import com.velvizo.android.availability.ui.fees.InDestinationFeesBottomSheetState
import com.velvizo.android.booking.ui.common.data.InfoDialogData
import com.velvizo.android.common.IntRange
import com.velvizo.android.photoviewer.domain.models.GalleryDataResponse
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.options.IntRangeChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryDay
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryEndPoint
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryMultiDayTour
import com.velvizo.android.viatorql.dtos.itinerary.ItinerarySingleDayTour
import com.velvizo.android.viatorql.dtos.itinerary.ItineraryStartPoint
import com.velvizo.android.viatorql.dtos.itinerary.PointsOfInterest
import com.velvizo.android.viatorql.dtos.itinerary.Variation
import com.velvizo.android.viatorql.dtos.search.LanguageFilterValue
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.ttd.IdTag
import com.velvizo.android.viatorql.dtos.ttd.IdentifiableTags
import com.velvizo.android.wishlist.data.dtos.wishlist.GetRecentlyViewedProductsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistDetailsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct
import java.util.Locale

@Suppress("UNCHECKED_CAST")
public class ParcelCreator2<T>(
    public val kind: Int,
) : Parcelable.Creator<T> {
    /**
     * One read too few or too many in a branch shifts every later value, so each branch's reads
     * must match the matching write code one for one.
     */
    public override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> GalleryDataResponse(parcel.readInt(), parcel.readInt())
        // Reads five strings, then two optional doubles. A marker of 0 gives null and consumes no
        // double, so the sequence 1, 2.5, 0 gives 2.5 and then null.
        1 -> GeoLocation(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
        )
        2 -> {
            // The count comes first and sizes the list. A count of 0 gives an empty list, and a
            // negative count makes the ArrayList constructor throw before any element is read.
            val readInt: Int = parcel.readInt()
            val arrayList = ArrayList<WishlistProduct>(readInt)
            var i = 0
            // each call reads one element into the list and returns the next index
            while (i != readInt) {
                i = run { arrayList.add(WishlistProduct.CREATOR.createFromParcel(parcel)); i + 1 }
            }
            GetRecentlyViewedProductsResponse(arrayList)
        }
        // The handler's own Parcel constructor does all the reading.
        3 -> GetTokenLoginMethodHandler(parcel)
        4 -> {
            // The item is read before the error, in the constructor's order.
            val item = if (parcel.readInt() == 0) {
                null
            } else {
                WishlistListItem.CREATOR.createFromParcel(parcel)
            }
            // This test uses != 0 where the one above uses == 0, but both treat any non-zero
            // marker as present.
            val error = if (parcel.readInt() != 0) {
                WishlistError.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            GetWishlistDetailsResponse(item, error)
        }
        5 -> {
            // Uses the same count-then-elements layout as kind 2, with WishlistListItem elements.
            val readInt: Int = parcel.readInt()
            val arrayList = ArrayList<WishlistListItem>(readInt)
            var i = 0
            while (i != readInt) {
                i = run { arrayList.add(WishlistListItem.CREATOR.createFromParcel(parcel)); i + 1 }
            }
            GetWishlistsResponse(arrayList)
        }
        // Kotlin evaluates arguments left to right, so the reads run in parameter order: a string,
        // a boolean, six strings, a boolean, two PostalAddress values and a BinData. The last
        // three use readParcelable with GooglePayCardNonce's class loader so their classes
        // resolve, and each comes back null when null was written.
        6 -> GooglePayCardNonce(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readParcelable<PostalAddress>(
                GooglePayCardNonce::class.java.getClassLoader()
            ),
            parcel.readParcelable<PostalAddress>(
                GooglePayCardNonce::class.java.getClassLoader()
            ),
            parcel.readParcelable<BinData>(GooglePayCardNonce::class.java.getClassLoader())
        )
        // Reads a message string, then a Status through GooglePayException's class loader.
        7 -> GooglePayException(
            parcel.readString(),
            parcel.readParcelable<Status>(GooglePayException::class.java.getClassLoader())
        )
        // Reads two strings, a TotalPriceStatus by constant name, three booleans, an optional
        // CheckoutOption, a boolean, optional shipping parameters, two booleans, three strings, a
        // boolean, a string and four string maps. Each map is a count followed by that many key
        // and value strings. A count of 0 or below gives an empty map. With count 2 and pairs (a,
        // 1), (a, 2), both pairs are read but associate keeps a mapped to 2.
        8 -> GooglePayRequest(
            parcel.readString(),
            parcel.readString(),
            TotalPriceStatus.valueOf(parcel.readString()),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
                null
            } else {
                // The CheckoutOption name is read only after a non-zero marker. Here and for
                // TotalPriceStatus, valueOf throws if the name is not a constant of the enum. The
                // shipping parameters that follow use the same marker test through takeIf, and the
                // marker value is used for nothing else.
                CheckoutOption.valueOf(parcel.readString())
            },
            parcel.readInt() != 0,
            parcel.readInt().takeIf { v -> (v != 0) }?.let { v: Int ->
                GooglePayShippingAddressParameters.CREATOR.createFromParcel(
                    parcel
                )
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readString(),
            (0 until parcel.readInt()).associate( transform = {
                Pair(parcel.readString(), parcel.readString())
            }),
            (0 until parcel.readInt()).associate( transform = {
                Pair(parcel.readString(), parcel.readString())
            }),
            (0 until parcel.readInt()).associate( transform = {
                Pair(parcel.readString(), parcel.readString())
            }),
            (0 until parcel.readInt()).associate( transform = {
                Pair(parcel.readString(), parcel.readString())
            })
        )
        // Built with the no-argument constructor, then b takes a string list and c a boolean, in
        // that read order.
        9 -> GooglePayShippingAddressParameters().apply {
            b = parcel.createStringArrayList()
            c = (parcel.readInt() != 0)
        }
        10 -> ParcelableResourceWithMimeType.CREATOR.createFromParcel(parcel)
        11 -> {
            // Fields are read in parcel order, which is the constructor's order.
            val id = parcel.readString()
            val name = parcel.readString()
            val ids = parcel.createStringArrayList()
            val flag = (parcel.readInt() != 0)
            // The trailing int becomes the flag, and any non-zero value is true.
            IdTag(id, name, ids, flag)
        }
        12 -> {
            // Same layout as kind 11 without the flag int, and reading one here would misalign the
            // rest of the parcel.
            val id = parcel.readString()
            val name = parcel.readString()
            val ids = parcel.createStringArrayList()
            com.velvizo.android.viatorql.dtos.filter.IdTag(id, name, ids)
        }
        13 -> {
            // The name comes before the tag list, as in the constructor.
            val primaryTagId = parcel.readString()
            val readInt: Int = parcel.readInt()
            val arrayList = ArrayList<IdTag>(readInt)
            var i = 0
            while (i != readInt) {
                i = run { arrayList.add(IdTag.CREATOR.createFromParcel(parcel)); i + 1 }
            }
            IdentifiableTags(primaryTagId, arrayList)
        }
        14 -> {
            // Same as kind 14's sibling, kind 13, but builds the filter package's IdTag elements
            // and IdentifiableTags.
            val primaryTagId = parcel.readString()
            val readInt: Int = parcel.readInt()
            val arrayList = ArrayList<com.velvizo.android.viatorql.dtos.filter.IdTag>(readInt)
            var i = 0
            while (i != readInt) {
                i = run { arrayList.add(com.velvizo.android.viatorql.dtos.filter.IdTag.CREATOR.createFromParcel(parcel)); i + 1 }
            }
            com.velvizo.android.viatorql.dtos.filter.IdentifiableTags(primaryTagId, arrayList)
        }
        15 -> {
            // The flag comes first in the parcel, as in the constructor.
            val flag = (parcel.readInt() != 0)
            val firstText = parcel.readString()
            val secondText = parcel.readString()
            InDestinationFeesBottomSheetState(flag, firstText, secondText)
        }
        // Reads a boolean, then two optional ints, each behind its own marker. After the boolean,
        // the sequence 1, 7, 0 gives 7 and null.
        16 -> InfoDialogData(
            (parcel.readInt() != 0),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
        )
        // Delegates to the creator found by reflection in the companion, so the first use of kind
        // 17 triggers the class lookup.
        17 -> instagramLoginHandlerCreator.createFromParcel(parcel)
        // Both values are optional ints behind markers: the sequence 0, 1, 5 gives null first and
        // 5 second.
        18 -> IntRange(
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            },
            if (parcel.readInt() != 0) {
                parcel.readInt()
            } else {
                null
            }
        )
        // Reads two strings and two booleans, then an IntRange through readParcelable with
        // IntRangeChoiceOption's class loader. That IntRange is null when null was written.
        19 -> IntRangeChoiceOption(
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable<IntRange>(
                IntRangeChoiceOption::class.java.getClassLoader()
            )
        )
        // The library's own creator reads both parcelables, then the two ints.
        20 -> IntentSenderRequest.CREATOR.createFromParcel(parcel)
        // The duration comes through readParcelable, then the multi-day and single-day tours each
        // sit behind a marker. Both, one or neither may be present, because nothing here checks.
        21 -> Itinerary(
            parcel.readParcelable<ItineraryDuration>(
                Itinerary::class.java.getClassLoader()
            ),
            if (parcel.readInt() == 0) {
                null
            } else {
                ItineraryMultiDayTour.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() != 0) {
                ItinerarySingleDayTour.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        )
        // The third string follows the points in the parcel but comes before them in the
        // constructor. The values go into locals so the read order can differ from the argument
        // order.
        22 -> {
            val firstText = parcel.readString()
            val secondText = parcel.readString()
            val readInt: Int = parcel.readInt()
            val arrayList = ArrayList<PointsOfInterest>(readInt)
            var i = 0
            while (i != readInt) {
                i = run { arrayList.add(PointsOfInterest.CREATOR.createFromParcel(parcel)); i + 1 }
            }
            val thirdText = parcel.readString()
            ItineraryDay(firstText, secondText, thirdText, arrayList)
        }
        // Inline reads work here because Kotlin evaluates arguments left to right: a string, then
        // two booleans.
        23 -> ItineraryEndPoint(parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0)
        24 -> {
            // Reads an int, a duration parcelable, a start point taken straight from its creator
            // with no null marker, the days list, and a final string.
            val count = parcel.readInt()
            val duration = parcel.readParcelable<ItineraryDuration>(
                ItineraryMultiDayTour::class.java.getClassLoader()
            )
            val startPoint = ItineraryStartPoint.CREATOR.createFromParcel(parcel)
            val readInt: Int = parcel.readInt()
            val arrayList = ArrayList<ItineraryDay>(readInt)
            var i = 0
            while (i != readInt) {
                i = run { arrayList.add(ItineraryDay.CREATOR.createFromParcel(parcel)); i + 1 }
            }
            // The last string is read only after the loop, because it is the last value in the
            // parcel.
            ItineraryMultiDayTour(count, duration, startPoint, arrayList, parcel.readString())
        }
        25 -> {
            val duration = parcel.readParcelable<ItineraryDuration>(
                ItinerarySingleDayTour::class.java.getClassLoader()
            )
            // Unlike in kind 24, the start point here is optional and has a marker, and the end
            // point after the list is optional too.
            val startPoint = if (parcel.readInt() == 0) {
                null
            } else {
                ItineraryStartPoint.CREATOR.createFromParcel(parcel)
            }
            val readInt: Int = parcel.readInt()
            val arrayList = ArrayList<PointsOfInterest>(readInt)
            var i = 0
            while (i != readInt) {
                i = run { arrayList.add(PointsOfInterest.CREATOR.createFromParcel(parcel)); i + 1 }
            }
            val endPoint = if (parcel.readInt() != 0) {
                ItineraryEndPoint.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            ItinerarySingleDayTour(duration, startPoint, arrayList, endPoint)
        }
        // The Variation has no marker and is always read, then the string follows.
        26 -> ItineraryStartPoint(
            Variation.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )
        // The handler's own Parcel constructor does the reading, as for kind 3.
        27 -> KatanaProxyLoginMethodHandler(parcel)
        28 -> {
            // Reads a FilterType from its creator, a key string, the options list, then a trailing
            // boolean read inline after the loop ends.
            val type = FilterType.CREATOR.createFromParcel(parcel)
            val key = parcel.readString()
            val readInt: Int = parcel.readInt()
            val arrayList = ArrayList<LocaleChoiceOption>(readInt)
            var i = 0
            while (i != readInt) {
                i = run { arrayList.add(LocaleChoiceOption.CREATOR.createFromParcel(parcel)); i + 1 }
            }
            LanguageChoiceFilter(type, key, arrayList, parcel.readInt() != 0)
        }
        else -> LanguageFilterValue(parcel.readSerializable() as Locale)
    } as T

    /**
     * Uses the same kind numbering as createFromParcel, so each kind gives an object and an array
     * of the same class. arrayOfNulls(3) gives three null slots typed to that class, and any kind
     * outside 0 to 28 gives LanguageFilterValue slots.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> kotlin.arrayOfNulls<GalleryDataResponse>(size)
        1 -> kotlin.arrayOfNulls<GeoLocation>(size)
        2 -> kotlin.arrayOfNulls<GetRecentlyViewedProductsResponse>(size)
        3 -> kotlin.arrayOfNulls<GetTokenLoginMethodHandler>(size)
        4 -> kotlin.arrayOfNulls<GetWishlistDetailsResponse>(size)
        5 -> kotlin.arrayOfNulls<GetWishlistsResponse>(size)
        6 -> kotlin.arrayOfNulls<GooglePayCardNonce>(size)
        7 -> kotlin.arrayOfNulls<GooglePayException>(size)
        8 -> kotlin.arrayOfNulls<GooglePayRequest>(size)
        9 -> kotlin.arrayOfNulls<GooglePayShippingAddressParameters>(size)
        // The star projection is needed because ParcelableResourceWithMimeType is generic.
        10 -> kotlin.arrayOfNulls<ParcelableResourceWithMimeType<*>>(size)
        11 -> kotlin.arrayOfNulls<IdTag>(size)
        12 -> kotlin.arrayOfNulls<com.velvizo.android.viatorql.dtos.filter.IdTag>(size)
        13 -> kotlin.arrayOfNulls<IdentifiableTags>(size)
        14 -> kotlin.arrayOfNulls<com.velvizo.android.viatorql.dtos.filter.IdentifiableTags>(size)
        15 -> kotlin.arrayOfNulls<InDestinationFeesBottomSheetState>(size)
        16 -> kotlin.arrayOfNulls<InfoDialogData>(size)
        // The reflected creator builds this array itself, and its result is cast to Array<T?> like
        // the others.
        17 -> instagramLoginHandlerCreator.newArray(size)
        18 -> kotlin.arrayOfNulls<IntRange>(size)
        19 -> kotlin.arrayOfNulls<IntRangeChoiceOption>(size)
        20 -> kotlin.arrayOfNulls<IntentSenderRequest>(size)
        21 -> kotlin.arrayOfNulls<Itinerary>(size)
        22 -> kotlin.arrayOfNulls<ItineraryDay>(size)
        23 -> kotlin.arrayOfNulls<ItineraryEndPoint>(size)
        24 -> kotlin.arrayOfNulls<ItineraryMultiDayTour>(size)
        25 -> kotlin.arrayOfNulls<ItinerarySingleDayTour>(size)
        26 -> kotlin.arrayOfNulls<ItineraryStartPoint>(size)
        27 -> kotlin.arrayOfNulls<KatanaProxyLoginMethodHandler>(size)
        28 -> kotlin.arrayOfNulls<LanguageChoiceFilter>(size)
        else -> kotlin.arrayOfNulls<LanguageFilterValue>(size)
    } as Array<T?>

    /**
     * The creator is resolved by lazy, so the reflection runs once, on the first use of kind 17,
     * and never for other kinds. getField reads the public static CREATOR, and get(null) works
     * because the field is static. A missing class or field throws on that first use.
     */
    private companion object {
        /** Facebook login's own creator for its internal Instagram handler class. */
        val instagramLoginHandlerCreator: Parcelable.Creator<*> by lazy {
            Class.forName("com.facebook.login.InstagramAppLoginMethodHandler").getField("CREATOR").get(null) as Parcelable.Creator<*>
        }
    }
}
