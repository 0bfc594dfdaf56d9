package unnamed

import com.apollographql.apollo.api.Query

/**
 * The data of [DetailedAvailabilityQuery]: detailedAvailability, required, read by
 * DetailedAvailabilityAdapter through ProductOptionsAdapter.
 */
data class DetailedAvailabilityData(val detailedAvailability: DetailedAvailability) : Query.Data
