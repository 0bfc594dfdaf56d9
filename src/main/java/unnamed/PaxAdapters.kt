package unnamed

import com.apollographql.apollo.api.Adapter

/**
 * Input adapters that GraphqlAdapters names through PaxAdapters. PAX writes SearchFiltersInput.pax
 * (a SearchPaxInput): ValueAdapter kind 14 writes it. ValueAdapter is an Adapter<Any?>; PAX is seen
 * as an Adapter<Any> so that GraphqlAdapters can wrap it in nullable().
 */
object PaxAdapters {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val PAX: Adapter<Any> = ValueAdapter.KIND_14 as Adapter<Any>
}
