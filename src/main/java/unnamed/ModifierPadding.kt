package unnamed

import androidx.compose.ui.Modifier

/** The phone number editor's screen padding: kept clear of the system bars (InsetModifiers.applyInsets, as the other editors). */
object ModifierPadding {
    @JvmStatic
    fun insetsPadding(modifier: Modifier): Modifier = InsetModifiers.applyInsets(modifier)
}
