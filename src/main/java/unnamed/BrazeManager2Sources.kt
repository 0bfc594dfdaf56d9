package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.Serializable

// What BrazeManager2 reads from the stores and the backend that the service module hands it.

/**
 * The user Braze follows, as (email, user id): the stored user id now and after each change. No
 * store of the user's email is in the code (UserIdStore keeps only "id"), so the email is null
 * and Braze's user gets no email until such a store exists.
 */
fun UserIdStore.observeUser(): Flow<Pair<String?, String?>> = userId.map { id -> Pair<String?, String?>(null, id) }

/**
 * Re-reads the stored visitor reference, which a sign-in stores, into [VisitorPreferences.visitorReference]
 * (read once when the store was built).
 */
fun VisitorPreferences.refresh() {
    visitorReference.value = preferences.getString("visitor_reference", null)
}

/** The brazeSignature answer as the signature cache keeps it: the signature of the signed-in user, null if none. */
@Serializable
data class BrazeSignatureResponse(val signature: String?)

/** The brazeSignature query's network source: each collection runs the query once on [apolloService]. */
class BrazeSignatureSource(private val apolloService: ApolloService) : FlowSource2 {
    override fun getFlow(): Flow<BrazeSignatureResponse> =
        apolloService.execute(BrazeSignatureQuery(), null).map { BrazeSignatureResponse(it.dataOrThrow().brazeSignature) }
}
