/*
 * Adapts GraphQL-style results into app response objects and pushes them to a FlowCollector. The
 * mode given at construction picks the branch in emit. The branches build a chat attachment list,
 * confirmed bookings, conversation details and lists, conversation starters, country calling
 * codes, checkout session ids or a credits summary. Each branch casts the incoming value to the
 * shape it expects, maps it, and emits exactly one result. A wrong shape fails the cast, as does
 * missing conversation details in mode 14, and then nothing is emitted. downstream and mode are
 * fixed for the mapper's lifetime.
 */
package unnamed

import coil3.size.Size
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.FallbackMessageConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.velvizo.android.common.Media
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.config.data.dtos.AppConfigResponse
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionResponse
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.contactcs.CustomerSupportNumber
import com.velvizo.android.viatorql.dtos.conversations.Attachment
import com.velvizo.android.viatorql.dtos.conversations.AuthorType
import com.velvizo.android.viatorql.dtos.conversations.ConversationBookingDetails
import com.velvizo.android.viatorql.dtos.conversations.ConversationDetails
import com.velvizo.android.viatorql.dtos.conversations.ConversationsResponse
import com.velvizo.android.viatorql.dtos.conversations.Message
import com.velvizo.android.viatorql.dtos.countrycodes.old.CountryCallingCodesResponse
import com.velvizo.android.viatorql.exceptions.InvalidConversationDataException
import com.velvizo.android.wishlist.data.dtos.wishlist.CreateWishlistResponse
import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.FlowCollector

// ResponseMapper4's modes that read data shapes of another app version (country codes with iso/callingCode,
// checkout session data, MeData4 bookings, conversation details and lists, Nimbus starters as NimbusStarterMessage,
// the credits summary's MoneyResponse/PriceData/CreditsSummaryData, chat feed paging entries), moved here unchanged
// so that ResponseMapper4 and its callers compile. ResponseMapper4 throws for these modes until they are joined.
class ResponseMapper4Pending(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) {

    /**
     * Keeps the source order, one CountryCode per entry; an empty code list emits a response with
     * an empty list.
     */
    private suspend fun mapCountryCallingCodes(value: Any?) {
        val apiResult = value as ApiResult2
        val data = apiResult.data as CountryCallingCodesData
        val countryCodes = data.countryCallingCodes.codes
        val result = buildList {
            for (countryCode in countryCodes) {
                add(CountryCallingCodesResponse.CountryCode(
                    iso = countryCode.iso.toString(),
                    codePrefix = countryCode.callingCode
                ))
            }
        }
        downstream.emit(CountryCallingCodesResponse(result))
    }

    private suspend fun mapCheckoutSession(value: Any?) {
        val apiResult = value as ApiResult2
        val data = apiResult.data as CheckoutSessionData
        // Only the created session's id is carried over.
        downstream.emit(CreateCheckoutSessionResponse(
            checkoutSessionId = data.createCheckoutSessionForCart.id,
        ))
    }

    private suspend fun mapCurrencyRange(value: Any?) {
        val apiResult = value as ApiResult2
        val data = apiResult.data as CreateCheckoutSessionData
        // Reads the id nested under session, unlike mapCheckoutSession, which reads it directly.
        downstream.emit(CreateCheckoutSessionFromCartResponse(
            checkoutSessionId = data.createCheckoutSessionForCart.session.id,
        ))
    }

    /**
     * Suspends until downstream accepts the value; modes without a branch fall to the credits
     * summary.
     */
    suspend fun emit(value: Any?) {
        when (mode) {
            4 -> {
                val snapshot = (value as ChatFeedPagingState).itemSnapshotList
                val allItems = snapshot?.items
                // A null snapshot or item list gives an empty list. Otherwise entries are sorted,
                // reduced to their message formats with nulls dropped, and attachment formats are
                // flattened. Example: a text entry plus an entry with two attachments yields two
                // attachments.
                val filteredEntries = allItems
                    ?.filterIsInstance<ConversationEntryModelRead>()
                    ?.sortedWith(OrderingComparator<ConversationEntryModelRead>(15))
                    ?.mapNotNull { ConversationEntryUtils.getMessageFormat(it) }
                    ?.filterIsInstance<StaticContentFormat.AttachmentsFormat>()
                    ?.flatMap { it.attachments }
                    ?: emptyList()
                downstream.emit(filteredEntries)
            }
            7 -> {
                val apiResult = value as ApiResult2
                val data = apiResult.data as MeData4
                val me = data.me
                // Without a me node, userId is empty and bookings is an empty list.
                val userId = me?.userId ?: ""
                val bookings = me?.let { meData ->
                    val nodes = meData.bookings.nodes
                    nodes.map { node ->
                        val credit = node.credit
                        val creditAwardInfo = credit?.award
                        // A missing award counts as 0.0, so hasRewards is true only
                        // for an award amount above zero.
                        val creditAmount = if (creditAwardInfo != null) {
                            // A present award converts to its numeric amount; a missing one counts
                            // as 0.0.
                            creditAwardInfo.awardAmount.value.toAmount().amount
                        } else {
                            0.0
                        }
                        val product = node.product
                        val productName = product?.primaryLocation?.city
                        val city = product?.primaryLocation?.city
                        val country = product?.primaryLocation?.country
                        // A missing product gets a Media.Photo with no data instead of failing.
                        val photo = if (product != null) {
                            product.defaultPhoto.attributes.mapPhoto()
                        } else {
                            Media.Photo(null, emptyList(), null)
                        }
                        val travelInfo = node.travelInformation.departure
                        val travellerInfo = node.travellerInfo.details
                        val ageBands = travellerInfo.ageBands
                        // hasRewards is true only for a positive award, so 5.0 gives true and 0.0
                        // or no award gives false; paxMix keeps one entry per age band.
                        ConfirmedBooking(
                            bookingId = node.bookingId,
                            productName = node.bookedProduct.productCode,
                            destination = productName,
                            discountedPrice = node.discountedPrice.value.toMoney(),
                            productPhoto = photo,
                            startDate = travelInfo.departureDate,
                            startTime = travelInfo.departureTime,
                            paxMix = ageBands.map { it.ageBandCount.toAgeGroupCount() },
                            hasRewards = creditAmount > 0.0,
                            productCity = city,
                            productCountry = country,
                        )
                    }
                } ?: emptyList()
                downstream.emit(BookingConfirmationBookingsListResponse(userId, bookings))
            }
            14 -> {
                val apiResult = value as ApiResult2
                val data = apiResult.data as ConversationDetailData
                // A null conversationDetails throws InvalidConversationDataException(0), so
                // nothing is emitted.
                val detail = data.conversationDetails ?: throw InvalidConversationDataException(0)
                val conversationData = detail.conversation
                val booking = conversationData.bookingInfo?.booking
                // Without a booking, bookingDetails is null. Otherwise totalTravellers sums every
                // age band, e.g. 2 adults and 1 child give 3, and a missing gallery gives no photo
                // sizes.
                val bookingDetails = if (booking != null) {
                    val photoSizes = booking.photos?.gallery?.nodes?.map { it.imageSizeAttributes.mapImageSize() } ?: emptyList()
                    val ageCount = booking.travellers.ageBandCounts.nodes.sumOf { it.bookingAgeBandCountAttributes.count }
                    val dt = booking.travelDate.details
                    ConversationBookingDetails(
                        productTitle = booking.title,
                        primaryPhotoUrl = booking.primaryPhoto.url,
                        primaryPhotoUrls = photoSizes,
                        totalTravellers = ageCount,
                        departureDetails = DepartureDateTime2(
                            departureDate = dt.departureDate,
                            departureTime = dt.departureTime,
                            productTimezone = ProductTimeZone(zoneIdText = dt.productTimezone.zoneId),
                        )
                    )
                } else {
                    null
                }
                val chatTab = conversationData.chatTab ?: ""
                val messages = conversationData.messages?.let { messageList ->
                    messageList.map { msg ->
                        val attrs = msg.messageAttributes
                        // UNKNOWN__ is shown as a traveller, and the branches cover every
                        // AuthorType2 value.
                        val authorType = when (attrs.authorType) {
                            AuthorType2.SUPPLIER -> AuthorType.SUPPLIER
                            AuthorType2.MERCHANT -> AuthorType.MERCHANT
                            AuthorType2.TRAVEL_AGENT -> AuthorType.TRAVEL_AGENT
                            AuthorType2.TRAVELLER, AuthorType2.UNKNOWN__ -> AuthorType.TRAVELLER
                        }
                        // A null attachment list becomes empty; attachmentReference fills
                        // attachmentId.
                        val attachments = (attrs.attachments ?: emptyList()).map { att ->
                            Attachment(
                                attachmentName = att.attachmentName,
                                attachmentId = att.attachmentReference,
                                attachmentUrl = att.url,
                                mimeType = att.mimeType,
                            )
                        }
                        // Arguments are positional, so their order must match Message's
                        // constructor.
                        Message(
                            attrs.id,
                            authorType,
                            attrs.sentAt,
                            attrs.authorName,
                            attrs.text,
                            attrs.isRead,
                            attachments,
                        )
                    }
                } ?: emptyList()
                // A null message list yields an empty one.
                val conversation = ConversationDetails(
                    bookingDetails = bookingDetails,
                    shouldShowAutomatedMessage = conversationData.shouldShowAutomatedMessage,
                    chatTab = chatTab,
                    translationAvailable = conversationData.translationAvailable,
                    messages = messages,
                )
                downstream.emit(ConversationDetailsResponse(conversation))
            }
            18 -> {
                val apiResult = value as ApiResult2
                val data = apiResult.data as ProductWrapper
                val productExperience = data.productExperience
                val starters = productExperience.conversationStarters ?: emptyList()
                val starterMessages = starters.map { msg ->
                    NimbusStarterMessage(
                        messageTemplateRef = msg.nimbusConversationStarterAttributes.ref,
                        message = msg.nimbusConversationStarterAttributes.text,
                    )
                }
                downstream.emit(ConversationStartersResponse(starterMessages))
            }
            19 -> {
                val apiResult = value as ApiResult2
                val data = apiResult.data as ConversationsContainer
                val activeConversations = data.conversations
                val allConversations = activeConversations?.nodes
                // Nodes without a conversation are dropped, and a null node list gives no
                // conversations. The title and photo fields are null when the booking is absent.
                val trackedConversations = allConversations?.mapNotNull { container ->
                    val details = container.conversation
                    details?.let { conversation ->
                        val booking = conversation.booking
                        val common = conversation.lastMessage
                        val photoSizes = booking?.photos?.gallery?.nodes?.map { it.imageSizeAttributes.mapImageSize() } ?: emptyList()
                        // Positional arguments again, so their order must track the Conversation
                        // constructor.
                        com.velvizo.android.viatorql.dtos.conversations.Conversation(
                            common.authorName,
                            common.hasAttachments,
                            conversation.title,
                            common.text,
                            common.sentAt,
                            conversation.chatRoomId,
                            conversation.isUnread,
                            booking?.productTitle,
                            photoSizes,
                            booking?.photos?.cover?.url,
                            booking?.primaryPhoto?.image?.url,
                        )
                    }
                } ?: emptyList()
                // A null conversations container reports no next page.
                val activeConvos = activeConversations != null && activeConversations.hasNextPage
                downstream.emit(ConversationsResponse(trackedConversations, activeConvos))
            }
            20 -> mapCountryCallingCodes(value)
            22 -> mapCheckoutSession(value)
            23 -> mapCurrencyRange(value)
            else -> {
                // Any mode not listed lands here and must receive a MoneyResponse, or the cast
                // throws.
                val moneyResponse = value as MoneyResponse
                val error = moneyResponse.history
                val data = moneyResponse.summary
                val credit = data.available
                val pending = data.pending
                val confirmationIdText = data.nextExpiring
                // A label is built only when an expiring amount exists, formats to text, has an
                // expiry date, and falls 0 to 7 days out. Example: 0 days gives the today string,
                // 3 days the plural with amount and 3, 10 days no label.
                val expirationLabel = if (confirmationIdText != null) {
                    val amountText = confirmationIdText.amount.formatMoney(false, 7)
                    val expiresAt = confirmationIdText.expiresAt
                    val daysUntilExpiry = if (expiresAt != null) {
                        DateFormatter.daysBetweenWithDefaults(expiresAt, null, 1)
                    } else {
                        null
                    }
                    if (amountText == null || daysUntilExpiry == null || daysUntilExpiry.toInt() !in 0..7) {
                        null
                    } else {
                        val daysInt = daysUntilExpiry.toInt()
                        if (daysInt == 0) {
                            UiText.StringResource(R.string.velvizo_rewards_summary_status_available_expiration_today, amountText)
                        } else {
                            UiText.PluralStringResource(arrayOf(amountText, daysInt), R.plurals.velvizo_rewards_summary_status_available_expiration_v2, daysInt)
                        }
                    }
                } else {
                    null
                }
                val discountInfo = data.lifetime
                // PriceData takes, in order, history, available, pending, the expiry label and
                // lifetime.
                val priceData = PriceData(error, credit, pending, expirationLabel, discountInfo)
                downstream.emit(CreditsSummaryData(priceData))
            }
        }
    }
}
