/*
 * Shows a full-screen error with a title, a message and one call-to-action button, all built from
 * a ScreenUiData. ErrorContent picks that data: the wifi-off dialog for network errors and the
 * question dialog otherwise, and both wire the button to the given retry callback. ErrorView only
 * reads the ScreenUiData, so the texts and what the button does come entirely from ModuleFactory's
 * builders.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.shared.PricingType
import androidx.compose.ui.text.input.TextFieldValue
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.ExtractedText
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.nullable
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistProduct
import com.velvizo.mobile.android.R
import org.xmlpull.v1.XmlPullParser
import java.util.UUID
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.foundation.shape.RoundedCornerShape
import android.view.Surface
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPainter
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp


@Composable
fun ErrorContent(isNetworkError: Boolean, onRetryClick: () -> Unit) {
    // ModuleFactory rebuilds the state on every recomposition, since nothing here remembers it.
    ErrorView(if (isNetworkError) networkErrorState(onRetryClick) else genericErrorState(onRetryClick))
}

/**
 * The full-screen error (the compiled ErrorView in ComposeUiHelpers.kt draws the same with composer calls): a
 * centred column with the header, the message and the call-to-action button, tagged with [testTagPrefix]. The
 * illustration is left out: ImageType2 keeps its icon private.
 */
@Composable
fun ErrorView(dialog: ScreenUiData, modifier: Modifier = Modifier, testTagPrefix: String = "error_view") {
    // Arrangement.Center and CenterHorizontally centre the three children both ways within the
    // whole space given.
    Column(
        modifier = modifier.fillMaxSize().padding(16.dp), // chosen: not shown in the code
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // headerText is a composable text function, invoked by hand with the current composer and
        // a changed mask of 0, so it resolves its string inside this composition.
        Text(
            text = dialog.headerText.invoke(currentComposer, 0),
            modifier = Modifier.padding(bottom = 8.dp).testTag(testTagPrefix + "_lbl_title"), // chosen: not shown in the code
            textAlign = TextAlign.Center,
        )
        // The message uses the same kind of call; with the default prefix the tags are
        // error_view_lbl_title, error_view_lbl_subtitle and error_view_btn_primary, and a caller's
        // prefix replaces error_view in each.
        Text(
            text = dialog.messageText.invoke(currentComposer, 0),
            modifier = Modifier.padding(bottom = 16.dp).testTag(testTagPrefix + "_lbl_subtitle"), // chosen: not shown in the code
            textAlign = TextAlign.Center,
        )
        // Wrapped in a lambda, so onCtaButtonClick is read and called only at click time; the
        // button spans the full width.
        Button(onClick = { dialog.onCtaButtonClick.invoke() }, modifier = Modifier.fillMaxWidth().testTag(testTagPrefix + "_btn_primary")) {
            // The button label comes from ctaBtnText, invoked the same way as the header.
            Text(dialog.ctaBtnText.invoke(currentComposer, 0))
        }
    }
}

/** The offline error: the wifi-off dialog (ModuleFactory builds it), retrying through [onRetryClick]. */
fun networkErrorState(onRetryClick: () -> Unit): ScreenUiData = ModuleFactory.buildWifiOffDialog(onRetryClick)

/** Any other error: the question dialog (ModuleFactory builds it), retrying through [onRetryClick]. */
fun genericErrorState(onRetryClick: () -> Unit): ScreenUiData = ModuleFactory.buildQuestionDialog(onRetryClick)
