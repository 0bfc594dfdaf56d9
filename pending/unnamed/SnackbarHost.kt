/*
 * Composable that shows a snackbar and turns incoming view events into snackbar updates or
 * navigation. It remembers a coroutine scope, a host state, a mutable snackbar data state that
 * starts as Loading, and an event handler. The handler is rebuilt when the context, the scope or
 * the navController instance changes. The restart group lets Compose call the function again on
 * its own with the same arguments.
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
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavController
import androidx.compose.runtime.mutableStateOf

fun SnackbarHost(changed: Int, composer: Composer, navController: NavController, events: CompareViewEvent) {
  val sk = composer as Composer
  sk.startRestartGroup(1670106218)
  // change flags of events and navController
  val dirty = (if (sk.changedInstance(events)) 4 else 2) or changed or
    (if (sk.changedInstance(navController)) 32 else 16)
  // Worked case: with changed = 0 and neither argument changed, dirty = 2 or 16 = 18, and 18 and
  // 0x13 = 18, so a skipping composer skips. If events changed, dirty = 20 and the body runs.
  if ((dirty and 0x13) == 18 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    var scopeValue = sk.rememberedValue()
    val empty = Composer.Empty
    // The scope is created once, on first composition, and then reused from the slot table.
    if (scopeValue === empty) {
      scopeValue = ComposeEffectsKt.createCoroutineScope(EmptyCoroutineContext, sk)
      sk.updateRememberedValue(scopeValue)
    }

    val coroutineScope = StaticHelpers.initWithIndex(scopeValue as CoroutineScope, sk, 1849434622)

    val storedHostState = sk.rememberedValue()
    val hostState = (if (storedHostState === empty) StaticHelpers.createHostState(sk) else storedHostState) as ExclusiveRunner

    var dataState = MiscUtils2.nextRememberedValue(1849434622, sk, false)
    if (dataState === empty) {
      // Starts as Loading until the handler writes new data into this state.
      dataState = mutableStateOf(SnackbarData.Loading)
      sk.updateRememberedValue(dataState)
    }

    val snackbarState = dataState as MutableValueHolder
    sk.endReplaceGroup()

    val context = sk.consume(LocalContext) as Context

    sk.startReplaceGroup(-1224400529)
    val invalid = sk.changedInstance(context) or sk.changedInstance(coroutineScope) or sk.changedInstance(navController)
    var handler = sk.rememberedValue()
    // The handler is built on first composition or when a captured instance changes, so it never
    // holds a stale context, scope or navController.
    if (invalid || handler === empty) {
      val created = ViewEventHandler3(snackbarState, context, coroutineScope, hostState, navController)
      sk.updateRememberedValue(created)
      handler = created
    }
    val onEvent = handler as Function1<*, *>
    sk.endReplaceGroup()

    // Masking with 0xe passes on only the events' change bits, so from dirty = 20 the effect
    // receives 4.
    ExploreUtils.LifecycleEffect(events, onEvent, sk, dirty and 0xe)

    snackbarHostWithDefault(
      snackbarState.value as SnackbarData,
      hostState,
      ReaderErrors.insetsPadding(Modifier).padding(bottom = Dp((sk.consume(WishlistScreenKt3.local) as DimensTokens).spacing.bottomPadding)),
      sk,
      48,
      0
    )
  }
  val scope = sk.endRestartGroup()

  if (scope != null) {
    // Compose re-invokes the function with the original arguments, setting the low bit on the
    // caller's flags.
    scope.updateScope { c, _ -> SnackbarHost(updateChangedFlags(changed or 1), c, navController, events) }
  }
}
