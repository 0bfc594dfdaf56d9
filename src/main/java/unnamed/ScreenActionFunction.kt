// Focus invalidation walks Compose UI's internal node tree.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.SharedPreferences
import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.velvizo.android.debugpanel.cookies.ui.CookiesActivity
import com.velvizo.android.debugpanel.featureflags.FeatureFlagsActivity
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

/**
 * A zero-argument function whose body is chosen by caseId. The bound receiver kept by
 * FunctionReferenceImpl is what each branch casts and acts on.
 */
class ScreenActionFunction : FunctionReferenceImpl, Function0<Any?> {
    @JvmField
    val caseId: Int

    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        caseId: Int
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        // caseId is assigned after the super constructor has stored the receiver and reflection
        // metadata, and it never changes afterwards.
        this.caseId = caseId
    }

    override fun invoke(): Any? {
        return when (caseId) {
            6 -> {
                val viewModel = receiver as ExperimentsViewModel
                // Case 6 clears the experiments preferences, and apply updates memory at once and
                // writes to disk in the background. The coroutine launched after that sees empty
                // preferences.
                val editor = (((viewModel.preferencesSource.provider as PreferencesProvider)
                    .stores.experimentsPreferences as Lazy<*>).value as SharedPreferences).edit()
                editor.clear()
                editor.apply()
                viewModel.viewModelScope.launch(block = DebugActionCoroutine(viewModel, null, 4) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            7 -> {
                val viewModel = receiver as ReloadableViewModel
                // Case 7 only launches a coroutine on the receiver's scope and returns without
                // waiting.
                viewModel.viewModelScope.launch(block = DebugActionCoroutine(viewModel, null, 5) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            8 -> {
                (receiver as FeatureFlagsActivity).finish()
                Unit
            }
            9 -> {
                val viewModel = receiver as CheckoutViewModel2
                val editor = (((viewModel.preferencesSource.provider as PreferencesProvider)
                    .stores.checkoutPreferences as Lazy<*>).value as SharedPreferences).edit()
                editor.clear()
                editor.apply()
                viewModel.reload()
                Unit
            }
            10 -> {
                val viewModel = receiver as CheckoutViewModel2
                // Case 10 launches CheckoutLoadCoroutine on the view model's scope.
                viewModel.viewModelScope.launch(block = CheckoutLoadCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            // The other cases wait in pending/unnamed/ScreenActionFunctionPending.kt (invokePending), on names no file
            // holds; nothing built makes a reference with their ids.
            else -> throw UnsupportedOperationException("ScreenActionFunction case $caseId")
        }
    }
}
