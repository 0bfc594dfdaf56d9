/*
 * A flow collector that converts each emitted value in the way caseIndex selects and passes the
 * result to downstream. Most cases unwrap a GraphQL ApolloResponse with dataOrThrow, or a
 * DataResult with getOrThrow, map the response data to domain types and emit once. Cases 22 and 23
 * filter or replace Boolean values instead. Failures come out as exceptions from emit: a value of
 * the wrong type fails its cast, and missing required data throws before anything reaches
 * downstream. caseIndex is fixed at construction, so one instance always applies one mapping.
 */
package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.reviews.data.dtos.ReviewsResponse
import com.velvizo.android.reviews.domain.data.Ratings
import com.velvizo.android.reviews.domain.data.ReviewsData
import com.velvizo.android.reviews.domain.data.ReviewsSummary
import com.velvizo.android.travelprefs.data.dtos.SubmitTravelPrefsQuestionnaireResponse
import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse
import com.velvizo.android.viatorql.dtos.booking.BookingResponse
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartResponse
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationSummary
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlResponse
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryResponse
import com.velvizo.android.viatorql.dtos.typeahead.TypeaheadResponse
import kotlinx.coroutines.flow.FlowCollector
import com.apollographql.apollo.api.ApolloResponse
import androidx.compose.runtime.State

/**
 * Maps each upstream value in the way selected by [caseIndex] and forwards the result to [downstream].
 * The kinds of MappingCollector other than 25 (the tour options mapping, which stays in MappingCollector.kt),
 * moved here unchanged: nothing on the tour options fetch constructs them.
 */
class MappingCollectorPending(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A null result is emitted as false, so downstream never receives null from this
                // case.
                val result = ((value as ApolloResponse<*>).dataOrThrow() as BooleanQueryData).result
                downstream.emit(result ?: false)
            }
            1 -> {
                downstream.emit((value as BookingResponse).booking)
            }
            // These cases only unwrap the DataResult with getOrThrow and forward the value
            // unchanged.
            2, 3, 4, 5, 8, 12, 13, 15, 19, 26 -> {
                downstream.emit((value as DataResult<*>).getOrThrow())
            }
            6 -> {
                // Null response data throws IllegalStateException rather than being forwarded.
                // Otherwise the email and oob code are emitted together as EmailOobCodeResult.
                val data = (value as ApolloResponse<*>).data as EmailOobCodeData?
                    ?: throw IllegalStateException("Null email address and oob code")
                val emailOobCode = data.emailOobCode
                val email = emailOobCode.email
                val oobCode = emailOobCode.oobCode
                EmailOobCodeDto(email, oobCode)
                downstream.emit(EmailOobCodeResult(email, oobCode))
            }
            7 -> {
                val reviewsData = (value as ApolloResponse<*>).dataOrThrow() as ProductReviewsData
                val reviews = reviewsData.reviews
                val reviewStats = reviewsData.reviewStats
                // Review fragments that toReview maps to null are dropped. A missing reviews block
                // gives an empty list, and totalCount then stays null.
                val reviewList = reviews?.items?.mapNotNull { it.reviewFragment.toReview(null) }.orEmpty()
                val summary = reviewStats.summary.reviewSummaryFragment.toReviewSummary()
                val count = reviewStats.count.total
                val totalCount = reviews?.totalCount
                ReviewsResponse(reviewList, summary, count, totalCount)
                // Share of reviews keyed by star rating (1 to 5)
                val ratingsByStar = summary.breakdowns.associate { it.rating to it.percentage.toFloat() }
                // Each star slot reads the breakdown for that rating, so a rating absent from
                // breakdowns passes null to toRating. For example, breakdowns for 4 and 5 only
                // leave slots 1 to 3 null. If a rating repeats, associate keeps its last
                // percentage.
                val ratings = Ratings(
                    ratingsByStar[1].toRating(),
                    ratingsByStar[2].toRating(),
                    ratingsByStar[3].toRating(),
                    ratingsByStar[4].toRating(),
                    ratingsByStar[5].toRating(),
                )
                val reviewItems = reviewList.map { it.toReviewItem() }
                downstream.emit(
                    ReviewsData(
                        ReviewsSummary(summary.averageRating.toFloat(), summary.totalReviews, ratings),
                        reviewItems,
                        count,
                        totalCount,
                    )
                )
            }
            9 -> {
                // Emits true only when the state equals ExpectedState. The comparison uses equals,
                // not identity.
                downstream.emit(value as State<Any?> == ExpectedState)
            }
            10 -> {
                // Cases 10 and 11 apply the same DataResult mapping, one with the DEFAULT
                // transform and one with ALTERNATE.
                downstream.emit((value as DataResult<*>).mapWith(ResultTransforms.DEFAULT))
            }
            11 -> {
                downstream.emit((value as DataResult<*>).mapWith(ResultTransforms.ALTERNATE))
            }
            14 -> {
                downstream.emit((value as PriceSummary).total.money)
            }
            16, 17 -> {
                // Cases 16 and 17 share one typeahead mapping.
                downstream.emit(((value as ApolloResponse<*>).dataOrThrow() as TypeaheadData).toTypeaheadResponse())
            }
            18 -> {
                val data = (value as ApolloResponse<*>).dataOrThrow() as ItemListData
                // A null item list becomes an empty ItemListResult rather than an error.
                val items = data.itemList.items?.map { it.itemFragment.toListItem() } ?: emptyList()
                downstream.emit(ItemListResult(items))
            }
            20 -> {
                // Keeps only the destination results, in their original order, and emits their
                // destinations as one list. Other result kinds are dropped.
                val response = (value as DataResult<*>).getOrThrow() as TypeaheadResponse
                downstream.emit(
                    response.results
                        .filterIsInstance<TypeaheadResponse.Result.DestinationItem>()
                        .map { it.destination }
                )
            }
            21 -> {
                val sendMessage = ((value as ApolloResponse<*>).dataOrThrow() as SendProductNimbusMessageData).sendMessage
                val message = sendMessage?.message
                val conversationRef = sendMessage?.message?.conversation?.ref
                // A message is built only when both the message and its conversation ref exist;
                // otherwise the emit below throws IllegalStateException. Parts without text
                // content are skipped, so a message with no text parts has an empty text list.
                val sentMessage = if (message != null && conversationRef != null) {
                    val author = when (message.author) {
                        MessageAuthorDto.USER -> MessageAuthor.USER
                        MessageAuthorDto.AGENT -> MessageAuthor.AGENT
                        MessageAuthorDto.UNKNOWN__ -> MessageAuthor.UNKNOWN
                    }
                    val texts = message.parts.mapNotNull { it.textPart?.content?.text }
                    SentNimbusMessage(
                        conversationRef,
                        NimbusMessage(texts, conversationRef, message.id, author, message.sentAt),
                    )
                } else null
                downstream.emit(
                    sentMessage ?: throw IllegalStateException("SendProductNimbusMessageFetcher: Response data is null")
                )
            }
            22 -> {
                // Case 22 forwards true values and drops false ones. A non-Boolean value fails the
                // cast.
                if (value as Boolean) {
                    downstream.emit(value)
                }
            }
            23 -> {
                // The cast only checks that the value is a Boolean. Every Boolean is then replaced
                // by Unit.
                value as Boolean
                downstream.emit(Unit)
            }
            24 -> {
                val data = (value as ApolloResponse<*>).dataOrThrow() as SubmitTravelPrefsData
                downstream.emit(SubmitTravelPrefsQuestionnaireResponse(data.submitQuestionnaire.success))
            }
            27 -> {
                val data = (value as ApolloResponse<*>).dataOrThrow() as TransferLatestCartData
                // A missing transferred cart is forwarded as a response holding null, not as an
                // error.
                val cart = data.transferLatestCart?.let { it.cartAttributes.toCart() }
                downstream.emit(TransferLatestCartResponse(cart))
            }
            28 -> {
                val data = (value as ApolloResponse<*>).dataOrThrow() as TravelCompanionInvitationUrlData
                // The invitation URL is converted to a string. A null anywhere along the chain
                // throws NullPointerException.
                val url = data.travelCompanion?.invitation?.invitationUrl?.url?.toString()
                    ?: throw NullPointerException("Null travelCompanionInvitationUrl")
                downstream.emit(TravelCompanionInvitationUrlResponse(url))
            }
            else -> {
                // Every caseIndex not matched above ends here and maps a travel companion summary.
                // A null summary throws IllegalStateException.
                val data = (value as ApolloResponse<*>).dataOrThrow() as TravelCompanionSummaryData
                val response = data.travelCompanionSummary?.let { companionSummary ->
                    val status = when (companionSummary.status) {
                        InvitationStatusDto.ALREADY_ACCEPTED -> InvitationStatus.ALREADY_ACCEPTED
                        InvitationStatusDto.INVALID_INVITATION -> InvitationStatus.INVALID_INVITATION
                        InvitationStatusDto.OWNED_BY_USER -> InvitationStatus.OWNED_BY_USER
                        InvitationStatusDto.SUCCESS -> InvitationStatus.SUCCESS
                        InvitationStatusDto.UNKNOWN__ -> InvitationStatus.UNKNOWN
                    }
                    val invitation = companionSummary.invitation
                    val product = invitation?.product
                    // The invitation summary is built only when both the invitation and its
                    // product exist; otherwise the response carries null. A missing destination
                    // name becomes an empty string.
                    val invitationSummary = if (invitation != null && product != null) {
                        val destinationName = product.destination.name ?: ""
                        val photo = product.photo.photoFragment.toPhoto()
                        TravelCompanionInvitationSummary(
                            invitation.reference,
                            invitation.travelerCount,
                            invitation.travelDate,
                            product.title,
                            photo,
                            destinationName,
                        )
                    } else null
                    TravelCompanionSummaryResponse(status, invitationSummary)
                } ?: throw IllegalStateException("TravelCompanionSummaryFetcher: Response data is null")
                downstream.emit(response)
            }
        }
    }
}
