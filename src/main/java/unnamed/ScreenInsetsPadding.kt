package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.ui.Modifier

/**
 * The screens' padding for the system bars (status and navigation bars), as their modifiers chain it (the lowered
 * ComposeSwitchLambda pads by the system bars' insets under this name).
 */
fun Modifier.insetsPadding(): Modifier = systemBarsPadding() // chosen: not shown in the code (which insets)

/**
 * The navigation bars' padding that a screen's modifier chain adds after insetsPadding (the old login landing
 * screen chained withStatusBars().withNavigationBars() where the new one chains insetsPadding().screenStyle()).
 */
fun Modifier.screenStyle(): Modifier = navigationBarsPadding()

/**
 * The screens' size at the start of their modifier chains (`Modifier.fillFraction(1f).insetsPadding().screenStyle()`):
 * this [fraction] of the available width and height.
 */
fun Modifier.fillFraction(fraction: Float): Modifier = fillMaxSize(fraction) // chosen: not shown in the code (both axes)
