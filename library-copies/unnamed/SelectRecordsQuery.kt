// Library copy of the Apollo normalized cache's SQLDelight-generated selectRecords query (json.sq, SELECT * FROM records); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

public class SelectRecordsQuery<out T : Any>(
  queryKeys: Array<String>,
  private val driver: SqlDriver,
  mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
  /**
   * This fixed id goes to the driver with every run of this statement.
   */
  public val id: Int = -2109402814

  override val fileName: String = "json.sq"

  override val label: String = "selectRecords"

  public val query: String = "SELECT * FROM records"

  /**
   * Zero parameters and no binder, because the statement has no placeholders.
   */
  override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      driver.executeQuery(id, query, mapper, 0, null)

  override fun toString(): String = "$fileName:$label"
}
