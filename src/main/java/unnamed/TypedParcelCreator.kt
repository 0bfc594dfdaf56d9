/*
 * Rebuilds many unrelated Parcelable types from a Parcel through one Parcelable.Creator, with an
 * integer kind picking the type. createFromParcel and newArray branch on the same kind values, 0
 * through 28, and any other value falls to the final Supplier branch in both, so one instance
 * serves one type for its whole life. Each branch reads fields in the exact order the type's
 * writer wrote them. It reads either inline or by handing the parcel to the type's own creator or
 * parcel constructor. Results are cast to T unchecked, so the caller must pair each kind with the
 * matching T.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.google.android.material.datepicker.SingleDateSelector
import com.velvizo.android.booking.ui.changecard.ShowChangeCardBottomSheetState
import com.velvizo.android.booking.ui.contactcsoptions.ShowContactCsBottomSheet
import com.velvizo.android.login.ui.signup.SignupViewState
import com.velvizo.android.maps.ui.getdirections.ShowGetDirectionsBottomSheetState
import com.velvizo.android.maps.ui.models.PointDirections
import com.velvizo.android.pdp.ui.data.ShowPdpBottomSheetState
import com.velvizo.android.profile.ui.profilemain.viewdata.ShowDebugPasswordDialogState
import com.velvizo.android.profile.ui.setpushnotifications.NotificationSubscriptionType
import com.velvizo.android.profile.ui.setpushnotifications.ShowConfirmUnsubscribeDialogState
import com.velvizo.android.share.ShareData
import com.velvizo.android.travelprefs.data.dtos.SubmitTravelPrefsQuestionnaireResponse
import com.velvizo.android.ttd.domain.model.SearchMetaPropertyDomainModel
import com.velvizo.android.ttd.domain.model.SearchPipelineMetaDataAttributesDomainModel
import com.velvizo.android.ttd.domain.model.SearchQueryTransformerDomainModel
import com.velvizo.android.ttd.domain.model.SearchRankerDomainModel
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.options.SortChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringListChoiceOption
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import com.velvizo.android.ttd.ui.filter.viewdata.ShowSingleChoiceBottomSheetState
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowDisclaimerBottomSheetState
import com.velvizo.android.ttd.ui.productlist.views.viewdata.ShowReadMoreDescriptionBottomSheetState
import com.velvizo.android.uicomponents.primitives.controls.SelectionControlSavedState
import com.velvizo.android.viatorql.dtos.booking.StartTimeAmendment
import com.velvizo.android.viatorql.dtos.booking.Supplier
import com.velvizo.android.viatorql.dtos.booking.TourOptionPriceDifference
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.android.viatorql.dtos.pdp.ShortDescription
import com.velvizo.android.viatorql.dtos.search.SearchMetaProperty
import com.velvizo.android.viatorql.dtos.search.SearchPipelineMetaDataAttributes
import com.velvizo.android.viatorql.dtos.search.SearchRanker
import com.velvizo.android.viatorql.dtos.search.SearchResultSource
import com.velvizo.android.viatorql.dtos.shared.Sort
import com.velvizo.android.viatorql.dtos.shared.Suggestion
import com.velvizo.android.wishlist.ui.selectwishlist.ShowCreateWishlistDialogState
import com.velvizo.android.wishlist.ui.selectwishlist.ShowSelectWishlistBottomSheetState

import java.time.LocalTime
import java.util.ArrayList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.parcelize.parcelableCreator

/**
 * kind is fixed at construction and read on every call; as a JvmField it is a public field, so
 * Java code reads it directly with no getter.
 */
@Suppress("UNCHECKED_CAST")
class TypedParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {
    /**
     * A wrong kind for the parcel's content does not fail here, because the cast to T is erased at
     * runtime. A mismatch shows up later as a ClassCastException where the caller uses the result,
     * or as misaligned reads if the branch's layout differs from what was written.
     */
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        // Name first, then the metadata read inline by its creator with no presence flag, so
        // metaData is never null here; a null name string throws at !!.
        0 -> SearchQueryTransformerDomainModel(
            name = parcel.readString()!!,
            metaData = SearchPipelineMetaDataAttributesDomainModel.CREATOR.createFromParcel(
                parcel,
            ),
        )
        // A nullable list is stored as a presence int, then a count, then the elements. For
        // example, 1, 2, A, B yields a two-item list, and a lone 0 yields null with no count read.
        1 -> SearchRanker(
            name = parcel.readString()!!,
            metaProperties = if (parcel.readInt() == 0) {
                null
            } else {
                // The count is read only after a non-zero flag, and it also sets the ArrayList's
                // initial capacity.
                val count = parcel.readInt()
                val list = ArrayList<SearchMetaProperty>(count)
                var i = 0
                // Each call reads one element into the list and returns the advanced index.
                while (i != count) {
                    i = run { list.add(parcelableCreator<SearchMetaProperty>().createFromParcel(parcel)); i + 1 }
                }
                // The ArrayList is passed as is, so this type keeps a mutable list.
                list
            },
            metaData = parcelableCreator<SearchPipelineMetaDataAttributes>().createFromParcel(
                parcel,
            ),
        )
        // Same layout as kind 1, read with the domain model types' own creators.
        2 -> SearchRankerDomainModel(
            name = parcel.readString()!!,
            metaProperties = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                val list = ArrayList<SearchMetaPropertyDomainModel>(count)
                var i = 0
                while (i != count) {
                    i = run { list.add(SearchMetaPropertyDomainModel.CREATOR.createFromParcel(parcel)); i + 1 }
                }
                // Unlike case 1, the domain list is made an immutable list before use.
                list.toImmutableList()
            },
            metaData = SearchPipelineMetaDataAttributesDomainModel.CREATOR.createFromParcel(
                parcel,
            ),
        )
        // The score is a nullable Double: a zero flag yields null and skips the double read, so
        // the next field is not consumed; the ref string may also be null.
        3 -> SearchResultSource(
            candidateSourceRef = parcel.readString(),
            candidateGeneratorScore = if (parcel.readInt() == 0) null else parcel.readDouble(),
        )
        // This type reads its own fields through a constructor that takes the parcel.
        4 -> SelectionControlSavedState(parcel)
        // parcelableCreator fetches the class's generated CREATOR, so the field layout lives with
        // that class rather than here; kinds 9, 10, 11, 15, 18 and 19 work the same way.
        5 -> parcelableCreator<ShareData>().createFromParcel(parcel)
        // Both the text and the string list may come back null.
        6 -> ShortDescription(parcel.readString(), parcel.createStringArrayList())
        7 -> ShowChangeCardBottomSheetState(parcel.readInt() != 0, parcel.readString())
        // The enum is stored by name: a null name throws at !!, and a name with no matching
        // constant makes valueOf throw IllegalArgumentException.
        8 -> ShowConfirmUnsubscribeDialogState(show = parcel.readInt() != 0, type = NotificationSubscriptionType.valueOf(parcel.readString()!!))
        9 -> parcelableCreator<ShowContactCsBottomSheet>().createFromParcel(parcel)
        10 -> parcelableCreator<ShowCreateWishlistDialogState>().createFromParcel(parcel)
        11 -> parcelableCreator<ShowDebugPasswordDialogState>().createFromParcel(parcel)
        // Booleans are stored as ints, with any non-zero value meaning true; title and text must
        // both be non-null.
        12 -> ShowDisclaimerBottomSheetState(show = parcel.readInt() != 0, title = parcel.readString()!!, text = parcel.readString()!!)
        // Fully qualified because it shares its simple name with kind 12's imported type; this one
        // reads itself from the parcel.
        13 -> com.velvizo.android.explore.ui.data.ShowDisclaimerBottomSheetState(parcel)
        14 -> ShowGetDirectionsBottomSheetState(parcel.readInt() != 0, PointDirections.CREATOR.createFromParcel(parcel) as PointDirections)
        15 -> parcelableCreator<ShowMultiChoiceBottomSheetState>().createFromParcel(parcel)
        // The nested parcelable is read with this class's loader, so its class must be reachable
        // from it; a null entry yields null.
        16 -> ShowPdpBottomSheetState(parcel.readInt() != 0, parcel.readParcelable(ShowPdpBottomSheetState::class.java.classLoader))
        17 -> ShowReadMoreDescriptionBottomSheetState(show = parcel.readInt() != 0, title = parcel.readString()!!, description = parcel.readString()!!)
        18 -> parcelableCreator<ShowSelectWishlistBottomSheetState>().createFromParcel(parcel)
        19 -> parcelableCreator<ShowSingleChoiceBottomSheetState>().createFromParcel(parcel)
        // Eleven positional arguments read in order: two strings, a parcelable, a string, two
        // parcelables, three flags, then two more parcelables, each parcelable loaded with
        // SignupViewState's class loader.
        20 -> SignupViewState(
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(com.velvizo.android.login.ui.signup.SignupViewState::class.java.classLoader),
            parcel.readString(),
            parcel.readParcelable(com.velvizo.android.login.ui.signup.SignupViewState::class.java.classLoader),
            parcel.readParcelable(com.velvizo.android.login.ui.signup.SignupViewState::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readParcelable(com.velvizo.android.login.ui.signup.SignupViewState::class.java.classLoader),
            parcel.readParcelable(com.velvizo.android.login.ui.signup.SignupViewState::class.java.classLoader),
        )
        // Delegates to the Material date picker's own creator.
        21 -> SingleDateSelector.CREATOR.createFromParcel(parcel)
        // Enum kinds 22 and 28 carry only the constant's name, which must match a current
        // constant.
        22 -> Sort.valueOf(parcel.readString()!!)
        23 -> SortChoiceOption(SortChoiceType.valueOf(parcel.readString()!!), parcel.readInt() != 0)
        // The start time is stored as a Serializable and must be a non-null LocalTime for the cast
        // to succeed.
        24 -> StartTimeAmendment(
            startTime = parcel.readSerializable() as LocalTime,
            priceDifference = if (parcel.readInt() == 0) {
                null
            } else {
                // Read inline with no class name, and only when the preceding flag is non-zero.
                TourOptionPriceDifference.CREATOR.createFromParcel(parcel)
            },
            available = parcel.readInt() != 0,
            isSelectedByDefault = parcel.readInt() != 0,
            isSelectedByUser = parcel.readInt() != 0,
            rnplRequired = parcel.readInt() != 0,
            totalRnplPrice = parcel.readParcelable(StartTimeAmendment::class.java.classLoader),
        )
        // Three nullable strings, then two flags, matching the constructor's positional order.
        25 -> StringChoiceOption(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0)
        // Both flags come before the string list, in the constructor's order.
        26 -> {
            val firstValue = parcel.readString()
            val secondValue = parcel.readString()
            val firstFlag = parcel.readInt() != 0
            val secondFlag = parcel.readInt() != 0
            // The first string and the list must be non-null; the second string may be null.
            StringListChoiceOption(firstValue!!, secondValue, firstFlag, secondFlag, parcel.createStringArrayList()!!)
        }
        // Holds only one boolean flag.
        27 -> SubmitTravelPrefsQuestionnaireResponse(parcel.readInt() != 0)
        28 -> Suggestion.valueOf(parcel.readString()!!)
        else -> Supplier(parcel.readString(), parcel.readString())
    } as T

    /**
     * Each kind creates an array of its concrete type so that typed-array reads get the right
     * element class. The cast to Array<T?> is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        // Every slot starts as null; the caller fills the array after it is made.
        0 -> arrayOfNulls<SearchQueryTransformerDomainModel>(size)
        1 -> arrayOfNulls<SearchRanker>(size)
        2 -> arrayOfNulls<SearchRankerDomainModel>(size)
        3 -> arrayOfNulls<SearchResultSource>(size)
        4 -> arrayOfNulls<SelectionControlSavedState>(size)
        5 -> arrayOfNulls<ShareData>(size)
        6 -> arrayOfNulls<ShortDescription>(size)
        7 -> arrayOfNulls<ShowChangeCardBottomSheetState>(size)
        8 -> arrayOfNulls<ShowConfirmUnsubscribeDialogState>(size)
        9 -> arrayOfNulls<ShowContactCsBottomSheet>(size)
        10 -> arrayOfNulls<ShowCreateWishlistDialogState>(size)
        11 -> arrayOfNulls<ShowDebugPasswordDialogState>(size)
        12 -> arrayOfNulls<ShowDisclaimerBottomSheetState>(size)
        // Qualified to match kind 13 in createFromParcel rather than kind 12's imported type.
        13 -> arrayOfNulls<com.velvizo.android.explore.ui.data.ShowDisclaimerBottomSheetState>(size)
        14 -> arrayOfNulls<ShowGetDirectionsBottomSheetState>(size)
        15 -> arrayOfNulls<ShowMultiChoiceBottomSheetState>(size)
        16 -> arrayOfNulls<ShowPdpBottomSheetState>(size)
        17 -> arrayOfNulls<ShowReadMoreDescriptionBottomSheetState>(size)
        18 -> arrayOfNulls<ShowSelectWishlistBottomSheetState>(size)
        19 -> arrayOfNulls<ShowSingleChoiceBottomSheetState>(size)
        20 -> arrayOfNulls<SignupViewState>(size)
        21 -> arrayOfNulls<SingleDateSelector>(size)
        22 -> arrayOfNulls<Sort>(size)
        23 -> arrayOfNulls<SortChoiceOption>(size)
        24 -> arrayOfNulls<StartTimeAmendment>(size)
        25 -> arrayOfNulls<StringChoiceOption>(size)
        26 -> arrayOfNulls<StringListChoiceOption>(size)
        27 -> arrayOfNulls<SubmitTravelPrefsQuestionnaireResponse>(size)
        // After this, the else branch, like createFromParcel's, makes a Supplier array for any
        // kind outside 0 to 28.
        28 -> arrayOfNulls<Suggestion>(size)
        else -> arrayOfNulls<Supplier>(size)
    } as Array<T?>
}
