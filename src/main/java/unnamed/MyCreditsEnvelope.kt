package unnamed

import com.apollographql.apollo.api.Query

/**
 * The myCredits query's data (MyCreditsQuery): MyCreditsAdapter reads it; myCredits may be null.
 */
data class MyCreditsEnvelope(val myCredits: MyCreditsResult?) : Query.Data
