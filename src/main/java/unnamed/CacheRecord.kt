package unnamed

import com.apollographql.apollo3.cache.normalized.api.Record

// A normalized-cache record (key, fields, per-field dates): Apollo 3's Record.
typealias CacheRecord = Record
