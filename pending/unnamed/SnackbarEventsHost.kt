/*
 * Composable that keeps a coroutine scope, a snackbar state starting at Loading and a host runner
 * across recompositions. It builds an event handler from these and the navigation objects, then
 * feeds that handler to CollectEvents for the incoming events. SnackbarHost shows the current
 * snackbar data and fills its parent. The handler is rebuilt only when one of its inputs changes,
 * and a restart scope re-runs the whole function with the same arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import androidx.compose.runtime.updateChangedFlags

import com.velvizo.android.uicomponentscompose.bars.SnackbarData

import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.compose.runtime.mutableStateOf

fun observeSnackbarEvents(
    events: CompareViewEvent,
    navigator: Navigator,
    navController: NavController,
    snackbarHostState: CalendarHolder,
    composer: Composer,
    changed: Int
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(877809816)
    // Each parameter takes three bits, starting at bit 1, with the higher value meaning changed:
    // 4/2 for events, 32/16 for navigator, 256/128 for navController and 2048/1024 for
    // snackbarHostState. snackbarHostState is compared with changed rather than changedInstance.
    val dirty = changed or (if (composerImpl.changedInstance(events)) 4 else 2) or
            (if (composerImpl.changedInstance(navigator)) 32 else 16) or
            (if (composerImpl.changedInstance(navController)) 256 else 128) or
            (if (composerImpl.changed(snackbarHostState)) 2048 else 1024)
    // With changed 0 and nothing new, dirty is 2|16|128|1024 = 1170, so the mask matches and a
    // skipping composer skips the body.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startDefaults()
        // Bit 0, which the restart lambda sets, lets still-valid defaults be skipped.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
        }
        composerImpl.endDefaults()
        val empty = Composer.Empty
        var scopeValue = composerImpl.rememberedValue()
        if (scopeValue == empty) {
            scopeValue = CompositionScopes.createCompositionCoroutineScope(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(scopeValue)
        }
        val coroutineScope = scopeValue as CompositionScope
        val scopeHolder = Outlined.rememberScopeHolder(coroutineScope, composerImpl, 1849434622)
        var stateValue = composerImpl.rememberedValue()
        if (stateValue == empty) {
            stateValue = mutableStateOf(SnackbarData.Loading)
            composerImpl.updateRememberedValue(stateValue)
        }
        val snackbarData = stateValue as StateHolder
        // The replace group opened here is closed by endReplaceGroup below, and the runner is
        // created only when nothing is remembered in it yet.
        val runnerValue = GroupHelpers.startAndRemember(1849434622, composerImpl, false)
        val runner = (if (runnerValue == empty) Outlined.rememberHostState(composerImpl) else runnerValue) as ExclusiveRunner
        composerImpl.endReplaceGroup()
        val context = composerImpl.consume(PlatformLocals.localContext) as Context
        composerImpl.startReplaceGroup(-1224400529)
        // Non-short-circuit or runs every changedInstance call each time, so every comparison is
        // recorded on every composition.
        val inputsChanged = composerImpl.changedInstance(navigator) or composerImpl.changedInstance(navController) or
                composerImpl.changedInstance(context) or composerImpl.changedInstance(scopeHolder) or
                composerImpl.changedInstance(coroutineScope)
        // For snackbarHostState, bits 2048 force a rebuild. Bits 1024 give 0x800 after the xor and
        // do not force one. Other bit patterns ask the composer again.
        val invalid = (((dirty and 0x1c00) xor 0xc00) > 2048 && composerImpl.changed(snackbarHostState) ||
                (dirty and 0xc00) == 2048) or inputsChanged
        var handler = composerImpl.rememberedValue()
        if (invalid || handler == empty) {
            handler = SnackbarEventHandler(
                navigator, navController, snackbarData, context, scopeHolder, runner, coroutineScope,
                snackbarHostState
            )
            composerImpl.updateRememberedValue(handler)
        }
        val onEvent = handler as Function1<*, *>
        composerImpl.endReplaceGroup()
        EventCollectors.CollectEvents(events, onEvent, composerImpl, dirty and 0xe)
        SnackbarHosts.SnackbarHost(
            snackbarData.value as SnackbarData,
            runner,
            FillModifiers.fill(Modifier),
            composerImpl,
            48,
            0
        )
    }
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateScope { c, _ -> observeSnackbarEvents(events, navigator, navController, snackbarHostState, c, updateChangedFlags(changed or 1)) }
    }
}
