/*
 * Walks a response value against its compiled selections and records every cache key it reaches as
 * a CacheReadRecord holding the response path, the selections still to apply and the parent type.
 * collectFields recurses through lists and maps. For maps it calls groupSelections, which flattens
 * fields out of matching fragments through collectSelections and then merges fields that share a
 * response key and condition. Records accumulate in fieldPaths across calls.
 */
package unnamed

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection

class ResponseNormalizer(
    val cache: com.apollographql.apollo.cache.normalized.api.ReadOnlyNormalizedCache,
    rootKey: String,
    val variables: DelegatingHelper,
    val cacheHeaders: HttpHeaders,
    val rootSelections: List<CompiledSelection>,
    rootTypename: String
) {
    val fieldMap = mutableMapOf<Any, Any?>()

    val fieldPaths = mutableListOf<CacheReadRecord>()

    fun collectFields(value: Any?, path: List<Any>, selections: List<CompiledSelection>, parentType: String?) {
        when (value) {
            is CacheKey2 -> {
                // A cache key ends the walk on this branch; its selections are stored unapplied
                // together with the key.
                val parentKey = value.key
                fieldPaths.add(CacheReadRecord(path, parentKey, selections, parentType))
            }
            is List<*> -> {
                // List items keep the parent's selections and type, and only the index is
                // appended, so item 1 under ["data", "items"] gets the path ["data", "items", 1].
                value.forEachIndexed { i, item ->
                    collectFields(item, path + i, selections, parentType)
                }
            }
            is Map<*, *> -> {
                // The object's own __typename decides which fragments apply; it is null when
                // absent or not a string.
                val returnTypename = value["__typename"] as? String

                val groupedFields = groupSelections(selections, parentType, variables, returnTypename)

                groupedFields.mapNotNull { field ->
                    if (shouldSkip(variables.target, field.condition)) {
                        null
                    } else {
                        val subfieldValue = DefaultFieldResolver.resolveField(field, variables, value, "")
                        // The child is walked with the field's leaf type name as its parent type,
                        // so a field typed as a list of User passes User to its items.
                        collectFields(subfieldValue, path + field.responseKey(), field.selections, field.type.leafType().name)

                        field.responseKey() to subfieldValue
                    }
                }.toMap()
            }
        }
    }

    companion object {
        fun groupSelections(
            selections: List<CompiledSelection>,
            parentType: String?,
            variables: DelegatingHelper,
            returnTypename: String?
        ): List<CompiledField> {
            // The collector's delegate list receives the flattened fields in selection order, with
            // a fragment's fields at the fragment's position.
            val collector = BookingTravellersUseCase(variables)
            collectSelections(selections, parentType, returnTypename, collector)
            @Suppress("UNCHECKED_CAST")
            val fields = collector.delegate as ArrayList<CompiledField>
            // Fields sharing a response key and condition are merged into one field with all their sub-selections
            return fields.groupBy { Pair(it.responseKey(), it.condition) }.values.map { group ->
                val merged = group.first().compile()
                // Example: two user fields with no condition, one selecting id and one selecting
                // name, become one user field selecting id then name; groupBy keeps the order of
                // first appearance.
                val mergedSelections = group.flatMap { it.selections }
                merged.selections = mergedSelections
                CompiledField.Builder(merged.name, merged.type).alias(merged.alias).condition(merged.condition).arguments(merged.arguments).selections(mergedSelections).build()
            }
        }

        /**
         * Adds every [SelectionField] contained in [selections] to [collector], descending into the
         * [InlineFragment]s that match [returnTypename] or [parentType] and whose condition does not skip them.
         */
        fun collectSelections(
            selections: List<CompiledSelection>,
            parentType: String?,
            returnTypename: String?,
            collector: BookingTravellersUseCase
        ) {
            selections.forEach {
                when (it) {
                    is CompiledField -> {
                        @Suppress("UNCHECKED_CAST")
                        (collector.delegate as ArrayList<Any?>).add(it)
                    }
                    is CompiledFragment -> {
                        if (returnTypename in it.possibleTypes || it.typeCondition == parentType) {
                            if (!shouldSkip((collector.context as DelegatingHelper).target, it.condition)) {
                                // Nested fragments are matched with the same parentType and
                                // returnTypename, not against the enclosing fragment's type
                                // condition.
                                collectSelections(it.selections, parentType, returnTypename, collector)
                            }
                        }
                    }
                }
            }
        }
    }
}
