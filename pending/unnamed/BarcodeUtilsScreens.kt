/*
 * Compose building blocks attached to BarcodeUtils.Companion and written directly against the
 * Composer: markdown node rendering, a product row, retry, loading and pre-chat field UI, plus
 * small factory, keyed-item and remembered-flag helpers. Each takes the Composer along with packed
 * Int bits. The restartable ones fold per-parameter change bits into one value. They skip their
 * body when every parameter reports unchanged and the composer is skipping, and store a restart
 * object built from their arguments on the scope that endRestartGroup returns. The renderer calls
 * itself for the children of nodes that no slot handles.
 */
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

// BarcodeUtils' composables whose types exist nowhere (the markdown renderer copy's renderNode, ProductCard, ErrorRetry,
// LoadingSpinner, PreChatFieldItem, rememberIsPastThreshold, keyedItem, createViewModelFactory), moved out of the companion
// unchanged as extensions: nothing outside calls them but their own restart lambdas, so the hub can enter the build.
fun BarcodeUtils.Companion.ErrorRetry(isRetryEnable: Boolean, onRetryClick: () -> Unit, lk: Composer?, i: Int) {
  val composer = lk as Composer
  composer.startRestartGroup(2076587984)
  // Change bits are packed per parameter. isRetryEnable adds 4 when composer.h(isRetryEnable) is
  // true and 2 otherwise; onRetryClick adds 32 for a new instance and 16 otherwise. Masking with
  // 0x13 and comparing to 18 holds only when both took their low value and bit 1 of i is clear.
  // For example, i=0 with nothing new gives 2|16=18, so the body is skipped while skipping; a new
  // lambda gives 2|32=34, masked to 2, and the body runs.
  if ((((if (composer.h(isRetryEnable)) 4 else 2) or i or (if (composer.changedInstance(onRetryClick)) 32 else 16)) and 0x13) == 18 &&
    composer.skipping
  ) {
    composer.skipToGroupEnd()
  } else {
    // Both forms receive the same click lambda; the choice between ltb.c and ltb.d depends only on
    // isRetryEnable.
    ite.o(
      if (isRetryEnable) ltb.c(onRetryClick) else ltb.d(onRetryClick),
      null,
      null,
      composer,
      0,
      6
    )
  }
  // endRestartGroup yields null when nothing can restart this group; otherwise gp1 is built from
  // the same arguments and the original i, and stored in the scope's d.
  composer.endRestartGroup()?.let {
    it.d = gp1(isRetryEnable, onRetryClick, i, 5)
  }
}

fun BarcodeUtils.Companion.renderNode(
  node: j0, components: k76,
  content: String, isFirstElement: Boolean,
  isLastElementDueWrapping: Boolean,
  lk: Composer?,
  i: Int,
  i1: Int
) {
  val composer = lk as Composer
  // This outer group encloses the spacer, the branch for the node and any recursion into children,
  // so every call, recursive ones included, opens and closes its own group at this key.
  composer.startReplaceGroup(-666637068)
  var isRenderedByUser = true
  // Bits 8 and 0x10 of i1 force the two flags to true whatever was passed. For example, i1=0x18
  // makes both true. The recursive call below passes i1=0, so the flags already resolved here pass
  // through unchanged.
  val isFirstElement = if ((i1 and 8) != 0) true else isFirstElement
  val isLastElementDueWrapping = if ((i1 and 0x10) != 0) true else isLastElementDueWrapping
  // One model per call, built from content, node, the consumed p76 and b9e.e, is handed to
  // whichever slot draws this node.
  val model = anb(content, node, composer.consume(wi4.e) as p76, b9e.e)
  // The spacer has its own replace group, so a change in isFirstElement adds or drops only that
  // Spacer ahead of the branch groups.
  composer.startReplaceGroup(-688083262)
  if (isFirstElement) {
    val spacerHeight = (composer.consume(wi4.f) as o76).a
    composer.call { Spacer(Modifier.height(Dp(spacerHeight))) }
  }
  composer.endReplaceGroup()
  val type = node.a
  // Types are compared top to bottom and the first match wins. Each listed type opens a group with
  // its own key and calls one fixed slot of components with the model. Only the else branch can
  // leave isRenderedByUser false, so listed types never descend into children.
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
      // components.u also receives node.a, so one handler can serve every unlisted type; when it
      // is null, the node falls through to child rendering below.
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
    // Each child gets the same components, content and resolved flags, with i's low four bits
    // cleared by 0xfff0 and i1=0, so no flag forcing is applied again at deeper levels.
    for (child in node.a()) {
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

fun BarcodeUtils.Companion.ProductCard(modifier: Modifier, viewData: ProductViewData, lk: Composer?, i: Int) {
  val composer = lk as Composer
  composer.startRestartGroup(75760253)
  // Uses the same skip test as ErrorRetry, with modifier in the 4/2 bits and viewData in the 32/16
  // bits. The card is skipped only when both report unchanged (2|16 masked to 18) and the composer
  // is skipping.
  if (((i or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(viewData)) 32 else 16)) and 0x13) == 18 &&
    composer.skipping
  ) {
    composer.skipToGroupEnd()
  } else {
    // The row node is built by hand. The policy, key hash, locals and materialized modifier are
    // read first, then startReusableNode either creates a node when inserting or reuses the
    // current one. The Updater writes must follow createNode or useNode, because they apply to
    // that current node.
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

    // The image takes viewData.a and a modifier that passes fill through m9d.p with the shape,
    // sizes it from nte.v(composer).o and gives i06.i the ONE_BY_ONE width-by-height ratio.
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

    // The column reuses the row's constructor and setter handles but materializes the bare
    // Modifier, so only the row carries the caller's modifier.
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
    Updater<ComposeUiNode>(composer).set(columnKeyHash, setKeyHash); Updater<ComposeUiNode>(composer).reconcile(keyHashUpdate)
    Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)

    // The two optional lines sit in separately keyed groups, so toggling viewData.e or viewData.f
    // leaves the other's group in place. The first puts its spacer after its text and the second
    // before, so either one is spaced from viewData.b, which is capped at two lines.
    composer.startReplaceGroup(-1968702735)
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

fun BarcodeUtils.Companion.LoadingSpinner(lk: Composer?, i: Int) {
  val composer = lk as Composer
  composer.startRestartGroup(856382043)
  // With no parameters, the only reasons to run are a nonzero i or a composer that is not
  // skipping; i=0 during a skipping pass goes to skipToGroupEnd.
  if ((i != 0 || !composer.skipping)) {
    sx6.g(jo5.b_4, composer, 6)
  } else {
    composer.skipToGroupEnd()
  }
  composer.endRestartGroup()?.let {
    it.d = qec(i, 13)
  }
}

fun BarcodeUtils.Companion.PreChatFieldItem(Modifier: Modifier?, preChatField: PreChatField, isEditing: Boolean, isUiBlocked: Boolean, lk: Composer?, i: Int) {
  val composer = lk as Composer
  composer.startRestartGroup(-479528992)
  // i or 6 fixes the first slot's bits. The later slots are filled in only where the caller left
  // them 0: preChatField adds 32 or 16, isEditing 256 or 128, and isUiBlocked 2048 or 1024.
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
    // niyl is true when editing or when the field is not editable at all; isEditing=false with
    // isEditable=false still yields true.
    val niyl = isEditing || !preChatField.isEditable
    val editable = preChatField.isEditable
    // The bits for r57.c are rearranged to its argument order. The fixed first-slot bits move up
    // to 0x30 for fill, preChatField's 0x30 bits move down to 0x6, and isUiBlocked's 0xc00 bits
    // move to 0x180. isEditing's bits are masked out, since niyl replaces it. With changed=1174,
    // this yields 48|2|128=178.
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
    usedModifier = Modifier
  }
  // ak4 receives usedModifier, which is Modifier on both paths, together with the caller's
  // original i rather than changed.
  composer.endRestartGroup()?.let {
    it.d = ak4(usedModifier, preChatField, isEditing, isUiBlocked, i)
  }
}

fun BarcodeUtils.Companion.createViewModelFactory(owner: ViewModelStoreOwner?, lk: Composer?): ab9? {
  // Only HasDefaultViewModelProviderFactory owners yield a factory. Any other owner, including null, gets null.
  if (owner is HasDefaultViewModelProviderFactory) {
    val composer = lk as Composer
    // Both paths open and close a replace group under different keys. This branch hands the
    // Context consumed from m40.b and the owner's defaultViewModelProviderFactory to sx6.n.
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

fun BarcodeUtils.Companion.keyedItem(scope: moa, key: String, content: Function3<*, *, *, *>) {
  // Forwards scope, key and content to moa.d along with a fresh ioa(0) and the constant 4.
  moa.d(scope, key, ioa(0), content, 4)
}

fun BarcodeUtils.Companion.rememberIsPastThreshold(state: hpa, threshold: Int, lk: Composer?, i1: Int, i2: Int): Boolean {
  val composer = lk as Composer
  composer.startReplaceGroup(1391725631)
  // Bit 1 of i2 replaces the passed threshold with 4; for example, i2=1 ignores whatever value was
  // given.
  val threshold = if ((i2 and 1) != 0) 4 else threshold
  composer.startReplaceGroup(5004770)
  // The threshold bits of i1 decide whether the composer is asked. If i1 and 0x70 is 0, xor 0x30
  // gives 48, which is above 32, so composer.changed(threshold) decides. If it is 0x20, the xor
  // gives 16, but (i1 and 0x30)==32 forces a recompute without asking. If it is 0x10, neither test
  // holds and the stored value is reused.
  val changed = (((i1 and 0x70) xor 0x30) > 32 && composer.changed(threshold)) || (i1 and 0x30) == 32
  var remembered = composer.rememberedValue()
  // Recomputed when the threshold changed or when the stored slot is Composer.Empty.
  if (changed || remembered === Composer.Empty) {
    // The new derived State is stored in the slot, so later recompositions reuse it until the
    // threshold changes.
    remembered = derivedStateOf(er1(state, threshold, 2))
    composer.updateRememberedValue(remembered)
  }
  val derived = remembered as State<Any?>
  composer.endReplaceGroup()
  // Reading value during composition subscribes this caller to the derived result, which is cast
  // to Boolean here.
  val result = derived.value as Boolean
  composer.endReplaceGroup()
  return result
}
