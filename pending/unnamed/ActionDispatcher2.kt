package unnamed

import android.app.Activity
import android.app.RemoteAction
import android.content.SharedPreferences
import android.os.Build
import com.velvizo.android.debugpanel.search.SearchPipelineActivity
import com.velvizo.android.login.ui.resetpassword.ResetPasswordFragment
import com.velvizo.android.login.ui.signup.SignupFragment
import com.velvizo.android.report.ui.ReportFragment
import com.velvizo.android.reviews.ui.filter.ReviewFilterSortActivity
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
     * Wraps a function reference so that invoking this object calls it with an empty list (type
     * 7).
     */
    constructor(target: Function1<*, *>) : this(target as FunctionReferenceImpl, 7)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Each targetType expects a specific target class. Any value outside 0..28 falls to the
        // RemoteAction branch, and a mismatched target throws ClassCastException.
        return when (targetType) {
            0 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(target as ReportFragment).navigateUp()
                Unit
            }

            2 -> {
                (target as ReservationSharingTakeoverCallbacks).onClose()
                Unit
            }

            3 -> {
                (target as ResetPasswordFragment).submitNewPassword()
                Unit
            }

            5 -> {
                target as ReviewFilterSortActivity
                // The result is set before finish() so the caller receives RESULT_CANCELED.
                target.setResult(Activity.RESULT_CANCELED)
                target.finish()
            }

            7 -> {
                (target as Function1<List<*>, *>)(emptyList<Any>())
                Unit
            }

            8 -> mutableStateOf(target as Int?)
            9 -> {
                (target as RewardsCardData).onSubtitleClick()
                Unit
            }

            10 -> (target as Callable<*>).call()
            11 -> (target as Runnable).run()
            13 -> {
                val controller = (target as SavedStateOwnerImpl).savedStateController
                // Without a controller nothing is saved and the result is null.
                if (controller != null) {
                    val saveBundle = emptyMap<String, Any?>()
                    val bundleToSave: Array<Pair<String, Any?>> = when {
                        saveBundle.isEmpty() -> arrayOf()
                        else -> {
                            val pairList = ArrayList<Pair<String, Any?>>(saveBundle.size)
                            val entryIterator = saveBundle.entries.iterator()
                            while (entryIterator.hasNext()) {
                                val entry = entryIterator.next()
                                addEntry(entry, entry.key, pairList)
                            }
                            pairList.toTypedArray()
                        }
                    }
                    val bundleWithArgs = androidx.core.os.bundleOf(*bundleToSave)
                    controller.onSave(bundleWithArgs)
                    // The controller fills the bundle. An empty bundle becomes null, so callers
                    // can tell that no state was written.
                    if (!bundleWithArgs.isEmpty) {
                        bundleWithArgs
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            17 -> (target as SearchPipelineActivity).finish()
            23 -> (target as ActivityHolder).finish()
            24 -> {
                androidx.navigation.fragment.NavHostFragment.findNavController(target as SignupFragment).popBackStack()
                Unit
            }

            1, 4, 6, 12, 14, 15, 16, 18, 19, 20, 21, 22, 25, 26, 27, 28 -> error("ActionDispatcher2 targetType $targetType is in ActionDispatcher2Pending.kt")
            else -> {
                val remoteAction = target as RemoteAction
                // From API 34 the intent is sent through the helper that allows background
                // activity starts; older versions send it directly.
                if (Build.VERSION.SDK_INT >= 34) {
                    AndroidCompatHelpers.sendWithBackgroundActivityStart(remoteAction.actionIntent)
                } else {
                    remoteAction.actionIntent.send()
                }
                Unit
            }
        }
    }
}
