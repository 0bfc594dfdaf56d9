/*
 * Holds three Apollo Optional fields, and equals and hashCode compare and mix all three in
 * declaration order. An absent field and a present null field therefore make different contexts.
 * toString labels the value CheckoutPromotionContextInput.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class CheckoutPromotionContext(
    val platformIdentifier: Optional<*>,
    val platform: Optional<Any?>,
    val awinLinkId: Optional<String?>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckoutPromotionContext) return false
        if (platformIdentifier != other.platformIdentifier) return false
        if (platform != other.platform) return false
        if (awinLinkId != other.awinLinkId) return false
        return true
    }
    
    override fun hashCode(): Int {
        // This multiplies by 31 between fields, so it covers the same three values that equals
        // compares.
        var result = platformIdentifier.hashCode()
        result = 31 * result + platform.hashCode()
        result = 31 * result + awinLinkId.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "CheckoutPromotionContextInput(platformIdentifier=$platformIdentifier, platform=$platform, awinLinkId=$awinLinkId)"
    }
}
