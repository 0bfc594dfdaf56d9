/*
 * Rebuilds one of many Parcelable types from a Parcel, with the constructor's kind choosing the
 * type in both createFromParcel and newArray. Each branch reads the parcel strictly in the order
 * its writer wrote it, so field order here and in the writer must change together. Optional values
 * are preceded by an int flag: zero means null and nothing more is read. Lists are preceded by
 * their size and filled through StaticHelpers or MiscUtils3 until the returned offset reaches that
 * size. Enums come back through valueOf on a written name. The kind numbering of newArray must
 * stay aligned with that of createFromParcel.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.Timer
import com.velvizo.android.availability.domain.models.TravellerStoredData
import com.velvizo.android.availability.domain.models.TravellerStoredItem
import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.availability.ui.travellerSelection.TravellerSelectionData
import com.velvizo.android.availability.ui.travellerSelection.TravellerSheetState
import com.velvizo.android.common.Money
import com.velvizo.android.common.paxmix.AgeBand
import com.velvizo.android.travelprefs.data.dtos.TravelPrefsAnswer
import com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestion
import com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestionnaireResponse
import com.velvizo.android.ttd.domain.model.FreeTextSearchDebugInfoDomainModel
import com.velvizo.android.ttd.domain.model.ProductCount
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.ttd.domain.model.TtdAttractionData
import com.velvizo.android.ttd.domain.model.TtdData
import com.velvizo.android.ttd.domain.model.TtdDestinationData
import com.velvizo.android.ttd.domain.model.TtdMapData
import com.velvizo.android.ttd.domain.model.filter.Filters
import com.velvizo.android.uicomponents.primitives.textfields.TextFieldSavedState
import com.velvizo.android.uicomponentscompose.pickers.TravellerItem
import com.velvizo.android.viatorql.dtos.booking.TourLanguage
import com.velvizo.android.viatorql.dtos.booking.TourLanguageOption
import com.velvizo.android.viatorql.dtos.booking.TourOption
import com.velvizo.android.viatorql.dtos.booking.TourOptionPriceDifference
import com.velvizo.android.viatorql.dtos.booking.TransactionType
import com.velvizo.android.viatorql.dtos.booking.TravelCompanion
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBooker
import com.velvizo.android.viatorql.dtos.booking.TravelCompanionBookingSharingInfo
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationSummary
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlRequest
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlResponse
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryRequest
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryResponse
import com.velvizo.android.viatorql.dtos.shared.BaseProduct
import com.velvizo.android.viatorql.dtos.shared.Tag
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.android.viatorql.dtos.shared.TravelerPickup
import com.velvizo.android.viatorql.dtos.ttd.ThingsToDoMapResponse
import com.velvizo.android.viatorql.dtos.ttd.MapPin

import java.util.Locale
import kotlinx.parcelize.parcelableCreator

/**
 * Covers the casts to T and Array<T?>. T is erased, so a creator whose kind does not match T is
 * not caught here, only where the caller first uses the result as T.
 */
@Suppress("UNCHECKED_CAST")
class ParcelableCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {
    /**
     * Every branch consumes bytes from the parcel's current position, so one read out of order
     * shifts all later reads. Any kind not listed, including negatives, falls to the final else
     * and reads a TtdDestinationData from one required string.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Five strings in constructor order, any of which may be null, since none is checked with
        // !!.
        0 -> Tag(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        1 -> TextFieldSavedState(parcel)
        2 -> {
            // The size comes first. A size of 0 skips the loop and gives an empty list, while a
            // negative size makes the ArrayList constructor throw IllegalArgumentException.
            val listSize = parcel.readInt()
            var offset = 0
            // The helper's return value becomes the next offset, and the loop stops only when that
            // equals listSize. The pins are therefore fully read before the products' own size.
            val list = ArrayList<MapPin>(listSize).apply { while (offset != listSize) offset = MiscUtils3.readParcelableInto(ThingsToDoMapResponse::class.java, parcel, this, offset, 1) }
            val listSize2 = parcel.readInt()
            var offset2 = 0
            ThingsToDoMapResponse(list, ArrayList<BaseProduct>(listSize2).apply { while (offset2 != listSize2) offset2 = StaticHelpers.readIntoList(BaseProduct.CREATOR, parcel, this, offset2, 1) })
        }
        // valueOf needs the exact constant name. A null string fails at !! with
        // NullPointerException, and an unknown name throws IllegalArgumentException.
        3 -> TicketType.valueOf(parcel.readString()!!)
        // Two longs, read in the order the Timer constructor takes them.
        4 -> Timer(parcel.readLong(), parcel.readLong())
        // The Locale comes back through Java serialization. The TourLanguageOption follows inline
        // with no presence flag, so it is always read.
        5 -> TourLanguage(parcel.readSerializable() as Locale, TourLanguageOption.CREATOR.createFromParcel(parcel))
        6 -> TourLanguageOption.valueOf(parcel.readString()!!)
        7 -> TourOption(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        // The Money is required and fails at !! when absent. The TransactionType after it is
        // optional: an int 0 means null with nothing more to read, and any other value means its
        // fields follow.
        8 -> TourOptionPriceDifference(parcel.readParcelable<Money>(TourOptionPriceDifference::class.java.classLoader)!!, if (parcel.readInt() == 0) null else TransactionType.CREATOR.createFromParcel(parcel))
        9 -> Trace(parcel, false)
        10 -> TransactionType.valueOf(parcel.readString()!!)
        11 -> {
            // The three strings and the boolean are read in wire order, the same order as the
            // constructor's arguments. The reference and the trailing email may be null.
            val readString = parcel.readString()!!
            val readString2 = parcel.readString()!!
            val readString3 = parcel.readString()
            // Booleans travel as ints; any nonzero value, not just 1, reads as true.
            val z = parcel.readInt() != 0
            TravelCompanion(readString, readString2, readString3, z, parcel.readString())
        }
        12 -> TravelCompanionBooker(parcel.readString()!!, parcel.readString()!!)
        // The TravelCompanion is read inline through its CREATOR, with no flag, before the
        // trailing int.
        13 -> TravelCompanionBookingSharingInfo(TravelCompanion.CREATOR.createFromParcel(parcel), parcel.readInt())
        14 -> TravelCompanionInvitationUrlRequest(parcel.readString()!!)
        15 -> TravelCompanionInvitationUrlResponse(parcel.readString()!!)
        16 -> TravelCompanionSummaryRequest(parcel.readString()!!)
        // The status name comes first, then an optional summary behind an int flag.
        17 -> TravelCompanionSummaryResponse(CompanionStatus.valueOf(parcel.readString()!!), if (parcel.readInt() == 0) null else TravelCompanionInvitationSummary.CREATOR.createFromParcel(parcel))
        18 -> TravelPrefsAnswer(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        19 -> {
            val readString = parcel.readString()!!
            val readString2 = parcel.readString()!!
            val listSize3 = parcel.readInt()
            var offset3 = 0
            // After the answers list comes an optional Int. With flag 1 followed by 5, the last
            // argument is 5; with flag 0 it is null and no second int is read.
            TravelPrefsQuestion(readString, readString2, ArrayList<TravelPrefsAnswer>(listSize3).apply { while (offset3 != listSize3) offset3 = StaticHelpers.readIntoList(parcelableCreator<TravelPrefsAnswer>(), parcel, this, offset3, 1) }, if (parcel.readInt() == 0) null else Integer.valueOf(parcel.readInt()))
        }
        20 -> {
            val listSize4 = parcel.readInt()
            var offset4 = 0
            // The questions list is followed by one int, read as a boolean that is true when
            // nonzero.
            TravelPrefsQuestionnaireResponse(ArrayList<TravelPrefsQuestion>(listSize4).apply { while (offset4 != listSize4) offset4 = StaticHelpers.readIntoList(parcelableCreator<TravelPrefsQuestion>(), parcel, this, offset4, 1) }, parcel.readInt() != 0)
        }
        21 -> TravelerPickup.valueOf(parcel.readString()!!)
        22 -> {
            // The two counts and the flag come before the list size. Each item was written with
            // writeParcelable, so its own class is read back, whatever Parcelable it is.
            val readInt = parcel.readInt()
            val readInt2 = parcel.readInt()
            val z = parcel.readInt() != 0
            val readInt3 = parcel.readInt()
            var offset5 = 0
            TravellerData(readInt, readInt2, z, ArrayList<TravellerItem>(readInt3).apply { while (offset5 != readInt3) offset5 = MiscUtils3.readParcelableInto(TravellerData::class.java, parcel, this, offset5, 1) })
        }
        // Read in constructor order: an int, a required AgeBand, a boolean, two nullable
        // parcelables, four ints and two booleans. Each readParcelable resolves the written class
        // through TravellerItem's class loader.
        23 -> TravellerItem(parcel.readInt(), parcel.readParcelable<AgeBand>(TravellerItem::class.java.classLoader)!!, parcel.readInt() != 0, parcel.readParcelable(TravellerItem::class.java.classLoader), parcel.readParcelable(TravellerItem::class.java.classLoader), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0)
        // The screen type is stored by enum name and parsed with valueOf.
        24 -> TravellerSelectionData(AnalyticsScreenType.valueOf(parcel.readString()!!))
        25 -> TravellerSheetState(parcel.readInt() != 0)
        26 -> {
            val listSize5 = parcel.readInt()
            var offset6 = 0
            // Holds only a size-prefixed list of items, each read as three ints like kind 27.
            TravellerStoredData(ArrayList<TravellerStoredItem>(listSize5).apply { while (offset6 != listSize5) offset6 = StaticHelpers.readIntoList(parcelableCreator<TravellerStoredItem>(), parcel, this, offset6, 1) })
        }
        27 -> TravellerStoredItem(parcel.readInt(), parcel.readInt(), parcel.readInt())
        28 -> {
            // Read in TtdData's argument order: a nullable string, the product list, a required
            // ProductCount, then attraction, destination, filters and map data each behind its own
            // int flag, a nullable string, and flagged debug info.
            val readString3 = parcel.readString()
            val listSize6 = parcel.readInt()
            var offset7 = 0
            val list2 = ArrayList<ProductItem>(listSize6).apply { while (offset7 != listSize6) offset7 = StaticHelpers.readIntoList(ProductItem.CREATOR, parcel, this, offset7, 1) }
            val createFromParcel = ProductCount.CREATOR.createFromParcel(parcel)
            val readInt4 = parcel.readInt()
            val createFromParcel2 = if (readInt4 == 0) null else TtdAttractionData.CREATOR.createFromParcel(parcel)
            val readInt5 = parcel.readInt()
            val createFromParcel3 = if (readInt5 == 0) null else TtdDestinationData.CREATOR.createFromParcel(parcel)
            val readInt6 = parcel.readInt()
            // Filters is the one optional value here read through parcelize's parcelableCreator
            // rather than a CREATOR field.
            val createFromParcel4 = if (readInt6 == 0) null else parcelableCreator<Filters>().createFromParcel(parcel)
            val readInt7 = parcel.readInt()
            // The map-data flag was read into readInt7 beforehand. The final string and the
            // debug-info flag are read inside the argument list, and Kotlin evaluates arguments
            // left to right, which keeps the wire order.
            TtdData(readString3, list2, createFromParcel, createFromParcel2, createFromParcel3, createFromParcel4, if (readInt7 == 0) null else TtdMapData.CREATOR.createFromParcel(parcel), parcel.readString(), if (parcel.readInt() == 0) null else FreeTextSearchDebugInfoDomainModel.CREATOR.createFromParcel(parcel))
        }
        else -> TtdDestinationData(parcel.readString()!!)
    } as T

    /**
     * Allocates arrays of the concrete element type for the same kind numbers as createFromParcel,
     * so the returned array's runtime type matches that class. Any other kind yields a
     * TtdDestinationData array, matching the else branch above.
     */
    override fun newArray(n: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<Tag?>(n) as Array<Any?>
        1 -> arrayOfNulls<TextFieldSavedState?>(n) as Array<Any?>
        2 -> arrayOfNulls<ThingsToDoMapResponse?>(n) as Array<Any?>
        3 -> arrayOfNulls<TicketType?>(n) as Array<Any?>
        4 -> arrayOfNulls<Timer?>(n) as Array<Any?>
        5 -> arrayOfNulls<TourLanguage?>(n) as Array<Any?>
        6 -> arrayOfNulls<TourLanguageOption?>(n) as Array<Any?>
        7 -> arrayOfNulls<TourOption?>(n) as Array<Any?>
        8 -> arrayOfNulls<TourOptionPriceDifference?>(n) as Array<Any?>
        9 -> arrayOfNulls<Trace?>(n) as Array<Any?>
        10 -> arrayOfNulls<TransactionType?>(n) as Array<Any?>
        11 -> arrayOfNulls<TravelCompanion?>(n) as Array<Any?>
        12 -> arrayOfNulls<TravelCompanionBooker?>(n) as Array<Any?>
        13 -> arrayOfNulls<TravelCompanionBookingSharingInfo?>(n) as Array<Any?>
        14 -> arrayOfNulls<TravelCompanionInvitationUrlRequest?>(n) as Array<Any?>
        15 -> arrayOfNulls<TravelCompanionInvitationUrlResponse?>(n) as Array<Any?>
        16 -> arrayOfNulls<TravelCompanionSummaryRequest?>(n) as Array<Any?>
        17 -> arrayOfNulls<TravelCompanionSummaryResponse?>(n) as Array<Any?>
        18 -> arrayOfNulls<TravelPrefsAnswer?>(n) as Array<Any?>
        19 -> arrayOfNulls<TravelPrefsQuestion?>(n) as Array<Any?>
        20 -> arrayOfNulls<TravelPrefsQuestionnaireResponse?>(n) as Array<Any?>
        21 -> arrayOfNulls<TravelerPickup?>(n) as Array<Any?>
        22 -> arrayOfNulls<TravellerData?>(n) as Array<Any?>
        23 -> arrayOfNulls<TravellerItem?>(n) as Array<Any?>
        24 -> arrayOfNulls<TravellerSelectionData?>(n) as Array<Any?>
        25 -> arrayOfNulls<TravellerSheetState?>(n) as Array<Any?>
        26 -> arrayOfNulls<TravellerStoredData?>(n) as Array<Any?>
        27 -> arrayOfNulls<TravellerStoredItem?>(n) as Array<Any?>
        28 -> arrayOfNulls<TtdData?>(n) as Array<Any?>
        else -> arrayOfNulls<TtdDestinationData?>(n) as Array<Any?>
    } as Array<T?>
}
