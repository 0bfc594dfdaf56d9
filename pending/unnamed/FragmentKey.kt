package unnamed

import com.apollographql.apollo.api.Fragment

/**
 * The marker the GraphQL fragments' data classes carry: Apollo's Fragment.Data.
 */
typealias FragmentKey = Fragment.Data

/** The cart item and photo set fragments name the same marker this way. */
typealias FragmentData = Fragment.Data
