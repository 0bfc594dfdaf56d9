/*
 * Reads or dispatches depending on `kind`: with 0 it hands its three other slots to
 * `ActionDispatcher.dispatch`; otherwise it reads a `PdpProductQuery` result from the normalized
 * cache. The cache read works breadth first. A `CacheFieldWalker` holds the pending references and
 * the values read so far, keyed by response path. Each pass loads every pending record in one
 * batch, collects and merges the fields to read, and queues the references those fields contain.
 * When no references remain, the values are stitched into one map and parsed with
 * `ProductQueryDataAdapter`.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.exception.CacheMissException

/**
 * The four `Any?` slots are untyped; each branch of `invoke` casts them to the types it needs, so
 * a wrong type for the given `kind` fails with a ClassCastException.
 */
class CacheResponseReader(
    val kind: Int,
    val query: Any?,
    val customScalarAdapters: Any?,
    val originalCacheStore: Any?,
    val cacheHeaders: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (query as ActionDispatcher).dispatch(
                    customScalarAdapters as () -> Unit,
                    originalCacheStore as DispatchTarget,
                    cacheHeaders as DispatchOptions
                )
                return Unit
            }
            else -> {
                val query = this.query as PdpProductQuery
                val customScalarAdapters = this.customScalarAdapters as CustomScalarAdapters
                val store = originalCacheStore as ServiceHolder
                // The store shares the holder layout: its lazy cache sits in `arguments`, its resolver in `type`
                val cacheStore = (store.arguments as Lazy<*>).value as NormalizedCache
                val resolver = store.type as CacheResolver
                val cacheHeaders = this.cacheHeaders as CacheHeaders
                // These resolved variables are used twice later: to check field conditions and to
                // build each field's cache key.
                val variables = PrintStreamExtensionsKt2.toOutputOnly(query, customScalarAdapters)
                val rootKey = CacheKey.QUERY_ROOT_KEY.key
                val rootSelections = query.rootField().selections
                val rootTypeName = query.rootField().type.typeName().name
                val reader = CacheFieldWalker(cacheStore, rootKey, variables, resolver, cacheHeaders, rootSelections, rootTypeName)
                val rootRefs = reader.pendingReferences
                // The first pending reference is the query root at the empty response path, which
                // is where the final data is read from afterwards.
                rootRefs.add(PendingField(emptyList<Any>(), rootKey, rootSelections, rootTypeName))
                // Each pass fetches every pending key with one `loadRecords` call.
                // `collectReferences` adds new entries to the same list during the pass, so the
                // loop stops only after a pass finds no nested references.
                while (rootRefs.isNotEmpty()) {
                    val nextBatch = reader.cache.loadRecords(rootRefs.map { it.cacheKey }, reader.cacheHeaders).associateBy { it.recordKey }
                    // The list is copied and then cleared because `collectReferences` adds to it
                    // during this loop; without the copy, this pass would iterate over the next
                    // batch.
                    val fieldsInBatch = rootRefs.toList()
                    rootRefs.clear()
                    for (currentField in fieldsInBatch) {
                        val currentKey = currentField.cacheKey
                        val currentResponseKey = currentField.responseKey
                        // A missing root record is treated as an empty record so that its fields
                        // fail one by one below. A missing record for any other key throws at
                        // once.
                        val resolvedRecord = nextBatch[currentKey] ?: if (currentKey != CacheKey.QUERY_ROOT_KEY.key) throw CacheMissException(currentKey, null) else RecordMap(currentField.cacheKey, emptyMap())

                        // Fields to read for this record
                        val fieldsCollector = FormEncoder(0)
                        // The record's own `__typename` is passed so that field collection can
                        // depend on the concrete type stored in the cache, not only on the
                        // declared type.
                        CacheFieldWalker.collectFields(currentField.selections, currentField.typeName, resolvedRecord["__typename"] as? String, fieldsCollector)
                        val collectedFields = fieldsCollector.fields
                            .groupBy {
                                val responseName = it.alias ?: it.name
                                responseName to it.condition
                            }
                            .values
                            .map { fieldSelections ->
                                val field = fieldSelections.first().toCompiledField()
                                val subfields = fieldSelections.flatMap { it.selections }
                                field.selections = subfields
                                FieldSelection(field.name as String, field.type as FieldType, field.alias as String?, field.condition as List<*>, field.arguments as List<*>, subfields)
                            }

                        val values = collectedFields
                            .mapNotNull { field ->
                                field.checkVariableValues(variables.variableValues as Map<*, *>)

                                // Find the value for that field
                                val name = field.name
                                val responseName = field.alias ?: name
                                val parentId = resolvedRecord.recordKey

                                // No argument of the field is taken as a key argument, so this stays empty
                                val keyArguments = ArrayList<FieldArgument>()
                                val keyArgumentValues = keyArguments.map { ArgumentsResolver.resolveVariables(it.value, variables).toString() }
                                val value = if (keyArgumentValues.isNotEmpty()) {
                                    CacheKey(keyArgumentValues, field.type.typeName().name)
                                } else {
                                    // A field is stored in its record under a key built from its
                                    // name and resolved arguments. If the record lacks that key,
                                    // the read fails with the parent key and the field key.
                                    val newKey = field.cacheKey(variables)
                                    if (!resolvedRecord.containsKey(newKey)) {
                                        throw CacheMissException(parentId, newKey)
                                    }
                                    resolvedRecord[newKey]
                                }

                                // Nested references get the path of the parent plus this response
                                // name. This is how `resolvedValues` entries are later matched
                                // back into the tree.
                                reader.collectReferences(value, currentResponseKey + responseName, field.selections, field.type.typeName().name)

                                responseName to value
                            }

                        // The values are stored under the path of the record being read, not under
                        // each field's path.
                        reader.resolvedValues[currentResponseKey] = values.toMap()
                    }
                }

                val data = reader.resolvedValues[emptyList<Any>()]
                // Starting from the empty root path, references in the root values are replaced by
                // the maps stored for their paths, which yields one nested map.
                val resolvedData = reader.resolveReferences(emptyList<Any>(), data) as Map<*, *>
                return CacheAdapters.obj(ProductQueryDataAdapter, false).fromJson(MapDataSource(resolvedData), customScalarAdapters) as ProductQueryData
            }
        }
    }
}
