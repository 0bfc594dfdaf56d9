/*
 * Packs unrelated two-argument callbacks into one Function2, whose behaviour is picked by the
 * caseId fixed at construction. Each case casts receiver, p1 and p2 to its own types, so a
 * mismatch throws ClassCastException. Case 6 hands the selected ratings and sort option back to
 * the calling activity and closes it. Case 27 appends values to a Ktor StringValuesBuilder. Any id
 * outside the listed ones reads a TextClassification label inside a Compose replace group. The
 * listed ids throw IllegalStateException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.textclassifier.TextClassification
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.ui.filter.ReviewFilterSortActivity
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.updateChangedFlags

@Suppress("UNCHECKED_CAST")
class DispatchingLambda2(@JvmField val receiver: Any?, @JvmField val caseId: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The middle argument is dropped, and only receiver and caseId are kept.
     */
    constructor(receiver: Any?, ignored: Int, caseId: Int) : this(receiver, caseId)

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            6 -> {
                val receiver_for_containingClass = receiver as ReviewFilterSortActivity
                val value_parameter_for_p1 = p1 as IntArray
                val value_parameter_for_p2 = p2 as ReviewSortType?
                val intent = Intent()
                intent.putExtra("KEY_SELECTED_RATINGS_RESULT", value_parameter_for_p1)
                // The cast needs ReviewSortType to be Parcelable at runtime, and a null sort
                // option is stored as a null extra.
                intent.putExtra("KEY_SELECTED_SORT_OPTION_RESULT", value_parameter_for_p2 as Parcelable?)
                // The result is set before finish so that it is delivered when the activity
                // closes.
                receiver_for_containingClass.setResult(Activity.RESULT_OK, intent)
                receiver_for_containingClass.finish()
                return Unit
            }
            27 -> {val receiver_for_containingClass = receiver as io.ktor.util.StringValuesBuilder
                val value_parameter_for_p1 = p1 as String
                val value_parameter_for_p2 = p2 as List<*>
                // The cast to List<String> is unchecked, so elements pass through without a type
                // check.
                receiver_for_containingClass.appendAll(value_parameter_for_p1, value_parameter_for_p2 as List<String>)
                return Unit
            }
            // Every case but 6, 27 and the last waits in DispatchingLambda2Pending.kt (DispatchingLambda2.invokePending).
            0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 28 -> error("DispatchingLambda2 caseId $caseId is in DispatchingLambda2Pending.kt")
            else -> {val receiver_for_containingClass = receiver as TextClassification
                val value_parameter_for_p1 = p1 as Composer

                // endReplaceGroup must run before returning so that the Composer's groups stay
                // balanced.
                value_parameter_for_p1.startReplaceGroup(950061013)
                val label: CharSequence? = receiver_for_containingClass.label
                // A null label becomes the text "null", because toString on a nullable receiver
                // returns that string.
                val text = label.toString()
                value_parameter_for_p1.endReplaceGroup()
                return text
            }
        }
    }
}
