// Library copy of SQLDelight's executeQuery function reference; nothing in the app names it, out of the build (SQLDelight is not a dependency of the build).
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [SqlStatement.executeQuery].
 */
public class ExecuteQueryFunction(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (SqlStatement) -> Any? {
  override fun invoke(statement: SqlStatement): Any? = statement.executeQuery()

  public companion object {
    @JvmField
    public val EXECUTE_QUERY: ExecuteQueryFunction = ExecuteQueryFunction(
      1, SqlStatement::class.java, "executeQuery",
      "executeQuery()Lcom/squareup/sqldelight/db/SqlCursor;", 0,
    )
  }
}
