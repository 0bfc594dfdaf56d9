/*
 * Two composables are written directly against the Composer, each taking the composer and a
 * changed bit mask, and BottomSheetActions also a defaults mask. Each opens a restart group,
 * decides whether it can skip, and on restart calls itself again with bit 0 of changed set.
 * BottomSheetActions turns defaulted lifecycle callbacks into null and takes the owner from
 * LocalLifecycleOwner. It then holds each callback in updated state and hands a remembered
 * LifecycleObserverFactory, with the owner, to SideEffects.disposableEffect. ViewModelScreen feeds
 * MmbCancellationViewModel's resume action through BottomSheetActions and its events to a
 * navigation lambda, and ScreenScaffold.layout draws its uiState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed

import com.facebook.FacebookSdk
import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import android.util.TypedValue
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.LayoutNode
import com.salesforce.android.smi.network.data.domain.prechat.FormField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.velvizo.android.login.domain.models.PasswordRuleset
import com.velvizo.android.uicomponentscompose.textfields.PasswordRequirement
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.shared.Destination
import com.velvizo.mobile.android.R
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import coil3.BitmapImage
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.core.util.Preconditions
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.lifecycle.compose.LocalLifecycleOwner

fun UiHelpers.Companion.BottomSheetActions(
    lifecycleOwner: LifecycleHost?,
    onGotoNotificationSettings: (() -> Unit)?,
    onRequestPermissions: (() -> Unit)?,
    onResume: (() -> Unit)?,
    onLifecycleUpdate: (() -> Unit)?,
    onLifecycleDestroy: (() -> Unit)?,
    onLifecycleCreate: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val impl = composer
    impl.startRestartGroup(1132944249)
    // The owner gets no comparison: unless the caller set its bits, bit 1 is set, marking it
    // unchanged.
    var dirty = if ((changed and 6) == 0) changed or 2 else changed
    val gotoDefault = defaults and 2
    var gotoSettings = onGotoNotificationSettings
    // Each callback has a three-bit slot in dirty. For onGotoNotificationSettings these are bits 4
    // to 6, where 16 means unchanged, 32 changed, and 0x30 (both) marks a defaulted value as
    // static. Each later callback follows the same pattern, three bits higher.
    if (gotoDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.changedInstance(onGotoNotificationSettings)) 32 else 16)
    }
    val permissionsDefault = defaults and 4
    var requestPermissions = onRequestPermissions
    if (permissionsDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (impl.changedInstance(onRequestPermissions)) 256 else 128)
    }
    val resumeDefault = defaults and 8
    var resume = onResume
    if (resumeDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (impl.changedInstance(onResume)) 2048 else 1024)
    }
    val updateDefault = defaults and 0x10
    var update = onLifecycleUpdate
    if (updateDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (impl.changedInstance(onLifecycleUpdate)) 16384 else 8192)
    }
    val destroyDefault = defaults and 0x20
    var destroy = onLifecycleDestroy
    if (destroyDefault != 0) {
        dirty = dirty or 0x30000
    } else if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onLifecycleDestroy)) 131072 else 65536)
    }
    val createDefault = defaults and 0x40
    var create = onLifecycleCreate
    if (createDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (impl.changedInstance(onLifecycleCreate)) 1048576 else 524288)
    }
    val owner: LifecycleHost?
    if (((dirty or 0xc00000) and 0x492493) == 4793490 && impl.skipping) {
        impl.skipToGroupEnd()
        owner = lifecycleOwner
    } else {
        impl.startDefaults()
        // Bit 0 of changed with valid defaults means the caller's values stand. In the
        // other branch defaulted callbacks become null, and the owner is always read from
        // LocalLifecycleOwner, whatever was passed.
        if ((changed and 1) != 0 && !impl.defaultsInvalid) {
            impl.skipToGroupEnd()
            owner = lifecycleOwner
        } else {
            owner = impl.consume(LocalLifecycleOwner) as LifecycleHost?
            if (gotoDefault != 0) {
                // Each defaulted callback is replaced by null, whatever the caller passed in its
                // place.
                gotoSettings = null
            }
            if (permissionsDefault != 0) {
                requestPermissions = null
            }
            if (resumeDefault != 0) {
                resume = null
            }
            if (updateDefault != 0) {
                update = null
            }
            if (destroyDefault != 0) {
                destroy = null
            }
            if (createDefault != 0) {
                create = null
            }
        }
        impl.endDefaults()
        // Keep the latest callbacks so the observer never has to be re-registered for them
        val gotoState = impl.callValue { rememberUpdatedState(gotoSettings) }
        val permissionsState = impl.callValue { rememberUpdatedState(requestPermissions) }
        val resumeState = impl.callValue { rememberUpdatedState(resume) }
        val updateState = impl.callValue { rememberUpdatedState(update) }
        val destroyState = impl.callValue { rememberUpdatedState(destroy) }
        val createState = impl.callValue { rememberUpdatedState(create) }
        // The eighth factory argument is always a state that holds null.
        val emptyState = impl.callValue { rememberUpdatedState(null) }
        impl.startReplaceGroup(-1224400529)
        // rememberUpdatedState keeps one State object per call site and only updates its value, so
        // a new callback alone does not rebuild the factory; a different State object or a
        // different owner instance does.
        val invalid = impl.changed(gotoState) or impl.changed(permissionsState) or impl.changed(resumeState) or
            impl.changed(updateState) or impl.changed(destroyState) or impl.changed(createState) or
            impl.changed(emptyState) or impl.changedInstance(owner)
        var remembered = impl.rememberedValue()
        // Composer.Empty means nothing is stored yet, so the first composition always builds the
        // factory.
        if (invalid || remembered == Composer.Empty) {
            remembered = LifecycleObserverFactory(
                owner,
                gotoState,
                permissionsState,
                resumeState,
                updateState,
                destroyState,
                createState,
                emptyState
            )
            impl.updateRememberedValue(remembered)
        }
        // The remembered value is used as a one-argument function and handed, with the owner, to
        // SideEffects.disposableEffect.
        val effect = remembered as Function1<*, *>
        impl.endReplaceGroup()
        SideEffects.disposableEffect(owner, effect, impl)
    }
    // When a scope comes back, recomposition re-calls this with the owner and callbacks already
    // resolved and with bit 0 of changed set, so the defaults branch keeps them instead of reading
    // LocalLifecycleOwner again.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> BottomSheetActions(
            owner,
            gotoSettings,
            requestPermissions,
            resume,
            update,
            destroy,
            create,
            c, updateChangedFlags(changed or 1), defaults
        ) }
    }
}

fun UiHelpers.Companion.ViewModelScreen(
    viewModel: MmbCancellationViewModel,
    navController: NavigationController,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val impl = composer
    impl.startRestartGroup(2115195450)
    // Each of the three parameters gets its own bits: viewModel 4 changed or 2 unchanged,
    // navController 32 or 16, modifier 256 or 128.
    val dirty = changed or (if (impl.changedInstance(viewModel)) 4 else 2) or
        (if (impl.changedInstance(navController)) 32 else 16) or (if (impl.changed(modifier)) 256 else 128)
    // With all three unchanged, 2 + 16 + 128 = 146 and the check passes; a new viewModel gives
    // 148, whose masked value is 144, so the body runs again.
    if ((dirty and 0x93) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val context = impl.consume(LocalContext) as Context
        impl.startReplaceGroup(5004770)
        val viewModelChanged = impl.changedInstance(viewModel)
        var actionValue = impl.rememberedValue()
        val empty = Composer.Empty
        // The resume action is rebuilt only for a different viewModel instance; otherwise the
        // stored lambda is reused.
        if (viewModelChanged || actionValue == empty) {
            actionValue = ViewModelActionLambda(viewModel, 0)
            impl.updateRememberedValue(actionValue)
        }
        val onResumeAction = actionValue as () -> Unit
        impl.endReplaceGroup()
        // defaults 247 is 0xF7, which has every bit set except 8 (onResume), so every other
        // callback defaults to null and only onResumeAction is kept; changed 0 makes
        // BottomSheetActions read the owner from LocalLifecycleOwner.
        BottomSheetActions(null, null, null, onResumeAction, null, null, null, impl, 0, 247)
        val events = viewModel.events
        impl.startReplaceGroup(-1633490746)
        // The navigation handler that EventCollectors.observe receives with viewModel.events is
        // rebuilt only when the context or the navController instance changes.
        val navChanged = impl.changedInstance(context) or impl.changedInstance(navController)
        var navigateValue = impl.rememberedValue()
        if (navChanged || navigateValue == empty) {
            navigateValue = NavigateLambda(context, navController, 4)
            impl.updateRememberedValue(navigateValue)
        }
        val onEvent = navigateValue as Function1<*, *>
        impl.endReplaceGroup()
        EventCollectors.observe(events, onEvent, impl, 0)
        // uiState is collected into Compose state, and that state object goes to the
        // StateContentLambda below.
        val uiState = FlowStates.collectAsState(viewModel.uiState, impl, 0)
        // The first changed mask passes modifier's bits, shifted from bits 7 to 9 down to the
        // first slot, while 0xd80 marks slots 2 and 3, the two composable lambdas, as static.
        ScreenScaffold.layout(
            modifier,
            null,
            composableLambda(impl, -2105330049, true, NavBackLambda(navController, 2)),
            composableLambda(impl, 920967168, true, ViewModelContentLambda(viewModel, 4)),
            null,
            null,
            0,
            false,
            null,
            0.0F,
            0L,
            0L,
            0L,
            0L,
            0L,
            composableLambda(impl, -1464344584, true, StateContentLambda(20, viewModel, uiState)),
            impl,
            ((dirty shr 6) and 0xe) or 0xd80,
            12582912,
            131058
        )
    }
    // As in BottomSheetActions, a returned scope re-calls this screen with bit 0 of changed set.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ViewModelScreen(viewModel, navController, modifier, c, updateChangedFlags(changed or 1)) }
    }
}
