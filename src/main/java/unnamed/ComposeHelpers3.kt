/*
 * Collects small, independent helpers into the ComposeHelpers3Kt JVM facade class, which other
 * files declaring the same JvmName can also add to. It holds Compose animation vector converters,
 * five zero-valued flags, mappers from BookingStatus and nullable Boolean values to text and
 * PricingUnit, a size-change modifier wrapper and a Custom Tabs URL hint. Only
 * launchUrlInCustomTab touches shared state: it asks for the service binding first, then reads
 * ServiceConnectionHandler's session under its lock.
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
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

val pillShape = OrderingComparator(25)

// The nine converter pairs stood as copies of Compose's VectorConverters, in the library's order (Float, Int, Dp,
// DpOffset, Size, Offset, IntOffset, IntSize, Rect; their callers animate an alpha Float, a Dp size and an IntOffset
// item placement with enter, slideIn and shape): they are the real converters.
val enterTransitionPair = Float.VectorConverter

/**
 * Maps an Int to a one-dimensional animation vector.
 */
val exitTransitionPair = Int.VectorConverter

val slideInPair = Dp.VectorConverter

/**
 * DpOffset, Size, Offset, IntOffset and IntSize each map to two-dimensional vectors, and Rect maps
 * to four.
 */
val slideOutPair = DpOffset.VectorConverter

val scalePair = Size.VectorConverter

val fadePair = Offset.VectorConverter

val shapePair = IntOffset.VectorConverter

val dimensionPair = IntSize.VectorConverter

val tonePair = Rect.VectorConverter

const val flagPrimary: Int = 0

const val flagSecondary: Int = 0

const val flagTertiary: Int = 0

/**
 * Unlike the other flags, this one is not const, so call sites read it through a getter at run
 * time instead of inlining it.
 */
val flagQuaternary: Int = 0

const val flagQuinary: Int = 0

fun toLowerCaseName(status: BookingStatus): String {
    // Locale.ROOT keeps the lowercasing the same on every device locale, so an entry named ABC_DEF
    // always yields "abc_def".
    return status.name.lowercase(Locale.ROOT)
}

/**
 * The callback receives the element's new IntSize after each layout in which the size changed.
 */
fun onSizeChanged(modifier: Modifier, interactionSource: Function1<Any?, Unit>): Modifier {
    return modifier.onSizeChanged(interactionSource)
}

fun toPricingUnit(perPerson: Boolean?): PricingUnit? {
    if (perPerson == true) {
        return PricingUnit.PER_PERSON
    }
    if (perPerson == false) {
        return PricingUnit.PER_GROUP
    }
    // A null input stays null, so an unknown pricing mode is kept apart from a per-group one.
    return null
}

fun launchUrlInCustomTab(url: Uri) {
    // The binding is requested before the lock is taken, and a session may not exist yet.
    bindCustomTabService()
    ServiceConnectionHandler.connectionLock.lock()
    val session = ServiceConnectionHandler.currentService
    // The session is read and used while the lock is held, so another thread cannot swap it in
    // between. With no session, nothing happens.
    if (session != null) {
        val bundle = Bundle()
        // mayLaunchUrl only hints that the URL may be opened, and nothing here opens a tab.
        session.mayLaunchUrl(url, bundle, null)
    }
    ServiceConnectionHandler.connectionLock.unlock()
}

// The mappers call these two as extensions (status.toLowerCaseName(), flag.toPricingUnit()), the others as plain
// functions: both forms run the same code.
@JvmName("toLowerCaseNameOf")
fun BookingStatus.toLowerCaseName(): String = toLowerCaseName(this)

/**
 * Without a distinct JVM name, this extension and the plain function above would both compile to
 * toPricingUnit(Boolean) and clash.
 */
@JvmName("toPricingUnitOf")
fun Boolean?.toPricingUnit(): PricingUnit? = toPricingUnit(this)
