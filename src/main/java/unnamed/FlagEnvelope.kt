package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The trackListPageVisit mutation's data; the result is null when the field is absent.
 */
data class FlagEnvelope(val trackListPageVisit: FlagValue2?) : Mutation.Data
