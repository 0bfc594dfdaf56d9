package unnamed

import android.content.Context
import com.velvizo.android.debugpanel.remoteconfig.edit.EditRemoteConfigValueActivity
import com.velvizo.android.debugpanel.edgecaseproducts.ui.screen.EdgeCaseProductsActivity
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.sqlite.SQLiteStatement
import java.util.Objects
import java.util.concurrent.TimeUnit
import androidx.lifecycle.viewModelScope
import androidx.datastore.preferences.core.PreferencesSerializer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// Several small callbacks share this class; mode selects which body runs on the captured object.
class ActionLambda3(val captured: Any?, val mode: Int) : (Any?) -> Any? {

    /**
     * The captured object and the argument must match the mode, or the casts throw
     * ClassCastException. Any mode above 28 binds a query argument.
     */
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val activity = captured as EdgeCaseProductsActivity
                val uri = o as Uri?
                val viewModel: EdgeCaseProductsViewModel = activity.viewModel.value
                // A handled link returns early without launching. A null uri, or one the handler
                // refuses, falls through to the coroutine.
                if (uri != null) {
                    val deepLinkHandler = viewModel.deepLinkHandler
                    val source = DeepLinkSource.APP_LINK
                    if (deepLinkHandler.canHandle(uri, source)) {
                        viewModel.deepLinkHandler.handle(uri, null, source)
                        return Unit
                    }
                }
                CoroutineLaunchers.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    SuspendBlock(viewModel, uri, null, 28),
                    3,
                )
                return Unit
            }

            1 -> {
                val activity = captured as EditRemoteConfigValueActivity
                val newValue = o as String
                val viewModel: EditRemoteConfigValueViewModel = activity.viewModel
                val state = viewModel.state
                // The lowered updateState(null, copy with mask 23) sets the state to a copy with only modifiedValue replaced.
                state.value = state.value.copy(modifiedValue = newValue)
                return Unit
            }

            7 -> {
                val setup = captured as RemoteConfigSetup
                val settings = o as RemoteConfigSettingsBuilder
                val buildType = (setup.appConfig as Environment).buildType
                // Release builds use 6 hours, which is 21600 seconds. Other builds use 0, so there
                // is no minimum interval between fetches.
                val toSeconds = when (buildType) {
                    BuildType.RELEASE -> TimeUnit.HOURS.toSeconds(6L)
                    else -> 0L
                }
                if (toSeconds < 0L) {
                    throw IllegalArgumentException(
                        "Minimum interval between fetches has to be a non-negative number. $toSeconds is an invalid argument",
                    )
                }
                settings.minimumFetchIntervalInSeconds = toSeconds
                return Unit
            }

            // The other modes are in ActionLambda3Pending.kt (invokePending), with the last one (the single
            // query argument's binding): they need classes and members that no file holds yet. Until they come
            // in, a mode that no branch here holds matches none.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
