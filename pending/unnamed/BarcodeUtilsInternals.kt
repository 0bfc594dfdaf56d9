@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import android.net.Uri
import android.view.InputEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.apollographql.apollo.api.CustomScalarAdapters
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import java.text.NumberFormat
import java.time.LocalDate
import java.util.EnumMap
import kotlin.ranges.IntRange
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.derivedStateOf
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.MarkdownElementTypes
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.navigation.NavController
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModelStoreOwner
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.tokens.MotionSchemeKeyTokens

// BarcodeUtils' library and helper internals whose types exist nowhere (the markdown parser's findLinkMatch with its
// TokenRangeList, serializeVariables, observeInActivity/observeInFragment, createConfig, findNavController, defaultProvider,
// isActiveOrUnknown), moved out of the companion unchanged as extensions: nothing outside calls them.
fun BarcodeUtils.Companion.findLinkMatch(iterator: vmh): t1b? {
  // Returns null whenever a required token is missing. Destination and title are optional, and
  // one MarkdownTokenTypes.EOL token may separate each part.
  val markerState = iterator.c
  val photoMatch = rx6.I(iterator) ?: return null
  if (photoMatch.a.n() != MarkdownTokenTypes.LPAREN) return null

  var endMarker = photoMatch.a.b().b()
  if (endMarker.j() == MarkdownTokenTypes.EOL) {
    endMarker = endMarker.b()
  }

  // Optional destination, either bracketed or plain with balanced groups
  val urlMatch: t1b? = if (endMarker.j() != MarkdownTokenTypes.EOL && endMarker.j() != MarkdownTokenTypes.RPAREN) {
    val destinationStart = endMarker.c
    val bracketed = endMarker.j() == MarkdownTokenTypes.LT
    var cursor = if (bracketed) endMarker.b() else endMarker
    var inGroup = false
    // A bracketed destination runs until a MarkdownTokenTypes.GT token. A plain one allows one MarkdownTokenTypes.LPAREN ... MarkdownTokenTypes.RPAREN
    // level. A second MarkdownTokenTypes.LPAREN inside that level, a MarkdownTokenTypes.RPAREN outside it, a null type, or a following
    // NUL or whitespace char all stop it.
    while (cursor.j() != null && (!bracketed || cursor.j() != MarkdownTokenTypes.GT)) {
      if (!bracketed) {
        if (cursor.j() == MarkdownTokenTypes.LPAREN) {
          if (inGroup) break
          inGroup = true
        }
        val type = cursor.n()
        val next = cursor.e(1)
        if (next == '\u0000' ||
          Character.isSpaceChar(next) ||
          next.isWhitespace() ||
          type == null
        ) {
          break
        }
        if (type == MarkdownTokenTypes.RPAREN) {
          if (!inGroup) break
          inGroup = false
        }
      }
      cursor = cursor.b()
    }
    // The destination counts only if tokens remain and any opened group was closed. Otherwise
    // the link may still match without one.
    if (cursor.j() != null && !inGroup) {
      TokenRangeList(cursor, destinationStart, MarkdownElementTypes.LINK_DESTINATION)
    } else {
      null
    }
  } else {
    null
  }
  if (urlMatch != null) {
    endMarker = urlMatch.a.b()
    if (endMarker.j() == MarkdownTokenTypes.EOL) {
      endMarker = endMarker.b()
    }
  }

  // Optional title, closed by the same quote or by the closing group token
  val titleMatch: t1b? = if (endMarker.j() != MarkdownTokenTypes.EOL) {
    val titleStart = endMarker.c
    // A title opened by MarkdownTokenTypes.SINGLE_QUOTE or MarkdownTokenTypes.DOUBLE_QUOTE must end at the same token type. One opened by MarkdownTokenTypes.LPAREN
    // must end at MarkdownTokenTypes.RPAREN. Any other start means there is no title.
    val closing: em9? = when {
      endMarker.j() == MarkdownTokenTypes.SINGLE_QUOTE || endMarker.j() == MarkdownTokenTypes.DOUBLE_QUOTE -> endMarker.j()
      endMarker.j() == MarkdownTokenTypes.LPAREN -> MarkdownTokenTypes.RPAREN
      else -> null
    }
    if (closing == null) {
      null
    } else {
      var cursor = endMarker.b()
      while (cursor.j() != null && cursor.j() != closing) {
        cursor = cursor.b()
      }
      if (cursor.j() != null) {
        TokenRangeList(cursor, titleStart, MarkdownElementTypes.LINK_TITLE)
      } else {
        null
      }
    }
  } else {
    null
  }
  if (titleMatch != null) {
    endMarker = titleMatch.a.b()
    if (endMarker.j() == MarkdownTokenTypes.EOL) {
      endMarker = endMarker.b()
    }
  }

  // The link matches only if a MarkdownTokenTypes.RPAREN follows. The result holds the part ranges plus a MarkdownElementTypes.INLINE_LINK
  // range running from markerState to one past the closing token's position.
  if (endMarker.j() == MarkdownTokenTypes.RPAREN) {
    val range = photoMatch.b + (urlMatch?.b ?: emptyList()) + (titleMatch?.b ?: emptyList())
    val types = range + chh(IntRange(markerState, endMarker.c + 1), MarkdownElementTypes.INLINE_LINK)
    return t1b(endMarker, types, photoMatch.c)
  }
  return null
}

@Suppress("FunctionName")
private fun BarcodeUtils.Companion.TokenRangeList(end: vmh, start: Int, kind: cnb): t1b {
  return t1b(end, listOf(chh(IntRange(start, end.c + 1), kind)))
}

fun BarcodeUtils.Companion.serializeVariables(operation: b9d, customScalarAdapters: CustomScalarAdapters): kc {
  val writer = pkb()
  writer.e()
  operation.toJson(writer, customScalarAdapters, true)
  writer.h()
  @Suppress("UNCHECKED_CAST")
  val map = writer.Z() as Map<String, Any?>
  return kc(map)
}

/**
 * Observes [flow] in the lifecycle scope of [activity].
 *
 * @param flow The flow to observe.
 * @param activity The activity whose lifecycle scope the flow is observed in.
 * @param observer The action to run on the collected values.
 */
fun BarcodeUtils.Companion.observeInActivity(
  flow: ec8,
  activity: sh0,
  observer: (Any?) -> Unit
) {
  CoroutineLauncher.launch(lx6.v(activity), null, null, ic8(activity, flow, observer, null, 2), 3)
}

/**
 * Observes [flow] in the lifecycle scope of a [fragment]'s view.
 *
 * @param flow The flow to observe.
 * @param fragment The fragment whose view lifecycle scope the flow is observed in.
 * @param observer The action to run on the collected values.
 **/
fun BarcodeUtils.Companion.observeInFragment(
  flow: roh,
  fragment: Fragment,
  observer: (Any?) -> Unit,
) {
  CoroutineLauncher.launch(lx6.v(fragment.viewLifecycleOwner), null, null, ic8(fragment, flow, observer, null, 1), 3)
}

fun BarcodeUtils.Companion.createConfig(context: Context): ftf {
  val contextHolder = jo9(context)
  // Name and version are computed only on first access.
  val appName = lazy(io9(contextHolder, 0))
  val appVersion = lazy(io9(contextHolder, 1))
  val appPackageName = lazy(i29(13))
  val registry = ke4(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
  return ftf(
    contextHolder.a,
    contextHolder.b,
    appName,
    appVersion,
    appPackageName,
    registry,
    contextHolder.c
  )
}

fun BarcodeUtils.Companion.findNavController(view: View): NavController {
  // Walks views via p9c(27) and takes the first non-null NavController. Throws IllegalStateException if
  // none of them has one.
  return generateSequence<View>(view, p9c(27)).mapNotNull<View, NavController>(p9c(28)).firstOrNull()
    ?: throw IllegalStateException("View $view does not have a NavController set")
}

fun BarcodeUtils.Companion.defaultProvider(): gvc {
  return wk7.a
}

fun BarcodeUtils.Companion.isActiveOrUnknown(item: x1e): Boolean {
  // Requires state ACTIVE or UNKNOWN and item.L false.
  return listOf(h1e.ACTIVE, h1e.UNKNOWN).contains(item.G) && !item.L
}

// Moved from BarcodeUtils' companion: nothing reads it and its type gha exists nowhere; a field
// cannot be an extension, so it stands here at top level.
@JvmField
var sharedHolder: gha? = null
