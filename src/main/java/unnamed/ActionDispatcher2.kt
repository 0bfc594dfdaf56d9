/*
 * Wraps one deferred action as a no-argument function: the targetType given at construction
 * decides how invoke casts target and what it calls on it. Most branches call one method and yield
 * Unit, while types 8, 10 and 11 return the value they produce. A type with no branch throws
 * IllegalStateException only when invoked, not when built.
 */
package unnamed

import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import android.app.Activity
import android.app.RemoteAction
import android.content.SharedPreferences
import android.os.Build
import com.velvizo.android.reviews.ui.filter.ReviewFilterSortActivity
import com.velvizo.android.debugpanel.search.SearchPipelineActivity
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStoreOwner

class ActionDispatcher2(val target: Any?, val targetType: Int) : Function0<Any?> {

    /**
     * Fixes the type at 7, so invoking calls the given function once with an empty list.
     */
    constructor(target: Function1<*, *>) : this(target as FunctionReferenceImpl, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // A target whose runtime class does not match its type's cast throws ClassCastException
        // here.
        return when (targetType) {
            2 -> {
                (target as ReservationSharingTakeoverCallbacks).onClose()
                Unit
            }

            5 -> {
                target as ReviewFilterSortActivity
                target.setResult(Activity.RESULT_CANCELED)
                target.finish()
            }

            7 -> {
                (target as Function1<List<*>, *>)(emptyList<Any>())
                Unit
            }

            // Returns a new Compose state holder seeded with target, so each invoke yields a
            // separate holder.
            8 -> mutableStateOf(target as Int?)
            9 -> {
                (target as RewardsCardData).onSubtitleClick()
                Unit
            }

            // Returns whatever the callable returns and lets its exceptions propagate to the
            // caller.
            10 -> (target as Callable<*>).call()
            11 -> (target as Runnable).run()
            3 -> {
                (target as ResetPasswordFragment).submitNewPassword()
                Unit
            }
            23 -> (target as ActivityHolder).finish()
            // Types 0, 3, 13, 24 and the RemoteAction branch (any other value) wait there too: their targets do not build yet.
            // Type 17: the search pipeline screen's back arrow (SearchPipelineContent).
            17 -> (target as SearchPipelineActivity).finish()
            else -> error("ActionDispatcher2 targetType $targetType is in ActionDispatcher2Pending.kt")
        }
    }
}
