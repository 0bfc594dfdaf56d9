package unnamed

import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection

/**
 * Walks the root selections against the cache, collecting references to cached records
 * and resolving them into nested values by response path.
 */
class CacheFieldWalker(
    cache: CacheStore,
    rootKey: String,
    variables: BackoffPolicy2,
    cacheResolver: BooleanAdapter,
    cacheHeaders: CacheHeaders,
    rootSelections: List<CompiledSelection>,
    rootTypename: String
) {
    val store: ReadableStore = cache
    val cacheResolver: BooleanAdapter = cacheResolver
    val cacheHeaders: CacheHeaders = cacheHeaders
    val rootSelections: List<CompiledSelection> = rootSelections

    /**
     * Resolved values keyed by response path, such as listOf("location", 0, "address"). The map
     * keeps insertion order.
     */
    val resolvedValues = LinkedHashMap<List<Any>, Any?>()
    /**
     * Each reference keeps its path, the referenced key, the selections to read for it, and the
     * key of the record that held it.
     */
    val references = ArrayList<PendingReference>()

    companion object {
        /**
         * Collects fields from the provided selections, descending into fragments that match
         * the given parent type or typename.
         */
        fun collectFields(
            list: List<CompiledSelection>,
            parentType: String,
            typename: String,
            collector: FormEncoder
        ) {
            list.forEach { element ->
                when (element) {
                    is CompiledField -> {
                        collector.params.add(element)
                    }

                    is FragmentNode -> {
                        // A fragment applies when its possible types include the typename or its
                        // type condition equals the parent type. Nested fragments add to the same
                        // collector.
                        if (element.possibleTypes.contains(typename) || element.typeCondition == parentType) {
                            collectFields(element.selections, parentType, typename, collector)
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Collects references from a value, recording their paths and field information.
     */
    fun collectReferences(
        value: Any?,
        path: List<Any>,
        variables: List<CompiledSelection>,
        cacheKey: String
    ) {
        when (value) {
            is CacheKey -> {
                references.add(PendingReference(path, value.key, variables, cacheKey))
            }

            is List<*> -> {
                // List elements extend the path with their index, so a list inside a list gives
                // paths like [field, 0, 1].
                value.forEachIndexed { index, element ->
                    collectReferences(element, path + index, variables, cacheKey)
                }
            }

            else -> {}
        }
    }

    /**
     * Resolves references in the given value, replacing cache references with the values resolved for their path.
     */
    fun resolveReferences(path: List<Any>, value: Any?): Any? {
        return when (value) {
            is CacheKey -> resolveReferences(path, resolvedValues[path])
            is List<*> -> value.mapIndexed { index, element ->
                resolveReferences(path + index, element)
            }
            is Map<*, *> -> value.mapValues { (key, fieldValue) ->
                resolveReferences(path + key as String, fieldValue)
            }
            else -> value
        }
    }
}
