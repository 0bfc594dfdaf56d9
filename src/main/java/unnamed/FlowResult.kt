package unnamed

import kotlinx.coroutines.flow.Flow

/** What the wishlist repository's requests return: the results of one request, collected by the caller. */
typealias FlowResult = Flow<Any?>
