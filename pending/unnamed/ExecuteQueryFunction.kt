package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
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
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (SupportSQLiteStatement) -> Any? {
  override fun invoke(statement: SupportSQLiteStatement): Any? = statement.executeQuery()

  public companion object {
    @JvmField
    public val EXECUTE_QUERY: ExecuteQueryFunction = ExecuteQueryFunction(
      1, SupportSQLiteStatement::class.java, "executeQuery",
      "executeQuery()Lcom/squareup/sqldelight/db/SqlCursor;", 0,
    )
  }
}
