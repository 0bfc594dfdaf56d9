package unnamed

import com.velvizo.android.viatorql.dtos.shared.Address

object AddressFormatter {

    /** One line of the address: streets, city, state, postal code and country, blank parts left out. */
    @JvmStatic
    fun formatAddress(address: Address): String =
        (address.streets + listOf(address.city, address.state, address.postalCode, address.country))
            .filterNot { it.isNullOrBlank() }
            .joinToString(", ")
}
