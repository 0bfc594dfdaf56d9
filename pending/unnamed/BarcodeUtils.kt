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

/**
 * Subclasses supply encodeBits and may override getMargin. d turns the bits into an hh1 image.
 */
abstract class BarcodeUtils : dal {

  companion object {
    const val ZERO_B = 0
    const val ZERO_C = 0
    @JvmField
    var sharedHolder: gha? = null
    const val ZERO_E = 0
    const val ZERO_F = 0
    const val ZERO_G = 0
    const val ZERO_H = 0

    @JvmStatic
    fun isSameDate(date: LocalDate, other: LocalDate): Boolean {
      // Matching era, year and day of year means the same calendar day.
      return date.era == other.era && date.year == other.year &&
          date.dayOfYear == other.dayOfYear
    }

    @JvmStatic
    fun findLinkMatch(iterator: vmh): t1b? {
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
    private fun TokenRangeList(end: vmh, start: Int, kind: cnb): t1b {
      return t1b(end, listOf(chh(IntRange(start, end.c + 1), kind)))
    }

    @JvmStatic
    fun skipBlanks(start: Int, line: CharSequence): Int {
      var i = start
      // Only spaces and tabs are skipped. A start at or past the end is returned unchanged.
      while (i < line.length && (line[i] == ' ' || line[i] == '\t')) ++i
      return i
    }

    @JvmStatic
    fun formatNumberSafely(format: NumberFormat, obj: Int): String = try {
      format.format(obj)
    } catch (ex: Exception) {
      kz6.B("NumberFormatExtensions", 8, "Error formatting number", ex)
      ""
    }

    @JvmStatic
    fun postDeletedWishlistTitle(fragment: Fragment, result: String) {
      fragment.findNavController().d()?.let { entry ->
        (entry.j.value as SavedStateHandle?)?.e(result, "KEY_DELETED_WISHLIST_TITLE")
      }
    }

    @JvmStatic
    fun getSpatialSpec(token: i8c, lk: Composer?): p3i {
      return selectSpatialSpec((lk as Composer).consume(dqb.a) as h8c, token)
    }

    @JvmStatic
    fun serializeVariables(operation: b9d, customScalarAdapters: CustomScalarAdapters): kc {
      val writer = pkb()
      writer.e()
      operation.toJson(writer, customScalarAdapters, true)
      writer.h()
      @Suppress("UNCHECKED_CAST")
      val map = writer.Z() as Map<String, Any?>
      return kc(map)
    }

    @JvmStatic
    fun packIntPair(i: Int): Long {
      // i occupies the upper 32 bits and the lower 32 bits are always zero. For example, 3 gives
      // 0x0000000300000000.
      return (i.toLong() shl 32) or (0L and 0xFFFFFFFFL)
    }

    @JvmStatic
    fun ErrorRetry(isRetryEnable: Boolean, onRetryClick: () -> Unit, lk: Composer?, i: Int) {
      val composer = lk as Composer
      composer.startRestartGroup(2076587984)
      // The masked value equals 18 only when bit 0 of i is clear and bits 1 and 4 are set. Those
      // bits come either from i or from the 2 and 16 chosen when composer.h and composer.i return
      // false.
      if ((((if (composer.h(isRetryEnable)) 4 else 2) or i or (if (composer.changedInstance(onRetryClick)) 32 else 16)) and 0x13) == 18 &&
        composer.skipping
      ) {
        composer.skipToGroupEnd()
      } else {
        ite.o(
          if (isRetryEnable) ltb.c(onRetryClick) else ltb.d(onRetryClick),
          null,
          null,
          composer,
          0,
          6
        )
      }
      composer.endRestartGroup()?.let {
        it.d = gp1(isRetryEnable, onRetryClick, i, 5)
      }
    }

    @JvmStatic
    fun renderNode(
      node: j0, components: k76,
      content: String, isFirstElement: Boolean,
      isLastElementDueWrapping: Boolean,
      lk: Composer?,
      i: Int,
      i1: Int
    ) {
      val composer = lk as Composer
      composer.startReplaceGroup(-666637068)
      var isRenderedByUser = true
      // Bits 8 and 0x10 of i1 force the flags to true whatever value is passed.
      val isFirstElement = if ((i1 and 8) != 0) true else isFirstElement
      val isLastElementDueWrapping = if ((i1 and 0x10) != 0) true else isLastElementDueWrapping
      val model = anb(content, node, composer.consume(wi4.e) as p76, b9e.e)
      composer.startReplaceGroup(-688083262)
      // The spacer of height o76.a is drawn only before the first element.
      if (isFirstElement) {
        val spacerHeight = (composer.consume(wi4.f) as o76).a
        composer.call { Spacer(Modifier.height(Dp(spacerHeight))) }
      }
      composer.endReplaceGroup()
      val type = node.a
      when {
        type == MarkdownTokenTypes.TEXT -> {
          composer.startReplaceGroup(-688079201)
          components.a.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownTokenTypes.EOL -> {
          composer.startReplaceGroup(-688077986)
          components.b.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.CODE_FENCE -> {
          composer.startReplaceGroup(-688076572)
          components.c.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.CODE_BLOCK -> {
          composer.startReplaceGroup(-688074972)
          components.d.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.ATX_1 -> {
          composer.startReplaceGroup(-688073533)
          components.e.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.ATX_2 -> {
          composer.startReplaceGroup(-688072125)
          components.f.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.ATX_3 -> {
          composer.startReplaceGroup(-688070717)
          components.g.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.ATX_4 -> {
          composer.startReplaceGroup(-688069309)
          components.h.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.ATX_5 -> {
          composer.startReplaceGroup(-688067901)
          components.i.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.ATX_6 -> {
          composer.startReplaceGroup(-688066493)
          components.j.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.SETEXT_1 -> {
          composer.startReplaceGroup(-688064983)
          components.k.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.SETEXT_2 -> {
          composer.startReplaceGroup(-688063287)
          components.l.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.BLOCK_QUOTE -> {
          composer.startReplaceGroup(-688061499)
          components.m.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.PARAGRAPH -> {
          composer.startReplaceGroup(-688059900)
          components.n.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.ORDERED_LIST -> {
          composer.startReplaceGroup(-688058234)
          components.o.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.UNORDERED_LIST -> {
          composer.startReplaceGroup(-688056440)
          components.p.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.IMAGE -> {
          composer.startReplaceGroup(-688054880)
          components.q.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == MarkdownElementTypes.LINK_DEFINITION -> {
          composer.startReplaceGroup(145178168)
          // MarkdownElementTypes.LINK_DEFINITION nodes draw nothing when the element is last because of wrapping.
          if (!isLastElementDueWrapping) {
            ug4.a.invoke(model, composer, 0)
          }
          composer.endReplaceGroup()
        }
        type == MarkdownTokenTypes.HORIZONTAL_RULE -> {
          composer.startReplaceGroup(-688048535)
          components.r.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        type == yt8.b -> {
          composer.startReplaceGroup(-688046944)
          components.s.invoke(model, composer, 0)
          composer.endReplaceGroup()
        }
        else -> {
          composer.startReplaceGroup(145412249)
          val custom = components.u
          if (custom == null) {
            isRenderedByUser = false
          } else {
            custom.invoke(node.a, model, composer, 0)
          }
          composer.endReplaceGroup()
        }
      }
      // Nodes without a dedicated component render their children instead
      if (!isRenderedByUser) {
        for (child in node.a()) {
          // Children get the resolved flags, but i has its low four bits cleared and i1 is 0, so
          // no flag is forced again inside the recursion.
          renderNode(
            child,
            components,
            content,
            isFirstElement,
            isLastElementDueWrapping,
            composer,
            i and 0xfff0,
            0
          )
        }
      }
      composer.endReplaceGroup()
    }

    @JvmStatic
    fun ProductCard(modifier: Modifier, viewData: ProductViewData, lk: Composer?, i: Int) {
      val composer = lk as Composer
      composer.startRestartGroup(75760253)
      if (((i or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(viewData)) 32 else 16)) and 0x13) == 18 &&
        composer.skipping
      ) {
        composer.skipToGroupEnd()
      } else {
        val rowPolicy = composer.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(rowKeyHash, setKeyHash)
        val keyHashUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(composer).reconcile(keyHashUpdate)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)

        val shape = tsg.a(nte.v(composer).e)
        val fill = Modifier
        qme.u(
          viewData.a,
          i06.i(
            m9d.p(fill, shape).size(Dp(nte.v(composer).o)),
            ImageAspectRatio.ONE_BY_ONE.getWidthByHeightRatio()
          ),
          null,
          null,
          null,
          null,
          null,
          0.0f,
          null,
          composer,
          0,
          1020
        )

        composer.call { Spacer(fill.size(Dp(nte.v(composer).f))) }

        val columnPolicy = composer.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(fill)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(constructor)
        } else {
          composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        Updater<ComposeUiNode>(composer).init(columnKeyHash, setKeyHash); Updater<ComposeUiNode>(composer).reconcile(keyHashUpdate)
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

        composer.startReplaceGroup(-1968702735)
        // viewData.c appears only when viewData.e is set, and viewData.d only when viewData.f is
        // set. Each spacer sits with its optional text, so a hidden text leaves no gap.
        if (viewData.e) {
          composer.call { Text(viewData.c, color = Color(nte.u(composer).K0().toULong()), maxLines = 1, style = nte.B(composer).s) }
          composer.call { Spacer(fill.size(Dp(nte.v(composer).c))) }
        }
        composer.endReplaceGroup()

        composer.call { Text(viewData.b, color = Color(nte.u(composer).b().toULong()), maxLines = 2, style = nte.B(composer).h) }

        composer.startReplaceGroup(-1968681701)
        if (viewData.f) {
          composer.call { Spacer(fill.size(Dp(nte.v(composer).c))) }
          composer.call { Text(viewData.d, color = Color(nte.u(composer).K0().toULong()), maxLines = 1, style = nte.B(composer).s) }
        }

        vwg.z(composer, false, true, true)
      }
      composer.endRestartGroup()?.let {
        it.d = cf9(modifier, viewData, i, 16)
      }
    }

    @JvmStatic
    fun LoadingSpinner(lk: Composer?, i: Int) {
      val composer = lk as Composer
      composer.startRestartGroup(856382043)
      if ((i != 0 || !composer.skipping)) {
        sx6.g(jo5.b_4, composer, 6)
      } else {
        composer.skipToGroupEnd()
      }
      composer.endRestartGroup()?.let {
        it.d = qec(i, 13)
      }
    }

    @JvmStatic
    fun PreChatFieldItem(Modifier: Modifier?, preChatField: PreChatField, isEditing: Boolean, isUiBlocked: Boolean, lk: Composer?, i: Int) {
      val composer = lk as Composer
      composer.startRestartGroup(-479528992)
      // The 6 marks the first parameter's bits as already set, so it is never compared.
      var changed = i or 6
      if ((i and 0x30) == 0) {
        changed = changed or (if (composer.changedInstance(preChatField)) 32 else 16)
      }
      if ((i and 0x180) == 0) {
        changed = changed or (if (composer.h(isEditing)) 256 else 128)
      }
      if ((i and 0xc00) == 0) {
        changed = changed or (if (composer.h(isUiBlocked)) 2048 else 1024)
      }
      val usedModifier: Modifier?
      if (((changed and 0x493) != 1170 || !composer.skipping)) {
        val niyl = isEditing || !preChatField.isEditable
        val editable = preChatField.isEditable
        val shifted = changed shr 3
        val fill = Modifier
        r57.c(
          preChatField,
          fill,
          isUiBlocked,
          niyl,
          editable,
          composer,
          ((changed shl 3) and 0x70) or (shifted and 0xe) or (shifted and 0x380),
          0
        )
        usedModifier = fill
      } else {
        composer.skipToGroupEnd()
        // When drawing is skipped, the passed q5c is recorded. When drawn, o5c.b is recorded in
        // its place.
        usedModifier = Modifier
      }
      composer.endRestartGroup()?.let {
        it.d = ak4(usedModifier, preChatField, isEditing, isUiBlocked, i)
      }
    }

    /**
     * Writes runs of alternating values starting at start and returns the total length. For
     * example, runs [2, 1, 3] from true write T T F T T T and return 6. Runs past the array's end
     * throw ArrayIndexOutOfBoundsException.
     */
    @JvmStatic
    fun fillRuns(target: BooleanArray, start: Int, runs: IntArray, startingColor: Boolean): Int {
      var i = start
      var color = startingColor
      var added = 0
      for (run in runs) {
        for (j in 0 until run) {
          target[i] = color
          i++
        }
        added += run
        color = !color
      }
      return added
    }

    /**
     * Observes [flow] in the lifecycle scope of [activity].
     *
     * @param flow The flow to observe.
     * @param activity The activity whose lifecycle scope the flow is observed in.
     * @param observer The action to run on the collected values.
     */
    @JvmStatic
    fun observeInActivity(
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
    @JvmStatic
    fun observeInFragment(
      flow: roh,
      fragment: Fragment,
      observer: (Any?) -> Unit,
    ) {
      CoroutineLauncher.launch(lx6.v(fragment.viewLifecycleOwner), null, null, ic8(fragment, flow, observer, null, 1), 3)
    }

    @JvmStatic
    fun checkIndex(i: Int, size: Int) {
      if (i < 0 || i >= size) throw IndexOutOfBoundsException("index: $i, size: $size")
    }

    @JvmStatic
    fun checkPosition(i: Int, size: Int) {
      // Unlike checkIndex, i == size is accepted, since a position may sit just past the last
      // element.
      if (i < 0 || i > size) throw IndexOutOfBoundsException("index: $i, size: $size")
    }

    @JvmStatic
    fun checkRange(fromIndex: Int, toIndex: Int, size: Int) {
      if (fromIndex < 0 || toIndex > size) {
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
      }
      // Bounds are checked before order. fromIndex == toIndex is allowed as an empty range.
      if (fromIndex > toIndex) {
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
      }
    }

    @JvmStatic
    fun createConfig(context: Context): ftf {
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

    @JvmStatic
    fun createViewModelFactory(owner: ViewModelStoreOwner?, lk: Composer?): ab9? {
      // Only HasDefaultViewModelProviderFactory owners yield a factory. Any other owner, including null, gets null.
      if (owner is HasDefaultViewModelProviderFactory) {
        val composer = lk as Composer
        composer.startReplaceGroup(-1968186822)
        val factory = sx6.n(composer.consume(m40.b) as Context, owner.defaultViewModelProviderFactory)
        composer.endReplaceGroup()
        return factory
      }
      val composer = lk as Composer
      composer.startReplaceGroup(-1968008324)
      composer.endReplaceGroup()
      return null
    }

    @JvmStatic
    fun findNavController(view: View): NavController {
      // Walks views via p9c(27) and takes the first non-null NavController. Throws IllegalStateException if
      // none of them has one.
      return generateSequence<View>(view, p9c(27)).mapNotNull<View, NavController>(p9c(28)).firstOrNull()
        ?: throw IllegalStateException("View $view does not have a NavController set")
    }

    @JvmStatic
    fun selectSpatialSpec(scheme: h8c, token: i8c): p3i {
      // The when is exhaustive, so a new i8c constant fails to compile until it is mapped here.
      return when (token) {
        i8c.DefaultSpatial -> g8c.b
        i8c.FastSpatial -> g8c.c
        i8c.SlowSpatial -> g8c.d
        i8c.DefaultEffects -> g8c.e
        i8c.FastEffects -> g8c.f
        i8c.SlowEffects -> g8c.g
      }
    }

    @JvmStatic
    fun keyedItem(scope: moa, key: String, content: Function3<*, *, *, *>) {
      moa.d(scope, key, ioa(0), content, 4)
    }

    /** Returns the deleted wishlist title left by the previous entry and clears it. */
    @JvmStatic
    fun consumeDeletedWishlistTitle(fragment: Fragment): String? {
      // Null when there is no previous entry or it has no handle.
      val previous = fragment.findNavController().b.f()
      val handle = previous?.j?.value as SavedStateHandle?
      val title = if (handle != null) {
        handle.c("KEY_DELETED_WISHLIST_TITLE").d() as String?
      } else {
        null
      }
      // The key is cleared even when nothing was read.
      fragment.findNavController().d()?.let { entry ->
        (entry.j.value as SavedStateHandle?)?.e(null, "KEY_DELETED_WISHLIST_TITLE")
      }
      return title
    }

    @JvmStatic
    fun defaultProvider(): gvc {
      return wk7.a
    }

    @JvmStatic
    fun rememberIsPastThreshold(state: hpa, threshold: Int, lk: Composer?, i1: Int, i2: Int): Boolean {
      val composer = lk as Composer
      composer.startReplaceGroup(1391725631)
      // Bit 1 of i2 selects the default threshold of 4.
      val threshold = if ((i2 and 1) != 0) 4 else threshold
      composer.startReplaceGroup(5004770)
      val changed = (((i1 and 0x70) xor 0x30) > 32 && composer.changed(threshold)) || (i1 and 0x30) == 32
      var remembered = composer.rememberedValue()
      // Recomputed when the threshold changed or when the stored slot is Composer.Empty.
      if (changed || remembered === Composer.Empty) {
        remembered = derivedStateOf(er1(state, threshold, 2))
        composer.updateRememberedValue(remembered)
      }
      val derived = remembered as State<Any?>
      composer.endReplaceGroup()
      val result = derived.value as Boolean
      composer.endReplaceGroup()
      return result
    }

    @JvmStatic
    fun isActiveOrUnknown(item: x1e): Boolean {
      // Requires state ACTIVE or UNKNOWN and item.L false.
      return listOf(h1e.ACTIVE, h1e.UNKNOWN).contains(item.G) && !item.L
    }
  }

  abstract suspend fun submitRequest(request: x0i): Any
  abstract suspend fun handleDeepLink(data: Uri, inputEvent: InputEvent): Any
  abstract suspend fun resolveUri(uri: Uri): Any
  abstract suspend fun processInput(request: xuk): Any
  abstract suspend fun submitEvent(request: yuk): Any
  abstract suspend fun fetchData(request: sb6): Any
  abstract fun encodeBits(contents: String): BooleanArray
  abstract suspend fun awaitReady(): Any

  open fun getMargin(): Int {
    return 10
  }

  /**
   * Renders the bits from encodeBits as full-height bars. Empty contents and negative sizes are
   * rejected before any encoding. Width 0 or a width below the code width falls back to the code
   * width plus the quiet zone, and height 0 becomes 1.
   */
  override fun d(
    contents: String,
    format: za1,
    width: Int,
    height: Int,
    hints: EnumMap<*, *>
  ): hh1 {
    if (contents.isEmpty()) throw IllegalArgumentException("Found empty contents")
    if (width < 0 || height < 0) throw IllegalArgumentException("Negative size is not allowed. Input: ${width}x${height}")
    val defaultMargin = getMargin()
    val quietZone = if (hints.containsKey(i07.MARGIN)) {
      // A margin hint that is not numeric throws NumberFormatException. A key that is present but
      // holds null throws NullPointerException.
      Integer.parseInt(hints[i07.MARGIN]!!.toString())
    } else {
      defaultMargin
    }
    val code = encodeBits(contents)
    val inputWidth = code.size
    val codeWidth = inputWidth + quietZone
    val outputWidth = Math.max(width, codeWidth)
    val outputHeight = Math.max(1, height)
    // Integer division gives each module a whole number of pixels. For example, 67 bits, margin 10
    // and width 200 give codeWidth 77, multiple 2 and leftPadding (200 - 134) / 2 = 33, with the
    // leftover split across both sides.
    val multiple = outputWidth / codeWidth
    val leftPadding = (outputWidth - inputWidth * multiple) / 2
    val output = hh1(outputWidth, outputHeight)
    var inputX = 0
    var outputX = leftPadding

    while (inputX < inputWidth) {
      if (code[inputX]) {
        // Each true bit fills a column `multiple` pixels wide from row 0 down through
        // outputHeight. False bits leave the column empty.
        output.c(outputX, 0, multiple, outputHeight)
      }
      inputX++
      outputX += multiple
    }
    return output
  }
}
