package unnamed

import com.apollographql.apollo.api.EnumType

// The nested objects of the PdpProductAttributes fragment (PdpProductQuery2's document) that
// PdpProductAttributes and ProductDetailsParser name. Those the tree holds under other names are joined.

/** `cancellationPolicy { freeCancellation localizedConditions policyCategory policyDescription }`, read by PolicyAdapter. */
data class CancellationPolicy14(
    val localizedConditions: List<String>?,
    val freeCancellation: Boolean,
    val policyCategory: String,
    val policyDescription: String,
)

/** The experience awards object as DescriptionAdapter4 reads it: its description (non-null, as in VelvizoExperienceAwardsFragment). */
data class ExperienceAwards(
    val description: String,
)

/** `travelerPickup { type }`: the pickup type (PickupType, as ProductSelections2 types the field). */
data class TravelerPickup2(
    val type: PickupType?,
)

/** `contactInformation { phone { e164Formatted } }`. */
data class ContactInformation3(
    val phone: PhoneNumber3?,
)

/** `description { text }`: the same `{ text }` object as the title. */
typealias Description3 = TextData

/** `additionalInformation { __typename ...AdditionalInformationAttributes }`. */
typealias AdditionalInformation4 = AdditionalInformation

/** primaryBadge: the schema's ProductBadge enum, whose values BadgeType holds. */
typealias PrimaryBadgeScalars = BadgeType

/** The primary badge under the name ProductDetailsParser reads it (PdpBadgeHelper.PRIMARY_BADGE_ADAPTER). */
typealias AdditionalInformation3 = BadgeType

/** The product's status as the schema's ProductStatus enum sends it. A raw value the app doesn't know reads as UNKNOWN__. */
enum class StatusScalars(val rawValue: String) {
    UNKNOWN__("UNKNOWN__"), // chosen: not shown in the code (no status value is shown; ProductStatus holds none either)
    ;

    companion object {
        val type: EnumType = EnumType("ProductStatus", entries.filter { it != UNKNOWN__ }.map { it.rawValue })
    }
}

/** The status under the name ProductDetailsParser reads it. */
typealias ProductStatus2 = StatusScalars
