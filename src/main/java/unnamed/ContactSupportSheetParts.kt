package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R

/** The screen's size class as the contact support drawer names it (ScaleSize, from ThemeLocals.windowSize). */
typealias ScreenSize = ScaleSize

/** The composition local that holds the screen's size class. */
val LocalScreenSize: ProvidableCompositionLocal<ScaleSize> get() = ThemeLocals.windowSize

/** Applies [ifTrue] when [condition] holds, else [ifFalse] (the compiled UiModifiers.conditional). */
fun Modifier.conditional(condition: Boolean, ifTrue: (Modifier) -> Modifier, ifFalse: (Modifier) -> Modifier): Modifier =
    if (condition) ifTrue(this) else ifFalse(this)

/** Whether a screen reader explores the screen by touch (the system's accessibility manager). */
@Composable
fun rememberAccessibilityEnabled(): Boolean {
    val manager = LocalContext.current.getSystemService(AccessibilityManager::class.java)
    return manager != null && manager.isEnabled && manager.isTouchExplorationEnabled
}

/**
 * The contact support drawer's button-group modifiers: kind 6 with a screen reader on, kind 7 otherwise.
 * chosen: not shown in the code (with a screen reader the group spans the drawer; otherwise the buttons share the
 * widest button's width).
 */
class ModifierTransform(private val kind: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = when (kind) {
        6 -> modifier.fillMaxWidth()
        else -> modifier.width(IntrinsicSize.Max)
    }
}

/**
 * The line under the contact support drawer's title.
 * chosen: not shown in the code (ContactSupportDrawerData holds no header; the app's support-agents line).
 */
val PdpDrawerData.ContactSupportDrawerData.header: UiText
    get() = UiText.StringResource(R.string.velvizo_native_contact_cs_contact_one_of_our_velvizo_support_agents)

/** A drawer's header text, centred, in the theme's body style. */
@Composable
fun DrawerHeader(header: UiText) {
    Text(header.resolveComposable(), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}
