/*
 * Dispatches a composable body chosen by `kind`; the one branch here draws the server debug screen
 * for a ServersActivity and acts on its view state. It collects the view model's settings flow as
 * state and passes that state and the activity into themed content. It remembers a back callback
 * per activity instance and hands it to BackHandler. After that, the current state's action can
 * close the activity or end the whole process.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.debugpanel.servers.ServersActivity
import com.velvizo.android.icons.Icon
import com.velvizo.android.reviews.ui.filter.ReviewSortItemData
import com.velvizo.android.ttd.domain.model.filter.options.SortChoiceOption
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.system.exitProcess
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.util.Preconditions
import androidx.window.reflection.ReflectionUtils
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.collectAsState

/**
 * Holds the `payload` and `kind` for one lambda call; `kind` selects the branch and `payload` is
 * cast to whatever that branch needs.
 */
class ComposeContentLambda14(
    @field:JvmField val payload: Any,
    @field:JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Compose calls this with the Composer as `p1` and the changed flags as `p2`; the result is
     * always Unit, and any `kind` other than 16 throws IllegalStateException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val empty = Composer.Empty
        val root = Modifier
        when (kind) {

            16 -> {
                val composer = p1 as Composer
                val intValue = (p2 as Number).toInt()
                val activity = payload as ServersActivity
                // The whole body is skipped only when the low two flag bits are exactly 2 and the
                // composer allows skipping; for example, flags of 6 give 6 and 3 = 2.
                if ((intValue and 3) == 2 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The view model is looked up through `viewModelLazy`, and this state is read
                    // below, so a new state value brings this body back into composition.
                    val state = composer.callValue { (activity.viewModelLazy.value as ServerSettingsViewModel).settingsFlow.collectAsState() }
                    AppTheme.ThemedContent(
                        composableLambda(composer, 865717281, true, DebugPanelComposables(1, activity, state)),
                        composer,
                        6,
                    )
                    val impl = composer as Composer
                    impl.startReplaceGroup(5004770)
                    val changed = impl.changedInstance(activity)
                    var backSlot = impl.rememberedValue()
                    // `rememberedValue` gives `Composer.Empty` the first time, so the callback is
                    // built then and rebuilt only when a different activity instance arrives.
                    if (changed || backSlot === empty) {
                        backSlot = ServersActivityAction(activity, 0)
                        impl.updateRememberedValue(backSlot)
                    }
                    val onBack = backSlot as () -> Unit
                    impl.endReplaceGroup()
                    impl.call { BackHandler(onBack = onBack) }
                    // These checks run during composition, so every recomposition that sees FINISH
                    // calls `finish()` again.
                    if ((state.value as ServersViewState).action == ServersAction.FINISH) {
                        activity.finish()
                    }
                    // `finishAffinity` closes this task's activities, and `exitProcess(0)` then
                    // ends the process, so nothing after it runs.
                    if ((state.value as ServersViewState).action == ServersAction.CLOSE_APP) {
                        activity.finishAffinity()
                        exitProcess(0)
                    }
                }
                return Unit
            }
            // Only kind 16 is built by this version's callers; the other kinds listed above, the
            // InDestinationCardData else among them, wait in ComposeContentLambda14Pending.kt.
            else -> error("ComposeContentLambda14 kind $kind is in ComposeContentLambda14Pending.kt")
        }
    }
}
