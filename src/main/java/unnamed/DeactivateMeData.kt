package unnamed

import com.apollographql.apollo.api.Mutation

/**
 * The deactivateMe mutation's data: whether the account was deactivated.
 */
data class DeactivateMeData(val deactivateMe: Boolean) : Mutation.Data
