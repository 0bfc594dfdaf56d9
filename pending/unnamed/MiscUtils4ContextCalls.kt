@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.text.Layout
import android.util.TypedValue
import android.view.View
import com.google.android.gms.maps.model.LatLng
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.velvizo.android.common.IntRange
import com.velvizo.android.login.ui.magiclink.expiry.MagicLinkExpiryFragment
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.PriceRangeFilter
import com.velvizo.android.ttd.domain.model.filter.filtertypes.RatingRangeFilter
import com.velvizo.android.ttd.domain.model.filter.options.IntRangeChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringChoiceOption
import com.velvizo.android.ttd.domain.model.filter.options.StringListChoiceOption
import com.velvizo.mobile.android.R
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException
import kotlinx.serialization.json.internal.AbstractJsonLexer as JsonLexer
import kotlinx.serialization.descriptors.SerialDescriptor as FieldDescriptor
import ua.CallKeys
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.reflect.KClass
import kotlinx.serialization.internal.throwMissingFieldException
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntSize
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument as NamedArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink as DeepLink
import androidx.navigation.NavGraphBuilder as GraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.ComposeNavigator as ScreenNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder as ScreenDestinationBuilder
import kotlin.reflect.KType
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.util.lerp
import androidx.compose.foundation.lazy.LazyListState as ShelfListState
import androidx.constraintlayout.compose.ConstraintLayoutScope as ConstraintScope
import androidx.constraintlayout.compose.Measurer as LayoutMeasurer
import androidx.compose.ui.layout.MeasurePolicy as LayoutPolicy
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.appcompat.widget.TintTypedArray as StyledAttributes
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.aspectRatio

// MiscUtils4's context-call dispatch (dispatchContextCall and its isPermissionGranted entry), moved out of the companion
// unchanged as extensions: its operation selector reads the obfuscated CallKeys (left as it is), and nothing outside calls
// these, so the rest of MiscUtils4 can compile without them.
// The operation is selected by [id] modulo a key supplied at runtime.
fun MiscUtils4.Companion.dispatchContextCall(id: Int, vararg args: Any?): Any? {
    // The remainder picks the branch. A remainder outside 1..5, including 0 or a negative
    // remainder from a negative id, returns null. Each branch casts args by position, so a
    // wrong type throws ClassCastException and too few args throws
    // ArrayIndexOutOfBoundsException.
    val operation = id % (CallKeys.base() xor 0x8ee9e2a7.toInt())
    var result = false
    val missing: Boolean? = null
    when (operation) {
        // Reports whether the app may install packages. With the install permission
        // granted, the package manager is asked. Otherwise the Settings.Global value
        // "install_non_market_apps" counts only when it equals 1, and an unset value reads
        // as 0.
        1 -> {
            val context = args[0] as Context
            if (isPermissionGranted(context, "android.permission.REQUEST_INSTALL_PACKAGES")) {
                val packageArgs = arrayOf<Any?>(context.packageManager)
                result = if (56351 % (CallKeys.base() xor 0x8ee9e2a7.toInt()) == 1) {
                    (packageArgs[0] as PackageManager).canRequestPackageInstalls()
                } else {
                    missing!!
                }
            } else if (Settings.Global.getInt(context.contentResolver, "install_non_market_apps", 0) == 1) {
                result = true
            }
            return result
        }
        // Reports whether any last known location comes from a mock provider. It returns
        // false unless the nested call reports at least one of the two location
        // permissions, and false when no LocationManager is available.
        2 -> {
            val context = args[0] as Context
            val permissionArgs = arrayOf<Any?>(
                context,
                arrayOf(
                    "android.permission.ACCESS_FINE_LOCATION",
                    "android.permission.ACCESS_COARSE_LOCATION"
                )
            )
            if (dispatchContextCall(110404, *permissionArgs) as Boolean) {
                val locationManager = context.getSystemService(LocationManager::class.java)
                if (locationManager != null) {
                    // Only enabled providers that hold a cached fix are checked. The
                    // sequence is lazy, so providers after the first mocked fix are never
                    // queried.
                    val locations = locationManager.allProviders.asSequence()
                        .filter { locationManager.isProviderEnabled(it) }
                        .mapNotNull { locationManager.getLastKnownLocation(it) }
                        .iterator()
                    while (locations.hasNext()) {
                        val location = locations.next()
                        // From API 31 the check uses Location.isMock. Older releases
                        // read Location.isFromMockProvider.
                        val mocked = if (Build.VERSION.SDK_INT >= 31) {
                            location.isMock
                        } else {
                            location.isFromMockProvider
                        }
                        if (mocked) {
                            result = true
                            break
                        }
                    }
                }
            }
            return result
        }
        // Checks one permission string against this app's own package.
        3 -> {
            val context = args[0] as Context
            val permission = args[1] as String
            return context.packageManager.checkPermission(permission, context.packageName) == PackageManager.PERMISSION_GRANTED
        }
        // Returns true as soon as any permission in the array is granted. An empty array
        // gives false.
        4 -> {
            val context = args[0] as Context
            val permissions = args[1] as Array<String>
            for (permission in permissions) {
                if (context.packageManager.checkPermission(permission, context.packageName) == PackageManager.PERMISSION_GRANTED) {
                    result = true
                    break
                }
            }
            return result
        }
        // Fetches a system service by class. When the platform returns null it throws
        // IllegalStateException naming the class, so this branch never returns null.
        5 -> {
            val context = args[0] as Context
            val kClass = args[1] as KClass<*>
            val systemService = context.getSystemService(kClass.java)
            if (systemService == null) {
                val message = StringBuilder(
                    "Unable to obtain a system service of type "
                ).append(kClass.qualifiedName)
                throw IllegalStateException(message.toString())
            }
            return systemService
        }
        else -> return null
    }
}

// The dispatcher result is cast to Boolean, so a null result throws instead of reading as
// false.
fun MiscUtils4.Companion.isPermissionGranted(context: Context, permission: String): Boolean =
    dispatchContextCall(52903, context, permission) as Boolean
