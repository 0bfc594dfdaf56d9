/*
 * Counts the rows a paged SQL query would return, then loads one page. countAndFetch runs the
 * count on the database's context, stores the total in the loader's AtomicInteger and passes it to
 * PageFetcher1. runInDatabase hands the loader and params to the database's r call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import androidx.room.RoomDatabase

internal suspend fun countAndFetch(source: DelegatingSource2, loader: PagingSourceLoader, params: LoadParams): Any? {
  val store = loader.store as SqlStatement2
  val roomDatabase = loader.holder as RoomDatabase

  // The statement's own SQL becomes a subquery, so the count covers exactly the rows that query
  // returns.
  val sql = "SELECT COUNT(*) FROM ( ${store.sql} )"
  val usage = CoroutineLauncher.withContext(roomDatabase.a.c, DatabaseQueryLambda(roomDatabase, sql, store, null, 27))

  val totalCount = (usage as Number).toInt()

  (loader.loadedIndex as AtomicInteger).set(totalCount)

  val pageFetcher = PageFetcher1
  return pageFetcher.fetchPage(params, loader.store as SqlStatement2, totalCount, loader.convertRows as DispatchFunction5)
}

internal suspend fun runInDatabase(loader: PagingSourceLoader, params: LoadParams): Any? {
  val db = loader.holder as RoomDatabase
  return db.r(true, CoroutineStateLambda(loader, params, null, 10))
}
