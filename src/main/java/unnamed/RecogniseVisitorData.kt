package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Response data of the recogniseVisitor mutation: its one non-null String field.
 */
data class RecogniseVisitorData(
    val recogniseVisitor: String,
) : Mutation.Data
