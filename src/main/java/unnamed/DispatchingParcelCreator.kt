/*
 * Rebuilds one of 30 parcelable types from a Parcel, choosing by the integer type fixed at
 * construction. Values 0 through 28 each name one type, and every other value, negative included,
 * falls to DurationTag. createFromParcel and newArray share the same numbering, so one instance
 * creates objects and arrays of a single type. Parcel has no field names, so each branch must read
 * fields in exactly the order and encoding they were written in. Nullable values are mostly
 * preceded by an int presence flag, and lists by an int count; some branches delegate to a type's
 * own CREATOR, parcelize creator or Parcel constructor.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.DeviceAuthMethodHandler
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.firebase.perf.metrics.Counter
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsOptionsData
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData
import com.velvizo.android.calendar.DateSelection
import com.velvizo.android.checkoutwebview.ui.CheckoutData
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.common.paxmix.AgeBandCount
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.contactcs.ui.contactcscard.ContactCsData
import com.velvizo.android.credits.domain.models.CreditAwardInfo
import com.velvizo.android.deeplink.models.DeeplinkPayload
import com.velvizo.android.login.data.dtos.auth.DeactivateAccountResponse
import com.velvizo.android.uicomponentscompose.controls.CheckboxData
import com.velvizo.android.viatorql.dtos.booking.CheckAvailabilityErrorType
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.DetailedBookingResponse
import com.velvizo.android.viatorql.dtos.booking.DomainIneligibilityToReviewReason
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.android.viatorql.dtos.conversations.Conversation
import com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse
import com.velvizo.android.viatorql.dtos.credits.CreditAward
import com.velvizo.android.viatorql.dtos.search.DurationFilterValue
import com.velvizo.android.viatorql.dtos.shared.Coordinate
import com.velvizo.android.viatorql.dtos.shared.CreditsSummary
import com.velvizo.android.viatorql.dtos.ttd.DebugInfo
import com.velvizo.android.viatorql.dtos.ttd.DurationTag
import com.velvizo.android.wishlist.data.dtos.wishlist.CreateWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistListItem

import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.parcelize.parcelableCreator

/**
 * Parcelable creator that picks the type to read and the array to create by [type].
 */
@Suppress("UNCHECKED_CAST")
class DispatchingParcelCreator<T>(@JvmField val type: Int) : Parcelable.Creator<T> {
  /**
   * The when result is cast to T unchecked. Because generics are erased, a T that does not match
   * type fails only where the caller uses the object, as a ClassCastException.
   */
  override fun createFromParcel(parcel: Parcel): T {
    return when (type) {
      // Enums travel as their name. A null string throws at !!, and a name with no matching
      // constant makes valueOf throw IllegalArgumentException.
      0 -> CheckAvailabilityErrorType.valueOf(parcel.readString()!!)
      // Arguments are evaluated left to right, so reads follow constructor order. The sixth
      // argument is a literal null and consumes nothing from the parcel, and the last two ints
      // become booleans, nonzero meaning true.
      1 -> CheckboxData(
        parcel.readString()!!, parcel.readString(), parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, null, parcel.readString(), parcel.readInt() != 0,
        parcel.readInt() != 0
      )
      2 -> {
        val firstText = parcel.readString()
        val secondText = parcel.readString()
        val thirdText = parcel.readString()
        // The date is required; the cast throws if another type or null was written.
        val date = parcel.readSerializable() as LocalDate
        // The count sizes the list up front. A negative count makes the ArrayList constructor
        // throw, and 0 skips the loop, leaving the list empty.
        val ageBandTotal = parcel.readInt()
        val ageBandCounts = ArrayList<AgeBandCount>(ageBandTotal)
        var index = 0
        while (index != ageBandTotal) {
          // The loop advances only by the index the helper returns, and it ends when that index
          // equals ageBandTotal.
          index = MiscUtils3.readParcelableInto(CheckoutData::class.java, parcel, ageBandCounts, index, 1)
        }
        // Location has no presence flag here, and readParcelable resolves its class through
        // CheckoutData's class loader.
        val location = parcel.readParcelable<ProductLocation>(CheckoutData::class.java.classLoader)
        val fourthText = parcel.readString()
        // A 0 flag means null, and no double follows. For example, 1 then 4.5 gives 4.5, while a
        // single 0 gives null.
        val optionalNumber = if (parcel.readInt() == 0) null else parcel.readDouble()
        // A nullable Boolean uses up to two ints: 1,1 gives true, 1,0 gives false, and a single 0
        // gives null.
        val optionalFlag = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        val flag = parcel.readInt() != 0
        CheckoutData(
          firstText, secondText, thirdText, date, ageBandCounts, location, fourthText, optionalNumber,
          optionalFlag, flag
        )
      }
      // Parcelize types are read through their generated creator, which consumes the type's own
      // fields from the parcel.
      3 -> parcelableCreator<ContactCsData>().createFromParcel(parcel)
      4 -> ContactCsOptionsData(parcel.readString(), parcel.readString(), parcel.readString())
      5 -> {
        val numberTotal = parcel.readInt()
        val numbers = ArrayList<CustomerSupportNumber>(numberTotal)
        var index = 0
        while (index != numberTotal) {
          // Unlike branches 2 and 7, elements are read through the element type's CREATOR rather
          // than by class. The loop stops when the returned index equals numberTotal.
          index = StaticHelpers.readIntoList(CustomerSupportNumber.CREATOR, parcel, numbers, index, 1)
        }
        ContactCsResponse(numbers)
      }
      6 -> parcelableCreator<ContactCsViewData>().createFromParcel(parcel)
      7 -> {
        val firstText = parcel.readString()
        val firstFlag = parcel.readInt() != 0
        val secondText = parcel.readString()
        val thirdText = parcel.readString()
        // As with the date in branch 2, the cast is to a non-null type, so a null or a different
        // serializable throws here.
        val time = parcel.readSerializable() as OffsetDateTime
        val fourthText = parcel.readString()
        val secondFlag = parcel.readInt() != 0
        val fifthText = parcel.readString()
        val photoTotal = parcel.readInt()
        val photos = ArrayList<Media.PhotoSize>(photoTotal)
        var index = 0
        while (index != photoTotal) {
          // Photo elements are read with Conversation's class as the loader source, and a
          // photoTotal of 0 leaves photos empty.
          index = MiscUtils3.readParcelableInto(Conversation::class.java, parcel, photos, index, 1)
        }
        val sixthText = parcel.readString()
        val seventhText = parcel.readString()
        Conversation(
          firstText, firstFlag, secondText, thirdText, time, fourthText, secondFlag, fifthText, photos,
          sixthText, seventhText
        )
      }
      8 -> {
        val conversationTotal = parcel.readInt()
        val conversations = ArrayList<Conversation>(conversationTotal)
        var index = 0
        while (index != conversationTotal) {
          // Nested Conversation objects are read through Conversation.CREATOR, and one int after
          // the list becomes the response flag.
          index = StaticHelpers.readIntoList(Conversation.CREATOR, parcel, conversations, index, 1)
        }
        val flag = parcel.readInt() != 0
        ConversationsResponse(conversations, flag)
      }
      9 -> Coordinate(parcel.readDouble(), parcel.readDouble())
      // Counter reads its own fields through its Parcel constructor.
      10 -> Counter(parcel)
      // The two tests look opposite but mean the same thing: a 0 flag gives null, and any other
      // value means an object follows.
      11 -> CreateWishlistResponse(
        if (parcel.readInt() == 0) null else WishlistError.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() != 0) WishlistListItem.CREATOR.createFromParcel(parcel) else null
      )
      12 -> parcelableCreator<CreditAwardInfo>().createFromParcel(parcel)
      // The three Money values carry no presence int and are resolved with CreditsSummary's class
      // loader; only the CreditAward is preceded by a flag.
      13 -> CreditsSummary(
        parcel.readParcelable<Money>(CreditsSummary::class.java.classLoader),
        parcel.readParcelable<Money>(CreditsSummary::class.java.classLoader),
        parcel.readParcelable<Money>(CreditsSummary::class.java.classLoader),
        if (parcel.readInt() == 0) null else CreditAward.CREATOR.createFromParcel(parcel)
      )
      14 -> CustomTabLoginMethodHandler.CREATOR.createFromParcel(parcel)
      15 -> CustomerSupportNumber(parcel.readString(), parcel.readString(), parcel.readString())
      // Both dates may be null, and a null serializable passes the nullable cast.
      16 -> DateSelection(parcel.readSerializable() as LocalDate?, parcel.readSerializable() as LocalDate?)
      17 -> DateValidatorPointBackward.CREATOR.createFromParcel(parcel)
      18 -> DateValidatorPointForward.CREATOR.createFromParcel(parcel)
      19 -> DeactivateAccountResponse(parcel.readInt() != 0)
      20 -> DebugInfo(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
      )
      // Uses the same eight-string layout as branch 20, but builds the DebugInfo class from the
      // filter package.
      21 -> com.velvizo.android.viatorql.dtos.filter.DebugInfo(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString()
      )
      22 -> DeeplinkPayload(parcel.readString())
      23 -> DetailedBookingResponse(
        if (parcel.readInt() == 0) null else parcelableCreator<DetailedBooking>().createFromParcel(parcel)
      )
      24 -> DeviceAuthMethodHandler.CREATOR.createFromParcel(parcel)
      // The DisclaimerTarget follows the two strings with no presence flag, so it is always read.
      25 -> Disclaimer(parcel.readString(), parcel.readString(), parcelableCreator<DisclaimerTarget>().createFromParcel(parcel))
      26 -> DisclaimerTarget.valueOf(parcel.readString()!!)
      27 -> DomainIneligibilityToReviewReason.valueOf(parcel.readString()!!)
      // Layout is presence int and int, presence int and int, a string, then two boolean ints. For
      // example, 1,30,0 at the start gives 30 for the first field and null for the second.
      28 -> DurationFilterValue(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readString(),
        parcel.readInt() != 0, parcel.readInt() != 0
      )
      else -> DurationTag(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readInt() else null
      )
    } as T
  }

  /**
   * Arrays use the concrete element class of the same numbering, so type 9 yields a Coordinate
   * array and any unknown type yields a DurationTag array.
   */
  @Suppress("UNCHECKED_CAST")
  override fun newArray(size: Int): Array<T?> {
    return when (type) {
      0 -> arrayOfNulls<CheckAvailabilityErrorType?>(size)
      1 -> arrayOfNulls<CheckboxData?>(size)
      2 -> arrayOfNulls<CheckoutData?>(size)
      3 -> arrayOfNulls<ContactCsData?>(size)
      4 -> arrayOfNulls<ContactCsOptionsData?>(size)
      5 -> arrayOfNulls<ContactCsResponse?>(size)
      6 -> arrayOfNulls<ContactCsViewData?>(size)
      7 -> arrayOfNulls<Conversation?>(size)
      8 -> arrayOfNulls<ConversationsResponse?>(size)
      9 -> arrayOfNulls<Coordinate?>(size)
      10 -> arrayOfNulls<Counter?>(size)
      11 -> arrayOfNulls<CreateWishlistResponse?>(size)
      12 -> arrayOfNulls<CreditAwardInfo?>(size)
      13 -> arrayOfNulls<CreditsSummary?>(size)
      14 -> arrayOfNulls<CustomTabLoginMethodHandler?>(size)
      15 -> arrayOfNulls<CustomerSupportNumber?>(size)
      16 -> arrayOfNulls<DateSelection?>(size)
      17 -> arrayOfNulls<DateValidatorPointBackward?>(size)
      18 -> arrayOfNulls<DateValidatorPointForward?>(size)
      19 -> arrayOfNulls<DeactivateAccountResponse?>(size)
      20 -> arrayOfNulls<DebugInfo?>(size)
      21 -> arrayOfNulls<com.velvizo.android.viatorql.dtos.filter.DebugInfo?>(size)
      22 -> arrayOfNulls<DeeplinkPayload?>(size)
      23 -> arrayOfNulls<DetailedBookingResponse?>(size)
      24 -> arrayOfNulls<DeviceAuthMethodHandler?>(size)
      25 -> arrayOfNulls<Disclaimer?>(size)
      26 -> arrayOfNulls<DisclaimerTarget?>(size)
      27 -> arrayOfNulls<DomainIneligibilityToReviewReason?>(size)
      28 -> arrayOfNulls<DurationFilterValue?>(size)
      else -> arrayOfNulls<DurationTag?>(size)
    } as Array<T?>
  }
}
