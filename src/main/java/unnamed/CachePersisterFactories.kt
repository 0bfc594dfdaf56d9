package unnamed

/**
 * The cache for one namespace over the two persister factories (ServiceModule's
 * cachePersisterFactories: disk, then memory). Both stores key entries by
 * [CacheEntrySerializer.cacheKeyGenerator], keep values through its serializer and follow the
 * rules' policy; the rules' validator decides which entries are served.
 */
fun DependencyPair.createCache(cacheEntrySerializer: CacheEntrySerializer, cacheRules: CacheRules): DualTierCache {
    val diskFactory = dependencies[0] as ContextualProvider
    val memoryFactory = dependencies[1] as ContextualProvider
    val parser = CacheEntryParser(cacheEntrySerializer.kSerializer)
    val nameSpace = cacheEntrySerializer.cacheNameSpace
    val keyGenerator: (Any?) -> String = { dto -> cacheEntrySerializer.cacheKeyGenerator(dto) as String }
    // The disk factory's source pairs the DAO with its compressor.
    val daoPair = diskFactory.source as DependencyPair
    val dao = CompressedCacheEntryDao(daoPair.dependencies[0] as DatabaseHolder3, daoPair.dependencies[1] as Compressor)
    val disk = CacheStoreAccess(dao, parser, nameSpace, cacheRules.cachePolicy, diskFactory.helper as TimeProvider, keyGenerator)
    val memory = CacheStoreAccess(
        memoryFactory.source as MemoryCache,
        parser,
        nameSpace,
        cacheRules.cachePolicy,
        memoryFactory.helper as TimeProvider,
        keyGenerator,
    )
    return DualTierCache(disk, memory, cacheRules.cacheValidator)
}
