/*
 * Converts untyped upstream flow values into typed results for a downstream collector, one branch
 * per integer mode fixed at construction. Each branch casts the value to the shape its mode
 * expects, extracts or converts the payload, and forwards at most one value. Inputs are Salesforce
 * messaging results, ApiResult values turned into app response DTOs, or constraint sizes turned
 * into coil Size. The only state is downstream and mode, so each emission is handled on its own. A
 * value of the wrong shape throws at its cast before anything is emitted.
 */
package unnamed

import coil3.size.Dimension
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

/**
 * Because it implements FlowCollector, it can stand in for a collector. emit suspends on
 * downstream.emit in the caller's coroutine, so outputs keep the upstream order.
 */
class ResponseMapper4(
    private val downstream: FlowCollector<Any?>,
    private val mode: Int,
) : FlowCollector<Any?> {

    // Always maps in mode 29
    constructor(downstream: FlowCollector<Any?>, creditsViewModel: CreditsViewModel) : this(downstream, 29)

    // --- Mappers for modes 20-28 ---

    private suspend fun unwrapResultData(value: Any?) {
        // The cast to ApiResult throws ClassCastException for any other type. Modes 6, 11, 24, 25
        // and 28 make this same unwrapApiResult call.
        downstream.emit(AnimationFactory.unwrapApiResult(value as ApiResult<*>))
    }

    private suspend fun unwrapResultCount(value: Any?) {
        downstream.emit(AnimationFactory.unwrapApiResult(value as ApiResult<*>))
    }

    private suspend fun mapWishlist(value: Any?) {
        // A null data fails the cast to the non-null CreateWishlistAction type with an exception.
        val apiResult = value as ApiResult2
        val data = apiResult.data as CreateWishlistAction
        val createWishlist = data.createWishlist
        // The error and the item are read independently, each null when its attributes are null.
        // The response is still emitted, so it can carry neither or both.
        val error = createWishlist.wishlistErrorAttributes?.let { it.error.toWishlistError() }
        val item = createWishlist.wishlistResultAttributes?.let { it.wishlist.wishlistListAttributes.toWishlistListItem() }
        downstream.emit(CreateWishlistResponse(error, item))
    }

    private suspend fun mapFilteredResult(value: Any?) {
        // The result is mapped through ResponseMapper6.forgotPasswordMapper, not just unwrapped as
        // in the other helpers.
        downstream.emit(AnimationFactory.mapApiResult(value as ApiResult<*>, ResponseMapper6.forgotPasswordMapper))
    }

    private suspend fun unwrapResultPayload(value: Any?) {
        downstream.emit(AnimationFactory.unwrapApiResult(value as ApiResult<*>))
    }

    private suspend fun mapCountryCodesWithName(value: Any?) {
        val apiResult = value as ApiResult2
        val data = apiResult.data as CountryCallingCodesData
        val countryCodes = data.countryCallingCodes.allCountryCallingCodes
        // Entries keep upstream order, and each must cast to CountryInfo. The numeric calling code
        // becomes a string, so 44 yields "44". An empty list still emits a response.
        val result = buildList {
            for (countryCode in countryCodes) {
                countryCode as CountryInfo
                add(CountryCode(
                    countryCode.countryCallingCode.toString(),
                    countryCode.countryName,
                    countryCode.regionCode,
                ))
            }
        }
        downstream.emit(CountryCodesResponse(result))
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            // Modes 0, 12 and 15 share this filter. A Result.Success passes through unchanged, and
            // anything else, null included, is dropped with no emission.
            0 -> {
                if (value is Result.Success<*>) {
                    downstream.emit(value)
                }
            }
            1 -> {
                // This cast is unchecked, so a non-Success value throws here. A wrong type
                // argument only fails when fallbackMessage is read.
                val result = value as Result.Success<RemoteConfiguration>
                val fallbackMessage = result.data.fallbackMessage
                downstream.emit(fallbackMessage)
            }
            2 -> {
                val config = value as FallbackMessageConfiguration
                downstream.emit(config.content)
            }
            3 -> {
                val result = value as Result<*>
                // A null data, such as from a result without a conversation, casts to null and
                // emits 0.
                val conversation = result.data as Conversation?
                downstream.emit(conversation?.unreadMessageCount ?: 0)
            }
            5 -> {
                val apiResult = value as ApiResult2
                val data = apiResult.data as PointOfSaleDisclaimerData
                val posConfig = data.pointOfSaleConfig
                // availableCurrencies is reduced to its currency codes in their original order.
                val pointOfSale = AppConfigResponse.PointOfSale(
                    baseUrl = posConfig.baseUrl,
                    currency = posConfig.defaultCurrency.currencyCode,
                    availableCurrencies = posConfig.availableCurrencies.map { it.currencyCode },
                    allowedWebViews = posConfig.allowedWebViewUrls,
                )
                // A null disclaimers list stays null rather than becoming empty. Both UNKNOWN and
                // UNKNOWN__ map to DisclaimerTarget.UNKNOWN.
                val disclaimers = data.disclaimers?.map { disclaimer ->
                    val target = when (disclaimer.target) {
                        Target.REVIEW -> DisclaimerTarget.REVIEW
                        Target.SIGNUP -> DisclaimerTarget.SIGNUP
                        Target.SORT_RANKING -> DisclaimerTarget.SORT_RANKING
                        Target.UNKNOWN -> DisclaimerTarget.UNKNOWN
                        Target.UNKNOWN__ -> DisclaimerTarget.UNKNOWN
                    }
                    AppConfigResponse.Disclaimer(disclaimer.title, disclaimer.text, target)
                }
                val disclaimerURL = data.disclaimerURL
                // A null URL stays null, and any other URL is passed on as its toString form.
                val disclaimerURLStr = disclaimerURL?.toString()
                downstream.emit(AppConfigResponse(pointOfSale, disclaimers, disclaimerURLStr))
            }
            6 -> {
                downstream.emit(AnimationFactory.unwrapApiResult(value as ApiResult<*>))
            }
            8 -> {
                val pair = value as Pair<*, *>
                // The first element of the pair is ignored, and a null second element emits
                // nothing.
                pair.second?.let { downstream.emit(it) }
            }
            9 -> {
                val intSize = value as ConstraintSize
                val packed = intSize.packedValue
                // When isEmpty reports the packed value as empty, nothing is emitted, so
                // downstream sees no Size for it.
                if (!ConstraintSize.isEmpty(packed)) {
                    // Each axis is resolved on its own. A fixed width with no fixed height yields
                    // Size(Dimension.Pixels(width), Dimension.Undefined).
                    val width = if (ConstraintSize.hasFixedWidth(packed)) {
                        Dimension.Pixels(ConstraintSize.fixedWidth(packed))
                    } else {
                        Dimension.Undefined
                    }
                    val height = if (ConstraintSize.hasFixedHeight(packed)) {
                        Dimension.Pixels(ConstraintSize.fixedHeight(packed))
                    } else {
                        Dimension.Undefined
                    }
                    downstream.emit(Size(width, height))
                }
            }
            10 -> {
                val apiResult = value as ApiResult2
                val data = apiResult.data as CompaniesHolder
                val companies = data.companies
                val companyInfo = companies.brand.contactInformation.customerSupportNumbers
                // A null number list becomes an empty list, so ContactCsResponse always receives a
                // list.
                val customerSupportNumbers = companyInfo?.map { info ->
                    CustomerSupportNumber(
                        countryText = info.contactInformationAttributes.countryText,
                        countryCode = info.contactInformationAttributes.countryCode,
                        phoneNumber = info.contactInformationAttributes.phoneNumber,
                    )
                } ?: emptyList()
                downstream.emit(ContactCsResponse(customerSupportNumbers))
            }
            11 -> {
                downstream.emit(AnimationFactory.unwrapApiResult(value as ApiResult<*>))
            }
            12 -> {
                if (value is Result.Success<*>) {
                    downstream.emit(value)
                }
            }
            13 -> {
                // This unwraps the data with a cast rather than a filter, so a non-Success value
                // throws instead of being skipped as in modes 0, 12 and 15.
                val result = value as Result.Success<*>
                downstream.emit(result.data)
            }
            15 -> {
                if (value is Result.Success<*>) {
                    downstream.emit(value)
                }
            }
            16 -> {
                val result = value as Result.Success<Conversation>
                val participants = result.data.activeParticipants
                // Option items of all active participants are joined in participant order. A
                // participant with no clientMenu or null optionItems adds nothing. No participants
                // still emits an empty list.
                val allOptionItems = buildList {
                    for (participant in participants) {
                        addAll(participant.clientMenu?.optionItems ?: emptyList())
                    }
                }
                downstream.emit(allOptionItems)
            }
            17 -> {
                val list = value as List<*>
                // Only the first element counts, and later ones are ignored. With two
                // conversations, only the first is wrapped in Result.Success. An empty list emits
                // Result.Empty, and a non-Conversation first element throws at the cast.
                val firstItem = list.firstOrNull()
                val firstConversation = firstItem as Conversation?
                val mapped = if (firstConversation != null) Result.Success(firstConversation) else Result.Empty
                downstream.emit(mapped)
            }
            // Each helper below casts the value and emits exactly one result.
            21 -> mapCountryCodesWithName(value)
            24 -> unwrapResultData(value)
            25 -> unwrapResultCount(value)
            26 -> mapWishlist(value)
            27 -> mapFilteredResult(value)
            28 -> unwrapResultPayload(value)
            // Modes 4, 7, 14, 18-23 and the credits summary (29) read data shapes of another app version; they wait in ResponseMapper4Pending.kt.
            else -> error("ResponseMapper4 mode $mode is in ResponseMapper4Pending.kt")
        }
    }
}
