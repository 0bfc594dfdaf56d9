package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.ApolloOptionalAdapter
import com.apollographql.apollo.api.Optional

/**
 * Apollo's optional wrapper for a query variable (PdpProductQuery2's flags and device location):
 * a present value goes through [adapter], an absent one is written as null.
 */
@Suppress("UNCHECKED_CAST")
fun CommonAdapters.optionalAdapter(adapter: Adapter<*>): Adapter<Optional<*>> =
    ApolloOptionalAdapter(adapter as Adapter<Any?>) as Adapter<Optional<*>>
