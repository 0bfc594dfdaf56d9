/*
 * Holds optional localized text with its optional type; toString prints it as
 * AdditionalInformationItemDto.
 */
package unnamed

data class AdditionalInformationItem(
    val localisedText: String?,
    val type: AdditionalInformationType?
) {
    override fun toString(): String {
        return "AdditionalInformationItemDto(localisedText=" + localisedText + ", type=" + type + ")"
    }
}
