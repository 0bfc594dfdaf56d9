@file:JvmName("ListFactory")
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.Text

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.amplitude.android.sessionreplay.compose.ampBlock
import com.apollographql.apollo.api.Optional
import com.google.android.gms.maps.MapView
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.icons.Icon
import com.velvizo.android.login.ui.landing.old.LandingFragmentOld
import com.velvizo.android.ttd.domain.model.FreeTextSearchDebugInfoDomainModel
import com.velvizo.android.ttd.domain.model.SearchCandidateGeneratorDomainModel
import com.velvizo.android.ttd.domain.model.SearchMixerDomainModel
import com.velvizo.android.ttd.domain.model.SearchQueryTransformerDomainModel
import com.velvizo.android.ttd.domain.model.SearchRankerDomainModel
import com.velvizo.android.viatorql.dtos.booking.BookingTraveller
import com.velvizo.android.viatorql.dtos.nearby.NearbyResponse
import com.velvizo.android.whatsnew.ui.WhatsNewActivity
import com.velvizo.mobile.android.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.reflect.KProperty0
import opaque.ConstantSource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.viewModelScope
import okhttp3.sse.EventSource
import androidx.constraintlayout.compose.HorizontalAlign
import androidx.compose.foundation.pager.PagerBeyondBoundsState
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.constraintlayout.compose.VerticalAlign
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues

/**
 * Rounds both packed floats with Math.round, which rounds halves up (2.5f becomes 3, -2.5f becomes
 * -2), and repacks them as ints in the same halves.
 */
fun roundSize(value: Long): Long {
    val x = Math.round(Float.fromBits((value shr 32).toInt()))
    // Same masking reason: a negative low int would otherwise sign-extend over the high word.
    return (Math.round(Float.fromBits((value and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

/**
 * Under 50 gives the success color, 50 to 149 warning, and 150 and up error. For example, 120
 * gives warning. Each branch has its own replace group so the composer can tell which one ran.
 */
fun selectContentColor(composer: Composer, executionTime: Int): Long {
    val runtime = composer as Composer
    runtime.startReplaceGroup(667151696)
    val color: Long
    if (executionTime < 50) {
        runtime.startReplaceGroup(1182655740)
        color = (runtime.consume(ThemeLocals.colors) as ThemeColors).successColor()
        runtime.endReplaceGroup()
    } else if (executionTime < 150) {
        runtime.startReplaceGroup(1182657276)
        color = (runtime.consume(ThemeLocals.colors) as ThemeColors).warningColor()
        runtime.endReplaceGroup()
    } else {
        runtime.startReplaceGroup(1182658684)
        color = (runtime.consume(ThemeLocals.colors) as ThemeColors).errorColor()
        runtime.endReplaceGroup()
    }
    runtime.endReplaceGroup()
    return color
}

/**
 * Targets only the APP platform and sends each analytics param as an audience attribute. A key
 * that isn't an AnalyticsKey or a value that isn't a String throws ClassCastException.
 */
fun buildSubjectRequest(request: ExposureRequest, subjectId: String): AssignExperimentsQuery {
    val filter = buildFilter(request, subjectId, null, null, false)
    val platforms = Optional.Present(listOf(VelaPlatformTypeInput(PlatformType.APP)))
    val params = CommonUtils.buildAnalyticsParams(request.analytics) as Iterable<Pair<*, *>>
    val attributes = Optional.Present(params.map { pair ->
            AudienceAttribute((pair.first as AnalyticsKey).value, pair.second as String)
        })
    return AssignExperimentsQuery(filter, VelaAssignmentsInput(attributes, platforms))
}

/**
 * An empty list draws nothing, not even the title. Every generator, the last one included, ends
 * with a divider.
 */
fun DebugCandidateGeneratorList(generators: FrozenList, composer: Composer, changed: Int) {
    val runtime = composer as Composer
    runtime.startRestartGroup(567311116)
    // With one parameter, (flags and 3) == 2 means its slot reads unchanged and bit 0 is clear.
    // Only then may the body be skipped.
    if ((((if (runtime.changed(generators)) 4 else 2) or changed) and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else if (!generators.isEmpty()) {
        DebugSectionTitle(runtime.callValue { stringResource(R.string.debug_candidate_generators) }, runtime, 0)
        for (model in generators as Iterable<SearchCandidateGeneratorDomainModel>) {
            val spacing = (runtime.consume(ThemeLocals.spacing) as ThemeSpacing).scale.small
            runtime.call { Spacer(Modifier.height(Dp(spacing))) }
            val sourceLabel = runtime.callValue { stringResource(R.string.debug_source) }
            val source = model.source
            val success = model.success
            val attributes = model.attributes
            LayoutKit.labelValueRow(sourceLabel, source, 0L, runtime, 0, 4)
            val successLabel = runtime.callValue { stringResource(R.string.debug_success) }
            val successValue = if (success) {
                SharedHelpers.groupedStringResource(runtime, 1827827259, R.string.debug_yes, runtime, false)
            } else {
                SharedHelpers.groupedStringResource(runtime, 1827906588, R.string.debug_no, runtime, false)
            }
            val successColor: Long
            if (success) {
                runtime.startReplaceGroup(1828034494)
                successColor = (runtime.consume(ThemeLocals.colors) as ThemeColors).successColor()
                runtime.endReplaceGroup()
            } else {
                runtime.startReplaceGroup(1828110878)
                successColor = (runtime.consume(ThemeLocals.colors) as ThemeColors).errorColor()
                runtime.endReplaceGroup()
            }
            LayoutKit.labelValueRow(successLabel, successValue, successColor, runtime, 0, 0)
            val stageRefLabel = runtime.callValue { stringResource(R.string.debug_stage_ref) }
            var stageRef = attributes.stageRef
            if (stageRef == null) {
                stageRef = ""
            }
            LayoutKit.labelValueRow(stageRefLabel, stageRef, 0L, runtime, 0, 4)
            LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_strategy) }, attributes.strategy, 0L, runtime, 0, 4)
            val executionTime = attributes.executionTime
            runtime.startReplaceGroup(-274818980)
            if (executionTime != null) {
                val millis = executionTime.toInt()
                LayoutKit.labelValueRow(
                    runtime.callValue { stringResource(R.string.debug_execution_time) }, "${millis}ms",
                    selectContentColor(runtime, millis), runtime, 0, 0
                )
            }
            runtime.endReplaceGroup()
            val properties = attributes.properties
            runtime.startReplaceGroup(-274810643)
            if (properties != null) {
                DebugExpandableSection(properties, runtime, 0)
            }
            runtime.endReplaceGroup()
            Dividers.divider(0.0f, 0, 7, 0L, runtime, null)
        }
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        // The restart block reruns this function with the same list and flags when its scope is
        // invalidated.
        scope.updateScope { c, _ -> DebugCandidateGeneratorList(generators, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Null items give an empty response list.
 */
fun NearbyEnvelope.toNearbyResponse(): NearbyResponse {
    val list = (items as Iterable<NearbyItem>?)?.map { NearbyMapper.map(it.payload) }
    return NearbyResponse(list ?: emptyList())
}

fun LoginContent(
    modifier: Modifier?,
    viewModel: LoginViewModel2,
    fragment: LandingFragmentOld,
    isNativeAppleSignInEnabled: Boolean,
    isEmailLoginEnabled: Boolean,
    isOneAccountFeatureEnabled: Boolean,
    onSocialLoginClick: Function0<*>,
    isLoaderEnabled: Boolean?,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(572885597)
    // Each parameter owns a 3-bit slot starting at bit 3*i+1. A slot the caller already filled is
    // kept. Otherwise it is set to 4 if the value differs from last time, or 2 if it is the same.
    var dirty = if ((changed and 6) == 0) (if (runtime.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changedInstance(fragment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (runtime.changed(isNativeAppleSignInEnabled)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (runtime.changed(isEmailLoginEnabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(isOneAccountFeatureEnabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (runtime.changedInstance(onSocialLoginClick)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(isLoaderEnabled)) 8388608 else 4194304)
    }
    // 0x492493 selects bit 0 plus the "unchanged" bit of each of the eight slots. 4793490 is
    // 0x492492, so the body is skipped only when every slot is unchanged and bit 0 is clear.
    if ((0x492493 and dirty) == 4793490 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        val title = runtime.callValue { stringResource(R.string.orion_log_in_to_velvizo) }
        val subtitle = runtime.callValue { stringResource(R.string.velvizo_native_login_deactivate_account_subtitle_v2) }
        val buttonText = runtime.callValue { stringResource(R.string.common_Continue) }
        runtime.startReplaceGroup(5004770)
        val viewModelChanged = runtime.changedInstance(viewModel)
        var first = runtime.rememberedValue()
        val empty = Composer.Empty
        if (viewModelChanged || first == empty) {
            first = ViewModelCallback(viewModel, 0)
            runtime.updateRememberedValue(first)
        }
        val onFirst = first as Function1<*, *>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(-1633490746)
        // These callbacks capture both fragment and viewModel, so a new instance of either
        // rebuilds them.
        val secondChanged = runtime.changedInstance(fragment) or runtime.changedInstance(viewModel)
        var second = runtime.rememberedValue()
        if (secondChanged || second == empty) {
            second = FragmentLoginCallback(fragment, viewModel, 0)
            runtime.updateRememberedValue(second)
        }
        val onSecond = second as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(-1633490746)
        val thirdChanged = runtime.changedInstance(fragment) or runtime.changedInstance(viewModel)
        var third = runtime.rememberedValue()
        if (thirdChanged || third == empty) {
            third = FragmentLoginCallback(fragment, viewModel, 1)
            runtime.updateRememberedValue(third)
        }
        val onThird = third as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(5004770)
        // 0x380000 is onSocialLoginClick's slot (bits 19 to 21). The value 1048576 means it
        // changed, so the close callback is rebuilt.
        val closeChanged = (dirty and 0x380000) == 1048576
        var close = runtime.rememberedValue()
        if (closeChanged || close == empty) {
            close = CallbackWrapper(15, onSocialLoginClick)
            runtime.updateRememberedValue(close)
        }
        val onClose = close as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(5004770)
        val viewModelChanged2 = runtime.changedInstance(viewModel)
        var fifth = runtime.rememberedValue()
        if (viewModelChanged2 || fifth == empty) {
            fifth = ViewModelCallback(viewModel, 1)
            runtime.updateRememberedValue(fifth)
        }
        val onFifth = fifth as Function1<*, *>
        runtime.endReplaceGroup()
        // The two flag words move this function's slots into the positions loginForm uses for the
        // same arguments.
        LoginForms.loginForm(
            title, subtitle, buttonText, onFirst, onSecond, onThird, onClose, onFifth, modifier,
            isNativeAppleSignInEnabled, isEmailLoginEnabled, isOneAccountFeatureEnabled, isLoaderEnabled, false, runtime,
            ((dirty shl 24) and 0xe000000) or ((dirty shl 18) and 0x70000000),
            ((dirty shr 12) and 0x7e) or ((dirty shr 15) and 0x380), 8192
        )
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LoginContent(
            modifier, viewModel, fragment, isNativeAppleSignInEnabled, isEmailLoginEnabled,
            isOneAccountFeatureEnabled, onSocialLoginClick, isLoaderEnabled, c, updateChangedFlags(changed or 1)
        ) }
    }
}

fun DebugSectionTitle(title: String, composer: Composer, changed: Int) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-809318469)
    val dirty = changed or (if (runtime.changed(title)) 4 else 2)
    if ((dirty and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.call { Text(title, style = (runtime.consume(ThemeLocals.typography) as ThemeTypography).titleSmall) }
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugSectionTitle(title, c, updateChangedFlags(changed or 1)) }
    }
}

fun DebugExpandableSection(properties: String, composer: Composer, changed: Int) {
    val runtime = composer as Composer
    runtime.startRestartGroup(304721503)
    if (((changed or (if (runtime.changed(properties)) 4 else 2)) and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.startReplaceGroup(1849434622)
        var expandedValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (expandedValue == empty) {
            expandedValue = mutableStateOf(false)
            runtime.updateRememberedValue(expandedValue)
        }
        val expanded = expandedValue as MutableValue
        runtime.endReplaceGroup()
        val root = Modifier
        val background = ModifierOps.background(
            root.fillMaxWidth(1.0f).padding(vertical = Dp(Theme.spacing(runtime).small)),
            Theme.colors(runtime).surfaceColor(),
            CornerShapes.rounded(Theme.spacing(runtime).small)
        )
        runtime.startReplaceGroup(5004770)
        var toggleValue = runtime.rememberedValue()
        if (toggleValue == empty) {
            toggleValue = ToggleAction(expanded, 12)
            runtime.updateRememberedValue(toggleValue)
        }
        val onToggle = toggleValue as Function0<*>
        runtime.endReplaceGroup()
        val clickable = background.clickable(onClick = onToggle as () -> Unit).padding(Dp(Theme.spacing(runtime).small))
        val columnPolicy = ColumnPolicies.column(
            Arrangement.spacedBy(Dp(Theme.spacing(runtime).extraSmall)), Alignment.Start, runtime, 0
        )
        val hash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(clickable)
        val factory = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(runtime).set(columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(runtime).set(localMap, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(runtime).set(hash, setHash)
        val reuseHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(runtime).reconcile(reuseHook)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(runtime).set(materialized, setModifier)
        val rowModifier = root.fillMaxWidth(1.0f)
        val rowPolicy = RowPolicies.row(
            Arrangement.spacedBy(Dp(Theme.spacing(runtime).small)), Alignment.CenterVertically, runtime, 48
        )
        val expandedState: ReadableState = expanded
        val rowHash = runtime.compoundKeyHash.hashCode()
        val rowLocalMap = runtime.currentCompositionLocalMap
        val rowMaterialized = runtime.materialize(rowModifier)
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(rowPolicy, setPolicy)
        Updater<ComposeUiNode>(runtime).set(rowLocalMap, setLocals)
        Updater<ComposeUiNode>(runtime).init(rowHash, setHash); Updater<ComposeUiNode>(runtime).reconcile(reuseHook)
        Updater<ComposeUiNode>(runtime).set(rowMaterialized, setModifier)
        val icon = if (expandedState.getValue() as Boolean) Icon.CHEVRON_DOWN else Icon.CHEVRON_RIGHT
        val iconColor = Theme.colors(runtime).iconColor()
        IconImage(icon, root.size(Dp(Theme.spacing(runtime).medium)), null, iconColor, 0.0f, runtime, 0, 20)
        runtime.call { Text(runtime.callValue { stringResource(R.string.debug_properties) }, style = Theme.typography(runtime).bodySmall) }
        runtime.endNode()
        Visibility.animated(
            expandedState.getValue() as Boolean, null,
            Transitions.expandIn(null, 15).plus(Transitions.fadeIn(null, 0.0f, 3)),
            Transitions.shrinkOut(null, 15).plus(Transitions.fadeOut(null, 3)), null,
            LambdaKit.composableLambda(-1821969747, runtime, PropertiesContent(properties, 4)), runtime, 1600518, 18
        )
        runtime.endNode()
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugExpandableSection(properties, c, updateChangedFlags(changed or 1)) }
    }
}

fun LoginHeader(
    modifier: Modifier?,
    viewModel: LoginViewModel2,
    fragment: LandingFragmentOld,
    titleVariant: TitleVariant,
    closeButtonClicked: Function0<*>,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(116691336)
    var dirty = if ((changed and 6) == 0) (if (runtime.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changedInstance(fragment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (runtime.changed(titleVariant.ordinal)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (runtime.changedInstance(closeButtonClicked)) 16384 else 8192)
    }
    // 0x2493 against 9362 (0x2492) means all five slots are unchanged and bit 0 is clear.
    if ((dirty and 0x2493) == 9362 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.startReplaceGroup(5004770)
        val viewModelChanged = runtime.changedInstance(viewModel)
        var resumeValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (viewModelChanged || resumeValue == empty) {
            resumeValue = ViewModelAction(viewModel, 29)
            runtime.updateRememberedValue(resumeValue)
        }
        val onResume = resumeValue as Function0<*>
        runtime.endReplaceGroup()
        ShapeOutline.onLifecycleEvents(null, null, null, onResume, null, null, null, runtime, 0, 247)
        val uiState = CommonUtils.collectAsState(viewModel.uiState, runtime, 0)
        val loading = CommonUtils.collectAsState(viewModel.loading, runtime, 0)
        val state = uiState.getValue() as LandingOldUiState
        // Only StandardLoginState and DeactivatedAccountState render anything. Any other state
        // still opens and closes an empty group, so the group structure stays stable.
        if (state is StandardLoginState) {
            runtime.startReplaceGroup(1723554823)
            val emailLoginEnabled = state.emailLoginEnabled
            val oneAccountEnabled = state.oneAccountEnabled
            val optionalFeatureEnabled = state.optionalFeatureEnabled
            val loaderVisible = loading.getValue() as Boolean?
            runtime.startReplaceGroup(5004770)
            // 0xe000 is closeButtonClicked's slot, and 16384 means it changed.
            val closeChanged = (dirty and 0xe000) == 16384
            var closeValue = runtime.rememberedValue()
            if (closeChanged || closeValue == empty) {
                closeValue = CallbackWrapper(16, closeButtonClicked)
                runtime.updateRememberedValue(closeValue)
            }
            val onClose = closeValue as Function0<*>
            runtime.endReplaceGroup()
            LoginButtons(
                modifier, viewModel, fragment, onClose, emailLoginEnabled, oneAccountEnabled, loaderVisible,
                titleVariant, optionalFeatureEnabled, runtime, (dirty and 0x3fe) or ((dirty shl 12) and 0x1c00000)
            )
            runtime.endReplaceGroup()
        } else if (state is DeactivatedAccountState) {
            runtime.startReplaceGroup(471256174)
            val nativeAppleSignInEnabled = state.nativeAppleSignInEnabled
            val emailLoginEnabled = state.emailLoginEnabled
            val oneAccountEnabled = state.oneAccountEnabled
            runtime.startReplaceGroup(5004770)
            val closeChanged = (dirty and 0xe000) == 16384
            var closeValue = runtime.rememberedValue()
            if (closeChanged || closeValue == empty) {
                closeValue = CallbackWrapper(17, closeButtonClicked)
                runtime.updateRememberedValue(closeValue)
            }
            val onClose = closeValue as Function0<*>
            runtime.endReplaceGroup()
            LoginContent(
                modifier, viewModel, fragment, nativeAppleSignInEnabled, emailLoginEnabled, oneAccountEnabled, onClose,
                loading.getValue() as Boolean?, runtime, dirty and 0x3fe
            )
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(1724462968)
            runtime.endReplaceGroup()
        }
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LambdaWrapper(modifier, viewModel, fragment, titleVariant, closeButtonClicked, changed, 10) as (Composer, Int) -> Unit)
    }
}

fun LoginButtons(
    modifier: Modifier?,
    viewModel: LoginViewModel2,
    fragment: LandingFragmentOld,
    onCloseClicked: Function0<*>,
    isEmailLoginEnabled: Boolean,
    isOneAccountFeatureEnabled: Boolean,
    isLoaderEnabled: Boolean?,
    titleVariant: TitleVariant,
    isOptionalFeatureEnabled: Boolean,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(1581414567)
    var dirty = if ((changed and 6) == 0) (if (runtime.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (runtime.changedInstance(viewModel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (runtime.changedInstance(fragment)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (runtime.changedInstance(onCloseClicked)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (runtime.changed(isEmailLoginEnabled)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(isOneAccountFeatureEnabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(isLoaderEnabled)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(titleVariant.ordinal)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (runtime.changed(isOptionalFeatureEnabled)) 67108864 else 33554432)
    }
    // 0x2492493 against 38347922 (0x2492492) covers all nine slots plus bit 0.
    if ((0x2492493 and dirty) == 38347922 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        val focus = runtime.consume(LocalFocusManager) as FocusController
        val switchMap = TitleVariantMappings.switchMap
        // The same switchMap entry picks both title and subtitle. An unmapped variant throws
        // NoWhenBranchMatchedException, and only mapping 2 has a subtitle.
        val titleRes = when (switchMap[titleVariant.ordinal]) {
            1 -> R.string.velvizo_native_login_checkout_v3
            2 -> R.string.velvizo_authentication_onboarding_bookers_title
            3 -> R.string.velvizo_native_welcome_to_velvizo
            else -> throw NoWhenBranchMatchedException()
        }
        val title = runtime.callValue { stringResource(titleRes) }
        var subtitle: String? = null
        val subtitleRes: Int? = when (switchMap[titleVariant.ordinal]) {
            2 -> R.string.velvizo_authentication_onboarding_bookers_subtitle
            else -> null
        }
        runtime.startReplaceGroup(-679004858)
        if (subtitleRes != null) {
            subtitle = runtime.callValue { stringResource(subtitleRes) }
        }
        runtime.endReplaceGroup()
        val buttonText = runtime.callValue { stringResource(R.string.orion_userAccount_text_signinorsignup) }
        runtime.startReplaceGroup(-1633490746)
        val firstChanged = runtime.changedInstance(focus) or runtime.changedInstance(viewModel)
        var first = runtime.rememberedValue()
        val empty = Composer.Empty
        if (firstChanged || first == empty) {
            first = FocusCallback(23, focus, viewModel)
            runtime.updateRememberedValue(first)
        }
        val onFirst = first as Function1<*, *>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(-1633490746)
        val secondChanged = runtime.changedInstance(fragment) or runtime.changedInstance(viewModel)
        var second = runtime.rememberedValue()
        if (secondChanged || second == empty) {
            second = FragmentLoginCallback(fragment, viewModel, 2)
            runtime.updateRememberedValue(second)
        }
        val onSecond = second as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(-1633490746)
        val thirdChanged = runtime.changedInstance(fragment) or runtime.changedInstance(viewModel)
        var third = runtime.rememberedValue()
        if (thirdChanged || third == empty) {
            third = FragmentLoginCallback(fragment, viewModel, 3)
            runtime.updateRememberedValue(third)
        }
        val onThird = third as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(5004770)
        // 0x1c00 is onCloseClicked's slot, and 2048 means it changed.
        val closeChanged = (dirty and 0x1c00) == 2048
        var close = runtime.rememberedValue()
        if (closeChanged || close == empty) {
            close = CallbackWrapper(18, onCloseClicked)
            runtime.updateRememberedValue(close)
        }
        val onClose = close as Function0<*>
        runtime.endReplaceGroup()
        runtime.startReplaceGroup(5004770)
        val viewModelChanged = runtime.changedInstance(viewModel)
        var fifth = runtime.rememberedValue()
        if (viewModelChanged || fifth == empty) {
            fifth = ViewModelCallback(viewModel, 2)
            runtime.updateRememberedValue(fifth)
        }
        val onFifth = fifth as Function1<*, *>
        runtime.endReplaceGroup()
        LoginForms.loginForm(
            title, subtitle, buttonText, onFirst, onSecond, onThird, onClose, onFifth, modifier, false,
            isEmailLoginEnabled, isOneAccountFeatureEnabled, isLoaderEnabled, isOptionalFeatureEnabled, runtime,
            (dirty shl 24) and 0xe000000, ((dirty shr 12) and 0x3fe) or ((dirty shr 15) and 0x1c00), 512
        )
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> LoginButtons(
            modifier, viewModel, fragment, onCloseClicked, isEmailLoginEnabled, isOneAccountFeatureEnabled,
            isLoaderEnabled, titleVariant, isOptionalFeatureEnabled, c, updateChangedFlags(changed or 1)
        ) }
    }
}

fun MessagingListScreen(
    viewState: MessagingViewState,
    callbacks: MessagingCallbacks,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-1166371053)
    val dirty = changed or (if (runtime.changed(viewState)) 4 else 2) or
        (if (runtime.changed(callbacks)) 32 else 16) or (if (runtime.changed(modifier)) 256 else 128)
    // 0x93 against 146 means the three slots are unchanged and bit 0 is clear.
    if ((dirty and 0x93) == 146 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        runtime.startReplaceGroup(5004770)
        // 0x70 is the callbacks slot, and 32 means a new callbacks value, which rebuilds the
        // resume action.
        val callbacksChanged = (dirty and 0x70) == 32
        var resumeValue = runtime.rememberedValue()
        val empty = Composer.Empty
        if (callbacksChanged || resumeValue == empty) {
            resumeValue = CallbackAction(callbacks, 0)
            runtime.updateRememberedValue(resumeValue)
        }
        val onResume = resumeValue as Function0<*>
        runtime.endReplaceGroup()
        ShapeOutline.onLifecycleEvents(null, null, null, onResume, null, null, null, runtime, 0, 247)
        val isContent = viewState is MessagingContent
        val content = if (isContent) viewState as MessagingContent else null
        val listState = content?.listState
        // The loader shows only for content states whose list state asks for it.
        val showLoader = content != null && listState != null && listState.showLoader
        val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, runtime, 0)
        val hash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(runtime).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
        runtime.startReplaceGroup(2078201275)
        if (showLoader) {
            Loaders.linear(null, false, true, runtime, 384, 3)
        }
        runtime.endReplaceGroup()
        val title = runtime.callValue { stringResource(R.string.velvizo_messaging_list_title) }
        runtime.startReplaceGroup(1849434622)
        var firstValue = runtime.rememberedValue()
        if (firstValue == empty) {
            firstValue = SemanticsBlock(18)
            runtime.updateRememberedValue(firstValue)
        }
        val firstBlock = firstValue as Function1<*, *>
        var secondValue = GroupHelpers.nextRemembered(1849434622, runtime, false)
        if (secondValue == empty) {
            secondValue = SemanticsBlock(19)
            runtime.updateRememberedValue(secondValue)
        }
        val secondBlock = secondValue as Function1<*, *>
        runtime.endReplaceGroup()
        val root = Modifier
        val barModifier = Modifiers.applyIf(root, showLoader, firstBlock, secondBlock)
        TopBars.topBar(
            LambdaKit.composableLambda(-543589496, runtime, NavigationIcon(callbacks, 24)), barModifier, title, null,
            0L, 0L, false, false, null, runtime, 6, 504
        )
        // Loading, content and error are the only states handled. Any other state throws.
        if (viewState == MessagingLoading.INSTANCE) {
            runtime.startReplaceGroup(2078225856)
            CommonUtils.InboxSkeleton(
                Modifiers.fillMax(root).testTag(InboxTestTags.INBOX_ITEM_SKELETON.id), runtime, 0
            )
            runtime.endReplaceGroup()
        } else if (isContent) {
            runtime.startReplaceGroup(2078234357)
            // The refresh indicator shows while refreshState is REFRESHING.
            PullRefresh.box(
                (viewState as MessagingContent).listState.refreshState == RefreshState.REFRESHING, callbacks.onRefresh,
                null, null, null, null,
                LambdaKit.composableLambda(1640161794, runtime, ContentLambda(19, viewState, callbacks)), runtime, 1572864
            )
            runtime.endReplaceGroup()
        } else {
            if (viewState !is MessagingError) {
                throw Errors.noWhenBranch(2078225214, runtime, false)
            }
            runtime.startReplaceGroup(2078264667)
            val errorInfo = viewState.error
            ErrorScreens.show(
                if (viewState.offline) ErrorViews.offline(errorInfo) else ErrorViews.generic(errorInfo),
                null, null, runtime, 0, 6
            )
            runtime.endReplaceGroup()
        }
        // end(true) closes the column node opened above.
        runtime.endNode()
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> MessagingListScreen(viewState, callbacks, modifier, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * A null stageRef shows as an empty string. The execution time row appears only when a time is
 * present, colored by selectContentColor.
 */
fun DebugMixerSection(model: SearchMixerDomainModel, composer: Composer, changed: Int) {
    val runtime = composer as Composer
    runtime.startRestartGroup(1468787314)
    if ((((if (runtime.changed(model)) 4 else 2) or changed) and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        DebugSectionTitle(runtime.callValue { stringResource(R.string.debug_mixer) }, runtime, 0)
        val stageRefLabel = runtime.callValue { stringResource(R.string.debug_stage_ref) }
        val attributes = model.attributes
        val stageRef = attributes.stageRef
        LayoutKit.labelValueRow(stageRefLabel, stageRef ?: "", 0L, runtime, 0, 4)
        LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_strategy) }, attributes.strategy, 0L, runtime, 0, 4)
        val executionTime = attributes.executionTime
        runtime.startReplaceGroup(-1539617766)
        if (executionTime != null) {
            val millis = executionTime.toInt()
            LayoutKit.labelValueRow(
                runtime.callValue { stringResource(R.string.debug_execution_time) }, "${millis}ms",
                selectContentColor(runtime, millis), runtime, 0, 0
            )
        }
        runtime.endReplaceGroup()
        val properties = attributes.properties
        runtime.startReplaceGroup(-1539611069)
        if (properties != null) {
            DebugExpandableSection(properties, runtime, 0)
        }
        runtime.endReplaceGroup()
        Dividers.divider(0.0f, 0, 7, 0L, runtime, null)
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugMixerSection(model, c, updateChangedFlags(changed or 1)) }
    }
}

fun TravellersSection(
    viewData: TravellersViewData,
    onEditTravellerClicked: Function2<*, *, *>,
    onAddTravellerClicked: Function0<*>,
    onAllTravellersClicked: Function1<*, *>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-777117111)
    val dirty = changed or (if (runtime.changedInstance(viewData)) 4 else 2) or
        (if (runtime.changedInstance(onEditTravellerClicked)) 32 else 16) or
        (if (runtime.changedInstance(onAddTravellerClicked)) 256 else 128) or
        (if (runtime.changedInstance(onAllTravellersClicked)) 2048 else 1024) or
        (if (runtime.changed(modifier)) 16384 else 8192)
    // 0x2493 against 9362 means all five slots are unchanged and bit 0 is clear.
    if ((dirty and 0x2493) == 9362 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        val disabled = viewData.disabled
        val travellers = viewData.travellers
        val titleColor: Long
        if (disabled) {
            runtime.startReplaceGroup(-1221831286)
            titleColor = (runtime.consume(ThemeLocals.colors) as ThemeColors).disabledTextColor()
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(-1221778679)
            titleColor = (runtime.consume(ThemeLocals.colors) as ThemeColors).primaryTextColor()
            runtime.endReplaceGroup()
        }
        val top = Arrangement.Top
        val start = Alignment.Start
        val columnPolicy = ColumnPolicies.column(top, start, runtime, 0)
        val hash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(modifier!!)
        val factory = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(runtime).set(columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(runtime).set(localMap, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(runtime).set(hash, setHash)
        val reuseHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(runtime).reconcile(reuseHook)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(runtime).set(materialized, setModifier)
        val title = runtime.callValue { stringResource(R.string.velvizo_native_bookings_mmbHub_travellers_title) }
        val titleStyle = (runtime.consume(ThemeLocals.typography) as ThemeTypography).titleMedium.copy(
            color = Color(titleColor.toULong())
        )
        val root = Modifier
        runtime.call { Text(title, Modifiers.wrapHeight(root), style = titleStyle) }
        val listModifier = root.padding(start = Dp((runtime.consume(ThemeLocals.spacing) as ThemeSpacing).scale.extraSmall))
        val listPolicy = ColumnPolicies.column(top, start, runtime, 0)
        val listHash = runtime.compoundKeyHash.hashCode()
        val listLocalMap = runtime.currentCompositionLocalMap
        val listMaterialized = runtime.materialize(listModifier)
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(listPolicy, setPolicy)
        Updater<ComposeUiNode>(runtime).set(listLocalMap, setLocals)
        Updater<ComposeUiNode>(runtime).init(listHash, setHash); Updater<ComposeUiNode>(runtime).reconcile(reuseHook)
        Updater<ComposeUiNode>(runtime).set(listMaterialized, setModifier)
        val size = travellers.size
        val empty = Composer.Empty
        // Up to four travellers get a row each. Five or more collapse into a single count row with
        // a show-all action.
        if (size <= 4) {
            runtime.startReplaceGroup(1765755671)
            travellers.forEachIndexed { index, item ->
                val traveller = item as BookingTraveller
                val itemModifier = root.ampBlock()
                val icon = Icon.PERSON
                val name = TravellerFormatter.fullName(traveller)
                val trailing = TrailingContent(
                    AnnotatedText(TravellerFormatter.ageGroupLabel(traveller.ageGroup, runtime)), null, null, null, null, 30
                )
                runtime.startReplaceGroup(-1746271574)
                // The edit callback captures the callback, index and traveller, so a change in any
                // of them rebuilds it.
                val editChanged = ((dirty and 0x70) == 32) or runtime.changed(index) or runtime.changedInstance(traveller)
                var editValue = runtime.rememberedValue()
                if (editChanged || editValue == empty) {
                    editValue = EditTravellerAction(onEditTravellerClicked, index, traveller, 2)
                    runtime.updateRememberedValue(editValue)
                }
                val onEdit = editValue as Function0<*>
                runtime.endReplaceGroup()
                // Each row gets its own tag, e.g. "mmb_hub_travellers_items_0".
                val testTag = "mmb_hub_travellers_items_$index"
                val itemDisabled = viewData.disabled
                var action: ItemAction? = ItemAction(null, null, null, onEdit, testTag, itemDisabled, null, 71)
                // Rows get no action when the booking isn't editable.
                if (!viewData.editable) {
                    action = null
                }
                Widgets.listItem(
                    ListItemData(icon, name, null, null, null, null, trailing, null, null, action, null, null, 3516),
                    itemModifier, true, runtime, 384, 0
                )
            }
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(1766763388)
            val count = travellers.size
            val icon = Icon.PERSON
            val args = arrayOf<Any?>(count)
            val countText = UiKit.stringResArgs(R.string.velvizo_native_bookings_mmbHub_travellers_count, args, runtime)
            val trailing = TrailingContent(
                AnnotatedText(runtime.callValue { stringResource(R.string.velvizo_native_bookings_mmbHub_travellers_showAll) }),
                null, null, null, null, 30
            )
            runtime.startReplaceGroup(-1633490746)
            // Rebuilt when onAllTravellersClicked's slot reads changed or the count changes.
            val showAllChanged = ((dirty and 0x1c00) == 2048) or runtime.changed(count)
            var showAllValue = runtime.rememberedValue()
            if (showAllChanged || showAllValue == empty) {
                showAllValue = ShowAllAction(count, 3, onAllTravellersClicked)
                runtime.updateRememberedValue(showAllValue)
            }
            val onShowAll = showAllValue as Function0<*>
            runtime.endReplaceGroup()
            val itemDisabled = viewData.disabled
            val action = ItemAction(null, null, null, onShowAll, "mmb_hub_travellers_show_all", itemDisabled, null, 71)
            Widgets.listItem(
                ListItemData(icon, countText, null, null, null, null, trailing, null, null, action, null, null, 3516),
                null, true, runtime, 384, 2
            )
            runtime.endReplaceGroup()
        }
        runtime.endNode()
        runtime.startReplaceGroup(1680652104)
        // The add button shows only when adding is allowed and capacity isn't reached. It is
        // disabled along with the section.
        if (viewData.canAddTraveller && !viewData.atCapacity) {
            val buttonModifier = (Modifiers.wrapHeight(root.fillMaxWidth(1.0f))).testTag("mmb_hub_travellers_btn_add")
            val buttonStyle = ButtonStyle.SECONDARY
            Buttons.button(
                onAddTravellerClicked,
                runtime.callValue { stringResource(R.string.velvizo_native_bookings_mmbHub_travellers_addAnotherTravellerCTA) },
                buttonModifier, buttonStyle, null, viewData.disabled, false, 0, null, null, false, null, runtime,
                ((dirty shr 6) and 0xe) or 0xc00, 0, 4048
            )
        }
        runtime.endReplaceGroup()
        runtime.endNode()
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> TravellersSection(
            viewData, onEditTravellerClicked, onAddTravellerClicked, onAllTravellersClicked, modifier, c, updateChangedFlags(changed or 1)
        ) }
    }
}

fun DebugSearchInfo(
    model: FreeTextSearchDebugInfoDomainModel?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-279382378)
    // modifier is never compared. Skipping needs the caller's flags to mark its slot unchanged
    // (bit 4) as well as model.
    if (((changed or (if (runtime.changed(model)) 4 else 2)) and 0x13) == 18 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        val paddedModifier = modifier!!.fillMaxWidth(1.0f).padding(Dp(Theme.spacing(runtime).medium))
        val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, runtime, 0)
        val hash = runtime.compoundKeyHash.hashCode()
        val localMap = runtime.currentCompositionLocalMap
        val materialized = runtime.materialize(paddedModifier)
        val factory = ComposeUiNode.Constructor
        runtime.startReusableNode()
        if (runtime.inserting) {
            runtime.createNode(factory)
        } else {
            runtime.useNode()
        }
        Updater<ComposeUiNode>(runtime).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(runtime).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(runtime).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(runtime).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(runtime).set(materialized, ComposeUiNode.SetModifier)
        val root = Modifier
        // A null model shows only the "no info" text. Each pipeline stage appears only when
        // present.
        if (model != null) {
            runtime.startReplaceGroup(460023010)
            DebugSectionTitle(runtime.callValue { stringResource(R.string.debug_pipeline_debug) }, runtime, 0)
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).small))) }
            val configLabel = runtime.callValue { stringResource(R.string.debug_search_pipeline_config) }
            val configStyle = Theme.typography(runtime).bodyMedium
            runtime.call { Text(configLabel, color = Color((Theme.colors(runtime).secondaryTextColor()).toULong()), style = configStyle) }
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).small))) }
            val pipelineIdLabel = runtime.callValue { stringResource(R.string.debug_pipeline_id) }
            val pipelineId = model.pipelineId
            LayoutKit.labelValueRow(pipelineIdLabel, pipelineId ?: "", 0L, runtime, 0, 4)
            val totalTime = model.totalTime
            runtime.startReplaceGroup(153407766)
            if (totalTime != null) {
                val millis = totalTime.toInt()
                LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_total_time) }, "${millis}ms", 0L, runtime, 0, 4)
            }
            runtime.endReplaceGroup()
            Dividers.divider(0.0f, 0, 7, 0L, runtime, null)
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).medium))) }
            val queryTransformer = model.queryTransformer
            runtime.startReplaceGroup(153416323)
            if (queryTransformer != null) {
                DebugQueryTransformer(queryTransformer, runtime, 0)
            }
            runtime.endReplaceGroup()
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).medium))) }
            val candidateGenerators = model.candidateGenerators
            runtime.startReplaceGroup(153421350)
            if (candidateGenerators != null) {
                DebugCandidateGeneratorList(candidateGenerators, runtime, 0)
            }
            runtime.endReplaceGroup()
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).medium))) }
            val mixer = model.mixer
            runtime.startReplaceGroup(153426008)
            if (mixer != null) {
                DebugMixerSection(mixer, runtime, 0)
            }
            runtime.endReplaceGroup()
            runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).medium))) }
            val rankers = model.rankers
            if (rankers != null) {
                DebugRankers(rankers, runtime, 0)
            }
            // This end closes the group opened for the non-null model branch.
            runtime.endReplaceGroup()
        } else {
            runtime.startReplaceGroup(461420800)
            val noInfo = runtime.callValue { stringResource(R.string.debug_no_info_available) }
            val noInfoStyle = Theme.typography(runtime).bodyMedium
            runtime.call { Text(noInfo, color = Color((Theme.colors(runtime).secondaryTextColor()).toULong()), style = noInfoStyle) }
            runtime.endReplaceGroup()
        }
        runtime.call { Spacer(root.height(Dp(Theme.spacing(runtime).extraLarge))) }
        runtime.endNode()
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LambdaDispatcher2(model, modifier, changed, 10) as (Composer, Int) -> Unit)
    }
}

fun DebugQueryTransformer(
    model: SearchQueryTransformerDomainModel,
    composer: Composer,
    changed: Int
) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-1884065878)
    if ((((if (runtime.changed(model)) 4 else 2) or changed) and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else {
        DebugSectionTitle(runtime.callValue { stringResource(R.string.debug_query_transformer) }, runtime, 0)
        val stageRefLabel = runtime.callValue { stringResource(R.string.debug_stage_ref) }
        val attributes = model.attributes
        val stageRef = attributes.stageRef
        LayoutKit.labelValueRow(stageRefLabel, stageRef ?: "", 0L, runtime, 0, 4)
        LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_strategy) }, attributes.strategy, 0L, runtime, 0, 4)
        val executionTime = attributes.executionTime
        runtime.startReplaceGroup(1888906066)
        if (executionTime != null) {
            val millis = executionTime.toInt()
            LayoutKit.labelValueRow(
                runtime.callValue { stringResource(R.string.debug_execution_time) }, "${millis}ms",
                selectContentColor(runtime, millis), runtime, 0, 0
            )
        }
        runtime.endReplaceGroup()
        val properties = attributes.properties
        runtime.startReplaceGroup(1888912955)
        if (properties != null) {
            DebugExpandableSection(properties, runtime, 0)
        }
        runtime.endReplaceGroup()
        Dividers.divider(0.0f, 0, 7, 0L, runtime, null)
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugQueryTransformer(model, c, updateChangedFlags(changed or 1)) }
    }
}

fun DebugRankers(rankers: FrozenList, composer: Composer, changed: Int) {
    val runtime = composer as Composer
    runtime.startRestartGroup(-931013085)
    if ((((if (runtime.changed(rankers)) 4 else 2) or changed) and 3) == 2 && runtime.skipping) {
        runtime.skipToGroupEnd()
    } else if (!rankers.isEmpty()) {
        DebugSectionTitle(runtime.callValue { stringResource(R.string.debug_rankers) }, runtime, 0)
        (rankers as List<*>).forEachIndexed { index, item ->
            val model = item as SearchRankerDomainModel
            val spacing = (runtime.consume(ThemeLocals.spacing) as ThemeSpacing).scale.small
            runtime.call { Spacer(Modifier.height(Dp(spacing))) }
            val stageRefLabel = runtime.callValue { stringResource(R.string.debug_stage_ref) }
            val attributes = model.attributes
            var stageRef = attributes.stageRef
            if (stageRef == null) {
                stageRef = ""
            }
            LayoutKit.labelValueRow(stageRefLabel, stageRef, 0L, runtime, 0, 4)
            LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_strategy) }, attributes.strategy, 0L, runtime, 0, 4)
            val executionTime = attributes.executionTime
            runtime.startReplaceGroup(-1350354541)
            if (executionTime != null) {
                val millis = executionTime.toInt()
                LayoutKit.labelValueRow(
                    runtime.callValue { stringResource(R.string.debug_execution_time) }, "${millis}ms",
                    selectContentColor(runtime, millis), runtime, 0, 0
                )
            }
            runtime.endReplaceGroup()
            val metaProperties = model.metaProperties
            // The model name row appears only when metaProperties has a "modelName" entry. The
            // first match wins.
            val modelNameProperty = metaProperties?.firstOrNull { it.key == "modelName" }
            runtime.startReplaceGroup(-1350345576)
            if (modelNameProperty != null) {
                LayoutKit.labelValueRow(runtime.callValue { stringResource(R.string.debug_model_name) }, modelNameProperty.value, 0L, runtime, 0, 4)
            }
            runtime.endReplaceGroup()
            val properties = attributes.properties
            runtime.startReplaceGroup(-1350340156)
            if (properties != null) {
                DebugExpandableSection(properties, runtime, 0)
            }
            runtime.endReplaceGroup()
            runtime.startReplaceGroup(-1350337638)
            // Dividers go between rankers only, so the last ranker has none.
            if (index != (rankers as List<*>).lastIndex) {
                Dividers.divider(0.0f, 0, 7, 0L, runtime, null)
            }
            runtime.endReplaceGroup()
        }
    }
    val scope = runtime.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DebugRankers(rankers, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Null platforms or integrationKey become AbsentArgument, not a null value.
 */
fun buildFilter(
    request: ExposureRequest,
    subjectId: String?,
    platforms: List<*>?,
    integrationKey: String?,
    omitUserExperimentTracking: Boolean
): ExperimentAssignmentsInput {
    val absent = Optional.Absent
    val platformsArgument: Optional<*> = if (platforms == null) absent else Optional.Present(platforms)
    val contextAttributes = ArrayList<Any?>()
    val iterator = request.attributes.iterator()
    // request.attributes must be empty. A null first element throws NullPointerException, and any
    // other element throws ClassCastException.
    if (iterator.hasNext()) {
        // request attributes can't be mapped to context attributes
        if (iterator.next() == null) {
            throw NullPointerException()
        }
        throw ClassCastException()
    }
    val params = CommonUtils.buildAnalyticsParams(request.analytics) as Iterable<Pair<*, *>>
    val paramAttributes = params.map { pair ->
        ExperimentationContextAttribute((pair.first as AnalyticsKey).value, pair.second as String, ValueType.STRING)
    }
    // contextAttributes is never filled, so the filter holds only the analytics params.
    val filter = Optional.Present(contextAttributes + paramAttributes)
    val omitTracking = Optional.Present(omitUserExperimentTracking)
    val integrationKeyArgument: Optional<Any?> = if (integrationKey != null) Optional.Present(integrationKey) else absent
    // platforms fill the keys slot and integrationKey the exposedAt slot of the assignments input
    return ExperimentAssignmentsInput(platformsArgument as Optional<List<String>?>, subjectId!!, filter, omitTracking, integrationKeyArgument)
}
