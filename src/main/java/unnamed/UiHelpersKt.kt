/*
 * Small view, XML and array helpers that don't depend on each other: they read attributes from XML
 * and themes, tag views, edit text views and move between line bounds, and insert or remove pairs
 * of array entries. Two use bit tricks, one to multiply two packed float pairs and one to cut a
 * 5-bit segment from an index.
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

/**
 * Only checks that the attribute is present in the android namespace, because getAttributeValue
 * returns null only when it is missing; an empty value still counts as present.
 */
fun hasAndroidAttribute(p: XmlPullParser, name: String): Boolean {
    return p.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null
}

/**
 * Passing null stores null under the same tag key, which clears any owner set earlier.
 */
fun View.setViewModelStoreOwner(vmStoreOwner: ViewModelStoreOwner?) {
    setTag(R.id.view_tree_view_model_store_owner, vmStoreOwner)
}

/**
 * setTextAppearance replaces the text colors along with the rest of the appearance, so the current
 * ColorStateList is saved first and restored afterwards.
 */
fun TextView.setTextAppearanceFromAttr(@AttrRes textAppearanceRes: Int) {
    val savedColor = textColors
    val typedValue = TypedValue()
    context.theme.resolveAttribute(textAppearanceRes, typedValue, true)
    setTextAppearance(typedValue.resourceId)
    setTextColor(savedColor)
}

fun resolveAttrOr(context: Context, @AttrRes attr: Int, defaultValue: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(attr, typedValue, true)
    // On success this returns the attribute id that was passed in, not the resolved resourceId;
    // the default is used only when the theme gives a resourceId of 0.
    return if (typedValue.resourceId == 0) defaultValue else attr
}

fun obtainStyledAttributes(resources: Resources, theme: Resources.Theme?, attrs: AttributeSet?, styleable: IntArray): TypedArray {
    // Without a theme the values come from the resources alone, so theme attributes are not
    // applied; with a theme, neither a default style attribute nor a default style is used.
    if (theme == null) {
        return resources.obtainAttributes(attrs, styleable)
    }
    return theme.obtainStyledAttributes(attrs, styleable, 0, 0)
}

/**
 * Gives false when the tag is null or not a String.
 */
fun View.hasTagIgnoreCase(tag: String) = (this.tag as? String)?.equals(tag, ignoreCase = true) ?: false

/**
 * Makes room for two values at i, for example args [a,b,c] with i=1 gives [a,arg0,arg1,b,c]; i
 * must be in 0..args.size.
 */
fun insertArgs(args: Array<Any?>, i: Int, arg0: Any?, arg1: Any?): Array<Any?>? {
    val result = arrayOfNulls<Any>(args.size + 2)
    args.copyInto(result, endIndex = i)
    args.copyInto(result, i + 2, i, args.size)
    result[i] = arg0
    result[i + 1] = arg1
    return result
}

/**
 * Drops the pair at i and i+1, for example [a,x,y,b] with i=1 gives [a,b]; this needs i+2 <=
 * args.size.
 */
fun removeArgs(i: Int, args: Array<Any?>): Array<Any?>? {
    val result = arrayOfNulls<Any>(args.size - 2)
    args.copyInto(result, endIndex = i)
    args.copyInto(result, i, i + 2, args.size)
    return result
}

fun TextView.setTextOrHide(text: CharSequence?) {
    val containsText = !text.isNullOrBlank()
    // Blank text is still set, but the view is hidden.
    setText(text)
    setViewVisible(containsText)
}

/**
 * For "ab\ncd" and i=4 this scans back to the newline and returns 3; with no newline before i it
 * returns 0.
 */
fun findLineStart(i: Int, content: CharSequence): Int {
    var result = i
    while (result > 0) {
        if (content[result - 1] == '\n') break
        result--
    }
    return result
}

/**
 * For "ab\ncd" and i=0 this returns 2, the newline's index; with no newline it returns
 * content.length.
 */
fun findLineEnd(i: Int, content: CharSequence): Int {
    var result = i
    while (result < content.length) {
        if (content[result] == '\n') break
        result++
    }
    return result
}

fun VtrTextView.setTextWithLinks(
    textWithLinks: String,
    onLinkClickListener: (String) -> Unit,
    highlightType: HighlightStyle = HighlightStyle.UNDERLINE,
    @AttrRes linkColorAttr: Int = R.attr.text_link
) {
    val spannable = SpannableStringBuilder(Html.fromHtml(textWithLinks, 0))
    val urlSpanClasses = spannable.getSpans(0, spannable.length, URLSpan::class.java)
    urlSpanClasses.forEach {
        val start = spannable.getSpanStart(it)
        val end = spannable.getSpanEnd(it)
        val linkSpan = UrlClickSpan(
            highlightType,
            linkColorAttr,
            onLinkClickListener,
            it,
            context,
        )

        // The span is taken off so that only the click span covers that range.
        spannable.removeSpan(it)
        spannable.setSpan(linkSpan, start, end, 0)
    }
    text = spannable
    // Clickable spans only receive taps when a LinkMovementMethod is set.
    movementMethod = LinkMovementMethod.getInstance()
}

// Both values hold two floats packed as (high 32 bits, low 32 bits); multiplies them pairwise
fun scaleSize(size: Long, scale: Long): Long {
    val width = Float.fromBits((size shr 32).toInt()) * Float.fromBits((scale shr 32).toInt())
    // For example, width 2f and height 3f scaled by 0.5f and 2f gives 1f and 6f.
    val height = Float.fromBits((size and 0xffffffffL).toInt()) * Float.fromBits((scale and 0xffffffffL).toInt())
    // Masking the low word stops a negative height's sign bits from spilling into the width half.
    return (height.toRawBits().toLong() and 0xffffffffL) or (width.toRawBits().toLong() shl 32)
}

/**
 * Gives the 5 bits at shift, in the range 0 to 31; index 100 with shift 5 gives 3.
 */
fun indexSegment(index: Int, shift: Int): Int = (index shr shift) and 0x1f
