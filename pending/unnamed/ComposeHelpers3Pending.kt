/*
 * Groups Compose UI helpers whose top-level declarations compile, through the two file
 * annotations, into the JVM facade class ComposeHelpers3Kt, which other files with the same
 * JvmName also add to. The composables read theme values from ThemeLocals when they run. They pass
 * the modifiers, colours and shapes they build to shared layout pieces such as ScreenTopBar,
 * ItemList.Card and ListItemState. The constants and the composable lambda are built once at class
 * load and shared by every caller.
 */
@file:JvmName("ComposeHelpers3Kt")
@file:JvmMultifileClass
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.browser.customtabs.CustomTabsSession
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.remember
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource

// ComposeHelpers3.kt's members that need names no file holds yet, moved out unchanged so the file's other members
// (toPricingUnit for the content cards, toLowerCaseName, launchUrlInCustomTab, onSizeChanged, the flags, pillShape) can come in:
// the ComposeHelpers3 base (ComposeResult), the bias constants, ModalCloseButton, DataSection, CountryCodeScreen, createDefaultLayout (Interpolator2).

abstract class ComposeHelpers3 {
    /**
     * Subclasses decide how the ComposeResult is produced; the base class holds no state of its
     * own.
     */
    abstract fun create(): ComposeResult
}

val cornerNegative = HorizontalBias(-1f)

val cornerPositive = HorizontalBias(1f)

/**
 * Built once with a fixed key and tracked set to false, so every use shares one lambda instance
 * instead of a new one per composition.
 */
val shadowDefault = composableLambdaInstance(-700431932, false, ComposableRenderer(1))

@Composable
fun ModalCloseButton(onClose: ArticlesFragmentActions, size: Float, modifier: Modifier) {
    val colors = ThemeLocals.colors.current
    // size goes through withAlpha twice, here for the top bar's own background and again inside
    // the modifier, so both layers follow the same value.
    val backgroundColor = ColorMath.withAlpha(size, colors.overlay())
    // Exact float comparison: only a size of precisely 1.0f turns on isScrollable, while 0.999f
    // leaves it off.
    val isFull = size == 1.0f
    val modifiedModifier = ItemList.decorate(
        BackgroundModifiers.withBackground(modifier, ColorMath.withAlpha(size, colors.overlay()), BasicShapes.rectangle)
    )
    TopBarComponents.ScreenTopBar(
        content = { ModalCloseContent(onClose, size) },
        modifier = modifiedModifier,
        backgroundColor = backgroundColor,
        isScrollable = isFull,
    )
}

@Composable
fun DataSection(data: ActionDispatcher, modifier: Modifier) {
    val dims = ThemeLocals.dimensions.current
    // The height call takes screenPadding, and the padding call sets only its fifth argument,
    // sectionSpacing, leaving the other four at zero.
    val padded = PaddingModifiers2.padding(
        SizeModifiers.height(modifier, dims.spacing.screenPadding, 0f),
        0f,
        0f,
        0f,
        dims.spacing.sectionSpacing
    )
    val shape = CornerShapes.rounded(Dimens4.medium)
    val borderWidth = Dimens4.small
    val stroke = Dimens4.strokeWidth()
    ItemList.Card(padded, shape, ThemeLocals.colors.current.surface(), stroke, borderWidth) {
        DataSectionContent(data)
    }
}

@Composable
fun CountryCodeScreen(
    viewState: CountryCodeState,
    selectedCountryCode: String,
    onCountryCodeSelected: (String) -> Unit,
    onBackPress: () -> Unit,
    onStart: () -> Unit,
    modifier: Modifier
) {
    // Runs on every composition ahead of the layout and receives only onStart.
    LifecycleCallbacksEffect(onStart = onStart)

    ListItemState(
        modifier = modifier,
        content = { ScrollToElement.back(onBackPress) },
        body = { CountryCodeBody(viewState, onCountryCodeSelected, selectedCountryCode) }
    )
}

fun createDefaultLayout(): Interpolator2 {
    // Each call builds a new Quotation with 3 and wraps it, so no two returned layouts share one.
    val quotation = Quotation(3)
    return Interpolator2(quotation)
}
