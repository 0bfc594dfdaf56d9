/*
 * A data class holding one Apollo Optional of any type, compared by value.
 */
package unnamed

import com.apollographql.apollo.api.Optional

data class AmendBookingOptionFilter(val excludeUnavailableOptions: Optional<*>)
