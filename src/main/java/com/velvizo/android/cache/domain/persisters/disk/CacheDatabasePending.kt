package com.velvizo.android.cache.domain.persisters.disk

import unnamed.GraphqlAdapters

// CacheDatabase's companion field typeConverters, as top-level code: nothing reads it (the Room
// implementation declares no type converters).
    @JvmField public val typeConverters: GraphqlAdapters = GraphqlAdapters(22)
