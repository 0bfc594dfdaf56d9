/*
 * Drives the two-tier response cache end to end. A fetcher helper wires a disk tier over the Room
 * cache-db DAO and a memory tier into createCachedNetworkFetcher, with a fake backend that hands
 * out queued answers and counts its fetches. Each test collects fetchFlow with one request kind
 * (cache-first, cache-only, network-only or refreshing), then checks the emitted results and what
 * the tiers hold afterwards. The disk tier outlives a new memory tier, which plays the part of a
 * restart. The last test writes one notification token row through the shared insert adapter on a
 * bare in-memory SQLite connection.
 */
package unnamed

import androidx.room.Room
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import com.apollographql.apollo.api.ApolloResponse
import com.velvizo.android.cache.domain.persisters.disk.CacheDatabase
import com.velvizo.android.common.Tag
import com.velvizo.android.travelprefs.data.dtos.RecogniseVisitorResponse
import java.io.IOException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's response cache: answers kept in memory and in cache-db, served until they expire, fetched on a miss. */
@RunWith(RobolectricTestRunner::class)
class ResponseCacheTest {

    /**
     * Built per test instance and closed in close(). fallbackToDestructiveMigration(true) drops
     * and recreates the tables on a schema change instead of failing.
     */
    private val database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), CacheDatabase::class.java, "cache-db")
        .fallbackToDestructiveMigration(true).build()
    private val tour = Tag("21911", emptyList(), "Food tours")
    private val halfYear = TimeSpan(182L, TimeUnit.DAYS)
    /**
     * Counts how many times a fake backend flow is collected. JUnit builds a new test instance for
     * each test, so the count starts at zero every time.
     */
    private var calls = 0

    @After
    fun close() = database.close()

    /** A caching fetcher over the two persister factories as ServiceModule.cachePersisterFactories builds them, with a fresh memory tier; the backend gives [answers] in turn. */
    private fun fetcher(policy: PackedValue, vararg answers: Any): CacheFetcher {
        // Disk tier: the shared DAO paired with a Compressor, so entries are stored compressed and
        // inflated when read back.
        val disk = ContextualProvider(DependencyPair(database.cacheEntryDao(), Compressor(25)), TimeProvider())
        // Memory tier: new on every call, so each fetcher starts with an empty memory cache while
        // all of them share the disk tier through database.
        val memory = ContextualProvider(MemoryCache(20), TimeProvider())
        // Answers are used in order, one per backend fetch. A fetch past the last answer throws
        // from removeFirst.
        val left = ArrayDeque(answers.toList())
        return createCachedNetworkFetcher(
            CachedFetcherFactory(DependencyPair(disk, memory), DispatchersProvider()),
            CacheEntrySerializer({ it }, Tag.serializer(), "tags"),
            CacheRules(policy, NegatedCheckLambda(TimeProvider(), null, 1)),
            object : FlowSource2 {
                override fun getFlow() = flow {
                    // Counted before the answer is taken, so a failing fetch still counts.
                    calls++
                    val answer = left.removeFirst()
                    // An Exception in the queue is thrown from the flow instead of emitted, so the
                    // fetcher sees a failed call.
                    if (answer is Exception) throw answer
                    emit(answer)
                }
            },
        )
    }

    @Test
    fun aMissIsFetchedAndStoredThenServedFromMemoryAndAfterARestartFromDisk() = runBlocking {
        // Only one answer is queued. The first cache-first request misses and goes to the backend;
        // the second is served from memory without another fetch.
        val first = fetcher(halfYear, tour)
        assertEquals(listOf(NetworkSuccess<Any?>(tour)), fetchFlow(first, CacheFirstRequest("rome")).toList())
        assertEquals(listOf(CacheSuccess<Any?>(tour)), fetchFlow(first, CacheFirstRequest("rome")).toList())
        assertEquals(tour, first.cache.loadFromMemory("rome")!!.payload)
        assertEquals(listOf<Any?>(tour), first.cache.memoryStorage.loadAllCacheResultsSorted().map { it.payload })

        // A new memory tier, as after a restart: the entry is read back (inflated, parsed) from cache-db.
        val restarted = fetcher(halfYear)
        // The new memory tier is empty, so the cache-only hit below can only come from the disk
        // tier. calls staying at 1 shows the backend was reached once in the whole test.
        assertNull(restarted.cache.loadFromMemory("rome"))
        assertEquals(listOf(CacheSuccess<Any?>(tour)), fetchFlow(restarted, CacheOnlyRequest("rome")).toList())
        assertEquals(1, calls)
    }

    @Test
    fun anExpiredEntryIsNotServedAndIsDroppedFromBothTiers() = runBlocking {
        // A zero lifetime makes every stored entry expire at once. Two answers are queued: one for
        // the network-only store and one for the later cache-first refetch.
        val fetcher = fetcher(TimeSpan(0L, TimeUnit.MILLISECONDS), tour, tour)
        fetchFlow(fetcher, NetworkOnlyRequest("rome")).toList()
        // hasEntry still reports the expired entry. The expiry takes effect when the entry is
        // read.
        assertTrue(fetcher.cache.hasEntry("rome"))

        assertTrue(fetchFlow(fetcher, CacheOnlyRequest("rome")).toList().single() is CacheFailure)
        assertNull(fetcher.cache.getEntry("rome"))
        assertFalse(fetcher.cache.hasEntry("rome"))
        // With both tiers emptied, cache-first goes to the backend and takes the second queued
        // answer.
        assertEquals(listOf(NetworkSuccess<Any?>(tour)), fetchFlow(fetcher, CacheFirstRequest("rome")).toList())
    }

    @Test
    fun aFailingFetchEndsTheFlowWithItsErrorAndStoresNothing() = runBlocking {
        val offline = IOException("offline")
        // Answers in order: a failure for the cache-first miss, the tour for the network-only
        // store, then a failure for the refresh's network step.
        val fetcher = fetcher(halfYear, offline, tour, offline)
        // On a miss the flow emits only the error, and hasEntry stays false, so a failed fetch
        // writes nothing to either tier.
        assertEquals(listOf(NetworkError2(offline)), fetchFlow(fetcher, CacheFirstRequest("rome")).toList())
        assertFalse(fetcher.cache.hasEntry("rome"))

        // A refresh serves the kept answer first, then the failure.
        fetchFlow(fetcher, NetworkOnlyRequest("rome")).toList()
        // A refreshing request emits the cached value before it fetches, and the network failure
        // then ends the flow.
        assertEquals(listOf(CacheSuccess<Any?>(tour), NetworkError2(offline)), fetchFlow(fetcher, RefreshingRequest("rome")).toList())
    }

    @Test
    fun anApolloCallIsKeptAsTheResponseItsMapperMakes() = runBlocking {
        // A built Apollo response carrying the query's data. The backend flow wraps it in
        // ResultFlow, whose mapper turns it into the value that gets cached.
        val answer = ApolloResponse.Builder(RecogniseVisitorQuery(), UUID.randomUUID()).data(RecogniseVisitorData("v-7")).build()
        // A factory, so each fetcher gets its own empty memory tier while both share the disk
        // tier.
        val memory = { ContextualProvider(MemoryCache(20), TimeProvider()) }
        val disk = ContextualProvider(DependencyPair(database.cacheEntryDao(), Compressor(25)), TimeProvider())
        val fetcher = { tier: ContextualProvider ->
            createCachedNetworkFetcher(
                CachedFetcherFactory(DependencyPair(disk, tier), DispatchersProvider()),
                CacheEntrySerializer({ it }, RecogniseVisitorResponse.serializer(), "visitor"),
                CacheRules(halfYear, NegatedCheckLambda(TimeProvider(), null, 1)),
                object : FlowSource2 {
                    override fun getFlow() = ResultFlow(flowOf(answer), 0) { ResponseMapper5(it, 19) }
                },
            )
        }
        val response = RecogniseVisitorResponse("v-7")
        // The first fetcher stores the mapped RecogniseVisitorResponse, not the ApolloResponse.
        // The second fetcher has an empty memory tier, so it can only find the value on disk.
        assertEquals(listOf(NetworkSuccess<Any?>(response)), fetchFlow(fetcher(memory()), CacheFirstRequest("me")).toList())
        // Read back from cache-db through the response's serializer.
        assertEquals(listOf(CacheSuccess<Any?>(response)), fetchFlow(fetcher(memory()), CacheOnlyRequest("me")).toList())
    }

    /** The insert adapter that cache-db's DAO uses also writes the push registration's token row (type 26). */
    @Test
    fun theSharedInsertAdapterWritesANotificationTokenRow() {
        val connection = AndroidSQLiteDriver().open(":memory:")
        // The table is created by hand with the columns the insert adapter binds, because no Room
        // database is built on this connection.
        connection.execSQL("CREATE TABLE `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL, `id` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        DatabaseInsertAdapter(26).insert(connection, DatabaseNotificationToken("device-1", "push-1"))
        val row = connection.prepare("SELECT deviceToken, status, id FROM DatabaseNotificationToken")
        assertTrue(row.step())
        // Only the device id and token are passed in. The status "Unregistered" and id 1 come from
        // defaults in DatabaseNotificationToken or the adapter.
        assertEquals(listOf("push-1", "Unregistered", 1L), listOf(row.getText(0), row.getText(1), row.getLong(2)))
        row.close()
        connection.close()
    }
}
