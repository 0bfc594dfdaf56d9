@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.WebView
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.progressIndicators.ProgressIndicator
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ProgressIndicatorFormat
import com.salesforce.android.smi.network.data.domain.participant.Participant
import com.salesforce.android.smi.network.data.domain.participant.ParticipantRoleType
import com.velvizo.android.icons.Icon
import com.velvizo.android.ttd.ui.filter.viewdata.ShowSingleChoiceBottomSheetState
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.webview.ui.models.AnalyticsScreenArg
import com.velvizo.mobile.android.R
import unnamed.BundleChecks as preview
import java.io.Serializable
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.reflect.KClass
import kotlin.ranges.IntRange
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.graphics.Fields
import androidx.compose.foundation.interaction.InteractionSource
import androidx.core.util.Preconditions
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
abstract class ComposeUtils3 {

    abstract fun updateState()

    companion object {
        const val FLAG_NONE_A = 0
        const val FLAG_NONE_B = 0
        const val FLAG_NONE_C = 0
        const val FLAG_NONE_D = 0
        const val FLAG_NONE_E = 0
        const val FLAG_NONE_F = 0
        const val FLAG_NONE_G = 0
        const val FLAG_NONE_H = 0
        const val FLAG_NONE_I = 0

        @JvmStatic
        fun isNullValue(bundle: Bundle, key: String): Boolean {
            // True only for a key that is present and mapped to null. A missing key gives false,
            // even though get() would also return null for it.
            return containsKey(bundle, key) && bundle.get(key) == null
        }

        // Reads a Long system property that must lie in min..max inclusive. An absent property, or
        // one the security manager will not let this code read, yields defaultValue, and that
        // default is not checked against the range. A value that is not a whole number, or is out
        // of range, throws IllegalStateException. With min 1 and max 10, "7" gives 7 and "11"
        // throws.
        @JvmStatic
        fun systemProp(defaultValue: Long, min: Long, max: Long, propertyName: String): Long {
            var property: String? = null
            try {
                property = System.getProperty(propertyName)
            } catch (e: SecurityException) {
            }
            if (property == null) {
                return defaultValue
            }
            val parsed = property.toLongOrNull()
                ?: throw IllegalStateException("System property '$propertyName' has unrecognized value '$property'")
            val value: Long = parsed
            if (min > value || value > max) {
                throw IllegalStateException(
                    "System property '$propertyName' should be in range $min..$max, but is '$value'"
                )
            }
            return value
        }

        // Int version with a floor of 1. The ceiling is Int.MAX_VALUE when bit 8 of flags is set
        // and 2097150 otherwise, so toInt() never truncates a range-checked value. With flags 0,
        // "3000000" throws.
        @JvmStatic
        fun systemPropInt(defaultValue: Int, flags: Int, propertyName: String): Int {
            return systemProp(
                defaultValue.toLong(),
                1L,
                if ((flags and 8) != 0) Int.MAX_VALUE.toLong() else 2097150L,
                propertyName
            ).toInt()
        }

        @JvmStatic
        fun containsKey(bundle: Bundle, key: String): Boolean {
            return bundle.containsKey(key)
        }

        // url is required and must not be null. Every other argument has a default when its key is
        // missing: title a single space, usePageTitle true, hideBackButton false, loadUrl true,
        // fixedSize true, screen null, isCheckout false. A title key present with a null value
        // throws.
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            if (!preview.containsArgument(bundle, "bundle", WebViewFragmentArgs::class.java, "url")) {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
            val title: String
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
                    ?: throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
            } else {
                title = " "
            }
            val usePageTitle = if (bundle.containsKey("usePageTitle")) bundle.getBoolean("usePageTitle") else true
            val hideBackButton = if (bundle.containsKey("hideBackButton")) bundle.getBoolean("hideBackButton") else false
            val loadUrl = if (bundle.containsKey("loadUrl")) bundle.getBoolean("loadUrl") else true
            val fixedSize = if (bundle.containsKey("fixedSize")) bundle.getBoolean("fixedSize") else true
            val screen: AnalyticsScreenArg?
            if (bundle.containsKey("screen")) {
                // The type check runs only when a screen key exists; the stored value may still be
                // null.
                if (!Parcelable::class.java.isAssignableFrom(AnalyticsScreenArg::class.java) &&
                    !Serializable::class.java.isAssignableFrom(AnalyticsScreenArg::class.java)
                ) {
                    throw UnsupportedOperationException(
                        AnalyticsScreenArg::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                screen = bundle.get("screen") as AnalyticsScreenArg?
            } else {
                screen = null
            }
            val isCheckout = if (bundle.containsKey("isCheckout")) bundle.getBoolean("isCheckout") else false
            return WebViewFragmentArgs(url, title, usePageTitle, hideBackButton, loadUrl, fixedSize, screen, isCheckout)
        }

    }
}
