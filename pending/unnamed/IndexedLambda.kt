/*
 * Packs three one-argument callbacks into one class and picks one by mode. Mode 0 binds a nullable
 * string to a SQLite statement parameter. Mode 1 passes a ViewGroup child and index plus one to
 * another routine. Any other mode goes through dispatch, which can read lines from a
 * BufferedReader into a shared reference. All fields are set once in a constructor, and invoke
 * branches on mode.
 */
package unnamed

import android.view.ViewGroup
import androidx.sqlite.db.SupportSQLiteStatement
import java.io.BufferedReader
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import runtime.FeatureFlags

class IndexedLambda : Lambda<Any?>, (Any?) -> Any? {
    @JvmField
    val mode: Int

    @JvmField
    val index: Int

    @JvmField
    val target: Any?

    constructor(lineCount: Int, result: Ref.ObjectRef<*>) : super(1) {
        // Mode 2 sends invoke to dispatch. Here index is the number of lines to read, and target
        // is the ref that receives the text.
        mode = 2
        index = lineCount
        target = result
    }

    constructor(target: Any?, index: Int, mode: Int) : super(1) {
        this.mode = mode
        this.target = target
        this.index = index
    }

    /**
     * Branch 3 reads exactly index lines, ends each with '\n' (for example "a" and "b" become
     * "a\nb\n") and stores the text in target's element. Branch 2 re-enters dispatch with a fixed
     * selector and returns Unit. Other branches return null.
     */
    fun dispatch(selector: Int, vararg args: Any?): Unit? {
        // The branch taken is derived at runtime from the key supplied by FeatureFlags.
        val branch = selector % (FeatureFlags.seed() xor 0x8ee9e2a7.toInt())
        if (branch != 2) {
            if (branch != 3) {
                return null
            }
            val reader = args[0] as BufferedReader
            val builder = StringBuilder()
            for (line in 0 until index) {
                builder.append(reader.readLine())
                builder.append('\n')
            }
            @Suppress("UNCHECKED_CAST")
            (target as Ref.ObjectRef<kotlin.String>).element = builder.toString()
            return null
        }
        dispatch(102353, args[0] as BufferedReader)
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                // SupportSQLiteStatement counts parameters from 1, so index must be at least 1.
                val statement = p1 as SupportSQLiteStatement
                val text = target as kotlin.String?
                if (text == null) {
                    statement.bindNull(index)
                } else {
                    statement.bindString(index, text)
                }
                return Unit
            }
            1 -> {
                val childIndex = (p1 as Number).toInt()
                return com.amplitude.android.sessionreplay.a.a(
                    (target as ViewGroup).getChildAt(childIndex),
                    index + 1
                )
            }
            else -> return dispatch(98902, p1)
        }
    }
}
