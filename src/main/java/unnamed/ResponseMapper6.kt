/*
 * Turns API response objects for bookings, credits, login, reviews, travel preferences and
 * wishlists into domain or result objects, and in a few kinds applies ConstraintLayout constraints
 * or packs a colour instead, all behind one (Any?) -> Any? function type. ResponseMapper6 holds an
 * integer kind that picks one branch of a single when, and each companion instance fixes one kind,
 * so callers pass those instances wherever a function value is expected. Apart from the false case
 * of kind 13, every branch casts its argument with `as`, so a null or wrongly typed input throws
 * rather than yielding null. Nested DTOs are copied field by field, and their enum values are
 * translated one to one.
 */
package unnamed

import com.velvizo.android.booking.domain.models.BookingBannerTypeDomain
import com.velvizo.android.booking.domain.models.CancellationQuoteDomain
import unnamed.CancellationBannerType as BookingBannerType
import com.velvizo.android.credits.domain.models.BookedCreditInfo
import com.velvizo.android.login.domain.models.PasswordRequirements
import com.velvizo.android.login.domain.models.PasswordRuleset
import com.velvizo.android.login.data.dtos.auth.ForgotPasswordResponse
import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
import com.velvizo.android.viatorql.dtos.booking.PaymentMethod
import com.velvizo.android.viatorql.dtos.booking.PaymentType
import unnamed.WishlistSummaryMapper.toWishlistSummary
import unnamed.toUiModel as toWishlistUiModel
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstrainScope as PropertyOwner
import androidx.constraintlayout.compose.Dimension
import com.velvizo.android.travelprefs.data.dtos.SubmitTravelPrefsQuestionnaireResponse
import com.velvizo.android.travelprefs.data.dtos.TravelPrefsQuestionnaireResponse
import com.velvizo.android.travelprefs.data.dtos.UpdateDestinationPrefResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.AddWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.CreateWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetRecentlyViewedProductsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistDetailsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.GetWishlistsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.ModifyWishlistResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistItemsResponse
import com.velvizo.android.wishlist.data.dtos.wishlist.RemoveWishlistsResponse

/**
 * Maps API responses to domain results and applies layout constraints;
 * [kind] selects which mapping runs.
 */
class ResponseMapper6(val kind: Int) : (Any?) -> Any? {
    /**
     * Any kind outside 0 to 28, not only 29, reaches the else branch and is cast to
     * RemoveWishlistsResponse.
     */
    override fun invoke(v: Any?): Any? = when (kind) {
        // Yields null when the response has no booked credit; otherwise a BookedCreditInfo whose
        // issued-credit part is null when issuedCredit is absent.
        0 -> (v as BookedCreditResponse).bookedCredit?.let { credit -> BookedCreditInfo(
            credit.eligibleForIssuance,
            credit.issuedCredit?.let { BookedCreditInfo.IssuedCreditInfo(
                it.amount,
                it.activeFrom,
                it.expiresAt,
                it.immediatelyAvailable,
            ) },
        ) }
        // Keeps only the success flag and drops every other field of the response.
        1 -> { val b = v as CancelBookingResponse; BooleanResult(
            b.success,
        ) }
        // A missing quote or banner type stays null, but missing reasons become an empty list, so
        // the reasons list is never null.
        2 -> { val q = v as CancelBookingDetailsResponse; CancelBookingDetails(
            q.quote?.let { CancellationQuoteDomain(
                it.result,
                it.creditCardLastFourDigits,
                it.pricePaid,
                it.priceDifference,
                it.currencyCode,
                it.paymentMethod?.let {
                    // This when is the lambda's result and has no else, so it must cover every
                    // PaymentType; a new PaymentType value will not compile until it is mapped
                    // here.
                    when (it) {
                        PaymentType.CREDIT_CARD -> PaymentMethod.CREDIT_CARD
                        PaymentType.PAYPAL -> PaymentMethod.PAYPAL
                        PaymentType.GOOGLE_PAY -> PaymentMethod.GOOGLE_PAY
                        PaymentType.APPLE_PAY -> PaymentMethod.APPLE_PAY
                        PaymentType.KLARNA -> PaymentMethod.KLARNA
                        PaymentType.VELVIZO_CREDIT -> PaymentMethod.VELVIZO_CREDIT
                        PaymentType.TRIP_REWARDS -> PaymentMethod.TRIP_REWARDS
                    }
                },
                it.fee,
                it.feePercentage,
            ) },
            q.reasons?.map { BookingCancellationReason(
                it.id,
                it.label,
                it.translatedLabel,
            ) } ?: emptyList<BookingCancellationReason>(),
            q.bannerType?.let {
                // Like the payment mapping, this when has no else and must list every banner type.
                when (it) {
                    BookingBannerType.RNPL -> BookingBannerTypeDomain.RNPL
                    BookingBannerType.NO_REFUND -> BookingBannerTypeDomain.NO_REFUND
                    BookingBannerType.PARTIAL_REFUND -> BookingBannerTypeDomain.PARTIAL_REFUND
                    BookingBannerType.UNKNOWN -> BookingBannerTypeDomain.UNKNOWN
                }
            },
            q.isBookingPending,
        ) }
        // Ledger entries keep their order; an Award keeps its full data through toCreditAwardInfo,
        // while a redemption keeps only its amount and an expired entry only its expired amount.
        3 -> { val b = v as MyCreditsResponse; MyCredits(
            CreditsSummaryInfo(
                b.summary.availableBalance,
                b.summary.pendingBalance,
                b.summary.totalCreditRedeemed,
                b.summary.nextSoonToExpireCredit?.let { it.toCreditAwardInfo() },
            ),
            b.creditsLedger.entries.mapTo(ArrayList<Any?>()) { when (it) {
                is Award -> CreditAward2(it.data.toCreditAwardInfo())
                is RedemptionEntry -> Redemption(it.data.amount)
                is ExpiredEntry -> Expired(it.data.expiredAmount)
            } },
        ) }
        // Copies only the success flag into the result.
        4 -> { val b = v as ForgotPasswordResponse; ForgotPasswordResult(
            b.success,
        ) }
        // This branch applies constraints to the PropertyOwner (ConstraintLayout's ConstrainScope) rather than mapping a response. Its
        // value is Unit.
        5 -> { val h = v as PropertyOwner; h.linkTo(h.parent.start, h.parent.end); h.top.linkTo(h.parent.top); h.width = Dimension.preferredWrapContent; h.height = Dimension.percent(0.35f) }
        // Anchors only the end edge to the parent's end; vertical position and size are left as
        // they were.
        6 -> { val h = v as PropertyOwner; h.end.linkTo(h.parent.end) }
        // Kinds 7, 8 and 9 behave alike: the cast throws for anything but a Number, and otherwise
        // the converted int is discarded and null is returned.
        7 -> { (v as Number).toInt(); null }
        8 -> { (v as Number).toInt(); null }
        9 -> { (v as Number).toInt(); null }
        // Rules keep their order, each copied as description, regex and id; the disallowed phrases
        // and their error message pass through unchanged.
        10 -> { val b = v as PasswordRequirementsResponse; PasswordRequirements(
            b.rules.map { PasswordRuleset(
                it.description,
                it.matchingRegex,
                it.ruleId,
            ) },
            b.disallowedPhrases,
            b.disallowedPhraseErrorMessage,
        ) }
        // Copies the single eligible flag.
        11 -> { val b = v as EligibilityResponse; Eligibility(
            b.eligible,
        ) }
        // A null errorType stays null; otherwise each review error type maps to the review error
        // of the same name.
        12 -> { val b = v as ReviewResponse; ReviewResult(
            b.success,
            b.errorType?.let {
                when (it) {
                    ReviewErrorType.FURTHER_INFORMATION_TOO_MANY_CHARACTERS -> ReviewError.FURTHER_INFORMATION_TOO_MANY_CHARACTERS
                    ReviewErrorType.UNKNOWN -> ReviewError.UNKNOWN
                }
            },
        ) }
        // false selects the unspecified colour, any other value is an ARGB int
        13 -> if (v == false) ColorValue.unspecified else Color(v as Int).packed
        // Anchors start and top to the parent's edges, leaving end, bottom and size untouched.
        14 -> { val h = v as PropertyOwner; h.start.linkTo(h.parent.start); h.top.linkTo(h.parent.top) }
        // Sets the same single constraint as kind 6.
        15 -> { val h = v as PropertyOwner; h.end.linkTo(h.parent.end) }
        // Both questions and their answers are copied in order into new ArrayLists; inside the
        // answer mapping, `it` refers to the answer, not the question.
        16 -> { val b = v as TravelPrefsQuestionnaireResponse; Questionnaire(
            b.questions.mapTo(ArrayList()) { PreferenceQuestion(
                it.ref,
                it.text,
                it.availableAnswers.mapTo(ArrayList()) { PreferenceAnswer(
                    it.ref,
                    it.text,
                    it.photoUrl,
                ) },
                it.maximumAllowedAnswers,
            ) },
            b.questionnaireCompleted,
        ) }
        // Returns only whether the questionnaire update succeeded.
        17 -> { val b = v as SubmitTravelPrefsQuestionnaireResponse; SubmitQuestionnaireResult(
            b.updatedSuccessfully,
        ) }
        // Returns only whether the destination update succeeded.
        18 -> { val b = v as UpdateDestinationPrefResponse; UpdateDestinationResult(
            b.updatedSuccessfully,
        ) }
        // The cast throws for anything but a Session; on success the value is dropped and null is
        // returned.
        19 -> { v as Session; null }
        // Returns the bare recognised visitor id, while the other response branches wrap their values in a result
        // type.
        20 -> { val b = v as RecogniseVisitorResponse; b.recogniseVisitor }
        // Applies the same start and top anchoring as kind 14.
        21 -> { val h = v as PropertyOwner; h.start.linkTo(h.parent.start); h.top.linkTo(h.parent.top) }
        // The error is mapped whether or not a wishlist is present, and the third result field is
        // always false here.
        22 -> { val b = v as AddWishlistItemsResponse; AddWishlistItemsResult(
            b.wishlist?.let { it.toWishlistSummary() },
            b.error.mapWishlistError(),
            false,
        ) }
        // A missing wishlist maps to a null summary, while the error still goes through
        // mapWishlistError.
        23 -> { val b = v as CreateWishlistResponse; CreateWishlistResult(
            b.wishlist?.let { it.toWishlistSummary() },
            b.error.mapWishlistError(),
        ) }
        // Each recently viewed product goes through the aliased toUiModel, keeping the list's
        // order.
        24 -> { val b = v as GetRecentlyViewedProductsResponse; RecentlyViewedResult(
            b.products.map { it.toWishlistUiModel() },
        ) }
        // Same shape as kind 23: an optional summary plus the mapped error.
        25 -> { val b = v as GetWishlistDetailsResponse; WishlistDetailsResult(
            b.wishlist?.let { it.toWishlistSummary() },
            b.error.mapWishlistError(),
        ) }
        // Maps every wishlist to a summary; unlike the other wishlist kinds, no error is read.
        26 -> { val b = v as GetWishlistsResponse; WishlistsResult(
            b.wishlists.map { it.toWishlistSummary() },
        ) }
        // An optional summary plus the mapped error, as for creation.
        27 -> { val b = v as ModifyWishlistResponse; ModifyWishlistResult(
            b.wishlist?.let { it.toWishlistSummary() },
            b.error.mapWishlistError(),
        ) }
        // An optional summary plus the mapped error, as for creation.
        28 -> { val b = v as RemoveWishlistItemsResponse; RemoveWishlistItemsResult(
            b.wishlist?.let { it.toWishlistSummary() },
            b.error.mapWishlistError(),
        ) }
        else -> { val b = v as RemoveWishlistsResponse; RemoveWishlistsResult(
            b.wishlistRefs,
            b.error.mapWishlistError(),
        ) }
    }
    @Suppress("MemberVisibilityCanBePrivate")
    companion object {
        /**
         * The branch that runs is chosen only by the number passed here, so each instance behaves
         * exactly as its kind's branch does.
         */
        val bookedCreditMapper = ResponseMapper6(0)
        val booleanResponseMapper = ResponseMapper6(1)
        val cancellationQuoteMapper = ResponseMapper6(2)
        val creditSummaryMapper = ResponseMapper6(3)
        val forgotPasswordMapper = ResponseMapper6(4)
        /**
         * Sets horizontal centring between the parent's start and end, top anchoring, wrap-content
         * width and a height of 35 percent of the parent.
         */
        val constrainAsWrapMapper = ResponseMapper6(5)
        val constrainAsEndMapper = ResponseMapper6(6)
        val nullNumberMapper = ResponseMapper6(7)
        /**
         * Behaves exactly like nullNumberMapper.
         */
        val nullNumberMapper2 = ResponseMapper6(8)
        val nullNumberMapper3 = ResponseMapper6(9)
        val passwordRequirementsMapper = ResponseMapper6(10)
        val eligibilityMapper = ResponseMapper6(11)
        val reviewMapper = ResponseMapper6(12)
        /**
         * Passing false gives the unspecified colour; passing an ARGB int such as
         * 0xFFFF0000.toInt() gives the packed value of Color(0xFFFF0000).
         */
        val colorMapper = ResponseMapper6(13)
        val constrainAsStartMapper = ResponseMapper6(14)
        /**
         * Runs kind 15, which constrains only the end edge.
         */
        val constrainAsBottomMapper = ResponseMapper6(15)
        val travelPrefsQuestionnaireMapper = ResponseMapper6(16)
        val submitTravelPrefsMapper = ResponseMapper6(17)
        val updateDestinationPrefMapper = ResponseMapper6(18)
        val nullSessionMapper = ResponseMapper6(19)
        /**
         * Returns the recognised visitor value as stored on the response, with no wrapper around
         * it.
         */
        val recogniseVisitorMapper = ResponseMapper6(20)
        val constrainAsTopMapper = ResponseMapper6(21)
        val addWishlistItemsMapper = ResponseMapper6(22)
        val createWishlistMapper = ResponseMapper6(23)
        val recentlyViewedMapper = ResponseMapper6(24)
        val wishlistDetailsMapper = ResponseMapper6(25)
        val wishlistsMapper = ResponseMapper6(26)
        val modifyWishlistMapper = ResponseMapper6(27)
        val removeWishlistItemsMapper = ResponseMapper6(28)
        /**
         * Kind 29 is the only kind meant for the else branch, which also catches any other number.
         */
        val removeWishlistsMapper = ResponseMapper6(29)
    }
}
