/*
 * Acts as a single Function1 whose behaviour is fixed by caseIndex at construction. invoke casts
 * its argument to the type that case expects and returns a value derived from it, such as a
 * hashCode string, a SQLite step result, a set of ids, a grid span or a scaled Float. Indices 0,
 * 3, 7, 23 and 26 to 28 throw IllegalStateException instead. Any other unlisted index, including a
 * negative one, takes the Float branch.
 */
package unnamed

import androidx.sqlite.SQLiteStatement
import com.velvizo.android.viatorql.dtos.cart.TransferLatestCartRequest
import kotlin.math.roundToLong
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope as ItemSpanScope

internal class LambdaDispatcher(
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    /**
     * Each branch casts stmt to its expected type, and an argument of another type makes the cast
     * throw. Among the branches that take an Int, only case 1 casts to Int? and so also accepts
     * null.
     */
    override fun invoke(stmt: Any?): Any = when (caseIndex) {
        1 -> {
            val obj = stmt as Int?
            Unit
        }
        2 -> {
            val obj = stmt as DetailedAvailabilityRequest
            obj.hashCode().toString()
        }
        4 -> {
            val obj = stmt as String
            obj.hashCode().toString()
        }
        5 -> {
            val obj = stmt as SQLiteStatement
            obj.step()
        }
        6 -> {
            val obj = stmt as TransferLatestCartRequest
            obj.hashCode().toString()
        }
        8 -> {
            val obj = stmt as () -> Unit
            obj.invoke()
            Unit
        }
        9 -> {
            val obj = stmt as ItemSpanScope
            GridItemSpan(2)
        }
        10 -> {
            val obj = stmt as MatchResult
            obj.groupValues[0]
        }
        11 -> {
            val obj = stmt as SearchRequest
            obj.toString()
        }
        12 -> {
            val obj = stmt as UpdateDestinationPrefRequest
            obj.destinationId
        }
        13 -> {
            // Joins the answer refs with hyphens, so ["a", "b"] gives "a-b" and an empty list
            // gives an empty string.
            val obj = stmt as SubmitTravelPrefsQuestionnaireRequest
            obj.answerRefs.joinToString("-")
        }
        14 -> {
            val obj = stmt as String
            Unit
        }
        15 -> {
            val obj = stmt as String
            Unit
        }
        16 -> {
            val obj = stmt as Int
            Unit
        }
        17 -> {
            val obj = stmt as Int
            Unit
        }
        18 -> {
            val obj = stmt as Int
            Unit
        }
        19 -> {
            val obj = stmt as Int
            Unit
        }
        20 -> {
            val obj = stmt as SQLiteStatement
            // Steps through every row and keeps column 0 as an Int. Repeated values collapse in
            // the set, and a Long outside Int range is cut down by toInt.
            buildSet {
                while (obj.step()) {
                    add(obj.getLong(0).toInt())
                }
            }
        }
        21 -> {
            val obj = stmt as Int
            "content_type_product"
        }
        22 -> {
            val obj = stmt as FiltersRequest
            obj.toString()
        }
        24 -> {
            val obj = stmt as ProductCountRequest
            obj.toString()
        }
        25 -> {
            val obj = stmt as TtdRequest
            obj.toString()
        }
        // These kinds wait in LambdaDispatcherPending.kt.
        0, 3, 7, 23, 26, 27, 28 -> error("LambdaDispatcher kind $caseIndex is in LambdaDispatcherPending.kt")
        else -> {
            // Halves the Float, so 3.0f gives 1.5f.
            val obj = stmt as Float
            0.5f * obj
        }
    }
}
