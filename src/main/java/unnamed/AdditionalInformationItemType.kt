package unnamed

import kotlinx.serialization.Serializable

/**
 * Kind of a line in a product's additional information (AdditionalInformationItem.type); parcelled
 * and decoded by name. GENERAL is the kind the backend's product pages give.
 */
@Serializable
enum class AdditionalInformationItemType {
    GENERAL,
}
