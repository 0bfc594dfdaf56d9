package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The reportUserReview mutation's data: whether the report was accepted, null when the server
 * gives no answer.
 */
data class CheckResultDto(val success: Boolean?) : Mutation.Data
