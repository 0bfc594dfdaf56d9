package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Response data of the removeTravelCompanion mutation: its nullable result.
 */
data class RemoveTravelCompanionData(
    val removeTravelCompanion: RemoveTravelCompanionResult?,
) : Mutation.Data
