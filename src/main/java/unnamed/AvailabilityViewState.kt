/*
 * Immutable state of the availability screen. The with methods return copies that change only the
 * screen state, the CTA flags or the traveller editing fields. The price and text getters prefer a
 * selected time slot over a preselected grade item. The CTA factories build click actions that
 * hold this state, with codes 16 for book now and 17 for add to cart.
 */
package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerData
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.common.Money
import com.velvizo.android.common.paxmix.AgeBandCount
import com.velvizo.android.common.productlocation.ProductLocation
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.time.LocalDate

data class AvailabilityViewState(val productCode: String, val productTitle: String, val productLocation: ProductLocation?, val openedViaCheckoutDeepLink: Boolean?, val isEligibleForCart: Boolean?, val travellers: TravellerData, val selectingTravellers: TravellerData, val isSelectingTravellers: Boolean, val hasSelectedTravellers: Boolean, val hasSelectedDate: Boolean, val screenState: LoadState4, val isOnline: Boolean, val isExplicitDateSelection: Boolean, val selectedDate: LocalDate?, val calendarData: CalendarData?, val availableDates: List<LocalDate?>, val tourOptionItems: List<Any?>, val userSelection: String?, val cartFeatureFlagValue: Experiment?, val ctaInfo: CtaInfo?, val priceDisclaimerText: String?, val priceDisclaimerVariantId: String?) {

    /** The book-now experiment, as AvailabilityScreen reads it: the cart feature flag's experiment. */
    val bookNowExperiment: Experiment? = cartFeatureFlagValue

    /**
     * Only TimedTourOptionItem entries count, in list order; this returns the first selected time
     * item of the first option that has one, or null.
     */
    public fun findSelectedOption(): TimeItem? {
        return tourOptionItems.filterIsInstance<TimedTourOptionItem>().firstNotNullOfOrNull { option ->
            option.timeItems.firstOrNull { it.selected }
        }
    }

    public fun findPreselectedItem(): GradeItem? {
        // Only GradeItem entries are searched, and the first selected one is returned.
        return tourOptionItems.filterIsInstance<GradeItem>().firstOrNull { it.selected }
    }

    /**
     * highlighted only picks the button style: primary when true, secondary otherwise.
     */
    public fun createAddToCartCta(onActionClicked: ContextCallback?, highlighted: Boolean): CtaState {
        val style = if (highlighted) ButtonStyle2.PRIMARY else ButtonStyle2.SECONDARY
        return CtaState(false, true, CtaClickAction(17, onActionClicked, this), (style), (UiText.StringResource(R.string.velvizo_availability_add_to_cart_cta)), AvailabilityCta.ADD_TO_CART.getId())
    }

    /**
     * Marks the add-to-cart CTA as in progress and clears progress on the other CTA.
     */
    public fun withAddToCartState(): AvailabilityViewState {
        return withCtaState(CtaType.ADD_TO_CART)
    }

    public fun withBookNowState(): AvailabilityViewState {
        return withCtaState(CtaType.BOOK_NOW)
    }

    /**
     * With explicit date selection, travellers alone are enough. Otherwise a date is also needed:
     * for example, no date and two travellers gives false.
     */
    public val isReadyToBook: Boolean
        get() {
            return when (isExplicitDateSelection) {
                true -> travellers.items.isNotEmpty()
                false -> selectedDate != null && travellers.items.isNotEmpty()
            }
        }

    /**
     * The style is always primary; highlighted only swaps the label to the select text.
     */
    public fun bookNowCtaState(onActionClicked: ContextCallback?, highlighted: Boolean): CtaState {
        return CtaState(false, true, CtaClickAction(16, onActionClicked, this), ButtonStyle2.PRIMARY, (UiText.StringResource(if (highlighted) R.string.nova_booking_select else R.string.velvizo_availability_book_now)), AvailabilityCta.BOOK_NOW.getId())
    }

    /**
     * The price comes from the selected time item's totalPrice. If there is no such item, or its
     * price is null, the preselected grade item's price is used instead, and null is returned when
     * neither exists.
     */
    public fun getSelectedPrice(): Money? {
        val selectedOption = findSelectedOption()
        val price = if (selectedOption != null) selectedOption.totalPrice else null
        return price ?: findPreselectedItem()?.price
    }

    /**
     * Uses the same fallback as getSelectedPrice, with gradeCode and description. It returns an
     * empty string when neither is found.
     */
    public fun getSelectedPriceText(): String {
        val selectedOption = findSelectedOption()
        val gradeCode = if (selectedOption != null) selectedOption.gradeCode else null
        val description = gradeCode ?: findPreselectedItem()?.description
        return if (description == null) "" else description
    }

    public fun getTravellerAgeBands(): List<AgeBandCount> {
        // One AgeBandCount per traveller item, in the same order.
        return travellers.items.map { AgeBandCount(it.ageBand, it.count) }
    }

    public fun withNoResultsState(): AvailabilityViewState {
        return copy(screenState = LoadState4.NO_RESULTS)
    }

    /** The availability check refused the party (AvailabilityErrorLambda): no options can be shown for it. */
    public fun withInvalidPaxState(): AvailabilityViewState {
        // Gives the same screen state as withNoResultsState.
        return copy(screenState = LoadState4.NO_RESULTS)
    }

    public fun withErrorState(): AvailabilityViewState {
        return copy(screenState = LoadState4.ERROR)
    }

    public fun withLoadingState(): AvailabilityViewState {
        return copy(screenState = LoadState4.LOADING)
    }

    // Marks the CTA whose type matches as loading, and every other CTA as not loading.
    private fun withCtaState(ctaType: CtaType): AvailabilityViewState {
        // A null ctaInfo stays null. For example, with primary BOOK_NOW and secondary ADD_TO_CART,
        // ADD_TO_CART leaves the primary not loading and the secondary loading.
        val updatedCtaInfo = ctaInfo?.let {
            it.copy(
                primaryCtaState = it.primaryCtaState.copy(inProgress = it.primaryCtaType == ctaType),
                secondaryCtaState = it.secondaryCtaState?.copy(inProgress = it.secondaryCtaType == ctaType)
            )
        }
        return copy(ctaInfo = updatedCtaInfo)
    }

    public fun withDisabledCta(): AvailabilityViewState {
        // Both CTAs are disabled and their progress is cleared. A missing secondary CTA or a null
        // ctaInfo stays null.
        val updatedCtaInfo = ctaInfo?.let {
            it.copy(
                primaryCtaState = it.primaryCtaState.copy(inProgress = false, enabled = false),
                secondaryCtaState = it.secondaryCtaState?.copy(inProgress = false, enabled = false)
            )
        }
        return copy(ctaInfo = updatedCtaInfo)
    }

    public fun withSelectingTravellers(): AvailabilityViewState {
        // Editing starts from the committed travellers, so any earlier selection that was not
        // committed is dropped.
        return copy(selectingTravellers = travellers, isSelectingTravellers = true)
    }
}
