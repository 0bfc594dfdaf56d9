/*
 * Rebuilds parcelable objects for many unrelated types behind one Parcelable.Creator, with the
 * kind fixed at construction choosing the type in both createFromParcel and newArray. Most
 * branches read fields straight from the parcel in the order they were written and pass them as
 * constructor arguments. Nested objects go through their own creators or readParcelable, and a few
 * library types read themselves. The two when blocks must share one kind numbering, and any kind
 * other than 0 to 28, negatives included, falls to the cookie type. The Paging creator is looked
 * up reflectively on the first use of kind 0.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import androidx.versionedparcelable.ParcelImpl
import com.braintreepayments.api.core.PostalAddress
import com.braintreepayments.api.paypal.PayPalAccountNonce
import com.braintreepayments.api.paypal.PayPalCreditFinancing
import com.braintreepayments.api.paypal.PayPalCreditFinancingAmount
import com.google.firebase.perf.session.PerfSession
import com.velvizo.android.common.Media
import com.velvizo.android.common.Money
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.login.domain.models.PasswordRuleset
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.onetrust.domain.models.PrivacyConsentButton
import com.velvizo.android.onetrust.domain.models.PrivacyConsentCookie
import com.velvizo.android.photoviewer.domain.models.PhotosDataResponse
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.MoneyRange
import com.velvizo.android.uicomponentscompose.textfields.PasswordRequirement
import com.velvizo.android.viatorql.dtos.cart.CartPricing
import com.velvizo.android.viatorql.dtos.cart.PaxMix
import com.velvizo.android.viatorql.dtos.cart.Price
import com.velvizo.android.viatorql.dtos.checkout.CheckoutAgeBand
import com.velvizo.android.viatorql.dtos.itinerary.Admission
import com.velvizo.android.viatorql.dtos.itinerary.PointsOfInterest
import com.velvizo.android.viatorql.dtos.media.PhotosResponse
import com.velvizo.android.viatorql.dtos.payment.PayNowResponse
import com.velvizo.android.viatorql.dtos.payment.PaymentDetails
import com.velvizo.android.viatorql.dtos.payment.PaymentDetailsResponse
import com.velvizo.android.viatorql.dtos.payment.PaymentState
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import com.velvizo.android.viatorql.dtos.shared.PhoneNumber
import com.velvizo.android.viatorql.dtos.shared.PriceWithExtraCharges
import com.velvizo.android.viatorql.dtos.shared.PricingInfo
import com.velvizo.android.viatorql.dtos.shared.PricingType
import com.velvizo.android.viatorql.dtos.ttd.PriceTag
import java.time.LocalDate
import kotlinx.parcelize.parcelableCreator

// One creator shared by several parcelable types; kind selects the type.
class MultiParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
   /**
    * Kotlin evaluates arguments left to right, so each constructor call below consumes the parcel
    * in argument order; swapping two arguments or reads shifts every later field. A null parcel
    * fails at the first !! with a NullPointerException, or at the cast in kind 12.
    */
   override fun createFromParcel(parcel: Parcel?) : Any{
      return when(kind) {
         // Library classes (Paging's key is private to its file) read themselves through their own creators.
         0 -> pagingPlaceholderKeyCreator.createFromParcel(parcel!!)
         1 -> ParcelImpl.CREATOR.createFromParcel(parcel!!)
         2 -> ParcelableVolumeInfo.CREATOR.createFromParcel(parcel!!)
         // The boolean travels as an int where any nonzero value means true; both strings must be
         // non-null or !! throws.
         3 -> PasswordRequirement(parcel!!.readString()!!, parcel!!.readInt() != 0, parcel!!.readString()!!)
         4 -> {
            // The ruleset list is length-prefixed: a count, then that many elements, then the
            // string list and the final string. With count 2 the loop runs twice, index going 0,
            // 1, 2, then stops.
            val count = parcel!!.readInt()
            val rulesets = ArrayList<PasswordRuleset>(count)
            var index = 0
            // the helper appends one element and returns the next index
            while (index != count) {
               index = StaticHelpers.readWithCreator(PasswordRuleset.CREATOR, parcel, rulesets, index, 1)
            }
            PasswordRequirements(
               rulesets,
               parcel!!.createStringArrayList()!!, parcel!!.readString()!!
            )
         }
         // Reads three required strings in order; a null written for any of them makes !! throw.
         5 -> com.velvizo.android.login.domain.models.PasswordRuleset(parcel!!.readString()!!, parcel!!.readString()!!, parcel!!.readString()!!)
         // The age band is stored by enum constant name; valueOf throws IllegalArgumentException
         // for a name the enum does not define.
         6 -> PaxMix(CheckoutAgeBand.valueOf(parcel!!.readString()!!), parcel!!.readInt())
         // readParcelable may return null here; PayNowResponse's class loader resolves the class
         // name stored in the parcel.
         7 -> PayNowResponse(parcel!!.readParcelable<PaymentState>(PayNowResponse::class.java.classLoader))
         // The int before the financing object marks presence: 0 gives null, any other value means
         // its fields follow and its creator reads them inline.
         8 -> PayPalAccountNonce(
            parcel!!.readString()!!, parcel.readInt() != 0, parcel!!.readString()!!, parcel.readParcelable<PostalAddress>(
               PayPalAccountNonce::class.java.classLoader
            ), parcel.readParcelable<PostalAddress>(PayPalAccountNonce::class.java.classLoader), parcel!!.readString()!!, parcel!!.readString()!!,
            parcel!!.readString()!!, parcel!!.readString()!!, parcel!!.readString()!!,
            if (parcel.readInt() == 0) null else PayPalCreditFinancing.CREATOR.createFromParcel(parcel),
            parcel!!.readString()!!, parcel!!.readString()!!
         )
         // Three optional amounts each sit behind their own presence int; for example ints 1, 0,
         // 1, 0, 0, 7 give true, null, true, null, null, 7.
         9 -> PayPalCreditFinancing(
            parcel!!.readInt() != 0,
            if (parcel.readInt() == 0) null else PayPalCreditFinancingAmount.CREATOR.createFromParcel(
               parcel
            ), parcel.readInt() != 0, if (parcel.readInt() == 0) null else PayPalCreditFinancingAmount.CREATOR.createFromParcel(
               parcel
            ), if (parcel.readInt() == 0) null else PayPalCreditFinancingAmount.CREATOR.createFromParcel(parcel),
            parcel.readInt()
         )
         10 -> PayPalCreditFinancingAmount(parcel!!.readString()!!, parcel!!.readString()!!)
         // Only the presence int is read before PaymentDetails' creator; a 0 yields a response
         // holding null.
         11 -> PaymentDetailsResponse(if (parcel!!.readInt() == 0) null else PaymentDetails.CREATOR.createFromParcel(parcel))
         // PerfSession's Parcel constructor reads its own fields, so this branch consumes exactly
         // what that constructor expects.
         12 -> PerfSession(parcel as Parcel)
         13 -> PhoneNumber(parcel!!.readString()!!, parcel!!.readString()!!, parcel!!.readString()!!)
         14 -> {
            // The total is the first int read and the list length the second; the list then grows
            // one element per pass until it holds count elements.
            val total = parcel!!.readInt()
            val count = parcel.readInt()
            val photos = ArrayList<Any?>(count)
            var index = 0
            // the helper appends one element and returns the next index
            while (index != count) {
               index = MiscUtils3.readParcelableInto(
                  PhotosDataResponse::class.java, parcel, photos,
                  index, 1
               )
            }
            PhotosDataResponse(total, photos as List<Nothing>)
         }
         15 -> PhotosResponse(parcel!!.readParcelable<Media>(PhotosResponse::class.java.classLoader))
         16 -> PlaybackStateCompat.CREATOR.createFromParcel(parcel!!)
         17 -> PointDirections(parcel!!.readString()!!, parcel!!.readParcelable<LatLng>(PointDirections::class.java.classLoader))
         18 -> PointsOfInterest(
            parcel!!.readInt() != 0,
            parcel!!.readString()!!, parcel!!.readString()!!, parcel!!.readParcelable<ItineraryDuration>(PointsOfInterest::class.java.classLoader),
            parcel!!.readInt() != 0, parcel!!.readInt() != 0, if (parcel!!.readInt() == 0) null else Admission.CREATOR.createFromParcel(
               parcel
            )
         )
         // Nine strings in a fixed order; every one must be non-null.
         19 -> PostalAddress(
            parcel!!.readString()!!, parcel!!.readString()!!, parcel!!.readString()!!, parcel!!.readString()!!,
            parcel!!.readString()!!, parcel!!.readString()!!, parcel!!.readString()!!, parcel!!.readString()!!, parcel!!.readString()!!
         )
         // parcelableCreator from kotlinx.parcelize supplies CartPricing's generated creator, used
         // only when the preceding presence int is nonzero.
         20 -> Price(parcel!!.readInt() != 0, if (parcel!!.readInt() == 0) null else parcelableCreator<CartPricing>().createFromParcel(parcel))
         // The filter type comes first through its own creator, then a nullable string read
         // without a presence int, then two optional money ranges each behind a flag.
         21 -> PriceRangeFilter(
            FilterType.CREATOR.createFromParcel(parcel!!),
            parcel!!.readString(), if (parcel!!.readInt() == 0) null else MoneyRange.CREATOR.createFromParcel(parcel),
            if (parcel!!.readInt() == 0) null else MoneyRange.CREATOR.createFromParcel(parcel)
         )
         // Nullable ints use a flag then a value: ints 1, 5, 0 give PriceTag(5, null) and consume
         // three ints.
         22 -> PriceTag(
            if (parcel!!.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
         )
         // This is the filter package's PriceTag, a different class from kind 22's; it reads three
         // Money values, each possibly null.
         23 -> com.velvizo.android.viatorql.dtos.filter.PriceTag(
            parcel!!.readParcelable<Money>(com.velvizo.android.viatorql.dtos.filter.PriceTag::class.java.classLoader),
            parcel!!.readParcelable<Money>(com.velvizo.android.viatorql.dtos.filter.PriceTag::class.java.classLoader),
            parcel!!.readParcelable<Money>(com.velvizo.android.viatorql.dtos.filter.PriceTag::class.java.classLoader)
         )
         // Three Money values, a boolean int, then a string list that !! requires to be present.
         24 -> PriceWithExtraCharges(
            parcel!!.readParcelable<Money>(PriceWithExtraCharges::class.java.classLoader),
            parcel!!.readParcelable<Money>(
               PriceWithExtraCharges::class.java.classLoader
            ),
            parcel!!.readParcelable<Money>(PriceWithExtraCharges::class.java.classLoader),
            parcel!!.readInt() != 0,
            parcel!!.createStringArrayList()!!
         )
         // Eleven fields mixing Money, flags, a string, optional nested objects and nullable ints,
         // ending with a serialized LocalDate that may be null. The nullable boolean before the
         // date takes one int when absent and two when present: ints 1, 0 give false.
         25 -> PricingInfo(
            parcel!!.readParcelable<Money>(PricingInfo::class.java.classLoader),
            parcel!!.readInt() != 0,
            parcel!!.readString()!!,
            parcel!!.readParcelable<Money>(PricingInfo::class.java.classLoader),
            parcel!!.readParcelable<Money>(PricingInfo::class.java.classLoader),
            if (parcel!!.readInt() == 0) null else PricingType.CREATOR.createFromParcel(parcel),
            if (parcel!!.readInt() == 0) null else parcel.readInt(),
            if (parcel!!.readInt() == 0) null else parcelableCreator<PriceWithExtraCharges>().createFromParcel(parcel),
            parcel!!.readParcelable<Money>(PricingInfo::class.java.classLoader),
            if (parcel!!.readInt() != 0) parcel.readInt() != 0 else null, parcel!!.readSerializable() as LocalDate?
         )
         // Enum kinds 26 and 27 store only the constant name, so an unknown name throws from
         // valueOf.
         26 -> com.velvizo.android.viatorql.dtos.shared.PricingPackage.valueOf(parcel!!.readString()!!)
         27 -> com.velvizo.android.viatorql.dtos.shared.PricingType.valueOf(parcel!!.readString()!!)
         // The nullable boolean follows a plain one: ints 1, 0 then a string give true, null; ints
         // 1, 1, 0 give true, false.
         28 -> PrivacyConsentButton(
            parcel!!.readInt() != 0,
            if (parcel!!.readInt() == 0) null else parcel.readInt() != 0, parcel!!.readString()!!
         )
         else -> PrivacyConsentCookie(parcel!!.readString()!!, parcel!!.readString()!!, parcel!!.readString()!!)
      }
   }

   /**
    * Each kind returns an array of nulls typed to the class createFromParcel builds for it, so
    * Parcel's typed array reads get a matching element type; the numbering must stay aligned with
    * the when above.
    */
   override fun newArray(size: Int) : Array<out Any?> {
      return when(kind) {
         // Kind 0 delegates to Paging's creator, which runs the lazy reflective lookup if it has
         // not yet succeeded.
         0 -> pagingPlaceholderKeyCreator.newArray(size)
         1 -> arrayOfNulls<ParcelImpl>(size)
         2 -> arrayOfNulls<ParcelableVolumeInfo>(size)
         3 -> arrayOfNulls<PasswordRequirement>(size)
         4 -> arrayOfNulls<PasswordRequirements>(size)
         5 -> arrayOfNulls<com.velvizo.android.login.domain.models.PasswordRuleset>(size)
         6 -> arrayOfNulls<PaxMix>(size)
         7 -> arrayOfNulls<PayNowResponse>(size)
         8 -> arrayOfNulls<PayPalAccountNonce>(size)
         9 -> arrayOfNulls<PayPalCreditFinancing>(size)
         10 -> arrayOfNulls<PayPalCreditFinancingAmount>(size)
         11 -> arrayOfNulls<PaymentDetailsResponse>(size)
         12 -> arrayOfNulls<PerfSession>(size)
         13 -> arrayOfNulls<PhoneNumber>(size)
         14 -> arrayOfNulls<PhotosDataResponse>(size)
         15 -> arrayOfNulls<PhotosResponse>(size)
         16 -> arrayOfNulls<PlaybackStateCompat>(size)
         17 -> arrayOfNulls<PointDirections>(size)
         18 -> arrayOfNulls<PointsOfInterest>(size)
         19 -> arrayOfNulls<PostalAddress>(size)
         20 -> arrayOfNulls<Price>(size)
         21 -> arrayOfNulls<PriceRangeFilter>(size)
         22 -> arrayOfNulls<PriceTag>(size)
         23 -> arrayOfNulls<com.velvizo.android.viatorql.dtos.filter.PriceTag>(size)
         24 -> arrayOfNulls<PriceWithExtraCharges>(size)
         25 -> arrayOfNulls<PricingInfo>(size)
         26 -> arrayOfNulls<com.velvizo.android.viatorql.dtos.shared.PricingPackage>(size)
         27 -> arrayOfNulls<com.velvizo.android.viatorql.dtos.shared.PricingType>(size)
         28 -> arrayOfNulls<PrivacyConsentButton>(size)
         else -> arrayOfNulls<PrivacyConsentCookie>(size)
      }
   }

   /**
    * The lazy delegate is synchronized by default, so a successful lookup runs once and later
    * calls reuse the creator; if it throws, the next access tries again.
    */
   private companion object {
      /** Paging's own creator for its private placeholder key class. */
      val pagingPlaceholderKeyCreator: Parcelable.Creator<*> by lazy {
         // get(null) reads the static field; Class.forName throws ClassNotFoundException if the
         // class is absent, and getField throws NoSuchFieldException if it has no public CREATOR
         // field.
         Class.forName("androidx.paging.compose.PagingPlaceholderKey").getField("CREATOR").get(null) as Parcelable.Creator<*>
      }
   }
}
