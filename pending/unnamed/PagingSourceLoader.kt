/*
 * Holds eight untyped fields that four constructors fill with unrelated values: a Room paging
 * setup, calendar item styles resolved from a theme attribute, seven strings or lists plus item
 * details, or work execution dependencies. load and loadPage read the fields with the types the
 * paging constructor stores. While the shared loadedIndex is -1, load runs an initial count load
 * on the database scope's context and sets hasLoaded. Otherwise it calls loadPage, which fetches a
 * page, runs a fetch step, and answers INVALID once the source's invalidation tracker reports
 * invalid.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import androidx.work.impl.WorkDatabase
import com.velvizo.mobile.android.R
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import androidx.room.RoomDatabase
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.foreground.ForegroundProcessor

class PagingSourceLoader<T : Any> {

    /**
     * Typed Any? so that each constructor can store a different kind of value in the same field.
     * Readers cast each field back to the type their constructor stored.
     */
    val tables: Any?
    val pagingSource: Any?
    val convertRows: Any?
    val holder: Any?
    val store: Any?
    val loadedIndex: Any?
    val hasLoaded: Any?
    var job: Any?

    constructor(
        tables: Array<out String?>,
        pagingSource: PagingSourceRef<T>,
        convertRows: DispatchFunction5<T>
    ) {
        this.tables = tables
        this.pagingSource = pagingSource
        this.convertRows = convertRows
        holder = pagingSource.database
        store = pagingSource.sourceQuery
        // -1 means no count has been loaded yet. load checks for it to choose between the initial
        // load and loadPage.
        loadedIndex = AtomicInteger(-1)
        hasLoaded = AtomicBoolean(false)

        // The fetch job is launched and the observer registered during construction, before any
        // load call.
        val scope = (holder as RoomDatabase).scope
        job = scope.launch(block = FetchSuspendLambda3(this, null, 0) as suspend CoroutineScope.() -> Unit)

        pagingSource.registerObserver(DeferredAction3(this, 11))
    }

    // Item styles resolved from the material calendar theme attribute
    constructor(context: Context) {
        val array = context.obtainStyledAttributes(
            AttrResolver.resolveOrThrow(
                context, R.attr.materialCalendarStyle,
                com.google.android.material.datepicker.l::class.java.canonicalName
            ).data,
            StyleableArrays.materialCalendar
        )
        // Indices 2 to 10 pick resource ids from StyleableArrays.materialCalendar. A missing id
        // reads as 0 and is passed to CalendarItemStyles.create as 0.
        tables = CalendarItemStyles.create(array.getResourceId(4, 0), context)
        hasLoaded = CalendarItemStyles.create(array.getResourceId(2, 0), context)
        pagingSource = CalendarItemStyles.create(array.getResourceId(3, 0), context)
        convertRows = CalendarItemStyles.create(array.getResourceId(5, 0), context)
        val list = ColorResources.getColorStateList(context, array, 7)
        holder = CalendarItemStyles.create(array.getResourceId(9, 0), context)
        store = CalendarItemStyles.create(array.getResourceId(8, 0), context)
        loadedIndex = CalendarItemStyles.create(array.getResourceId(10, 0), context)
        // The Paint takes the default color of the color state list read at index 7.
        val paint = Paint()
        job = paint
        paint.color = list.defaultColor
        // recycle comes after the last read from array, which must not be used after it.
        array.recycle()
    }

    constructor(
        tables: String?,
        pagingSource: String?,
        convertRows: ArrayList<*>?,
        holder: String?,
        store: String?,
        loadedIndex: String?,
        hasLoaded: String?,
        job: ItemDetails?
    ) {
        // All eight values are stored as given, nulls included, and none is derived.
        this.tables = tables
        this.pagingSource = pagingSource
        this.convertRows = convertRows
        this.holder = holder
        this.store = store
        this.loadedIndex = loadedIndex
        this.hasLoaded = hasLoaded
        this.job = job
    }

    constructor(
        context: Context,
        configuration: WorkConfiguration,
        workTaskExecutor: WorkTaskExecutor,
        foregroundProcessor: ForegroundProcessor,
        workDatabase: WorkDatabase,
        workSpec: WorkSpec,
        tags: ArrayList<*>
    ) {
        // Only job is created here. hasLoaded keeps the application context rather than the
        // context passed in.
        tables = configuration
        pagingSource = workTaskExecutor
        convertRows = foregroundProcessor
        holder = workDatabase
        store = workSpec
        loadedIndex = tags
        hasLoaded = context.applicationContext
        job = WorkerRuntimeExtras()
    }

    /**
     * Any Exception thrown while loading is returned as LoadResult.Error instead of being
     * rethrown.
     */
    suspend fun load(params: LoadParams<Int>) : LoadResult<Int, T> {
        try {
            // The shared index is read once, so the branch test and loadPage use the same value.
            val loadedIndex = (this.loadedIndex as AtomicInteger).get()
            val result: LoadResult<Int, T>
            // No count loaded yet: run the initial load on the database context
            if (loadedIndex == -1) {
                val scope = (this.holder as RoomDatabase).scope
                // CountQuerySuspendLambda runs on the database scope's context.
                // compareAndSet(false, true) changes hasLoaded only the first time.
                result = CoroutineLauncher.runIn(
                    scope!!.coroutineContext,
                    builder = CountQuerySuspendLambda<Any>(this, params, null, 1)
                ) as LoadResult<Int, T>
                (hasLoaded as AtomicBoolean).compareAndSet(false, true)
            } else {
                result = this.loadPage(params, loadedIndex)
            }

            return result
        } catch (e: Exception) {
           return LoadResult.Error(e)
        }
    }

    // Loads a page and reports INVALID when the paging source has been invalidated meanwhile
    suspend fun loadPage(params: LoadParams<Int>, index: Int): LoadResult<Int, T> {
        // Fetches the page for params through store and convertRows, using the index that load
        // read.
        val loadResult = ComposeUiUtils.fetchPage<Any>(
            params,
            this.store as SqlStatement2<T, *>,
            index,
            this.convertRows as DispatchFunction5<T>
        ) as LoadResult<Int, T>

        val scope = (this.holder as RoomDatabase).scope
        // After the page is read, a FetchSuspendLambda3 step runs on the database context before
        // the invalidation check.
        CoroutineLauncher.runIn(
            scope!!.coroutineContext,
            builder = FetchSuspendLambda3(this, null, 1)
        )

        // Checked after the fetch, so a page read while the source became invalid is replaced by
        // INVALID.
        return if ((this.pagingSource as PagingSourceRef<*>).invalidationTracker.invalid) INVALID else loadResult
    }

    companion object {
        /**
         * A single shared marker instance, so results can be compared with INVALID by identity.
         */
        @JvmField
        val INVALID: InvalidMarker = InvalidMarker()
    }
}
