// Library copy of Apollo 3's SqlNormalizedCacheFactory (Android, name-only constructor with the app's "pdp.db": SQLDelight AndroidSqliteDriver over ApolloInitializer's context, create() checks the 'records' table and opens the JSON record database); the app's DefaultsHolder3 builds the real factory, out of the build: the build uses the library itself.
package unnamed

import com.apollographql.apollo3.cache.normalized.sql.ApolloInitializer

class PdpDatabase private constructor(val driver: SqlStatementCache) : SqlQueryBase(10, false) {
  /**
   * With no driver given, opens pdp.db through createDriver.
   */
  constructor() : this(createDriver())

  /**
   * If reading sqlite_master fails, the handler gets the error and tableNames stays empty, so the
   * check below passes.
   */
  override fun createEmpty(): SqlQueryBase {
    val tableNames = ArrayList<String>()
    try {
      driver.executeQuery(null, "SELECT name FROM sqlite_master WHERE type='table' ORDER BY name;", 0, null).use { result ->
        while (result.cursor.moveToNext()) {
          tableNames.add(result.getString(0) ?: "")
        }
      }
    } catch (e: Exception) {
      CacheExceptionHandler.handler.invoke(Exception("An exception occurred while looking up the table names", e))
    }
    // An empty database is fine; any other one must already hold the records table
    check(tableNames.isEmpty() || tableNames.contains("records")) {
      "Apollo: Cannot find the 'records' table? (found '$tableNames' instead)"
    }
    val queries = PdpQueries()
    // The JSON queries run on the same driver this database was built with.
    queries.jsonQueries = PdpCacheDatabase(driver).jsonQueries
    return PdpDatabaseImpl(queries)
  }

  internal companion object {
    internal fun createDriver(): SqlStatementCache {
      val context = ApolloInitializer.context
      val factory = MultiPool2(28)
      val callback = DriverCallback()
      val connection: Connection = factory.create(
        SqlDriver2(context, "pdp.db", callback, false, false)
      )
      return SqlStatementCache(connection, null, 20)
    }
  }
}
