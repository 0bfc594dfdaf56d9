package unnamed

import java.util.concurrent.Executor
import okhttp3.ResponseBody

// Library copy of Compose ContentScale.Inside's computeScaleFactor, out of the build: the build uses the library itself.
    /**
     * Each size packs two floats in one Long: the first in the high 32 bits, the second in the low
     * 32 bits.
     */
    override fun computeScale(srcSize: Long, dstSize: Long): Long {
        // Keep the original size when the source already fits inside the destination
        if (Float.fromBits((srcSize shr 32).toInt()) <= Float.fromBits((dstSize shr 32).toInt())
            && Float.fromBits((srcSize and 0xffffffffL).toInt()) <= Float.fromBits((dstSize and 0xffffffffL).toInt())
        ) {
            // Scale 1 in both halves, so a source no larger than the destination in both
            // dimensions is never enlarged; e.g. 50x40 into 100x80 gives 1x1.
            return (1.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL)
        }
        val scale = ScaleMath.minDimensionScale(srcSize, dstSize)
        // The same factor goes into both halves, so both dimensions scale uniformly.
        return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
    }

// Library copy of Apollo normalized-cache-sqlite's generated Json database schema (records table; SqlSchema), out of the build: the build uses the library itself (that artifact is not among the build's dependencies yet).
    /**
     * The index on key is not unique, so several rows may share a key.
     */
    override fun createSchema(driver: QueryDatabase): QueryResult {
        driver.execute(
            null,
            "CREATE TABLE records (\n  _id INTEGER PRIMARY KEY AUTOINCREMENT,\n  key TEXT NOT NULL,\n  record TEXT NOT NULL\n)",
            null,
        )
        driver.execute(
            null,
            "CREATE INDEX idx_records_key ON records(key)",
            null,
        )

        return QueryResult(QueryResults.unitValue)
    }

    override fun migrateSchema(driver: QueryDatabase, callbacks: Array<MigrationCallback>): QueryResult {
        return QueryResult(QueryResults.unitValue)
    }

// Library copy of Ktor plugin (key, install, prepare; PluginInstaller), out of the build: the build uses the library itself.
    override val key: AttributeKey
        get() = BlockPlugin.pluginKey

    override fun insert(plugin: Any?, scope: Rendering) {
        val plugin = plugin as BlockPlugin
        scope.pipeline.intercept(LifecycleStage.defaultPhase, ErrorHandlingLambda4(plugin, null, 8))
    }

    override fun createPlugin(block: Function1<*, *>): Any? {
        return BlockPlugin(block)
    }

// Library copy of Firebase common's executor component factory (asCoroutineDispatcher over the container's Executor), out of the build: the build uses the library itself.
    override fun resolve(container: ServiceHolder): Any? {
        // The cast throws if the instance under this key is not an Executor.
        return FlowHelpers.asCoroutineDispatcher(container.getInstance(ServiceKey(ExecutorTag::class.java, Executor::class.java)) as Executor)
    }

// Library copy of Compose Arrangement.Top / Start arrange, out of the build: the build uses the library itself.
    override fun arrange(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        // totalSize is not used; items are placed from the start.
        ArrangementUtils.placeFromStart(sizes, outPositions, false)
    }

// Library copy of Retrofit's built-in streaming body converter (kind 3) and converter-scalars' Double response-body converter, out of the build: the build uses the library itself (converter-scalars is not among the build's dependencies; the app adds no converter factory).
    /**
     * Kind 3 returns the body unread. Every other kind reads the whole body as text and parses a
     * Double, throwing NumberFormatException on non-numeric content.
     */
    override fun convert(value: Any?): Any? {
        return if (kind != 3) {
            (value as ResponseBody).string().toDouble()
        }
        else {
            value as ResponseBody
        }
    }
