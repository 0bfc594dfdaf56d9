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

// MiscUtils4's filter-selection builder (selectedFilters and its selectedStringValues helper), moved out of the companion
// unchanged as extensions: it reads filter options (selected, values, min/max/isMaxOpen, range, locale) and builds a
// SelectedFilters of another shape than the tree's SelectedFilters(filters, dateRange), and nothing outside calls it.
// Collects the values of selected StringChoiceOption entries in list order. Entries of
// other types are ignored.
fun MiscUtils4.Companion.selectedStringValues(options: List<*>): ArrayList<String> {
    val selected = options.filterIsInstance<StringChoiceOption>().filter { it.selected }
    val values = ArrayList<String>(selected.size)
    for (option in selected) {
        values.add(option.value)
    }
    return values
}

// Builds the filter selection. A filter missing from the map, or stored under another
// type, gives null. A present filter with nothing selected gives an empty list.
fun MiscUtils4.Companion.selectedFilters(filterMap: Map<*, *>): SelectedFilters {
    val categoryFilter = filterMap[FilterType.CATEGORY] as? MultiChoiceFilter
    val categoryOptions = categoryFilter?.options
    val categories = if (categoryOptions != null) {
        val values = ArrayList<String>()
        // A selected category option can carry several values, and all of them are
        // flattened into one list.
        val selected = categoryOptions.filterIsInstance<StringListChoiceOption>().filter { it.selected }
        for (option in selected) {
            values.addAll(option.values)
        }
        values
    } else {
        null
    }
    val priceFilter = filterMap[FilterType.PRICE] as? PriceRangeFilter
    val selectedRange = priceFilter?.selectedRange
    // An open-ended price range has no max. toInt drops any fractional part of the
    // amounts.
    val priceRange = if (selectedRange != null) {
        IntRange(
            selectedRange.min.amount.toInt(),
            if (selectedRange.isMaxOpen) null else selectedRange.max.amount.toInt()
        )
    } else {
        null
    }
    val ratingFilter = filterMap[FilterType.RATING] as? RatingRangeFilter
    // Only the first selected rating option is used.
    val ratingRange = ratingFilter?.options?.firstOrNull { it.selected }?.range
    val languageFilter = filterMap[FilterType.LANGUAGES] as? LanguageChoiceFilter
    val languageOptions = languageFilter?.options
    val languages = if (languageOptions != null) {
        val selected = languageOptions.filter { it.selected }
        val values = ArrayList<Any?>(selected.size)
        for (option in selected) {
            values.add(option.locale)
        }
        values
    } else {
        null
    }
    val durationFilter = filterMap[FilterType.DURATION] as? MultiChoiceFilter
    val durationOptions = durationFilter?.options
    val durations = if (durationOptions != null) {
        val values = ArrayList<Any?>()
        val selected = durationOptions.filterIsInstance<IntRangeChoiceOption>().filter { it.selected }
        for (option in selected) {
            values.add(option.range)
        }
        values
    } else {
        null
    }
    val timeFilter = filterMap[FilterType.TIME_OF_DAY] as? MultiChoiceFilter
    val timeOptions = timeFilter?.options
    val timesOfDay = if (timeOptions != null) selectedStringValues(timeOptions) else null
    val priceSpecialsFilter = filterMap[FilterType.PRICE_SPECIALS] as? MultiChoiceFilter
    val moreSpecialsFilter = filterMap[FilterType.MORE_SPECIALS] as? MultiChoiceFilter
    // Specials is null only when both specials filters are absent. Otherwise price
    // specials come first, followed by more specials.
    val specials = if (priceSpecialsFilter == null && moreSpecialsFilter == null) {
        null
    } else {
        val priceSpecialOptions = priceSpecialsFilter?.options
        val priceSpecials = if (priceSpecialOptions != null) selectedStringValues(priceSpecialOptions) else null
        val moreSpecialOptions = moreSpecialsFilter?.options
        val moreSpecials = if (moreSpecialOptions != null) selectedStringValues(moreSpecialOptions) else null
        val values = ArrayList<String>()
        if (priceSpecials != null) {
            values.addAll(priceSpecials)
        }
        if (moreSpecials != null) {
            values.addAll(moreSpecials)
        }
        values
    }
    return SelectedFilters(categories, priceRange, ratingRange, durations, languages, timesOfDay, specials)
}
