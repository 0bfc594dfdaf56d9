package unnamed

import androidx.startup.InitializationProvider
import com.apollographql.apollo3.cache.normalized.api.CacheHeaders
import com.apollographql.apollo3.cache.normalized.api.Record
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The GraphQL client's SQL cache: the manifest's start-up provider hands Apollo the context, and records outlive the cache object in pdp.db. */
@RunWith(RobolectricTestRunner::class)
class PdpSqlCacheTest {

    @Test
    fun recordWrittenThroughOneCacheIsReadBackFromPdpDbByAnother() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.velvizo.mobile.android.androidx-startup")
        val record = Record("Product:123", mapOf("title" to "Sunset cruise", "rating" to 4.5))

        DefaultsHolder3.defaultFactory.create().merge(record, CacheHeaders.NONE)
        val read = DefaultsHolder3.defaultFactory.create().loadRecord("Product:123", CacheHeaders.NONE)

        assertEquals(record.fields, read!!.fields)
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("pdp.db").exists())
    }
}
