/*
 * Rebuilds one of thirty types from a Parcel, with the constructor argument kind choosing the type
 * in both createFromParcel and newArray, so one class serves as the Creator for each listed type.
 * Each branch reads values in a fixed order that must match the order they were written in; a
 * mismatch shifts every later read. Nullable nested objects use either readParcelable with the
 * target class's loader or an int presence flag before an inline creator call. Lists are a size
 * int followed by elements read through a helper. Kinds outside 0 to 28 fall through to
 * NotificationSource in both methods.
 */
package unnamed

import android.media.MediaDescription
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat

import coil.memory.MemoryCache

import com.facebook.login.LoginClient
import com.velvizo.android.auth.models.LogInMethod
import com.velvizo.android.booking.ui.common.data.MmbBooking
import com.velvizo.android.booking.ui.common.data.MmbData
import com.velvizo.android.booking.ui.mmbcancellation.data.MmbCancellationData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeBookingSummary
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData
import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.booking.ui.mmbhub.data.MmbHubCreditsViewData
import com.velvizo.android.calendar.LocalDateSelection
import com.velvizo.android.common.Money
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.deeplink.models.NotificationSource
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.maps.ui.logistics.data.LogisticsMapData
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.options.LocaleChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange
import com.velvizo.android.viatorql.dtos.booking.BookingTravellersDetail
import com.velvizo.android.viatorql.dtos.booking.ProductCancellationPolicy
import com.velvizo.android.viatorql.dtos.conversations.MarkConversationAsReadByTravellerResponse
import com.velvizo.android.viatorql.dtos.location.NearbyLocationResponse
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.android.viatorql.dtos.ttd.LanguageTag
import com.velvizo.android.wishlist.data.dtos.wishlist.ModifyWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem

import java.time.LocalDate
import java.util.Locale
import kotlinx.parcelize.parcelableCreator

/**
 * T must be the type that kind selects: the result is cast unchecked, so a mismatch shows up only
 * as a ClassCastException where the caller uses the value.
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreator2<T>(
    val kind: Int,
) : Parcelable.Creator<T> {

    /**
     * readString()!! throws NullPointerException when a null string was written, and so do the
     * non-null casts of kind 3 for a null date; kind 4 accepts null dates.
     */
    override fun createFromParcel(source: Parcel): T {
        // Any kind outside 0 to 28, negatives included, builds a NotificationSource from four
        // required strings.
        return when (kind) {
            0 ->
                LanguageTag(source.readSerializable() as Locale)

            1 ->
                com.velvizo.android.viatorql.dtos.filter.LanguageTag(source.readSerializable() as Locale)

            // Arguments are evaluated left to right, so the first double read becomes the first
            // constructor argument; the same holds for every branch that makes several reads.
            2 ->
                LatLng(source.readDouble(), source.readDouble())

            3 ->
                LocalDateRange(source.readSerializable() as LocalDate, source.readSerializable() as LocalDate)

            4 ->
                LocalDateSelection(source.readSerializable() as LocalDate?, source.readSerializable() as LocalDate?)

            // A required string, a nullable string, two booleans written as ints where any
            // non-zero value is true, then a Locale.
            5 ->
                LocaleChoiceOption(source.readString()!!, source.readString(), source.readInt() != 0, source.readInt() != 0, source.readSerializable() as Locale)

            // valueOf throws IllegalArgumentException for a name that is not one of the enum's
            // constants.
            6 ->
                LogInMethod.valueOf(source.readString()!!)

            // Facebook login's own creator rebuilds the client, its handlers and its pending request.
            7 ->
                LoginClient.CREATOR.createFromParcel(source)

            8 ->
                LoginStartingPoint.valueOf(source.readString()!!)

            // Three lists, each a size int followed by its elements; the loop takes the helper's
            // return value as the next index and stops only when it equals the size, so a size of
            // 0 reads nothing.
            9 -> {
                // The helper adds each element read from the parcel
                val firstSize = source.readInt()
                val first = ArrayList<Nothing>(firstSize)
                var i = 0
                while (i != firstSize) i = MiscUtils3.readParcelableInto(LogisticsMapData::class.java, source, first, i, 1)
                val secondSize = source.readInt()
                val second = ArrayList<Nothing>(secondSize)
                i = 0
                while (i != secondSize) i = MiscUtils3.readParcelableInto(LogisticsMapData::class.java, source, second, i, 1)
                val thirdSize = source.readInt()
                val third = ArrayList<Nothing>(thirdSize)
                i = 0
                while (i != thirdSize) i = MiscUtils3.readParcelableInto(LogisticsMapData::class.java, source, third, i, 1)
                LogisticsMapData(first, second, third)
            }

            10 ->
                MarkConversationAsReadByTravellerResponse(source.readString())

            11 ->
                MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(source)

            // Reads a platform MediaDescription first and converts it, so the parcel must hold the
            // framework form rather than the compat object.
            12 ->
                MediaDescriptionCompat.fromMediaDescription(MediaDescription.CREATOR.createFromParcel(source))

            13 ->
                MediaMetadataCompat.CREATOR.createFromParcel(source)

            14 ->
                MediaSessionCompat.QueueItem.CREATOR.createFromParcel(source)

            15 ->
                MediaSessionCompat.ResultReceiverWrapper.CREATOR.createFromParcel(source)

            // The library's own creator reads the wrapped session token.
            16 ->
                MediaSessionCompat.Token.CREATOR.createFromParcel(source)

            // A key string, a count, then count key/value string pairs, e.g. count 2 reads four
            // more strings; LinkedHashMap keeps read order, and a repeated key keeps its last
            // value.
            17 -> {
                val key = source.readString()!!
                val size = source.readInt()
                val extras = LinkedHashMap<String, String>(size)
                for (i in 0 until size) {
                    extras[source.readString()!!] = source.readString()!!
                }
                MemoryCache.Key(key, extras)
            }

            // readParcelable returns null when a null was written and loads classes through this
            // type's class loader; kinds 20 to 22 and 25 use it the same way.
            18 ->
                MmbCancellationData(source.readParcelable<ProductCancellationPolicy>(MmbCancellationData::class.java.classLoader), source.readString(), source.readString())

            // Seven required strings, then an int, in exactly this order.
            19 ->
                MmbConfirmChangeBookingSummary(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!, source.readInt())

            // The summary is read inline through its parcelize creator with no null marker before
            // it, unlike the readParcelable that follows.
            20 ->
                MmbConfirmChangeData(parcelableCreator<MmbConfirmChangeBookingSummary>().createFromParcel(source), source.readParcelable<MmbConfirmChangeType>(MmbConfirmChangeData::class.java.classLoader))

            21 ->
                MmbData(MmbBooking.CREATOR.createFromParcel(source), source.readParcelable<BookingTravellersDetail>(MmbData::class.java.classLoader))

            22 ->
                MmbHubCreditsViewData(source.readInt() != 0, source.readInt() != 0, source.readParcelable<BookedCreditInfo>(MmbHubCreditsViewData::class.java.classLoader))

            // Each nullable field is preceded by an int flag where 0 means null and non-zero means
            // the object follows inline, e.g. flags 0 then 1 give no error and a list item.
            23 ->
                ModifyWishlistResponse(
                    if (source.readInt() == 0) null else WishlistError.CREATOR.createFromParcel(source),
                    if (source.readInt() != 0) WishlistListItem.CREATOR.createFromParcel(source) else null,
                )

            24 ->
                Money(source.readDouble(), source.readString())

            25 ->
                MoneyRange(source.readParcelable<Money>(MoneyRange::class.java.classLoader), source.readParcelable<Money>(MoneyRange::class.java.classLoader), source.readInt() != 0)

            // The trailing boolean comes after the option list, so the list must be read fully
            // before it.
            26 -> {
                val type = FilterType.CREATOR.createFromParcel(source)
                val name = source.readString()
                val size = source.readInt()
                // The helper adds each element read from the parcel
                val options = ArrayList<Nothing>(size)
                var i = 0
                while (i != size) i = MiscUtils3.readParcelableInto(MultiChoiceFilter::class.java, source, options, i, 1)
                MultiChoiceFilter(type, name, options, source.readInt() != 0)
            }

            // A nullable Boolean takes two ints, a presence flag and then the value, e.g. 1,0
            // gives false and a lone 0 gives null.
            27 ->
                NearbyLocationResponse(source.readString(), if (source.readInt() == 0) null else source.readInt() != 0)

            // Destinations are read with the parcelize creator through a different helper, using
            // the same index-returning loop as kind 9.
            28 -> {
                val size = source.readInt()
                val destinations = ArrayList<Destination>(size)
                var i = 0
                while (i != size) i = StaticHelpers.readIntoList(parcelableCreator<Destination>(), source, destinations, i, 1)
                NearbyResponse(destinations)
            }

            else ->
                NotificationSource(source.readString()!!, source.readString()!!, source.readString()!!, source.readString()!!)
        } as T
    }

    /**
     * The array is typed by kind, and the cast to Array<T?> only satisfies the Creator
     * signature.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> {
        // Each kind maps to the same type as in createFromParcel, with the same else fallback, so
        // a new kind has to be added in both methods.
        return when (kind) {
            0 -> arrayOfNulls<LanguageTag>(size)
            1 -> arrayOfNulls<com.velvizo.android.viatorql.dtos.filter.LanguageTag>(size)
            2 -> arrayOfNulls<LatLng>(size)
            3 -> arrayOfNulls<LocalDateRange>(size)
            4 -> arrayOfNulls<LocalDateSelection>(size)
            5 -> arrayOfNulls<LocaleChoiceOption>(size)
            6 -> arrayOfNulls<LogInMethod>(size)
            7 -> arrayOfNulls<LoginClient>(size)
            8 -> arrayOfNulls<LoginStartingPoint>(size)
            9 -> arrayOfNulls<LogisticsMapData>(size)
            10 -> arrayOfNulls<MarkConversationAsReadByTravellerResponse>(size)
            11 -> arrayOfNulls<MediaBrowserCompat.MediaItem>(size)
            12 -> arrayOfNulls<MediaDescriptionCompat>(size)
            13 -> arrayOfNulls<MediaMetadataCompat>(size)
            14 -> arrayOfNulls<MediaSessionCompat.QueueItem>(size)
            15 -> arrayOfNulls<MediaSessionCompat.ResultReceiverWrapper>(size)
            16 -> arrayOfNulls<MediaSessionCompat.Token>(size)
            17 -> arrayOfNulls<MemoryCache.Key>(size)
            18 -> arrayOfNulls<MmbCancellationData>(size)
            19 -> arrayOfNulls<MmbConfirmChangeBookingSummary>(size)
            20 -> arrayOfNulls<MmbConfirmChangeData>(size)
            21 -> arrayOfNulls<MmbData>(size)
            22 -> arrayOfNulls<MmbHubCreditsViewData>(size)
            23 -> arrayOfNulls<ModifyWishlistResponse>(size)
            24 -> arrayOfNulls<Money>(size)
            25 -> arrayOfNulls<MoneyRange>(size)
            26 -> arrayOfNulls<MultiChoiceFilter>(size)
            27 -> arrayOfNulls<NearbyLocationResponse>(size)
            28 -> arrayOfNulls<NearbyResponse>(size)
            else -> arrayOfNulls<NotificationSource>(size)
        } as Array<T?>
    }
}
