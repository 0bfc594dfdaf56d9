package unnamed

import com.apollographql.apollo.api.Query

/**
 * Response data of the brazeSignature query.
 */
object BrazeSignature_ResponseResult {
    /** The query's one nullable field. */
    data class BrazeSignatureData(
        val brazeSignature: String?,
    ) : Query.Data
}
