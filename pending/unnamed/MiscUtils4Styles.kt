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

// MiscUtils4's text-appearance size reader and error-code mapping (getStyleDimensionPixelSize, ErrorCode.mapToField), moved
// out of the companion unchanged: TextAppearanceStyleable and FieldError are in no file yet, and nothing calls these
// (mapToField stays an extension of ErrorCode, now top level, as a companion extension cannot also extend ErrorCode).
// Reads a text size in whole pixels from the text-appearance style [attr]. It returns 0
// when attr is 0, or when neither entry 4 nor entry 2 of TextAppearanceStyleable.ATTRS
// holds a value.
fun MiscUtils4.Companion.getStyleDimensionPixelSize(
    attr: Int,
    context: Context
): Int = if (attr != 0) {
    val attrs = context.obtainStyledAttributes(attr, TextAppearanceStyleable.ATTRS)
    val value = TypedValue()
    var success = attrs.getValue(4, value)
    // Falls back to the second attribute when the first one is not set.
    if (!success) {
        success = attrs.getValue(2, value)
    }
    // The entry has already been copied into value, so the array can be recycled before
    // the conversion below.
    attrs.recycle()
    if (success) {
        // SP values are scaled by density only, ignoring the user's font scale.
        if (value.complexUnit == TypedValue.COMPLEX_UNIT_SP) {
            // For example, 14sp at density 2.0 gives 28 px whatever the font scale.
            Math.round(
                TypedValue.complexToFloat(value.data) *
                        context.resources.displayMetrics.density
            )
        } else {
            // Other units use the display-metrics conversion, which rounds to whole pixels
            // and keeps a non-zero size from becoming 0.
            TypedValue.complexToDimensionPixelSize(
                value.data, context.resources.displayMetrics
            )
        }
    } else 0
} else 0

// The when is exhaustive over ErrorCode, so a new code will not compile until it is mapped
// here. EMAIL_EXISTS shares the email field with INVALID_EMAIL.
fun ErrorCode.mapToField(): FieldError = when (this) {
    ErrorCode.GENERIC_ERROR -> FieldError.GENERAL
    ErrorCode.INVALID_FIRST_NAME -> FieldError.FIRST_NAME
    ErrorCode.INVALID_LAST_NAME -> FieldError.LAST_NAME
    ErrorCode.INVALID_EMAIL, ErrorCode.EMAIL_EXISTS -> FieldError.EMAIL
    ErrorCode.INVALID_PASSWORD -> FieldError.PASSWORD
    ErrorCode.INVALID_COUNTRY_CODE -> FieldError.COUNTRY_CODE
    ErrorCode.INVALID_PHONE_NUMBER -> FieldError.PHONE_NUMBER
    ErrorCode.UNKNOWN_AREA -> FieldError.HOMETOWN
}
