package com.velvizo.android.cache.domain.persisters.disk

import unnamed.GraphqlAdapters

// CacheDatabase's companion field typeConverters, moved out unchanged as top-level code: nothing reads it (the Room
// implementation declares no type converters), and GraphqlAdapters waits on the GraphQL adapter cluster (HttpConfig,
// FeaturesUseCase, TravellerAdapters, ...). Without it CacheDatabase and its DAO can enter the build.
    @JvmField public val typeConverters: GraphqlAdapters = GraphqlAdapters(22)
