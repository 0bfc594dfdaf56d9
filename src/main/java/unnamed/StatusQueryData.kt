package unnamed

import com.apollographql.apollo.api.Query

/**
 * A status query's data as ResponseMapper kind 14 reads it: a status object whose isEnabled flag
 * the mapper passes on as a StatusResponse.
 */
data class StatusQueryData(
    val status: Status,
) : Query.Data {
    /** The queried status: whether it is enabled. */
    data class Status(
        val isEnabled: Boolean,
    )
}
