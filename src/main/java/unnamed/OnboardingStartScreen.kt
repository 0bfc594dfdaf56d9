/*
 * Draws the onboarding start screen by calling the Composer's group, remember and node operations
 * directly. The root is a full-size column centered both ways. While data.isLoadingState is true
 * it holds only a spinner; otherwise it holds an animation filling the remaining height above a
 * bottom column with consent text and the get-started and login buttons, placed side by side in
 * landscape and stacked otherwise. The callbacks and the event handler are remembered and rebuilt
 * when data is a different instance. Every start call must be matched by its end call in reverse
 * order.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.velvizo.mobile.android.R

@Suppress("UNCHECKED_CAST")
fun OnboardingStartScreen(
    data: OnboardingStartViewData,
    navController: androidx.navigation.NavController,
    modifier: Modifier?,
    composerHandle: Composer?,
    changed: Int,
) {
    val composer = composerHandle as Composer
    composer.startRestartGroup(-248711191)
    // Each parameter adds 2 when unchanged, or 4 (data), 32 (navController) or 256 (modifier) when
    // changed. Masked with 0x93, the result is 146 only when flags 2, 16 and 128 are set and flag
    // 1 is clear. With changed = 0 and nothing new, 2+16+128 = 146 and the body can be skipped; if
    // data changed, 4+16+128 = 148, masked to 144, so the body runs.
    if (((changed or (if (composer.changedInstance(data)) 4 else 2) or
            (if (composer.changedInstance(navController)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)) and 0x93) == 146 &&
        composer.skipping
    ) {
        composer.skipToGroupEnd()
    } else {
        // The context is read here for the event handler built at the end.
        val context = composer.consume(LocalContext) as Context
        // widthClass sets the consent width; isWide reads the same local again and is true for
        // every class except COMPACT.
        val widthLocal = ThemeLocals.windowSizeClass
        val widthClass = composer.consume(widthLocal) as ScaleSize
        val isLandscape = (composer.consume(LocalConfiguration) as Configuration).orientation == Configuration.ORIENTATION_LANDSCAPE
        val isWide = composer.consume(widthLocal) as ScaleSize != ScaleSize.COMPACT
        // Both raw animations are passed to the animation lambda together with the landscape and
        // width flags.
        val narrowAnimation = R.raw.onboarding_start_narrow
        val wideAnimation = R.raw.onboarding_start_wide
        // Every remembered callback follows the same pattern. rememberedValue returns
        // Composer.Empty on first composition, and the value is also rebuilt when data is a
        // different instance, so the callback always holds the current data. The six callbacks
        // differ only in the integer given to OnboardingStartCallback.
        composer.startReplaceGroup(5004770)
        val startChanged = composer.changedInstance(data)
        var onStartValue = composer.rememberedValue()
        val empty = Composer.Empty
        if (startChanged || onStartValue === empty) {
            onStartValue = OnboardingStartCallback(data, 0)
            composer.updateRememberedValue(onStartValue)
        }
        val onStart = onStartValue as Function0<*>
        composer.endReplaceGroup()
        composer.startReplaceGroup(5004770)
        val stopChanged = composer.changedInstance(data)
        var onStopValue = composer.rememberedValue()
        if (stopChanged || onStopValue === empty) {
            onStopValue = OnboardingStartCallback(data, 1)
            composer.updateRememberedValue(onStopValue)
        }
        val onStop = onStopValue as Function0<*>
        composer.endReplaceGroup()
        // onStart and onStop are rebuilt whenever data changes, so the lifecycle callbacks act on
        // the current model. The second one runs on resume.
        composer.call {
            LifecycleEventEffect(Lifecycle.Event.ON_START) { onStart() }
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onStop() }
        }
        // modifier is declared nullable but is dereferenced with !!, so callers must pass a
        // Modifier or this throws NullPointerException.
        val screenModifier = modifier!!.fillMaxSize(1.0f)
        val center = Arrangement.Center
        val centerHorizontally = Alignment.CenterHorizontally
        // The root column centers its children both ways, which keeps the lone spinner in the
        // middle while loading.
        val columnPolicy = composer.callValue { columnMeasurePolicy(center, centerHorizontally) }
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(screenModifier)
        val createNode = ComposeUiNode.Constructor
        // Opens the root layout node. It is created only while inserting and reused otherwise, and
        // it is closed by the last endNode, after the loading or content branch.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(createNode)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        // These four setters apply the measure policy, composition locals, key hash and modifier
        // to the node. They must run after the node is created or reused and before its children
        // are added.
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materialized, setModifier)
        // The loading flag selects one of two replace groups with different keys, so switching
        // between spinner and content replaces one subtree with the other.
        val loading = data.isLoadingState.value as Boolean
        val base = Modifier
        if (loading) {
            composer.startReplaceGroup(-1939006052)
            val spinnerModifier = base.size(Dp((composer.consume(ThemeLocals.dimensions) as Dimensions).sizes.medium))
            composer.call { CircularProgressIndicator(spinnerModifier) }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1938682350)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // Weight 1 with fill true gives the animation box all the column height left after the
            // bottom column, which wraps its content, has been measured; taller consent text or
            // buttons leave the animation less room.
            val animationModifier = Modifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)).fillMaxWidth(1.0f)
            val animation = OnboardingAnimationLambda(isLandscape, isWide, narrowAnimation, wideAnimation)
            composer.call { Box(animationModifier) { animation(this, currentComposer, 0) } }
            val bottomModifier = base.navigationBarsPadding().wrapContentHeight()
            val bottomPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
            val bottomKeyHash = composer.compoundKeyHash.hashCode()
            val bottomLocalMap = composer.currentCompositionLocalMap
            val bottomMaterialized = composer.materialize(bottomModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(createNode)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(bottomPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(bottomLocalMap, setLocalMap)
            Updater<ComposeUiNode>(composer).set(bottomKeyHash, setKeyHash)
            Updater<ComposeUiNode>(composer).set(bottomMaterialized, setModifier)
            val consent = composer.callValue { stringResource(R.string.velvizo_onboarding_start_consent) }
            // The consent text narrows on wider windows. With a 1000 dp maximum width, MEDIUM
            // gives 700 dp and LARGE 600 dp, while COMPACT uses the full width.
            val widthFraction = when (widthClass) {
                ScaleSize.COMPACT -> 1.0f
                ScaleSize.MEDIUM -> 0.7f
                ScaleSize.LARGE -> 0.6f
            }
            val consentModifier = base.fillMaxWidth(widthFraction).testTag("onboarding_consents_links")
            // Links in the consent text open through the screen's link callback.
            val onLinkClick = data.onLinkClicked as (String) -> Any?
            val consentText = AnnotatedString.fromHtml(consent, linkInteractionListener = LinkInteractionListener { link ->
                if (link is LinkAnnotation.Url) onLinkClick(link.url)
            })
            composer.call { Text(consentText, consentModifier, textAlign = TextAlign.Center) }
            val dimensionsLocal = ThemeLocals.dimensions
            composer.call { Spacer(base.height(Dp((composer.consume(dimensionsLocal) as Dimensions).spacing.large))) }
            // In landscape each button has weight 1, so the two split the row width equally around
            // a medium spacer. Otherwise each fills the width and they stack with a medium spacer
            // between them.
            if (isLandscape) {
                composer.startReplaceGroup(340031007)
                val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowMaterialized = composer.materialize(base)
                // Opens the row node inside the bottom column; the endNode just before this
                // branch's replace group ends closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(createNode)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocalMap, setLocalMap)
                Updater<ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
                Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                val getStartedModifier = Modifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)).testTag("onboarding_start_btn_get_started")
                val getStartedText = composer.callValue { stringResource(R.string.velvizo_onboarding_start_cta_title_new_user) }
                composer.startReplaceGroup(5004770)
                val getStartedChanged = composer.changedInstance(data)
                var onGetStartedValue = composer.rememberedValue()
                if (getStartedChanged || onGetStartedValue === empty) {
                    // The landscape buttons use callback indices 2 and 3 and the stacked ones use
                    // 4 and 5, each remembered in its own group.
                    onGetStartedValue = OnboardingStartCallback(data, 2)
                    composer.updateRememberedValue(onGetStartedValue)
                }
                val onGetStarted = onGetStartedValue as Function0<*>
                composer.endReplaceGroup()
                composer.call { Button(onClick = onGetStarted as () -> Unit, modifier = getStartedModifier) { Text(getStartedText) } }
                composer.call { Spacer(base.width(Dp((composer.consume(dimensionsLocal) as Dimensions).spacing.medium))) }
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                val loginModifier = Modifier.then(LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)).testTag("onboarding_start_btn_booker_login")
                val loginText = composer.callValue { stringResource(R.string.velvizo_onboarding_start_cta_title_web_booker) }
                composer.startReplaceGroup(5004770)
                val loginChanged = composer.changedInstance(data)
                var onLoginValue = composer.rememberedValue()
                if (loginChanged || onLoginValue === empty) {
                    onLoginValue = OnboardingStartCallback(data, 3)
                    composer.updateRememberedValue(onLoginValue)
                }
                val onLogin = onLoginValue as Function0<*>
                composer.endReplaceGroup()
                composer.call { OutlinedButton(onClick = onLogin as () -> Unit, modifier = loginModifier) { Text(loginText) } }
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(341281082)
                val getStartedModifier = base.fillMaxWidth(1.0f).testTag("onboarding_start_btn_get_started")
                val getStartedText = composer.callValue { stringResource(R.string.velvizo_onboarding_start_cta_title_new_user) }
                composer.startReplaceGroup(5004770)
                val getStartedChanged = composer.changedInstance(data)
                var onGetStartedValue = composer.rememberedValue()
                if (getStartedChanged || onGetStartedValue === empty) {
                    onGetStartedValue = OnboardingStartCallback(data, 4)
                    composer.updateRememberedValue(onGetStartedValue)
                }
                val onGetStarted = onGetStartedValue as Function0<*>
                composer.endReplaceGroup()
                composer.call { Button(onClick = onGetStarted as () -> Unit, modifier = getStartedModifier) { Text(getStartedText) } }
                composer.call { Spacer(base.height(Dp((composer.consume(dimensionsLocal) as Dimensions).spacing.medium))) }
                val loginModifier = base.fillMaxWidth(1.0f).testTag("onboarding_start_btn_booker_login")
                val loginText = composer.callValue { stringResource(R.string.velvizo_onboarding_start_cta_title_web_booker) }
                composer.startReplaceGroup(5004770)
                val loginChanged = composer.changedInstance(data)
                var onLoginValue = composer.rememberedValue()
                if (loginChanged || onLoginValue === empty) {
                    onLoginValue = OnboardingStartCallback(data, 5)
                    composer.updateRememberedValue(onLoginValue)
                }
                val onLogin = onLoginValue as Function0<*>
                composer.endReplaceGroup()
                composer.call { OutlinedButton(onClick = onLogin as () -> Unit, modifier = loginModifier) { Text(loginText) } }
                composer.endReplaceGroup()
            }
            // Closes the bottom column in both orientations; the next endNode closes the root
            // column.
            composer.endNode()
            composer.endReplaceGroup()
        }
        composer.endNode()
        // The event handler and its effect are outside the loading branch, so events are handled
        // while the spinner shows too.
        val events = data.viewEvent
        composer.startReplaceGroup(-1746271574)
        // The handler holds context, navController and data, so it is rebuilt when any of them is
        // a different instance.
        val handlerChanged = composer.changedInstance(context) or composer.changedInstance(navController) or
            composer.changedInstance(data)
        var eventHandlerValue = composer.rememberedValue()
        if (handlerChanged || eventHandlerValue === empty) {
            eventHandlerValue = OnboardingStartEventHandler(context, navController, data)
            composer.updateRememberedValue(eventHandlerValue)
        }
        val onEvent = eventHandlerValue as Function1<*, *>
        composer.endReplaceGroup()
        composer.call {
            // Keyed on the event source and the handler, the loop restarts when either changes,
            // and it hands events to the handler one at a time in the order received.
            LaunchedEffect(events, onEvent) {
                for (event in events) (onEvent as (Any?) -> Any?)(event)
            }
        }
    }
    // When endRestartGroup returns a scope, its update lambda runs the screen again with the same
    // arguments and changed or 1. Flag 1 is in the mask above, so such a restart never takes the
    // skip path.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> OnboardingStartScreen(data, navController, modifier, c, updateChangedFlags(changed or 1)) }
    }
}
