package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * Data of SendProductNimbusMessageMutation: the sent message (the sendProductNimbusMessage field,
 * read as conversation), null when the server returns none. SendProductNimbusMessageAdapter
 * reads and writes it.
 */
data class NimbusDto(
    val conversation: NimbusConversationDto?,
) : Mutation.Data
