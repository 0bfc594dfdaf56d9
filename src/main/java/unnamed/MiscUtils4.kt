/*
 * A grab bag of static helpers sits in the companion of an abstract class. It builds
 * kotlinx.serialization JSON error messages, blends ARGB colors in linear light, picks text-layout
 * lines at boundaries, scrolls lazy lists, registers Compose navigation destinations and resolves
 * themed colors and drawables. The JSON helpers all pass text through minify so long input or
 * output is cut short before it goes into a message, and decodingExceptionWithInput builds on
 * decodingException. blendColor depends on srgbToLinear and linearToSrgb being exact inverses. The
 * three resource helpers share one order: AppCompatResources first, then the attribute getter.
 * Apart from four constants, the helpers keep no shared state.
 */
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

abstract class MiscUtils4 {

    abstract fun onValue(target: ValueTarget, value: Any?)

    companion object {
        // All four constants equal 0, so a value compared against any one of them also matches the
        // other three.
        const val NONE = 0
        const val DEFAULT = 0
        const val INITIAL = 0
        const val UNSET = 0

        // When the first item is scrolled partly out of view, its index is clamped into
        // 0..lastIndex, and lastIndex is at least 0 even for an empty list. Any result below 2
        // becomes 0, so index 1 reports 0 and index 5 reports 5.
        @JvmStatic
        fun ShelfListState.visibleShelfIndex(): Int {
            val index = if (firstVisibleItemScrollOffset == 0) {
                firstVisibleItemIndex
            } else {
                val lastIndex = (layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
                firstVisibleItemIndex.coerceIn(0, lastIndex)
            }
            return index.takeIf { it >= 2 } ?: 0
        }

        @JvmStatic
        fun findAdjustedLineForOffset(layout: Layout, offset: Int, isMinimizing: Boolean): Int {
            if (offset <= 0) return 0
            // This also covers an offset that equals the text length, which getLineForOffset would
            // otherwise place after the final character.
            if (offset >= layout.text.length) return layout.lineCount - 1
            var line = layout.getLineForOffset(offset)
            val lineStart = layout.getLineStart(line)
            val lineEnd = layout.getLineEnd(line)
            val isStartBoundary = lineStart == offset
            val isEndBoundary = lineEnd == offset
            if (isStartBoundary || isEndBoundary) {
                if (isStartBoundary) {
                    if (isMinimizing) {
                        line -= 1
                    }
                } else if (!isMinimizing) {
                    line += 1
                }
            }
            return line
        }

        // fail throws. The reported position is one before the lexer's current position, so the
        // error points at the comma just consumed rather than at the closing bracket.
        @JvmStatic
        internal fun JsonLexer.invalidTrailingComma(entity: String) {
            fail(
                "Trailing comma before the end of JSON $entity",
                currentPosition - 1,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them."
            )
        }

        // The bound is inclusive, so a font scale of exactly 1.3 counts as large.
        @JvmStatic
        fun Context.isLargeFontScale(): Boolean = resources.configuration.fontScale >= 1.3f

        // Input shorter than 200 characters is returned as it is. With an offset, a window of 30
        // characters on each side is kept, clamped to the input, and "....." is added only on a
        // side that was cut. For length 250 and offset 100, characters 70 to 129 come back with
        // ellipses on both ends. With offset 10 there is no prefix and characters 0 to 39 are
        // kept.
        @JvmStatic
        fun minify(offset: Int, input: CharSequence): CharSequence {
            if (input.length >= 200) {
                val ellipsis = "....."
                if (offset != -1) {
                    val start = offset - 30
                    val end = offset + 30
                    val prefix = if (start <= 0) "" else "....."
                    val suffix = if (end >= input.length) "" else ellipsis
                    return StringBuilder(prefix)
                        .append(
                            input.subSequence(start.coerceAtLeast(0), end.coerceAtMost(input.length)).toString()
                        )
                        .append(suffix)
                        .toString()
                }
                // The offset of -1 path keeps the last 60 characters. Input here is at least 200
                // long, so start is always positive.
                val start = input.length - 60
                if (start > 0) {
                    return "....." + input.subSequence(start, input.length).toString()
                }
            }
            return input
        }

        // A list that is already at the top is left alone. Otherwise scrollToItem jumps straight
        // to item 0 without animating, and it must be called from a coroutine.
        @JvmStatic
        suspend fun scrollToTop(shelfListState: ShelfListState) {
            if (shelfListState.canScrollBackward) {
                shelfListState.scrollToItem(0)
            }
        }

        // The Facebook SDK's UserDataStore hashes each user-data value, merges it into the stored
        // per-key history and then persists the whole map. It does nothing while CrashShield marks
        // the store as crashing. Any throwable is handed to CrashShield instead of reaching the caller.
        @JvmStatic
        fun setInternalUserData(ud: HashMap<String, String>) {
            com.facebook.appevents.UserDataStore.setInternalUd(ud)
        }

        // Each Int word covers 32 elements, and word i, bit b names element i*32+b. A field is
        // missing when its bit is set in the golden mask but clear in seen. For example, golden
        // word 1 = 0b101 and seen word 1 = 0b001 leave bit 2, which is element 34. The exception
        // is always thrown, even if no bit is missing.
        @JvmStatic
        fun throwArrayMissingFieldException(
            seenArray: IntArray,
            goldenMaskArray: IntArray,
            descriptor: FieldDescriptor
        ) {
            val missingFields = ArrayList<String>()
            for (i in goldenMaskArray.indices) {
                var missingBits = goldenMaskArray[i] and seenArray[i].inv()
                if (missingBits != 0) {
                    for (bit in 0 until 32) {
                        if ((missingBits and 1) != 0) {
                            missingFields.add(descriptor.getElementName(i * 32 + bit))
                        }
                        missingBits = missingBits ushr 1
                    }
                }
            }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // fail throws, adding the hint about allowSpecialFloatingPointValues to the message for a
        // decoded NaN or infinity.
        @JvmStatic
        internal fun JsonLexer.throwInvalidFloatingPointDecoded(result: Number) {
            fail(
                "Unexpected special floating-point value $result. By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                hint = "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'"
            )
        }

        // This is the single-word form, where a bit position is the element index itself. With
        // seen = 0b011 and goldenMask = 0b111, only bit 2 is missing, so element 2's name is
        // reported.
        @JvmStatic
        fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: FieldDescriptor) {
            val missingFields = ArrayList<String>()
            var missingBits = seen.inv() and goldenMask
            for (bit in 0 until 32) {
                if ((missingBits and 1) != 0) {
                    missingFields.add(descriptor.getElementName(bit))
                }
                missingBits = missingBits ushr 1
            }
            throw MissingFieldException(missingFields, descriptor.serialName)
        }

        // Passing -1 to minify keeps only the tail of the output, the last 60 characters once it
        // is 200 or longer, because the error is at the end of what was written so far.
        @JvmStatic
        fun invalidFloatingPointMessage(value: Number, key: String, output: String): String =
            "Unexpected special floating-point value " + value + " with key " + key +
                    ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " +
                    minify(-1, output)

        // This is the sRGB decoding curve for a channel in 0..1: linear below the threshold, a 2.4
        // power above it. For example, 0.5 becomes about 0.214.
        @JvmStatic
        fun srgbToLinear(c: Float): Float =
            if (c <= 0.04045f) c / 12.92f else ((c + 0.055f) / 1.055f).pow(2.4f)

        // The exception is returned, not thrown, so the caller decides where to throw it.
        @JvmStatic
        internal fun invalidFloatingPointEncoded(value: Number, output: String): JsonEncodingException =
            JsonEncodingException(
                "Unexpected special floating-point value " + value +
                        ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " +
                        minify(-1, output)
            )

        // The message names the key's serial name and its actual kind, so the offending map key
        // type can be identified. The exception is returned for the caller to throw.
        @JvmStatic
        internal fun invalidKeyKind(keyDescriptor: FieldDescriptor): JsonEncodingException =
            JsonEncodingException(
                "Value of type '" + keyDescriptor.serialName +
                        "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" +
                        keyDescriptor.kind +
                        "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
            )

        // The minified input is centred on the same offset as the error, so the message shows the
        // text around the failing token.
        @JvmStatic
        internal fun decodingExceptionWithInput(offset: Int, input: CharSequence, message: String): JsonDecodingException =
            decodingException(offset, message + "\nJSON input: " + minify(offset, input))

        // A negative offset leaves out the "at offset" prefix, and the message is used as it is.
        @JvmStatic
        internal fun decodingException(offset: Int, message: String): JsonDecodingException =
            JsonDecodingException(
                if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message
            )

        // This is the inverse of srgbToLinear: 0.0031308 is 0.04045 / 12.92, and the power is
        // 1/2.4. For example, 0.214 maps back to about 0.5.
        @JvmStatic
        fun linearToSrgb(c: Float): Float =
            if (c <= 0.0031308f) c * 12.92f else (c.toDouble().pow((1f / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()

        // The message is formatted only when the check fails, using String.format with the default
        // locale.
        @JvmStatic
        fun checkState(condition: Boolean, format: String, vararg args: Any?) {
            if (!condition) {
                throw IllegalStateException(String.format(format, *args))
            }
        }

        // The ComposeNavigator is taken from the graph builder's navigator provider, and a
        // destination is built for a class-based route using typeMap to encode arguments. The
        // casts are unchecked, so each transition lambda and the content must already have the
        // navigation library's shapes; a mismatch shows only when the navigator calls them. Deep
        // links are added in list order before the destination is built and added to the graph.
        @JvmStatic
        fun addComposableDestination(
            builder: GraphBuilder,
            route: KClass<*>,
            typeMap: Map<*, *>,
            deepLinks: List<DeepLink>,
            enterTransition: Function1<*, *>?,
            exitTransition: Function1<*, *>?,
            popEnterTransition: Function1<*, *>?,
            popExitTransition: Function1<*, *>?,
            content: ComposableLambda
        ) {
            val destination = ScreenDestinationBuilder(
                builder.provider.getNavigator(ScreenNavigator::class.java),
                route, typeMap as Map<KType, NavType<*>>, content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            for (deepLink in deepLinks) {
                destination.deepLink(deepLink)
            }
            destination.enterTransition = enterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
            destination.exitTransition = exitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
            destination.popEnterTransition = popEnterTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
            destination.popExitTransition = popExitTransition as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?
            builder.addDestination(destination.build())
        }

        // This registers a string route with no arguments, no deep links and all four transitions
        // set to null. Both loops run over empty lists, so only the route and content define the
        // destination.
        @JvmStatic
        fun addRouteDestination(builder: GraphBuilder, route: String, content: ComposableLambda) {
            val arguments = emptyList<NamedArgument>()
            val deepLinks = emptyList<DeepLink>()
            val destination = ScreenDestinationBuilder(
                builder.provider.getNavigator(ScreenNavigator::class.java),
                route, content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
            )
            for (argument in arguments) {
                destination.argument(argument.name, argument.argument)
            }
            for (deepLink in deepLinks) {
                destination.deepLink(deepLink)
            }
            destination.enterTransition = null
            destination.exitTransition = null
            destination.popEnterTransition = null
            destination.popExitTransition = null
            builder.addDestination(destination.build())
        }

        // The returned serializer encodes each constant under the given serial name, using the
        // constants in the array passed.
        @JvmStatic
        fun <T : Enum<T>> createEnumSerializer(values: Array<T>, serialName: String): kotlinx.serialization.KSerializer<T> =
            kotlinx.serialization.internal.createSimpleEnumSerializer(serialName, values)

        // This works on packed ARGB Ints. Equal colors and progress outside the open range (0, 1)
        // return an endpoint without any math. Alpha is interpolated directly, while red, green
        // and blue are converted to linear light, interpolated and converted back. For example,
        // opaque black to opaque white at 0.5 gives channel 188 (0xFFBCBCBC) rather than 128.
        @JvmStatic
        fun blendColor(progress: Float, startColor: Int, endColor: Int): Int {
            if (startColor == endColor) return startColor
            if (progress <= 0f) return startColor
            if (progress >= 1f) return endColor
            // Infix calls group left to right, so this is (startColor ushr 24) and 0xFF, which
            // extracts the alpha byte.
            val startA = (startColor ushr 24 and 0xFF) / 255f
            val startR = srgbToLinear((startColor ushr 16 and 0xFF) / 255f)
            val startG = srgbToLinear((startColor ushr 8 and 0xFF) / 255f)
            val startB = srgbToLinear((startColor and 0xFF) / 255f)
            val endR = srgbToLinear((endColor ushr 16 and 0xFF) / 255f)
            val endG = srgbToLinear((endColor ushr 8 and 0xFF) / 255f)
            val endB = srgbToLinear((endColor and 0xFF) / 255f)
            val a = lerp(startA, (endColor ushr 24 and 0xFF) / 255f, progress)
            val r = lerp(startR, endR, progress)
            val g = lerp(startG, endG, progress)
            val b = lerp(startB, endB, progress)
            val outR = linearToSrgb(r) * 255f
            val outG = linearToSrgb(g) * 255f
            val outB = linearToSrgb(b) * 255f
            val outA = (a * 255f).roundToInt()
            return (outA shl 24) or (outR.roundToInt() shl 16) or (outG.roundToInt() shl 8) or outB.roundToInt()
        }

        // Resolves a color state list at index. A resource reference goes through
        // AppCompatResources.getColorStateList first. A plain value, a resource id of 0, or a null from that
        // lookup falls back to the attributes' own getter.
        @JvmStatic
        fun colorStateListFromAttributes(context: Context, attributes: StyledAttributes, index: Int): ColorStateList? {
            // wrappedTypeArray exposes the underlying TypedArray, so hasValue and getResourceId
            // can be checked before the wrapper's own getter is used.
            val typedArray = attributes.wrappedTypeArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return attributes.getColorStateList(index)
        }

        // This uses the same lookup order as colorStateListFromAttributes, but on a plain
        // TypedArray. An attribute with no value goes straight to typedArray.getColorStateList.
        @JvmStatic
        fun getColorStateList(context: Context, typedArray: TypedArray, index: Int): ColorStateList? {
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return typedArray.getColorStateList(index)
        }

        // A drawable resource reference is loaded through AppCompatResources first. A plain value, a
        // resource id of 0, or a null from that lookup falls back to TypedArray.getDrawable.
        @JvmStatic
        fun getDrawable(context: Context, typedArray: TypedArray, index: Int): Drawable? {
            // An attribute with no value skips the AppCompat lookup entirely, and
            // TypedArray.getDrawable returns null for an undefined attribute.
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = AppCompatResources.getDrawable(context, resourceId)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return typedArray.getDrawable(index)
        }
    }
}
