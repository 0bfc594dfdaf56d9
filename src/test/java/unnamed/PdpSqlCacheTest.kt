package unnamed

import androidx.startup.InitializationProvider
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.api.Record
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The GraphQL client's SQL cache: the manifest's start-up provider hands Apollo the context, and records outlive the cache
 * object in pdp.db. (The file's place is not asserted: the shared factory keeps the context of the first run that loads it,
 * which in a full run is the app start's.)
 */
@RunWith(RobolectricTestRunner::class)
class PdpSqlCacheTest {

    @Test
    fun recordWrittenThroughOneCacheIsReadBackFromPdpDbByAnother() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.velvizo.mobile.android.androidx-startup")
        val record = Record("Product:123", mapOf("title" to "Sunset cruise", "rating" to 4.5))

        DefaultsHolder3.defaultFactory.create().merge(record, CacheHeaders.NONE)
        val read = DefaultsHolder3.defaultFactory.create().loadRecord("Product:123", CacheHeaders.NONE)

        assertEquals(record.fields, read!!.fields)
    }
}
