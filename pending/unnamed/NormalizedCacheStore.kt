package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import java.util.UUID
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * [NormalizedCacheStore] is a [CacheStore] that operates on records of cached normalized data in the form of [Map]s.
 *
 * Records can be managed in the [NormalizedCacheStore] via [readOperation], [writeOperation], and other helper methods that mostly focus on [Operation]s as parameters.
 */
class NormalizedCacheStore(normalizedCacheFactory: Builder) : CacheStore {
    private val cacheKeyGenerator = CacheKeyGeneratorRegistry
    private val cacheResolver = CacheResolverRegistry
    /**
     * With 64 extra slots and SUSPEND, publish suspends once subscribers fall 64 key sets behind
     * instead of dropping events. With no subscribers, emit returns at once.
     */
    private val events = MutableSharedFlow<Set<String>>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.SUSPEND)
    private val eventsFlow = events.asSharedFlow()
    val lazyFactory = lazy { DefaultFactory(normalizedCacheFactory) }
    private val lock = Lock()

    // An empty key set is only published when it is the special all-keys set
    override suspend fun publish(keys: Set<String>) {
        if (keys.isEmpty() && keys !== CacheStore.ALL_KEYS) {
            return
        }
        events.emit(keys)
    }

    // ---- write ---- //
    override suspend fun <D : Operation.Data> writeOperation(
        operation: Operation<D>,
        operationData: Operation.Data,
        customScalarAdapters: CustomScalarAdapters,
        cacheHeaders: HttpHeaders
    ): Set<String> {
        val rootKey = CacheKey.ROOT_KEY.key
        // collect records
        val recordCollector = RecordCollector()
        operation.adapter().toJson(recordCollector, customScalarAdapters, operationData)

        // serialize fields to resolve references
        val variables = operation.variables(customScalarAdapters)
        val fieldNormalizer = DefaultFieldValueResolver(
            cacheKey = rootKey,
            variables = variables
        )

        // normalize records
        val records = recordCollector.records()
        // Normalization starts from the root key with the operation's variables and runs outside
        // the lock, so only writeRecords holds the write lock.
        val records2 = fieldNormalizer.normalize(records, operation.rootField().selections, operation.rootField().type.rawType().name)

        // write to cache
        return lock.write { writeRecords(records2.values, cacheHeaders) }
    }

    // ---- read ---- //
    override fun <D : Operation.Data> readOperation(
        operation: Operation<D>,
        customScalarAdapters: CustomScalarAdapters,
        cacheHeaders: HttpHeaders
    ): D {
        val variables = operation.variables(customScalarAdapters)

        // Records are read under the read lock. Mapping them to D through the operation adapter
        // happens after the lock is released.
        val data = lock.read {
            CacheBatchReader(
                cacheHeaders = cacheHeaders,
                resolver = cacheResolver,
                cacheKey = CacheKey.ROOT_KEY,
                variables = variables,
                rootField = operation.rootField(),
            ).toData(cacheKeyBuilder = cacheKeyGenerator)
        }
        return data.toData(operation.adapter(), customScalarAdapters, variables)
    }

    /**
     * Stored mutationId values are compared as strings, so the UUID is matched by its toString()
     * form.
     */
    override suspend fun removeFromMutationRecordTable(mutationId: UUID): Set<String> = lock.write {
        removeRecords { it.mutationId == mutationId.toString() }
    }
}
