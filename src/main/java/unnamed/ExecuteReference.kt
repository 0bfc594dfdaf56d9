/*
 * Function reference to SupportSQLiteStatement.execute: invoke casts its single argument to a
 * statement, executes it and returns Unit. The shared instance carries arity 1 and the JVM
 * signature execute()V.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
import kotlin.jvm.internal.FunctionReferenceImpl

class ExecuteReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        val sqlStatement = arg as SupportSQLiteStatement
        sqlStatement.execute()
        return Unit
    }

    companion object {
        @JvmField
        val instance = ExecuteReference(1, SupportSQLiteStatement::class.java, "execute", "execute()V", 0)
    }
}
