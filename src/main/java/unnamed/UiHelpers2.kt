/*
 * An abstract class whose subclasses supply two pair checks, with a companion of separate static
 * helpers: Compose offset and focus-restore modifiers, Apollo boolean-expression helpers, a
 * channel send, list mapping, scaling of packed float sizes, color extraction from drawables, and
 * a toolbar TextView lookup. The helpers share no state besides two zero constants, and only
 * paddingOrZero depends on another helper, paddingOf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.updateChangedFlags
import com.apollographql.apollo.api.BPossibleTypes
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.possibleTypes
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.node.DelegatingNode
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.MaterialToolbar
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponents.views.iconviews.SavesIconView
import com.velvizo.mobile.android.R
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.min
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.testTag
// The static hideView/setViewVisible helpers bindSectionViews calls stand on ByteCodec's companion.
import unnamed.ByteCodec as ViewVisibility
// The CTA list views implement CtaDataSetter.
import unnamed.CtaDataSetter as CtaListView

/**
 * Subclasses must implement matchesPair and comparePair, while defaultPair answers null unless
 * overridden.
 */
abstract class UiHelpers2 {
    abstract fun matchesPair(a: Any?, b: Any?): Boolean

    abstract fun comparePair(old: Any?, new: Any?): Boolean

    open fun defaultPair(table: Any?, entry: Any?): Any? = null

    companion object {

        const val INITIAL_STATE: Int = 0

        @JvmField
        val ZERO_VALUE: Int = 0

        /**
         * The zero defaults let a caller shift along one axis only, and all the work is done by
         * paddingOf.
         */
        @JvmStatic
        fun paddingOrZero(modifier: Modifier, horizontal: Float = 0f, vertical: Float = 0f): Modifier = paddingOf(modifier, horizontal, vertical)

        /**
         * The vararg array is spread into Apollo's possibleTypes, so the expression holds when the
         * typename is one of the given names.
         */
        @JvmStatic
        fun fromTypeNames(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

        // Tries a non-blocking send first and falls back to a blocking one.
        @JvmStatic
        fun runUntilComplete(ufh: SendChannel<Any?>, o: Any?): Any? = ufh.trySendBlocking(o)

        /**
         * The output keeps the input's size and order, and items failing the predicate stay
         * unchanged, which is why the list is typed Any?; for example, [1, 2, 3] with an
         * even-number predicate and times ten gives [1, 20, 3].
         */
        @JvmStatic
        fun <T, R> mapIf(list: List<T>, predicate: (T) -> Boolean, transform: (T) -> R): ArrayList<Any?> {
            return ArrayList<Any?>(list.size).also { out ->
                list.forEach { item: T ->
                    out.add(if (predicate(item)) transform(item) else item)
                }
            }
        }

        // Smallest of the width and height ratios of two packed float sizes.
        @JvmStatic
        fun scaleRatio(l: Long, l2: Long): Float = min(
            Float.fromBits((l2 shr 32).toInt()) / Float.fromBits((l shr 32).toInt()),
            Float.fromBits((l2 and 4294967295L).toInt()) / Float.fromBits((l and 4294967295L).toInt())
        )

        /**
         * From adapterContext only its deferred fragment identifiers are used.
         */
        @JvmStatic
        fun matchesVariables(wy: BooleanExpression<BTerm>, variables: Set<String>?, s: String?, adapterContext: CustomScalarAdapters): Boolean {
            // Apollo's evaluate: the TRUE and FALSE constants answer without evaluating; any other
            // expression is evaluated against the variables, the typename and the deferred fragments.
            return wy.evaluate(variables, s, adapterContext.deferredFragmentIdentifiers, null)
        }

        @JvmStatic
        fun createDefaultModifier(): Modifier {
            val b = FocusRequester.Default
            return Modifier.focusRestorer(b)
        }

        @JvmStatic
        fun qualifiedNameOf(kc: KClass<*>?): String? = kc?.qualifiedName

        @JvmStatic
        fun extractColor(drawable: Drawable?): ColorStateList? = when (drawable) {
            is ColorDrawable -> ColorStateList.valueOf(drawable.color)
            is ColorStateListDrawable -> drawable.colorStateList
            else -> null
        }

        @JvmStatic
        fun findTextViews(toolbar: MaterialToolbar, sequence: CharSequence?): ArrayList<View> {
            return ArrayList<View>().apply {
                for (i in 0 until toolbar.childCount) {
                    val textView = toolbar.getChildAt(i)
                    if (textView is TextView && TextUtils.equals(textView.text, sequence)) {
                        add(textView)
                    }
                }
            }
        }

        @JvmStatic
        fun paddingOf(modifier: Modifier, f: Float, f2: Float): Modifier {
            return modifier.offset(Dp(f), Dp(f2))
        }

    }
}
