/*
 * Holds assorted top-level helpers: a dp-to-pixel conversion, a wrapper that pairs a block with
 * its receiver, a combiner that settles on whichever of two Play Services tasks reaches it first,
 * an itinerary mapper, and several Compose composables written in the form that takes the Composer
 * and a changed bitmask explicitly. Each composable opens a restart group and folds per-parameter
 * change bits into a dirty mask. It skips the body when that mask says every parameter is
 * unchanged and the composer is skipping, and otherwise emits content. It then stores an object
 * built from the same arguments on the scope returned by endRestartGroup. The three ClickableCard
 * wrappers resolve their defaults and delegate to ClickableCard, which animates shadow elevation
 * from the latest interaction. The file-level suppression and opt-in let the code call Compose
 * members that are otherwise invisible or marked internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Debug
import android.os.Process
import android.text.TextUtils
import android.util.SparseArray
import android.util.StateSet
import android.util.TypedValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import io.ktor.http.BadContentTypeFormatException
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.NoSuchElementException
import java.util.Objects
import java.util.Scanner
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.reflect.GenericArrayTypeImpl
import kotlin.reflect.ParameterizedTypeImpl
import kotlin.reflect.WildcardTypeImpl
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues


// IoUtils.kt's top-level functions that nothing outside the file calls in these forms, moved here unchanged so that
// IoUtils.kt (closeQuietly, getResourceId, LOCK ... that the app calls) compiles: they stay pending until the names they use
// exist (the R8 names of the travellers/A-B testing screens, the card composables, the Firebase task helper and the rest).

@JvmField
val TASK_EXECUTOR: en0 = en0(1)

/**
 * Converts using the Configuration read from the m40.a local, with densityDpi divided by the 160
 * dpi baseline. For example, 420 dpi and 8 dp gives 2.625 × 8 = 21.0, which roundToInt turns into
 * 21 px.
 */
fun dpToPx(dp: Float, composer: Composer): Int {
    val sk = composer as Composer
    // The replace group brackets the local read and is closed below on the single path through the
    // function, which has no early return.
    sk.startReplaceGroup(-1153070337)
    val configuration = sk.consume(m40.a) as Configuration
    val result = (configuration.densityDpi / 160f * dp).roundToInt()
    sk.endReplaceGroup()
    return result
}

/**
 * The receiver and block go into a c95 with a null in its middle slot, and the result is returned
 * wrapped in a wvg.
 */
fun ec8.launch(block: Function2<*, *, *>): wvg {
    val co = c95(this, null, block)
    return wvg(co)
}

/** Completes with whichever of the two tasks the shared continuation settles first. */
fun firstCompleted(task: Task<*>, other: Task<*>): Task<*> {
  // The completion source takes the token, so cancelling this CancellationTokenSource cancels the
  // returned task. The same source, done flag and token are all handed to j33.
  val cancellation = CancellationTokenSource()
  val completion = TaskCompletionSource<Any?>(cancellation.token)
  // One AtomicBoolean and one continuation object are shared by both tasks, so both continuations
  // see the same flag.
  val done = AtomicBoolean(false)
  val continuation = j33(completion, done, cancellation, 2)
  val executor = TASK_EXECUTOR
  // Both chains run on TASK_EXECUTOR and their own result tasks are discarded; only
  // completion.task is returned to the caller.
  task.continueWithTask(executor, continuation)
  other.continueWithTask(executor, continuation)
  return completion.task
}

/**
 * Tries response.b first and falls to response.c only when b or its inner b is null. For example,
 * if b is present but b.b is null and c.b is set, the result comes from e7a.d(c.b). A null
 * response, or both inner values null, gives null.
 */
fun toItinerary(response: x72?): Itinerary? {
  if (response == null) {
    return null
  }
  val first = response.b
  if (first != null) {
    val value = first.b
    if (value != null) {
      return e7a.c(value)
    }
  }
  val second = response.c
  if (second != null) {
    val value = second.b
    if (value != null) {
      return e7a.d(value)
    }
  }
  return null
}

/**
 * Each parameter has a slot in which the code sets 4, 32 or 256 when it changed and 2, 16 or 128
 * when it did not. Mask 0x93 keeps bit 0 plus the unchanged bit of each of the three slots.
 * Equality with 146 (2 + 16 + 128) means all three are unchanged and bit 0 is clear, and the body
 * is then skipped only if the composer is also skipping.
 */
fun AbTestingItemsList(abTestingItems: List<*>, onVariantSelected: Function2<*, *, *>, modifier: Modifier, composer: Composer, changed: Int) {
  val sk = composer as Composer
  sk.startRestartGroup(1886461188)
  val dirty = changed or (if (sk.changedInstance(abTestingItems)) 4 else 2) or (if (sk.changedInstance(onVariantSelected)) 32 else 16) or (if (sk.changed(modifier)) 256 else 128)
  if (dirty and 0x93 == 146 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    // Item spacing comes from a dimension token read through the uek.b local, and vertical content
    // padding from the value read through uek.d. Both are wrapped in Dp before use.
    val arrangement: ln0 = Arrangement.spacedBy(Dp((sk.consume(uek.b) as DimensTokens).b.h))
    val listState: esa = fsa.a(0, 3, sk)
    val contentPadding: ped = PaddingValues(vertical = Dp((sk.consume(uek.d) as elk).e()))
    sk.startReplaceGroup(-1633490746)
    // The item-content lambda is rebuilt when abTestingItems changes instance or when the
    // onVariantSelected slot reads 32 (changed). Otherwise the remembered lambda is reused, so the
    // list is not handed a new lambda on every recomposition.
    val invalid = sk.changedInstance(abTestingItems) or (dirty and 0x70 == 32)
    var content = sk.rememberedValue()
    if (invalid || content === Composer.Empty) {
      content = t0(0, abTestingItems, onVariantSelected)
      sk.updateRememberedValue(content)
    }
    val listContent = content as Function1<*, *>
    sk.endReplaceGroup()
    // Shifting dirty right by 6 and masking with 0xe moves the modifier's slot bits (256 or 128)
    // down to 4 or 2, the first slot, because the modifier is the first argument of rx6.f.
    rx6.f(modifier, listState, contentPadding, false, arrangement, null, null, false, null, listContent, sk, dirty shr 6 and 0xe, 488)
  }
  // endRestartGroup can return null, in which case nothing is stored. Otherwise the u0 built here
  // gets the original changed value, not the computed dirty mask.
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = u0(abTestingItems, onVariantSelected, modifier, changed, 0)
  }
}

/**
 * Each slot is compared only when the caller left it at 0 in changed, for example when changed and
 * 6 equals 0. Bits the caller already supplied are kept as given rather than recomputed.
 */
fun TravellersScreen(
  modifier: Modifier,
  viewState: dn,
  onBackClicked: () -> Unit,
  onAddTravellerClicked: () -> Unit,
  onEditTravellerClicked: Function2<*, *, *>,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-1357636481)
  var dirty = if (changed and 6 == 0) (if (sk.changed(modifier)) 4 else 2) or changed else changed
  if (changed and 0x30 == 0) {
    dirty = dirty or (if (sk.changedInstance(viewState)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    dirty = dirty or (if (sk.changedInstance(onBackClicked)) 256 else 128)
  }
  if (changed and 0xc00 == 0) {
    dirty = dirty or (if (sk.changedInstance(onAddTravellerClicked)) 2048 else 1024)
  }
  if (changed and 0x6000 == 0) {
    dirty = dirty or (if (sk.changedInstance(onEditTravellerClicked)) 16384 else 8192)
  }
  // Mask 0x2493 keeps bit 0 and the unchanged bit of five slots. 9362 is 2 + 16 + 128 + 1024 +
  // 8192, so the body is skipped only when all five parameters are unchanged.
  if (dirty and 0x2493 == 9362 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    val listState: esa = fsa.a(0, 3, sk)
    // Three content lambdas go to byg.a. The first is built from onBackClicked, the second from
    // viewState and onAddTravellerClicked, and the third from the modifier, the list state from
    // fsa.a, viewState and onEditTravellerClicked. dirty and 0xe forwards only the modifier's
    // bits.
    byg.a(
      modifier, null, composableLambda(sk, 94056068, true, ge(1, onBackClicked)),
      composableLambda(sk, 1348838085, true, tf(1, viewState, onAddTravellerClicked)), null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L,
      0L, composableLambda(sk, 1424561341, true, pm(0, modifier, listState, viewState, onEditTravellerClicked)), sk, dirty and 0xe or 0xd80, 12582912,
      131058,
    )
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = mm(modifier, viewState, onBackClicked, onAddTravellerClicked, onEditTravellerClicked, changed, 0)
  }
}

fun OptionsSelector(data: hp0, modifier: Modifier, composer: Composer, changed: Int) {
  val sk = composer as Composer
  sk.startRestartGroup(-1940960035)
  // The dirty mask is computed inside the skip test itself. Mask 0x13 compared with 18 (2 + 16)
  // means data and modifier are both unchanged and bit 0 is clear.
  if (((if (sk.changedInstance(data)) 4 else 2) or changed or (if (sk.changed(modifier)) 32 else 16)) and 0x13 == 18 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    val items = data.c
    val title = data.b
    val fillModifier = modifier.fillMaxWidth(1.0f)
    sk.startReplaceGroup(5004770)
    val invalid = sk.changedInstance(data)
    var onSelected = sk.rememberedValue()
    // The selection handler is built from data, so it is rebuilt only when data changes instance
    // and is otherwise reused from the remembered slot.
    if (invalid || onSelected === Composer.Empty) {
      onSelected = b2(data, 9)
      sk.updateRememberedValue(onSelected)
    }
    val selectionHandler = onSelected as Function1<*, *>
    sk.endReplaceGroup()
    xte.k(items, title, fillModifier, null, null, selectionHandler, false, false, false, 0.0f, null, 0, null, null, null, sk, 0, 0, 32728)
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = y8(data, modifier, changed, 7)
  }
}

/**
 * Nothing here checks whether changed already holds a slot's bits; all four slots are compared
 * every time and ORed into changed.
 */
fun LoginPromptScreen(viewState: bp1, onLoginClicked: () -> Unit, onLaterClicked: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
  val sk = composer as Composer
  sk.startRestartGroup(-1107477702)
  val dirty = changed or (if (sk.changed(viewState)) 4 else 2) or (if (sk.changedInstance(onLoginClicked)) 32 else 16) or (if (sk.changedInstance(onLaterClicked)) 256 else 128) or
    (if (sk.changed(modifier)) 2048 else 1024)
  // Mask 0x493 compared with 1170 (2 + 16 + 128 + 1024) checks that all four slots are unchanged.
  if (dirty and 0x493 == 1170 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    // Shifting dirty right by 9 moves the modifier's 2048 or 1024 down to 4 or 2, the
    // first-argument slot of byg.a. 0xc00 is ORed in alongside.
    byg.a(
      modifier, null, null, composableLambda(sk, 2026896384, true, vo1(onLoginClicked, onLaterClicked, 0)), null, null, 0,
      false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, composableLambda(sk, -188227592, true, z8(viewState, 2)), sk,
      dirty shr 9 and 0xe or 0xc00, 12582912, 131062,
    )
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = dk(viewState, onLoginClicked, onLaterClicked, modifier, changed, 5)
  }
}

fun TravellerDrawerContent(
  data: my1,
  onDrawerDismiss: () -> Unit,
  onRemoveTravellerConfirmed: Function2<*, *, *>,
  onRemoveTravellerCancel: lx1,
  modifier: Modifier,
  listState: esa,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(963290579)
  val dirty = changed or (if (sk.changedInstance(data)) 4 else 2) or (if (sk.changedInstance(onDrawerDismiss)) 32 else 16) or
    (if (sk.changedInstance(onRemoveTravellerConfirmed)) 256 else 128) or (if (sk.changedInstance(onRemoveTravellerCancel)) 2048 else 1024) or
    (if (sk.changed(modifier)) 16384 else 8192) or (if (sk.changed(listState)) 131072 else 65536)
  // Mask 0x12493 compared with 74898 (2 + 16 + 128 + 1024 + 8192 + 65536) requires all six
  // parameters to be unchanged.
  if (0x12493 and dirty == 74898 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    sk.V()
    if (changed and 1 != 0 && !sk.A()) {
      sk.skipToGroupEnd()
    }
    sk.r()
    // A coroutine scope tied to the composition is created on first composition, remembered, and
    // later handed to llk.a for the drawer sheet.
    var remembered = sk.rememberedValue()
    val empty = Composer.Empty
    if (remembered === empty) {
      remembered = createCompositionCoroutineScope(EmptyCoroutineContext, sk)
      sk.updateRememberedValue(remembered)
    }
    val coroutineScope = remembered as CoroutineScope
    // Shifting right by 12 turns listState's 65536 or 131072 into 16 or 32, the second slot. That
    // matches listState's position as the second argument of rx6.f, where the shifted mask is
    // passed with 0x70.
    val dirtyShifted = dirty shr 12
    val columnPolicy: g84 = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
    val compositeKey = sk.compoundKeyHash
    val localMap: z7e = sk.currentCompositionLocalMap
    val materialized: Modifier = sk.materialize(modifier)
    val constructor = ComposeUiNode.Constructor
    // column layout node
    sk.startReusableNode()
    if (sk.inserting) {
      sk.createNode(constructor)
    } else {
      sk.useNode()
    }
    Updater<ComposeUiNode>(sk).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(sk).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)

    Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
    sk.startReplaceGroup(-1633490746)
    // The remembered list content depends on data and listState, so a new data instance or a
    // listState change, read from its slot or from sk.changed, makes r1 run again.
    val invalid = sk.changedInstance(data) or ((0x70000 and dirty xor 0x30000) > 131072 && sk.changed(listState) || dirty and 0x30000 == 131072)
    var listContent = sk.rememberedValue()
    if (invalid || listContent === empty) {
      listContent = r1(28, data, listState)
      sk.updateRememberedValue(listContent)
    }
    val content = listContent as Function1<*, *>
    sk.endReplaceGroup()
    rx6.f(null, listState, null, false, null, null, null, false, null, content, sk, dirtyShifted and 0x70, 509)
    // The drawer sheet is composed only when data.a is not null. Its replace group is opened and
    // closed on both paths, so the groups stay aligned whether or not a drawer shows.
    val drawer = data.a
    sk.startReplaceGroup(-14707442)
    if (drawer != null) {
      val isCx1 = drawer is cx1
      // drawerFlag is true only for a cx1 whose w is false; every other drawer type leaves it
      // false.
      val drawerFlag = isCx1 && !(drawer as cx1).w
      val title = sk.callValue { stringResource(drawer.o().toDrawerTitleResId()) }
      // Test tags come from the drawer's automationName. For example, an automationName of remove
      // gives remove_bottom_sheet_lbl_title, remove_bottom_sheet_btn_close and
      // remove_bottom_sheet.
      val titleTag = drawer.o().automationName + "_bottom_sheet_lbl_title"
      val baseModifier = Modifier
      // Each known drawer subtype gets its own lambda key and an index from 0 to 6 for yw1. cx1 is
      // checked last, and any other type throws NoWhenBranchMatchedException.
      val drawerBody: ComposableLambda = when (drawer) {
        is ex1 -> composableLambdaInstance(-557926100, true, yw1(drawer, baseModifier, 0))
        is dx1 -> composableLambdaInstance(-1725787051, true, yw1(drawer, baseModifier, 1))
        is zw1 -> composableLambdaInstance(-1489617228, true, yw1(drawer, baseModifier, 2))
        is ax1 -> composableLambdaInstance(-1253447405, true, yw1(drawer, baseModifier, 3))
        is bx1 -> composableLambdaInstance(-1017277582, true, yw1(drawer, baseModifier, 4))
        is fx1 -> composableLambdaInstance(-781107759, true, yw1(drawer, baseModifier, 5))
        else -> {
          if (!isCx1) {
            throw NoWhenBranchMatchedException()
          }
          composableLambdaInstance(-544937936, true, yw1(drawer, baseModifier, 6))
        }
      }
      val closeTag = drawer.o().automationName + "_bottom_sheet_btn_close"
      val taggedModifier = baseModifier.testTag(drawer.o().automationName + "_bottom_sheet")
      val mergeDescendants = tse.G(sk)
      sk.startReplaceGroup(1849434622)
      // The semantics block has no key, so it is built once and reused for the life of this
      // composition.
      var semantics = sk.rememberedValue()
      if (semantics === empty) {
        semantics = ng1(14)
        sk.updateRememberedValue(semantics)
      }
      val semanticsBlock = semantics as Function1<*, *>
      sk.endReplaceGroup()
      val sheetModifier = t5c.b(taggedModifier, mergeDescendants, semanticsBlock, null)
      sk.startReplaceGroup(5004770)
      // Bits 4 to 6 reading 32 mean the onDrawerDismiss lambda changed, so fe is rebuilt to
      // capture the new one.
      val dismissChanged = dirty and 0x70 == 32
      var dismiss = sk.rememberedValue()
      if (dismissChanged || dismiss === empty) {
        dismiss = fe(8, onDrawerDismiss)
        sk.updateRememberedValue(dismiss)
      }
      val onDismiss = dismiss as Function0<*>
      sk.endReplaceGroup()
      llk.a(sheetModifier, null, title, titleTag, false, closeTag, false, coroutineScope, onDismiss, false, drawerFlag, null, drawerBody, sk, 0, 0, 2642)
    }
    sk.endReplaceGroup()
    sk.startReplaceGroup(-14669254)
    val dialog = data.e
    // The removal dialog appears only when data.e is a wo4; any other value, including null,
    // composes nothing in this group.
    if (dialog is wo4) {
      val dialogTitle: UiText.StringResource = dialog.w
      val dialogMessage: UiText.StringResource = dialog.x
      val dialogConfirm: UiText.StringResource = dialog.y
      sk.startReplaceGroup(-1633490746)
      // A value of 256 in the onRemoveTravellerConfirmed slot marks it as changed. Together with a
      // new data instance, that forces uw1 to be rebuilt.
      val confirmChanged = dirty and 0x380 == 256
      val confirmInvalid = sk.changedInstance(data) or confirmChanged
      var confirm = sk.rememberedValue()
      if (confirmInvalid || confirm === empty) {
        confirm = uw1(0, onRemoveTravellerConfirmed, data)
        sk.updateRememberedValue(confirm)
      }
      val onConfirm = confirm as Function0<*>
      sk.endReplaceGroup()
      // Shifting dirty left by 3 moves the onRemoveTravellerCancel slot from 2048 or 1024 to 16384
      // or 8192. Masking with 0xe000 keeps that slot, which is the fifth-argument position in the
      // call to i7g.a.
      i7g.a(dialogTitle, dialogMessage, dialogConfirm, onConfirm, onRemoveTravellerCancel, null, sk, dirty shl 3 and 0xe000)
    }
    sk.endReplaceGroup()
    // endNode closes the column node opened by startReusableNode, after both optional sections.
    sk.endNode()
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = lp0(data, onDrawerDismiss, onRemoveTravellerConfirmed, onRemoveTravellerCancel, modifier, listState, changed, 2)
  }
}

/**
 * Resolves elevation, border and interaction source from defaultMask bits 0x20, 0x40 and 0x100. It
 * then picks colours by enabled, animates shadow elevation toward a target chosen from the latest
 * interaction, and passes everything to jfi.c. The wrappers below call it with defaultMask 0 after
 * resolving their own defaults.
 */
fun ClickableCard(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  shape: xmh,
  colors: z73,
  elevation: f83?,
  border: hz2?,
  contentPadding: led,
  interactionSource: MutableInteractionSource?,
  content: ComposableLambda,
  composer: Composer,
  changed: Int,
  defaultMask: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-1310015664)
  var dirty = if (changed and 6 == 0) (if (sk.changedInstance(onClick)) 4 else 2) or changed else changed
  if (changed and 0x30 == 0) {
    dirty = dirty or (if (sk.changed(modifier)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    dirty = dirty or (if (sk.h(enabled)) 256 else 128)
  }
  if (changed and 0xc00 == 0) {
    dirty = dirty or (if (sk.changed(shape)) 2048 else 1024)
  }
  if (changed and 0x6000 == 0) {
    dirty = dirty or (if (sk.changed(colors)) 16384 else 8192)
  }
  var actualElevation = elevation
  if (0x30000 and changed == 0) {
    // With elevation defaulted, its slot is set to 65536 (unchanged) without comparing, because
    // the real value is computed further down.
    val elevationBits = if (defaultMask and 0x20 == 0) {
      if (sk.changed(elevation)) 131072 else 65536
    } else {
      65536
    }
    dirty = dirty or elevationBits
  }
  val borderDefault = defaultMask and 0x40
  if (borderDefault != 0) {
    // A defaulted border sets both bits of its slot (0x180000) without a comparison, and it
    // resolves to null below.
    dirty = dirty or 0x180000
  } else if (0x180000 and changed == 0) {
    dirty = dirty or (if (sk.changed(border)) 1048576 else 524288)
  }
  if (0xc00000 and changed == 0) {
    dirty = dirty or (if (sk.changed(contentPadding)) 8388608 else 4194304)
  }
  val sourceDefault = defaultMask and 0x100
  var actualSource = interactionSource
  if (sourceDefault != 0) {
    dirty = dirty or 0x6000000
  } else if (changed and 0x6000000 == 0) {
    dirty = dirty or (if (sk.changed(interactionSource)) 67108864 else 33554432)
  }
  if (changed and 0x30000000 == 0) {
    dirty = dirty or (if (sk.changedInstance(content)) 536870912 else 268435456)
  }
  val actualBorder: hz2?
  if ((dirty and 0x12492493 != 306783378 || !sk.skipping)) {
    sk.V()
    if (changed and 1 != 0 && !sk.A()) {
      // On this path the defaults are not recomputed: the caller's elevation and border are kept
      // and only the elevation slot bits are cleared.
      sk.skipToGroupEnd()
      if (defaultMask and 0x20 != 0) {
        dirty = dirty and 0x70000.inv()
      }
      actualBorder = border
    } else {
      // On the default path a defaulted elevation comes from a83.c and its slot bits are cleared.
      // A defaulted border or source becomes null.
      if (defaultMask and 0x20 != 0) {
        actualElevation = a83.c(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 31)
        dirty = dirty and 0x70000.inv()
      }
      actualBorder = if (borderDefault != 0) null else border
      if (sourceDefault != 0) {
        actualSource = null
      }
    }
    sk.r()
    val empty = Composer.Empty
    val source: MutableInteractionSource
    // With no source from the caller, one is taken from the remembered slot, or from jo3.d when
    // that slot is empty. The empty replace group on the other branch keeps both branches' group
    // structure alike.
    if (actualSource == null) {
      sk.startReplaceGroup(1691738187)
      val remembered = sk.rememberedValue()
      source = (if (remembered === empty) jo3.d(sk) else remembered) as MutableInteractionSource
      sk.endReplaceGroup()
    } else {
      sk.startReplaceGroup(-499617780)
      sk.endReplaceGroup()
      source = actualSource
    }
    // The container and content colours each come from one of two fields of colors, selected by
    // enabled.
    val containerColor = if (enabled) colors.a else colors.c
    val contentColor = if (enabled) colors.b else colors.d
    val animatedElevation: qd0?
    if (actualElevation == null) {
      sk.startReplaceGroup(1691921830)
      sk.endReplaceGroup()
      animatedElevation = null
    } else {
      sk.startReplaceGroup(-499611205)
      val elevationChanged = (dirty shr 6 and 0xe) or (dirty shr 9 and 0x380)
      var remembered = sk.rememberedValue()
      if (remembered === empty) {
        // Interactions are kept in a remembered snapshot list. The list and the source are passed
        // to d83, which runs in a LaunchedEffect keyed on source, so a new source restarts it.
        remembered = SnapshotStateList<Any?>()
        sk.updateRememberedValue(remembered)
      }
      val interactions = remembered as SnapshotStateList<*>
      val sourceChanged = sk.changed(source)
      var collector = sk.rememberedValue()
      if (sourceChanged || collector === empty) {
        collector = d83(source, interactions, null, 0)
        sk.updateRememberedValue(collector)
      }
      sk.call { LaunchedEffect(source, collector as suspend CoroutineScope.() -> Unit) }
      // Only the most recent interaction counts; an empty list gives null, which falls through to
      // the else branch.
      val interaction = interactions.lastOrNull() as fz9?
      // target elevation for the latest interaction
      val target: Float = when {
        !enabled -> actualElevation.e
        interaction is moe -> actualElevation.b
        interaction is uf9 -> actualElevation.d
        interaction is pg8 -> actualElevation.c
        else -> actualElevation.a
      }
      var animatable = sk.rememberedValue()
      if (animatable === empty) {
        // The animatable is created once, starting at the first target; later targets are reached
        // through the effect launched below.
        animatable = ab0(tm6(target), sk0.i, null, 12)
        sk.updateRememberedValue(animatable)
      }
      val elevationAnimatable = animatable as ab0
      val targetDp = tm6(target)
      // The animation effect is rebuilt when the animatable, the target, enabled, the elevation or
      // the interaction changes. It is launched keyed on targetDp, so a new target restarts it.
      val invalid = sk.changedInstance(elevationAnimatable) or sk.d(target) or
        ((elevationChanged and 0xe xor 6) > 4 && sk.h(enabled) || elevationChanged and 6 == 4) or
        !(((elevationChanged and 0x380 xor 0x180) <= 256 || !sk.changed(actualElevation)) && elevationChanged and 0x180 != 256) or
        sk.changedInstance(interaction)
      var animation = sk.rememberedValue()
      if (invalid || animation === empty) {
        val effect = e83(elevationAnimatable, target, enabled, actualElevation, interaction, null, 0)
        sk.updateRememberedValue(effect)
        animation = effect
      }
      sk.call { LaunchedEffect(targetDp, animation as suspend CoroutineScope.() -> Unit) }
      animatedElevation = elevationAnimatable.c
      sk.endReplaceGroup()
    }
    // The shadow elevation reads the current value from the animatable's state, or 0 when no
    // elevation was given.
    val shadowElevation: Float = if (animatedElevation != null) ((animatedElevation.c as MutableState<Any?>).value as tm6).b else 0f
    var semantics = sk.rememberedValue()
    if (semantics === empty) {
      // The semantics block is built once with no key and applied with mergeDescendants false.
      semantics = kw2(14)
      sk.updateRememberedValue(semantics)
    }
    val cardModifier = modifier.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit)
    val cardContent = composableLambda(sk, -535639973, true, j83(contentColor, contentPadding, content, 0))
    // dirty and 0x1f8e passes on the bits for onClick, enabled and shape, which sit in the same
    // positions in jfi.c. Shifting left by 6 moves border's 524288 or 1048576 to 33554432 or
    // 67108864, its ninth-argument slot there.
    jfi.c(
      onClick, cardModifier, enabled, shape, containerColor, contentColor, 0.0f, shadowElevation, actualBorder, source, cardContent, sk,
      (dirty and 0x1f8e) or (dirty shl 6 and 0xe000000), 64,
    )
  } else {
    sk.skipToGroupEnd()
    actualBorder = border
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    // The stored value gets the resolved elevation, border and source, but the original changed
    // and defaultMask.
    recomposeScope.d = i83(onClick, modifier, enabled, shape, colors, actualElevation, actualBorder, contentPadding, actualSource, content, changed, defaultMask)
  }
}

/**
 * Builds a u20 whose android.graphics.Canvas draws into whatever n8k.g returns for image.
 */
fun createCanvas(image: a60): u20 {
  val canvas = u20()
  canvas.a = Canvas(n8k.g(image))
  return canvas
}

/**
 * Forwards to ClickableCard with no interaction source. Except on the path where bit 0 of changed
 * is set and sk.A() is false, elevation is replaced by an f83 built from sw6's five values and
 * padding by a83.a, whatever the caller passed.
 */
fun ClickableCardWithElevation(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  shape: xmh,
  colors: z73,
  elevation: f83?,
  border: hz2?,
  contentPadding: led,
  content: ComposableLambda,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-1943994298)
  var dirty = if (changed and 6 == 0) (if (sk.changedInstance(onClick)) 4 else 2) or changed else changed
  if (changed and 0x30 == 0) {
    dirty = dirty or (if (sk.changed(modifier)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    dirty = dirty or (if (sk.h(enabled)) 256 else 128)
  }
  if (changed and 0xc00 == 0) {
    dirty = dirty or (if (sk.changed(shape)) 2048 else 1024)
  }
  if (changed and 0x6000 == 0) {
    dirty = dirty or (if (sk.changed(colors)) 16384 else 8192)
  }
  if (0x30000 and changed == 0) {
    // The elevation slot is set to 0x10000 (unchanged) without a comparison.
    dirty = dirty or 0x10000
  }
  // 0x6c00000 sets both bits of the padding slot (0xc00000) and of the source slot (0x6000000)
  // without comparing them.
  var dirty2 = (if (0x180000 and changed == 0) dirty or (if (sk.changed(border)) 1048576 else 524288) else dirty) or 0x6c00000
  if (0x30000000 and changed == 0) {
    dirty2 = dirty2 or (if (sk.changedInstance(content)) 536870912 else 268435456)
  }
  val actualElevation: f83?
  val actualPadding: led
  if ((0x12492493 and dirty2 != 306783378 || !sk.skipping)) {
    sk.V()
    val dirty3: Int
    if (changed and 1 != 0 && !sk.A()) {
      sk.skipToGroupEnd()
      dirty3 = dirty2 and 0x70000.inv()
      actualElevation = elevation
      actualPadding = contentPadding
    } else {
      actualElevation = f83(sw6.a, sw6.e, sw6.c, sw6.d, sw6.b)
      dirty3 = dirty2 and 0x70000.inv()
      actualPadding = a83.a
    }
    sk.r()
    // dirty3 and 0x7ffffffe clears bit 0 and the top bit before the mask becomes ClickableCard's
    // changed. defaultMask 0 makes ClickableCard use the passed values as they are.
    ClickableCard(onClick, modifier, enabled, shape, colors, actualElevation, border, actualPadding, null, content, sk, dirty3 and 0x7ffffffe, 0)
  } else {
    sk.skipToGroupEnd()
    actualElevation = elevation
    actualPadding = contentPadding
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = jf(onClick, modifier, enabled, shape, colors, actualElevation, border, actualPadding, content, changed)
  }
}

/**
 * Always passes a null elevation, so ClickableCard skips the elevation animation and uses a shadow
 * of 0. On the default path, enabled becomes true and padding becomes a83.a.
 */
fun ClickableCardNoElevation(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  shape: xmh,
  colors: z73,
  border: hz2?,
  contentPadding: led,
  content: ComposableLambda,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(399974542)
  // 0x180 and 0x30000 fill the enabled and elevation slots without a comparison, and 0x6c00000
  // does the same for the padding and source slots.
  val dirty = changed or (if (sk.changedInstance(onClick)) 4 else 2) or (if (sk.changed(modifier)) 32 else 16) or 0x180 or (if (sk.changed(shape)) 2048 else 1024) or
    (if (sk.changed(colors)) 16384 else 8192) or 0x30000 or (if (sk.changed(border)) 1048576 else 524288) or 0x6c00000
  var isEnabled = enabled
  val actualPadding: led
  if ((0x12492493 and dirty != 306783378 || !sk.skipping)) {
    sk.V()
    if (changed and 1 != 0 && !sk.A()) {
      sk.skipToGroupEnd()
      actualPadding = contentPadding
    } else {
      actualPadding = a83.a
      isEnabled = true
    }
    sk.r()
    ClickableCard(onClick, modifier, isEnabled, shape, colors, null, border, actualPadding, null, content, sk, dirty and 0x7ffffffe, 0)
  } else {
    sk.skipToGroupEnd()
    actualPadding = contentPadding
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = ff(onClick, modifier, isEnabled, shape, colors, border, actualPadding, content, changed, 1)
  }
}

/**
 * defaultMask bits 2, 4, 8, 0x10, 0x40, 0x80 and 0x100 mark modifier, enabled, shape, colors,
 * border, padding and source as defaulted. For example, a mask of 0x0c makes enabled true and
 * shape joh.b(q83.b). Elevation is always passed on as null.
 */
fun ClickableCardWithDefaults(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  shape: xmh,
  colors: z73,
  border: hz2?,
  contentPadding: led,
  interactionSource: MutableInteractionSource?,
  content: ComposableLambda,
  composer: Composer,
  changed: Int,
  defaultMask: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-1061374109)
  var dirty = if (changed and 6 == 0) (if (sk.changedInstance(onClick)) 4 else 2) or changed else changed
  val modifierDefault = defaultMask and 2
  if (modifierDefault != 0) {
    dirty = dirty or 0x30
  } else if (changed and 0x30 == 0) {
    dirty = dirty or (if (sk.changed(modifier)) 32 else 16)
  }
  val enabledDefault = defaultMask and 4
  if (enabledDefault != 0) {
    dirty = dirty or 0x180
  } else if (changed and 0x180 == 0) {
    dirty = dirty or (if (sk.h(enabled)) 256 else 128)
  }
  var actualShape = shape
  if (changed and 0xc00 == 0) {
    val shapeBits = if (defaultMask and 8 == 0) {
      if (sk.changed(shape)) 2048 else 1024
    } else {
      1024
    }
    dirty = dirty or shapeBits
  }
  var actualColors = colors
  if (changed and 0x6000 == 0) {
    val colorBits = if (defaultMask and 0x10 == 0) {
      if (sk.changed(colors)) 16384 else 8192
    } else {
      8192
    }
    dirty = dirty or colorBits
  }
  if (defaultMask and 0x20 != 0) {
    dirty = dirty or 0x30000
  } else if (changed and 0x30000 == 0) {
    // The elevation slot is filled by comparing null, since this function has no elevation
    // parameter.
    dirty = dirty or (if (sk.changed(null)) 131072 else 65536)
  }
  val borderDefault = defaultMask and 0x40
  var actualBorder = border
  if (borderDefault != 0) {
    dirty = dirty or 0x180000
  } else if (0x180000 and changed == 0) {
    dirty = dirty or (if (sk.changed(border)) 1048576 else 524288)
  }
  val paddingDefault = defaultMask and 0x80
  var actualPadding = contentPadding
  if (paddingDefault != 0) {
    dirty = dirty or 0xc00000
  } else if (0xc00000 and changed == 0) {
    dirty = dirty or (if (sk.changed(contentPadding)) 8388608 else 4194304)
  }
  val sourceDefault = defaultMask and 0x100
  if (sourceDefault != 0) {
    dirty = dirty or 0x6000000
  } else if (changed and 0x6000000 == 0) {
    dirty = dirty or (if (sk.changed(interactionSource)) 67108864 else 33554432)
  }
  var dirty2 = if (changed and 0x30000000 == 0) dirty or (if (sk.changedInstance(content)) 536870912 else 268435456) else dirty
  var isEnabled = enabled
  val actualModifier: Modifier
  val actualSource: MutableInteractionSource?
  if ((dirty2 and 0x12492493 != 306783378 || !sk.skipping)) {
    sk.V()
    if (changed and 1 != 0 && !sk.A()) {
      sk.skipToGroupEnd()
      if (defaultMask and 8 != 0) {
        // Clearing the slot bits of a defaulted shape or colors makes ClickableCard compare the
        // value it receives itself, because it checks a slot only when that slot is 0 in changed.
        dirty2 = dirty2 and 0x1c00.inv()
      }
      if (defaultMask and 0x10 != 0) {
        dirty2 = dirty2 and 0xe000.inv()
      }
      actualSource = interactionSource
      actualModifier = modifier
    } else {
      actualModifier = if (modifierDefault != 0) Modifier else modifier
      if (enabledDefault != 0) {
        isEnabled = true
      }
      if (defaultMask and 8 != 0) {
        actualShape = joh.b(q83.b, sk)
        dirty2 = dirty2 and 0x1c00.inv()
      }
      if (defaultMask and 0x10 != 0) {
        // Default colours come from a83.e applied to the value read from the t74.a local.
        actualColors = a83.e(sk.consume(t74.a) as q74)
        dirty2 = dirty2 and 0xe000.inv()
      }
      if (borderDefault != 0) {
        actualBorder = null
      }
      if (paddingDefault != 0) {
        actualPadding = a83.b
      }
      actualSource = if (sourceDefault != 0) null else interactionSource
    }
    sk.r()
    ClickableCard(onClick, actualModifier, isEnabled, actualShape, actualColors, null, actualBorder, actualPadding, actualSource, content, sk, dirty2 and 0x7ffffffe, 0)
  } else {
    sk.skipToGroupEnd()
    actualModifier = modifier
    actualSource = interactionSource
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = g83(onClick, actualModifier, isEnabled, actualShape, actualColors, actualBorder, actualPadding, actualSource, content, changed, defaultMask)
  }
}

/**
 * Returns false only when style.c and its b are both present and the iz6 built from holder.b has a
 * equal to 1. Any missing piece gives true.
 */
fun isNotModeOne(style: TextStyle): Boolean {
  val inner = style.c
  val holder = inner?.b
  val mode: iz6? = if (inner != null && holder != null) iz6(holder.b) else null
  return !(mode != null && mode.a == 1)
}

/**
 * d receives fi8(interactionSource) when enabled and the bare Modifier otherwise, so the source,
 * which may be null, is used only while enabled.
 */
fun Modifier.withInteractionSource(enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier {
  return d(if (enabled) fi8(interactionSource) else Modifier)
}
