@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
package unnamed
import com.facebook.GraphRequestBatch
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import com.facebook.FacebookSdkNotInitializedException
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.velvizo.android.contactcs.ui.contactcscard.ContactCsData
import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.PriceWithExtraCharges
import com.velvizo.android.wishlist.data.dtos.wishlist.WishlistError
import com.velvizo.mobile.android.R
import dispatch.DispatchKeys
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.text.b0
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabItem
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope

const val zeroA = 0

const val zeroB = 0

const val zeroC = 0

const val zeroD = 0

const val zeroE = 0

/**
 * Throws IllegalArgumentException with a message that names the argument; only length zero is
 * rejected, so a string of spaces passes.
 */
fun requireNonEmptyArgument(arg: String, name: String) {
  require(arg.isNotEmpty()) { "Argument '$name' cannot be empty" }
}

/**
 * Null elements are checked before emptiness, so a batch holding a null fails with
 * NullPointerException rather than IllegalArgumentException; an empty batch passes the loop
 * untouched and then fails the require below.
 */
fun requireNonEmptyRequests(container: GraphRequestBatch) {
  for (element in container) {
    if (element == null) {
      throw NullPointerException("Container 'requests' cannot contain null values")
    }
  }
  require(!container.isEmpty()) { "Container 'requests' cannot be empty" }
}

/**
 * Both null and "" fail with IllegalArgumentException; a whitespace-only string passes.
 */
fun requireNotNullOrEmpty(s: String?, name: String) {
  require(!s.isNullOrEmpty()) { "Argument '$name' cannot be null or empty" }
}

/**
 * Reads the atomic flag SdkState.initialized, so this works as a precondition check from any
 * thread; callers get FacebookSdkNotInitializedException until that flag becomes true.
 */
fun checkSdkInitialized() {
  if (!SdkState.initialized.get()) {
    throw FacebookSdkNotInitializedException(
        "The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
  }
}

/**
 * Stores the owner as a view tag under R.id.view_tree_lifecycle_owner, the key that
 * getViewTreeLifecycleOwner reads while climbing the tree; passing null clears this view's entry,
 * so lookups from below continue on to its ancestors.
 */
fun View.setViewTreeLifecycleOwner(owner: LifecycleOwner?) {
  setTag(R.id.view_tree_lifecycle_owner, owner)
}

/**
 * Runs each of the three text attributes through resolveOrNull, so pricePrefix, fullPrice and
 * totalPriceLabel may each arrive as null, while showAsFrom and the fee texts pass through
 * unchanged; the constructor takes them by position, so this order must match it.
 */
fun ProductPriceWithExtraChargesAttributes.toPriceWithExtraCharges(
    inDestinationFeesText: List<UiText>,
): PriceWithExtraCharges {
  return PriceWithExtraCharges(
      pricePrefix.text.resolveOrNull(),
      fullPrice.text.resolveOrNull(),
      totalPriceLabel.text.resolveOrNull(),
      showAsFrom,
      inDestinationFeesText)
}

/**
 * Walks from the receiver's node toward the root: first up its own modifier chain, then into each
 * ancestor layout node from tail to head, calling function on every NestedScrollKeyedNode whose
 * traverseKey equals key. The walk stops as soon as function returns false.
 */
fun NodeProvider.visitAncestors(key: Any?, function: (NestedScrollKeyedNode) -> Boolean) {
  // The walk follows parent and layout-node links, which exist only while the node is attached, so
  // a detached receiver is rejected before any link is read.
  if (!node.isAttached) {
    IllegalStates.raise("visitAncestors called on an unattached node")
  }
  var ancestor: Modifier.Node? = node.parent
  var layoutNode: LayoutNode? = NodeTraversal.requireLayoutNode(this)
  while (layoutNode != null) {
    // headAggregateKindSet sums up the kind bits of every node in this layout node's chain; when
    // the 0x40000 bit is absent, the whole chain is passed over without visiting its nodes.
    if ((LayoutNodes.headAggregateKindSet(layoutNode) and 0x40000) != 0) {
      while (ancestor != null) {
        if ((ancestor.kindSet and 0x40000) != 0) {
          var current: Modifier.Node? = ancestor
          // stack is created only when a delegating node has two or more matching delegates, so
          // the single-delegate case allocates nothing.
          var stack: NodeVector? = null
          while (current != null) {
            if (current is NestedScrollKeyedNode) {
              var proceed = true
              // Only nodes whose traverseKey equals key reach the callback; other keyed nodes are
              // passed over without stopping the walk.
              if (key == current.traverseKey()) {
                proceed = function(current)
              }
              if (!proceed) {
                return
              }
            } else if ((current.kindSet and 0x40000) != 0 && current is DelegatingNode) {
              // Scans the delegate list for nodes carrying the bit. The first match becomes
              // current. From the second match on, the pending current and each later match go
              // onto stack. Example: with matching delegates A, B and C, current becomes A, then A
              // and B are pushed and current is cleared, then C is pushed, so they are popped as
              // C, B, A.
              var delegate = current.delegate
              var count = 0
              while (delegate != null) {
                if ((delegate.kindSet and 0x40000) != 0) {
                  count++
                  if (count == 1) {
                    current = delegate
                  } else {
                    if (stack == null) {
                      stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                    }
                    if (current != null) {
                      stack.add(current)
                      current = null
                    }
                    stack.add(delegate)
                  }
                }
                delegate = delegate.child
              }
              // With exactly one matching delegate, current already points at it, so the loop
              // examines it directly; with zero or several matches, control falls through to the
              // pop below.
              if (count == 1) {
                continue
              }
            }
            // popOrNull yields null when stack is empty or was never created, which ends the work
            // for this ancestor.
            current = NodeTraversal.popOrNull(stack)
          }
        }
        ancestor = ancestor.parent
      }
    }
    // Once a chain is used up, the walk moves to the parent layout node and starts again from its
    // tail, going head-ward through parent links; it ends after the root, whose parent is null.
    layoutNode = layoutNode.parent
    ancestor = layoutNode?.nodes?.tail
  }
}

/**
 * Same upward walk as visitAncestors, but a candidate matches only if it has this node's own
 * traverseKey and exactly the same runtime class, so a subclass sharing the key is passed over.
 * Returning false from function ends the walk.
 */
fun NestedScrollKeyedNode.visitAncestorsOfSameType(function: (NestedScrollKeyedNode) -> Boolean) {
  if (!node.isAttached) {
    IllegalStates.raise("visitAncestors called on an unattached node")
  }
  var ancestor: Modifier.Node? = node.parent
  var layoutNode: LayoutNode? = NodeTraversal.requireLayoutNode(this)
  while (layoutNode != null) {
    if ((LayoutNodes.headAggregateKindSet(layoutNode) and 0x40000) != 0) {
      while (ancestor != null) {
        if ((ancestor.kindSet and 0x40000) != 0) {
          var current: Modifier.Node? = ancestor
          var stack: NodeVector? = null
          while (current != null) {
            if (current is NestedScrollKeyedNode) {
              var proceed = true
              // javaClass compares exact runtime classes: for a receiver of class K, a node of a
              // subclass of K with an equal key fails this test, and only a node of class K itself
              // is passed to function.
              if (traverseKey() == current.traverseKey() && javaClass == current.javaClass) {
                proceed = function(current)
              }
              if (!proceed) {
                return
              }
            } else if ((current.kindSet and 0x40000) != 0 && current is DelegatingNode) {
              var delegate = current.delegate
              var count = 0
              while (delegate != null) {
                if ((delegate.kindSet and 0x40000) != 0) {
                  count++
                  if (count == 1) {
                    current = delegate
                  } else {
                    if (stack == null) {
                      stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                    }
                    if (current != null) {
                      stack.add(current)
                      current = null
                    }
                    stack.add(delegate)
                  }
                }
                delegate = delegate.child
              }
              if (count == 1) {
                continue
              }
            }
            current = NodeTraversal.popOrNull(stack)
          }
        }
        ancestor = ancestor.parent
      }
    }
    layoutNode = layoutNode.parent
    ancestor = layoutNode?.nodes?.tail
  }
}

/**
 * Visits the receiver's descendants depth-first and calls function on each NestedScrollKeyedNode
 * with the same traverseKey and exact runtime class as the receiver. The returned TraverseAction
 * decides whether the walk continues, skips the current branch or stops.
 */
fun NestedScrollKeyedNode.visitSubtreeOfSameType(function: (NestedScrollKeyedNode) -> TraverseAction) {
  if (!node.isAttached) {
    IllegalStates.raise("visitSubtreeIf called on an unattached node")
  }
  // branches is the work stack of chains still to visit; the last one added is taken first, so
  // later children are explored before earlier ones.
  val branches = NodeVector(arrayOfNulls<Modifier.Node>(16))
  val child = node.child
  // When the receiver has a following node in its own chain, the walk starts there; otherwise it
  // starts from whatever NodeTraversal.addChildren pushes for the receiver.
  if (child == null) {
    NodeTraversal.addChildren(branches, node)
  } else {
    branches.add(child)
  }
  outer@ while (true) {
    var size = branches.size
    if (size == 0) {
      return
    }
    size--
    val branch = branches.removeAt(size) as Modifier.Node
    // aggregateChildKindSet covers this node and every node after it in its chain; without the bit
    // there is nothing to visit in the chain, and only its children get queued.
    if ((branch.aggregateChildKindSet and 0x40000) != 0) {
      var descendant: Modifier.Node? = branch
      // Stops going down the chain once a node is found detached, which can happen if a callback
      // changes the tree during the walk.
      while (descendant != null && descendant.isAttached) {
        if ((descendant.kindSet and 0x40000) != 0) {
          var current: Modifier.Node? = descendant
          var stack: NodeVector? = null
          while (current != null) {
            if (current is NestedScrollKeyedNode) {
              val action =
                  if (traverseKey() == current.traverseKey() && javaClass == current.javaClass) {
                    function(current)
                  } else {
                    TraverseAction.ContinueTraversal
                  }
              // CancelTraversal returns at once, leaving everything still in branches unvisited.
              if (action == TraverseAction.CancelTraversal) {
                return
              }
              // SkipSubtreeAndContinueTraversal goes straight to the next branch without reaching
              // addChildren below, so neither the rest of this chain nor the children of branch
              // are visited.
              if (action == TraverseAction.SkipSubtreeAndContinueTraversal) {
                continue@outer
              }
            } else if ((current.kindSet and 0x40000) != 0 && current is DelegatingNode) {
              var delegate = current.delegate
              var count = 0
              while (delegate != null) {
                if ((delegate.kindSet and 0x40000) != 0) {
                  count++
                  if (count == 1) {
                    current = delegate
                  } else {
                    if (stack == null) {
                      stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                    }
                    if (current != null) {
                      stack.add(current)
                      current = null
                    }
                    stack.add(delegate)
                  }
                }
                delegate = delegate.child
              }
              if (count == 1) {
                continue
              }
            }
            current = NodeTraversal.popOrNull(stack)
          }
        }
        descendant = descendant.child
      }
    }
    // Children are queued only when the chain finished with ContinueTraversal results, which gives
    // the skip action its effect.
    NodeTraversal.addChildren(branches, branch)
  }
}

/**
 * Same depth-first walk as visitSubtreeOfSameType, but a node matches on key alone, so keyed nodes
 * of any class sharing the key get the callback.
 */
fun Modifier.Node.visitSubtreeByKey(key: String, function: (NestedScrollKeyedNode) -> TraverseAction) {
  if (!node.isAttached) {
    IllegalStates.raise("visitSubtreeIf called on an unattached node")
  }
  val branches = NodeVector(arrayOfNulls<Modifier.Node>(16))
  val child = node.child
  if (child == null) {
    NodeTraversal.addChildren(branches, node)
  } else {
    branches.add(child)
  }
  outer@ while (true) {
    var size = branches.size
    if (size == 0) {
      return
    }
    size--
    val branch = branches.removeAt(size) as Modifier.Node
    if ((branch.aggregateChildKindSet and 0x40000) != 0) {
      var descendant: Modifier.Node? = branch
      while (descendant != null && descendant.isAttached) {
        if ((descendant.kindSet and 0x40000) != 0) {
          var current: Modifier.Node? = descendant
          var stack: NodeVector? = null
          while (current != null) {
            if (current is NestedScrollKeyedNode) {
              val action =
                  if (key == current.traverseKey()) {
                    function(current)
                  } else {
                    TraverseAction.ContinueTraversal
                  }
              if (action == TraverseAction.CancelTraversal) {
                return
              }
              if (action == TraverseAction.SkipSubtreeAndContinueTraversal) {
                continue@outer
              }
            } else if ((current.kindSet and 0x40000) != 0 && current is DelegatingNode) {
              var delegate = current.delegate
              var count = 0
              while (delegate != null) {
                if ((delegate.kindSet and 0x40000) != 0) {
                  count++
                  if (count == 1) {
                    current = delegate
                  } else {
                    if (stack == null) {
                      stack = NodeVector(arrayOfNulls<Modifier.Node>(16))
                    }
                    if (current != null) {
                      stack.add(current)
                      current = null
                    }
                    stack.add(delegate)
                  }
                }
                delegate = delegate.child
              }
              if (count == 1) {
                continue
              }
            }
            current = NodeTraversal.popOrNull(stack)
          }
        }
        descendant = descendant.child
      }
    }
    NodeTraversal.addChildren(branches, branch)
  }
}

/**
 * Keeps at most the first 127 UTF-16 characters: a 200-character string comes back as its first
 * 127, and one of 127 or fewer is returned as it is.
 */
fun String.truncateTo127(): String {
  return if (this.length > 127) {
    return this.substring(0, 127)
  } else {
    this
  }
}

/**
 * Rough estimation of the size of a field. The final value, in bytes, is implementation-dependent.
 * It represents an estimation, in bytes, of the memory footprint of that row field.
 *
 * @param field The value of a field.
 * @return the size of [field], in bytes
 */
fun estimateFieldSize(field: Any?): Int {
  // Adds fixed per-type costs to the UTF-8 byte length of strings and keys, recursing into lists
  // and both the keys and values of maps. Examples: null gives 4, true gives 16, 7L gives 8,
  // listOf(1, "ab") gives 16 + 4 + 2 = 22, and mapOf("k" to 1) gives 16 + 1 + 4 = 21. Any other
  // type throws IllegalStateException, even one nested deep inside a list.
  return when (field) {
    null -> 4
    is String -> field.toUtf8Bytes().size
    is Boolean -> 4 * 4
    is Int -> 4
    is Long -> 2 * 4
    is Double -> 2 * 4
    is List<*> -> 4 * 4 + field.sumBy { estimateFieldSize(it) }
    is CacheKey -> 4 * 4 + field.key.toUtf8Bytes().size
    is Map<*, *> ->
        4 * 4 + field.keys.sumBy { estimateFieldSize(it) } + field.values.sumBy { estimateFieldSize(it) }
    else -> throw IllegalStateException("Unknown field type in Record: '$field'")
  }
}

/**
 * Draws a full-width row with an icon and centered caption describing the chat connection, or
 * draws nothing when no banner applies. status is compared by ordinal and isWithinBusinessHours by
 * value to build the change flags.
 */
fun NetworkStatusBanner(status: ModeEvent, isWithinBusinessHours: Boolean, composer: Composer, changed: Int) {
  val impl = composer as Composer
  impl.startRestartGroup(-1582599636)
  // Each argument has a three-bit slot above bit 0: status uses bits 1-3, where 4 means changed
  // and 2 means unchanged, and isWithinBusinessHours uses bits 4-6, where 32 means changed and 16
  // means unchanged.
  val flags =
      (if (impl.changed(status.ordinal)) 4 else 2) or changed or
          (if (impl.changed(isWithinBusinessHours)) 32 else 16)
  // 0x13 masks bit 0 and the two unchanged bits. A result of 18 (2 + 16) means both arguments are
  // unchanged and no forced recompose was asked for; only then, and only while the composer is
  // skipping, is the body skipped.
  if (((flags and 0x13) != 18 || !impl.skipping)) {
    val info: BannerInfo?
    if (status == ModeEvent.Connected) {
      impl.startReplaceGroup(-459819758)
      info =
          BannerInfo(
              impl.callValue { stringResource(R.string.smi_network_status_connected) },
              ChatTheme.colors(impl).status.connected,
              ComposeSupport.painterGroup(impl, 1801669302, R.drawable.smi_icon_offline, impl, false))
      impl.endReplaceGroup()
    } else if (status == ModeEvent.Disconnected) {
      impl.startReplaceGroup(-459809285)
      info =
          BannerInfo(
              impl.callValue { stringResource(R.string.smi_network_status_reconnecting) },
              ChatTheme.colors(impl).banner.warning,
              ComposeSupport.painterGroup(impl, 1801669302, R.drawable.smi_icon_offline, impl, false))
      impl.endReplaceGroup()
    } else if (!isWithinBusinessHours) {
      impl.startReplaceGroup(-459799847)
      info =
          BannerInfo(
              impl.callValue { stringResource(R.string.smi_business_hours_outside) },
              ChatTheme.colors(impl).banner.warning,
              ComposeSupport.painterGroup(impl, 2120505676, R.drawable.smi_icon_clock, impl, false))
      impl.endReplaceGroup()
    } else {
      // Even with nothing to show, an empty replace group is opened and closed, so every outcome
      // keeps a group at this position and moving between branches replaces that group instead of
      // shifting later slots.
      impl.startReplaceGroup(-1368643663)
      impl.endReplaceGroup()
      info = null
    }
    if (info == null) {
      impl.startReplaceGroup(-1368578036)
      impl.endReplaceGroup()
    } else {
      // The two keys differ by one, so changing between banner and no banner swaps the whole
      // group, dropping the node and remembered values of the old one.
      impl.startReplaceGroup(-1368578035)
      val verticalAlignment = Alignment.CenterVertically
      val arrangement = Arrangement.Center
      val base = Modifier
      val background =
          Backgrounds.background(base.fillMaxWidth(1.0f), info.background, BasicShapes.RECTANGLE)
      // The semantics lambda is created once and then read back from the same slot on every later
      // composition, so this read has to stay in the same place in the call order.
      var semanticsBlock = impl.rememberedValue()
      if (semanticsBlock === Composer.Empty) {
        semanticsBlock = IndexedLambda(20)
        impl.updateRememberedValue(semanticsBlock)
      }
      val rowModifier = SemanticsModifiers.semantics(background, true, semanticsBlock as Function1<Any?, Unit>)
      val rowPolicy = impl.callValue { rowMeasurePolicy(arrangement, verticalAlignment) }
      val keyHash = impl.compoundKeyHash.hashCode()
      val localMap = impl.currentCompositionLocalMap
      val materialized = impl.materialize(rowModifier)
      val factory = ComposeUiNode.Constructor
      // While inserting, a new layout node is created; on recomposition, useNode reuses the
      // existing one and the Updater calls below only write properties that changed.
      impl.startReusableNode()
      if (impl.inserting) {
        impl.createNode(factory)
      } else {
        impl.useNode()
      }
      Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
      val setKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The compound key hash is remembered so it is applied only on insertion or when the hash
      // differs from the stored one.
      if (impl.inserting || impl.rememberedValue() != keyHash) {
        impl.updateRememberedValue(keyHash); impl.apply(keyHash, setKeyHash)
      }
      Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
      val icon = info.icon
      val tint = Images.tint(ChatTheme.colors(impl).banner.content, info.icon)
      val iconSize = base.size(Dp(IconSizes.SMALL))
      val gap = ChatDimens.gap
      // The icon sits before the text inside the row, padded at its start by ChatDimens.gap and
      // tinted with the banner content color.
      IconImages.icon(icon, null, iconSize.padding(start = Dp(gap)), tint, impl, 432, 0)
      val text = info.text
      val textColor = ChatTheme.colors(impl).banner.content
      val style = ChatTypography.current(impl).caption
      impl.call { Text(text, base.wrapContentWidth().padding(Dp(gap)), color = Color(textColor.toULong()), textAlign = TextAlign.Center, style = style) }
      impl.endNode()
      impl.endReplaceGroup()
    }
  } else {
    impl.skipToGroupEnd()
  }
  // endRestartGroup returns null when nothing was read that could invalidate this call; otherwise
  // the scope re-runs the function with the same arguments.
  val scope = impl.endRestartGroup()
  if (scope != null) {
    // changed or 1 sets bit 0, so the restarted call counts as forced and does not skip;
    // updateChangedFlags adjusts the remaining slot bits for reuse.
    scope.updateScope { c, _ -> NetworkStatusBanner(status, isWithinBusinessHours, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Renders a titled column of privacy-setting rows, one per group, but only when title is non-blank
 * and showSdkList is true. It has six argument slots, from title at bits 1-3 up to onClick at bits
 * 16-18.
 */
fun PrivacySettingsSection(
    title: String?,
    showSdkList: Boolean?,
    showPurposeList: Boolean?,
    sdkLabel: String?,
    groups: List<PrivacySettingsGroupViewData>?,
    onClick: GroupClickCallback,
    composer: Composer,
    changed: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(-497897525)
  val flags =
      changed or (if (impl.changed(title)) 4 else 2) or (if (impl.changed(showSdkList)) 32 else 16) or
          (if (impl.changed(showPurposeList)) 256 else 128) or (if (impl.changed(sdkLabel)) 2048 else 1024) or
          (if (impl.changedInstance(groups)) 16384 else 8192) or
          (if (impl.changedInstance(onClick)) 131072 else 65536)
  // 74898 is the sum of the six unchanged values 2, 16, 128, 1024, 8192 and 65536; the mask also
  // includes bit 0, so a forced call never skips.
  if ((0x12493 and flags) == 74898 && impl.skipping()) {
    impl.skipToGroupEnd()
  } else if (title != null && !title.isBlank() && showSdkList == true) {
    val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
    val keyHash = impl.compoundKeyHash.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val base = Modifier
    val materialized = impl.materialize(base)
    val factory = ComposeUiNode.Constructor
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
    // A divider comes before the trimmed title, so each section opens with a separator line.
    Dividers.divider(null, null, 0L, impl, 0, 7)
    impl.call { Text(title.trim(), ModifierExtras.testTag(
            base.padding(vertical = Dp((impl.consume(ThemeLocals.dimensions) as Dimensions).spacing.medium)),
            "privacySettings_section_categoryTitle"), style = (impl.consume(ThemeLocals.typography) as TypeScale).heading) }
    impl.startReplaceGroup(112651718)
    // A null groups list yields no rows; each row gets its list index as groupId, which feeds that
    // row's test tags.
    groups?.forEachIndexed { index, group ->
      val groupName = group.name
      val allowConsent = showPurposeList ?: false
      val label = sdkLabel ?: ""
      impl.startReplaceGroup(-1633490746)
      // The click action for a group is rebuilt when the caller marked onClick as changed, that is
      // when bits 16-18 hold 131072, or when this group differs from the one remembered in the
      // slot.
      val invalid = ((flags and 0x70000) == 131072) or impl.changed(group)
      var action = impl.rememberedValue()
      if (invalid || action === Composer.Empty) {
        action = GroupClickAction(26, onClick, group)
        impl.updateRememberedValue(action)
      }
      val groupAction = action as Function0<Unit>
      impl.endReplaceGroup()
      // A null showPurposeList counts as false, and a null sdkLabel becomes "", which the row
      // treats as blank and so hides its status text.
      PrivacySettingsRow(groupName, allowConsent, label, index, groupAction, impl, 0)
    }
    impl.endReplaceGroup()
    impl.endNode()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> PrivacySettingsSection(title, showSdkList, showPurposeList, sdkLabel, groups, onClick, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Draws one clickable privacy-setting row: a divider, then a horizontal row with the group name, a
 * flexible gap and, when allowed, a status text with a chevron. A blank groupName draws nothing.
 * groupId only serves to make the test tags unique.
 */
fun PrivacySettingsRow(
    groupName: String,
    allowConsent: Boolean,
    iabGroupId: String,
    groupId: Int,
    action: () -> Unit,
    composer: Composer,
    changed: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(-1978420572)
  val flags =
      changed or (if (impl.changed(groupName)) 4 else 2) or (if (impl.changed(allowConsent)) 32 else 16) or
          (if (impl.changed(iabGroupId)) 256 else 128) or (if (impl.changed(groupId)) 2048 else 1024) or
          (if (impl.changedInstance(action)) 16384 else 8192)
  // 9362 is 2 + 16 + 128 + 1024 + 8192, that is all five arguments unchanged.
  if ((flags and 0x2493) == 9362 && impl.skipping()) {
    impl.skipToGroupEnd()
  } else if (!groupName.isBlank()) {
    val base = Modifier
    val fullWidth = base.fillMaxWidth(1.0f)
    impl.startReplaceGroup(5004770)
    // 0xe000 selects action's slot, bits 13-15; a value of 16384 means the caller reported the
    // callback as changed, so the wrapper lambda is rebuilt instead of reused.
    val actionChanged = (0xe000 and flags) == 16384
    var onClick = impl.rememberedValue()
    if (actionChanged || onClick === Composer.Empty) {
      onClick = ClickAction(15, action)
      impl.updateRememberedValue(onClick)
    }
    val clickAction = onClick as Function0<Unit>
    impl.endReplaceGroup()
    // The click target is the whole full-width column, divider included, not just the inner row.
    val clickable = fullWidth.clickable(onClick = clickAction as () -> Unit)
    val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
    val keyHash = impl.compoundKeyHash.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val materialized = impl.materialize(clickable)
    val factory = ComposeUiNode.Constructor
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    Updater<ComposeUiNode>(impl).set(keyHash, setKeyHash)
    val keyHashHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    Updater<ComposeUiNode>(impl).reconcile(keyHashHook)
    val setModifier = ComposeUiNode.SetModifier
    Updater<ComposeUiNode>(impl).set(materialized, setModifier)
    Dividers.divider(null, null, 0L, impl, 0, 7)
    val dimensions = ThemeLocals.dimensions
    // The inner row gets vertical padding of spacing.medium from the theme, which sets its height
    // around the text.
    val rowModifier =
        base.padding(vertical = Dp((impl.consume(dimensions) as Dimensions).spacing.medium))
    val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
    val rowKeyHash = impl.compoundKeyHash.hashCode()
    val rowLocalMap = impl.currentCompositionLocalMap
    val rowMaterialized = impl.materialize(rowModifier)
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(impl).set(rowLocalMap, setLocalMap)
    Updater<ComposeUiNode>(impl).set(rowKeyHash, setKeyHash); Updater<ComposeUiNode>(impl).reconcile(keyHashHook)
    Updater<ComposeUiNode>(impl).set(rowMaterialized, setModifier)
    // The tag carries groupId, so rows in one section have distinct tags, for example
    // privacySettings_row_categoryTitle_2 for the third row.
    val titleModifier =
        ModifierExtras.testTag(
            base.padding(start = Dp((impl.consume(dimensions) as Dimensions).spacing.medium)),
            "privacySettings_row_categoryTitle_$groupId")
    val typography = ThemeLocals.typography
    val bodyStyle = (impl.consume(typography) as TypeScale).body
    val colors = ThemeLocals.colors
    impl.call { Text(groupName, titleModifier, color = Color(((impl.consume(colors) as ThemeColors).primaryText()).toULong()), style = bodyStyle) }
    if (!(1.0f > 0.0)) {
      IllegalArguments.raise("invalid weight; must be greater than zero")
    }
    // A spacer with weight 1 and fill set takes all leftover width, pushing the status text and
    // chevron to the end of the row.
    impl.call { Spacer(LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true)) }
    impl.startReplaceGroup(-1637601295)
    // The status text and chevron show only when consent is allowed and iabGroupId is non-blank;
    // the replace group around this keeps slot positions stable when the condition flips.
    if (allowConsent && !iabGroupId.isBlank()) {
      val headingStyle = (impl.consume(typography) as TypeScale).heading
      val statusColor = (impl.consume(colors) as ThemeColors).secondaryText()
      impl.call { Text(iabGroupId, ModifierExtras.testTag(base, "privacySettings_row_categoryStatus_$groupId"), color = Color(statusColor.toULong()), style = headingStyle) }
      IconImage(Icon.CHEVRON_RIGHT, null, null, 0L, 0.0f, impl, 6, 30)
    }
    // The composer requires every start call to be matched; after this point only
    // GroupEnds.endGroups runs before endRestartGroup, so it has to balance the replace group and
    // the two nodes opened above.
    GroupEnds.endGroups(impl, false, true, true)
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> PrivacySettingsRow(groupName, allowConsent, iabGroupId, groupId, action, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Builds the full settings screen as one column: a transparent toolbar, a lazy list of settings
 * that takes the remaining height, and a confirm button at the bottom. The bottom padding equals
 * the layout's bottom inset.
 */
fun ConfirmChoicesSection(
    modifier: Modifier,
    viewState: PrivacyConsentSettingsViewState,
    callbacks: PrivacyConsentSettingsCallbacks,
    composer: Composer,
    changed: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(1301757454)
  val flags =
      changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changedInstance(viewState)) 32 else 16) or
          (if (impl.changed(callbacks)) 256 else 128)
  // 146 is 2 + 16 + 128, the unchanged values for modifier, viewState and callbacks.
  if ((flags and 0x93) == 146 && impl.skipping()) {
    impl.skipToGroupEnd()
  } else {
    val fillModifier = modifier!!.fillMaxSize(1.0f)
    val layout = ThemeLocals.layout
    val padded =
        fillModifier.padding(bottom = Dp((impl.consume(layout) as ScreenLayout).bottomInset()))
    val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
    val keyHash = impl.compoundKeyHash.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val materialized = impl.materialize(padded)
    val factory = ComposeUiNode.Constructor
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(impl).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(impl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
    val transparent = BasicColors.TRANSPARENT
    // The toolbar's content lambda is wrapped in composableLambda with a fixed key, so the same
    // lambda instance can recompose in place.
    Toolbars.toolbar(
        composableLambda(impl, 777763321, true, ToolbarContent(callbacks, 1)),
        null,
        null,
        null,
        transparent,
        0L,
        false,
        false,
        null,
        impl,
        1597446,
        430)
    if (!(1.0f > 0.0)) {
      IllegalArguments.raise("invalid weight; must be greater than zero")
    }
    // Weight 1 with fill lets the LazyColumn take all height left after the toolbar and button, so
    // the button stays at the bottom however long the list is.
    val weight = LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true)
    val contentPadding = PaddingValues(horizontal = Dp((impl.consume(layout) as ScreenLayout).horizontalMargin()))
    val dimensions = ThemeLocals.dimensions
    val arrangement = Arrangement.spacedBy(Dp((impl.consume(dimensions) as Dimensions).spacing.listGap))
    impl.startReplaceGroup(-1633490746)
    val viewStateChanged = impl.changedInstance(viewState)
    val callbacksFlags = flags and 0x380
    // List content is rebuilt when viewState is a different instance or when callbacks' slot
    // (0x380) holds 256; otherwise the remembered builder is reused and the LazyColumn sees the
    // same content lambda.
    val invalid = viewStateChanged or (callbacksFlags == 256)
    var content = impl.rememberedValue()
    val empty = Composer.Empty
    if (invalid || content === empty) {
      content = SettingsListContent(7, viewState, callbacks)
      impl.updateRememberedValue(content)
    }
    val listContent = content as Function1<Any?, Unit>
    impl.endReplaceGroup()
    impl.call { LazyColumn(weight, contentPadding = contentPadding, verticalArrangement = arrangement, content = listContent as LazyListScope.() -> Unit) }
    val button = viewState.confirmButton
    val start = (impl.consume(layout) as ScreenLayout).horizontalMargin()
    val end = (impl.consume(layout) as ScreenLayout).horizontalMargin()
    val top = (impl.consume(dimensions) as Dimensions).spacing.medium
    // The button is inset by the screen's horizontal margin on both sides and by spacing.medium
    // above, matching the list's horizontal content padding.
    val buttonModifier =
        ModifierExtras.testTag(
            Modifier.padding(start = Dp(start), top = Dp(top), end = Dp(end)),
            "privacySettings_btn_confirmMyChoices")
    val style = ButtonStyle.PRIMARY
    impl.startReplaceGroup(5004770)
    val callbacksChanged = callbacksFlags == 256
    var onConfirm = impl.rememberedValue()
    if (callbacksChanged || onConfirm === empty) {
      onConfirm = CallbacksAction(callbacks, 1)
      impl.updateRememberedValue(onConfirm)
    }
    val confirmAction = onConfirm as Function0<Unit>
    impl.endReplaceGroup()
    // 384 sets both bits of the third slot, where PrivacyNoticeText keeps style; it never compares
    // style itself, so this value is what marks style as unchanged there.
    PrivacyNoticeText(button, buttonModifier, style, confirmAction, impl, 384)
    impl.endNode()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> ConfirmChoicesSection(modifier, viewState, callbacks, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Shows a full-width large button labeled with text.text, and only when text is non-null, visible,
 * enabled and has a non-blank label. The click lambda is remembered, so clicks always go to the
 * latest onClick.
 */
fun PrivacyNoticeText(
    text: PrivacyConsentSettingsRegularButtonViewData?,
    modifier: Modifier,
    style: ButtonStyle,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(-1772058332)
  val flags =
      changed or (if (impl.changed(text)) 4 else 2) or (if (impl.changed(modifier)) 32 else 16) or
          (if (impl.changedInstance(onClick)) 2048 else 1024)
  // 1170 is 2 + 16 + 128 + 1024. Bit 128 belongs to style, which is not compared here, so skipping
  // is possible only when the caller's changed value supplies it, as ConfirmChoicesSection does
  // with 384.
  if ((flags and 0x493) == 1170 && impl.skipping()) {
    impl.skipToGroupEnd()
  } else if (text != null && text.isVisible && text.isEnabled) {
    val label = text.text
    if (label != null && !label.isBlank()) {
      val fullWidth = modifier!!.fillMaxWidth(1.0f)
      val size = ButtonSize.LARGE
      impl.startReplaceGroup(5004770)
      // 0x1c00 is onClick's slot in the fourth position; 2048 means changed, so a new ClickAction
      // wrapper is remembered.
      val clickChanged = (flags and 0x1c00) == 2048
      var action = impl.rememberedValue()
      if (clickChanged || action === Composer.Empty) {
        action = ClickAction(16, onClick)
        impl.updateRememberedValue(action)
      }
      val clickAction = action as Function0<Unit>
      impl.endReplaceGroup()
      Buttons.button(clickAction, label, fullWidth, style, size, false, false, 0, null, null, false, null, impl, 27648, 0, 4064)
    }
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> PrivacyNoticeText(text, modifier, style, onClick, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Registers a lifecycle effect with a callbacks-based action, then draws ConfirmChoicesSection
 * with the same arguments.
 */
fun PrivacyScreen(
    modifier: Modifier,
    viewState: PrivacyConsentSettingsViewState,
    callbacks: PrivacyConsentSettingsCallbacks,
    composer: Composer,
    changed: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(86611623)
  val flags =
      (if (impl.changed(modifier)) 4 else 2) or changed or (if (impl.changedInstance(viewState)) 32 else 16) or
          (if (impl.changed(callbacks)) 256 else 128)
  if ((flags and 0x93) == 146 && impl.skipping()) {
    impl.skipToGroupEnd()
  } else {
    impl.startReplaceGroup(5004770)
    // The lifecycle action is rebuilt only when callbacks' slot holds 256; otherwise the
    // remembered action is kept, so the lifecycle effect sees the same instance.
    val callbacksChanged = (flags and 0x380) == 256
    var onResume = impl.rememberedValue()
    if (callbacksChanged || onResume === Composer.Empty) {
      onResume = CallbacksAction(callbacks, 0)
      impl.updateRememberedValue(onResume)
    }
    val resumeAction = onResume as Function0<Unit>
    impl.endReplaceGroup()
    // The action is passed as the fourth argument, the one the variable name ties to resume; 247
    // is the defaults mask for the parameters left null.
    LifecycleEffects.lifecycleEffect(null, null, null, resumeAction, null, null, null, impl, 0, 247)
    // The three parameters line up one to one, so their slots can be passed on; 0x3fe keeps bits
    // 1-9 and clears bit 0, so a forced recompose here is not forwarded as forced.
    ConfirmChoicesSection(modifier, viewState, callbacks, impl, flags and 0x3fe)
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> PrivacyScreen(modifier, viewState, callbacks, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Draws an SDK-list section: a divider, a heading, another divider, then a clickable row with the
 * label, a flexible gap and a chevron. It renders only when isVisible is true and both title and
 * label are non-blank.
 */
fun SdkSection(isVisible: Boolean?, title: String?, label: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
  val impl = composer as Composer
  impl.startRestartGroup(1265696665)
  val flags =
      changed or (if (impl.changed(isVisible)) 4 else 2) or (if (impl.changed(title)) 32 else 16) or
          (if (impl.changed(label)) 256 else 128) or (if (impl.changedInstance(onClick)) 2048 else 1024)
  // 1170 is 2 + 16 + 128 + 1024, all four arguments unchanged; the mask includes bit 0, so a
  // forced call always runs the body.
  if ((flags and 0x493) == 1170 && impl.skipping()) {
    impl.skipToGroupEnd()
  } else if (isVisible == true && title != null && !title.isBlank() && label != null && !label.isBlank()) {
    val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
    val keyHash = impl.compoundKeyHash.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val base = Modifier
    val materialized = impl.materialize(base)
    val factory = ComposeUiNode.Constructor
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    Updater<ComposeUiNode>(impl).set(keyHash, setKeyHash)
    val keyHashHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    Updater<ComposeUiNode>(impl).reconcile(keyHashHook)
    val setModifier = ComposeUiNode.SetModifier
    Updater<ComposeUiNode>(impl).set(materialized, setModifier)
    Dividers.divider(null, null, 0L, impl, 0, 7)
    val typography = ThemeLocals.typography
    val headingStyle = (impl.consume(typography) as TypeScale).heading
    val dimensions = ThemeLocals.dimensions
    impl.call { Text(title, ModifierExtras.testTag(
            base.padding(vertical = Dp((impl.consume(dimensions) as Dimensions).spacing.medium)),
            "privacySettings_section_sdkTitle"), style = headingStyle) }
    Dividers.divider(null, null, 0L, impl, 0, 7)
    impl.startReplaceGroup(5004770)
    // onClick is in the fourth slot, so 2048 in bits 10-12 means the caller reported it changed
    // and the wrapper must be replaced.
    val clickChanged = (flags and 0x1c00) == 2048
    var action = impl.rememberedValue()
    if (clickChanged || action === Composer.Empty) {
      action = ClickAction(17, onClick)
      impl.updateRememberedValue(action)
    }
    val clickAction = action as Function0<Unit>
    impl.endReplaceGroup()
    // clickable comes before padding, so the padded area belongs to the touch target.
    val rowModifier =
        base.clickable(onClick = clickAction as () -> Unit).padding(vertical = Dp((impl.consume(dimensions) as Dimensions).spacing.medium))
    val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
    val rowKeyHash = impl.compoundKeyHash.hashCode()
    val rowLocalMap = impl.currentCompositionLocalMap
    val rowMaterialized = impl.materialize(rowModifier)
    // The row is a second node nested inside the column; the two endNode calls at the end close
    // row, then column, in that order.
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(impl).set(rowLocalMap, setLocalMap)
    Updater<ComposeUiNode>(impl).set(rowKeyHash, setKeyHash); Updater<ComposeUiNode>(impl).reconcile(keyHashHook)
    Updater<ComposeUiNode>(impl).set(rowMaterialized, setModifier)
    val bodyStyle = (impl.consume(typography) as TypeScale).body
    impl.call { Text(label, ModifierExtras.testTag(
            base.padding(start = Dp((impl.consume(dimensions) as Dimensions).spacing.medium)),
            "privacySettings_row_sdkListTitle"), color = Color(((impl.consume(ThemeLocals.colors) as ThemeColors).primaryText()).toULong()), style = bodyStyle) }
    if (!(1.0f > 0.0)) {
      IllegalArguments.raise("invalid weight; must be greater than zero")
    }
    // The weighted spacer pushes the chevron to the far end of the row.
    impl.call { Spacer(LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true)) }
    IconImage(Icon.CHEVRON_RIGHT, null, null, 0L, 0.0f, impl, 6, 30)
    impl.endNode()
    impl.endNode()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> SdkSection(isVisible, title, label, onClick, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Wraps initializer in a lazy holder whose concrete class depends on the value
 * DispatchKeys.current() returns, and returns null when that value selects neither class.
 */
fun <T> createLazy(initializer: () -> T?): SafeLazy<T?>? {
  val args = arrayOf<Any?>(initializer)
  // The implementation is picked from a runtime dispatch key.
  val selector = 9201 % (DispatchKeys.current() xor 0x8ee9e2a7.toInt())
  // selector 1 gives SafeLazy and 2 gives KeyedLazy; any other result returns null, so callers
  // must handle a null holder.
  val lazyValue: Any? =
      when (selector) {
        1 -> SafeLazy(args[0] as () -> T?)
        2 -> KeyedLazy(args[0] as (Any?) -> T?)
        else -> null
      }
  return lazyValue as SafeLazy<T?>?
}

/**
 * Slides, expands and fades a status banner in whenever there is something to report, and animates
 * it out when there is not. The content lambda receives both arguments.
 */
fun NetworkStatusOverlay(
    networkIndicatorState: ModeEvent,
    isWithinBusinessHours: Boolean,
    composer: Composer,
    changed: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(899204903)
  // Arguments are compared only when the caller left the slot empty: if bits 1-2 of changed are
  // already set, the caller's verdict on networkIndicatorState is used as it is.
  var flags =
      if ((changed and 6) == 0) {
        (if (impl.changed(networkIndicatorState.ordinal)) 4 else 2) or changed
      } else {
        changed
      }
  // The same rule applies to isWithinBusinessHours in bits 4-5.
  if ((changed and 0x30) == 0) {
    flags = flags or (if (impl.changed(isWithinBusinessHours)) 32 else 16)
  }
  if (((flags and 0x13) != 18 || !impl.skipping)) {
    // The overlay is visible when outside business hours or when the state is anything other than
    // None; for example, Connected during business hours still shows the banner.
    val visible = !isWithinBusinessHours || networkIndicatorState != ModeEvent.None
    // The slide-offset lambda is created once and remembered, so the enter transition does not get
    // a new lambda on each recomposition.
    var slideOffset = impl.rememberedValue()
    if (slideOffset === Composer.Empty) {
      slideOffset = IndexedLambda(19)
      impl.updateRememberedValue(slideOffset)
    }
    // Enter is slideIn plus expandIn plus fadeIn, and exit is shrinkOut plus slideOut plus
    // fadeOut; 200064 and 18 are the changed and defaults masks for the call.
    AnimatedVisibilities.animatedVisibility(
        visible,
        null,
        Transitions.slideIn(slideOffset as (Int) -> Int)
            .plus(Transitions.expandIn(null, 13))
            .plus(Transitions.fadeIn(null, 0.3f, 1)),
        Transitions.shrinkOut(null, null, 3).plus(Transitions.slideOut(null, 15)).plus(Transitions.fadeOut(null, 3)),
        null,
        composableLambda(impl, 519457103, true, IndicatorContent(networkIndicatorState, isWithinBusinessHours, 1)),
        impl,
        200064,
        18)
  } else {
    impl.skipToGroupEnd()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> NetworkStatusOverlay(networkIndicatorState, isWithinBusinessHours, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Looks up the components for showkaseBrowserScreenMetadata.currentGroup and draws nothing when
 * that group has no entry. Every path ends the restart group exactly once and registers a restart
 * with the same arguments.
 */
fun ShowkaseBrowserContent(
    groupedComponentMap: Map<String, List<Any?>>,
    showkaseBrowserScreenMetadata: ShowkaseBrowserScreenMetadata,
    onUpdateShowkaseBrowserScreenMetadata: (ShowkaseBrowserScreenMetadata) -> Unit,
    navigateTo: (String) -> Unit,
    composer: Composer,
    changed: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(1799540695)
  // The four slots are computed inline; 1170 means all four arguments are unchanged and bit 0 is
  // clear.
  if (((((if (impl.changedInstance(groupedComponentMap)) 4 else 2) or changed or
      (if (impl.changed(showkaseBrowserScreenMetadata)) 32 else 16) or
      (if (impl.changedInstance(onUpdateShowkaseBrowserScreenMetadata)) 256 else 128) or
      (if (impl.changedInstance(navigateTo)) 2048 else 1024)) and 0x493) == 1170) && impl.skipping()) {
    impl.skipToGroupEnd()
    val scope = impl.endRestartGroup()
    if (scope != null) {
      scope.updateScope { c, _ -> ShowkaseBrowserContent(
              groupedComponentMap, showkaseBrowserScreenMetadata, onUpdateShowkaseBrowserScreenMetadata, navigateTo, c, updateChangedFlags(changed or 1)) }
      return
    }
  } else {
    // A group name missing from groupedComponentMap gives null, and the function just closes its
    // restart group.
    val components = groupedComponentMap[showkaseBrowserScreenMetadata.currentGroup]
    if (components == null) {
      val scope = impl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> ShowkaseBrowserContent(
                groupedComponentMap, showkaseBrowserScreenMetadata, onUpdateShowkaseBrowserScreenMetadata, navigateTo, c, updateChangedFlags(changed or 1)) }
        return
      }
    } else {
      val iterator = components.iterator()
      if (iterator.hasNext()) {
        throw RuntimeSupport.iterationError(iterator)
      }
      val scope = impl.endRestartGroup()
      if (scope != null) {
        scope.updateScope { c, _ -> ShowkaseBrowserContent(
                groupedComponentMap, showkaseBrowserScreenMetadata, onUpdateShowkaseBrowserScreenMetadata, navigateTo, c, updateChangedFlags(changed or 1)) }
      }
    }
  }
}

/**
 * Registers a resume action, then lays out the bottom bar's content with a constraint-based
 * multi-measure layout. All the state that layout needs is remembered here in a fixed order.
 */
fun BottomCtaBar(
    modifier: Modifier,
    onPrimaryCtaClick: () -> Unit,
    onSecondaryCtaClick: () -> Unit,
    onResume: () -> Unit,
    composer: Composer,
    changed: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(-475598320)
  val flags =
      changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changedInstance(onPrimaryCtaClick)) 32 else 16) or
          (if (impl.changedInstance(onSecondaryCtaClick)) 256 else 128) or
          (if (impl.changedInstance(onResume)) 2048 else 1024)
  if ((flags and 0x493) == 1170 && impl.skipping()) {
    impl.skipToGroupEnd()
  } else {
    impl.startReplaceGroup(5004770)
    // onResume sits in the fourth slot; 2048 in 0x1c00 means it changed, so a new ResumeAction
    // wrapper is remembered.
    val resumeChanged = (flags and 0x1c00) == 2048
    var resumeValue = impl.rememberedValue()
    val empty = Composer.Empty
    if (resumeChanged || resumeValue === empty) {
      resumeValue = ResumeAction(9, onResume)
      impl.updateRememberedValue(resumeValue)
    }
    val resumeAction = resumeValue as Function0<Unit>
    impl.endReplaceGroup()
    LifecycleEffects.lifecycleEffect(null, null, null, resumeAction, null, null, null, impl, 0, 247)
    // Safe-area insets go on first and fillMaxSize after, so the bar fills the space left inside
    // the insets.
    val layoutModifier = ModifierExtras.safeInsets(modifier).fillMaxSize(1.0f)
    impl.startReplaceGroup(-1003410150)
    impl.startReplaceGroup(212064437)
    impl.endReplaceGroup()
    val density = impl.consume(LocalDensity) as ScreenDensity
    // The measurer is built with the density read on first composition and then kept; later
    // density changes do not replace it here.
    var measurerValue = impl.rememberedValue()
    if (measurerValue === empty) {
      measurerValue = ConstraintMeasurer(density)
      impl.updateRememberedValue(measurerValue)
    }
    val measurer = measurerValue as ConstraintMeasurer
    var scopeValue = impl.rememberedValue()
    if (scopeValue === empty) {
      scopeValue = ConstraintScope()
      impl.updateRememberedValue(scopeValue)
    }
    val constraintScope = scopeValue as ConstraintScope
    var helpersValue = impl.rememberedValue()
    if (helpersValue === empty) {
      // helpersDirty is a boolean state that HelpersChanged and the measure rule share, so changes
      // to helper constraints can trigger remeasurement.
      helpersValue = mutableStateOf(false)
      impl.updateRememberedValue(helpersValue)
    }
    val helpersDirty = helpersValue as StateHolder
    var constraintSetValue = impl.rememberedValue()
    if (constraintSetValue === empty) {
      constraintSetValue = InlineConstraintSet(constraintScope)
      impl.updateRememberedValue(constraintSetValue)
    }
    val constraintSet = constraintSetValue as InlineConstraintSet
    var remeasureValue = impl.rememberedValue()
    if (remeasureValue === empty) {
      // neverEqualPolicy makes every write count as a change, even writing Unit again, so setting
      // this state always invalidates whoever reads it, here the measure rule.
      remeasureValue = mutableStateOf(Unit, neverEqualPolicy())
      impl.updateRememberedValue(remeasureValue)
    }
    val remeasure = remeasureValue as StateHolder
    // The measure rule is rebuilt when the measurer is a different instance; it bundles remeasure,
    // measurer, constraint set and helpersDirty, so all four must already be remembered above it.
    val policyInvalid = impl.changedInstance(measurer) or impl.changed(257)
    var policyValue = impl.rememberedValue()
    if (policyInvalid || policyValue === empty) {
      policyValue = ConstraintMeasureRule(remeasure, measurer, constraintSet, helpersDirty, 10)
      impl.updateRememberedValue(policyValue)
    }
    val measureRule = policyValue as MeasureRule
    var helpersChangedValue = impl.rememberedValue()
    if (helpersChangedValue === empty) {
      helpersChangedValue = HelpersChanged(helpersDirty, constraintSet, 10)
      impl.updateRememberedValue(helpersChangedValue)
    }
    val onHelpersChanged = helpersChangedValue as Function0<Unit>
    val measurerChanged = impl.changedInstance(measurer)
    var semanticsValue = impl.rememberedValue()
    if (measurerChanged || semanticsValue === empty) {
      semanticsValue = ConstraintSemantics(measurer, 10)
      impl.updateRememberedValue(semanticsValue)
    }
    // 48 is the changed mask for the call; the content lambda gets remeasure, the constraint scope
    // and the helpers callback so it can register constraints and request remeasurement.
    Layouts.multiMeasureLayout(
        SemanticsModifiers.semantics(layoutModifier, false, semanticsValue as Function1<Any?, Unit>),
        composableLambda(impl, 1200550679, true, BottomBarContent(remeasure, constraintScope, onHelpersChanged, onPrimaryCtaClick, onSecondaryCtaClick)),
        measureRule,
        impl,
        48)
    impl.endReplaceGroup()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> BottomCtaBar(modifier, onPrimaryCtaClick, onSecondaryCtaClick, onResume, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Draws a full-width rounded card that calls onClick with data when tapped and shows content
 * chosen by type. Restarts go through CapturedFunction with the same arguments.
 */
fun ContactCsCard(
    modifier: Modifier,
    data: ContactCsData,
    onClick: (Any?) -> Unit,
    type: ContactCsType?,
    composer: Composer,
    changed: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(-1932065585)
  val flags =
      changed or (if (impl.changed(modifier)) 4 else 2) or (if (impl.changedInstance(data)) 32 else 16) or
          (if (impl.changedInstance(onClick)) 256 else 128) or
          (if (impl.changed(type?.ordinal ?: -1)) 2048 else 1024)
  if ((flags and 0x493) == 1170 && impl.skipping()) {
    impl.skipToGroupEnd()
  } else {
    val fullWidth = modifier!!.fillMaxWidth(1.0f)
    val shape = RoundedShapes.rounded(CornerSizes.medium)
    val background = (impl.consume(ThemeLocals.colors) as ThemeColors).cardBackground()
    impl.startReplaceGroup(-1633490746)
    // The click wrapper is rebuilt when onClick's slot holds 256 or data is a different instance,
    // so the card always reports the current data.
    val invalid = ((flags and 0x380) == 256) or impl.changedInstance(data)
    var click = impl.rememberedValue()
    if (invalid || click === Composer.Empty) {
      click = ContactCsClick(onClick, data, 0)
      impl.updateRememberedValue(click)
    }
    val clickAction = click as Function0<Unit>
    impl.endReplaceGroup()
    // 805306368 and 356 are the changed and defaults masks for Cards.card; the content lambda
    // captures type, data and onClick.
    Cards.card(
        clickAction,
        fullWidth,
        shape,
        background,
        null,
        composableLambda(impl, 1297474357, true, ContactCsContent(type, data, onClick, 29)),
        impl,
        805306368,
        356)
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope(CapturedFunction(modifier, data, onClick, type, changed, 1))
  }
}

/**
 * Shows a full-width placeholder when imageData is null and the product image otherwise, each in
 * its own replace group so switching between them replaces the node.
 */
fun ProductImage(imageData: ProductImageData?, modifier: Modifier, composer: Composer, changed: Int) {
  val impl = composer as Composer
  impl.startRestartGroup(431304391)
  val flags = (if (impl.changed(imageData)) 4 else 2) or changed or (if (impl.changed(modifier)) 32 else 16)
  if ((flags and 0x13) == 18 && impl.skipping()) {
    impl.skipToGroupEnd()
  } else if (imageData == null) {
    impl.startReplaceGroup(-1552912326)
    ImagePlaceholders.placeholder(modifier!!.fillMaxWidth(1.0f), impl, 0)
    impl.endReplaceGroup()
  } else {
    impl.startReplaceGroup(-1552840220)
    // flags and 0xe passes imageData's slot bits on, so the callee can skip when the image is
    // unchanged.
    Images.productImage(imageData, modifier!!.fillMaxWidth(1.0f), impl, flags and 0xe)
    impl.endReplaceGroup()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> ProductImage(imageData, modifier, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Draws a clickable shelf row: a circular icon, a column with the title (its query prefix in bold)
 * and an optional subtitle, and a spinner while loading. The last three parameters are optional,
 * and the bits of defaults say which ones the caller left out.
 */
fun ProductShelfItem(
    data: ProductShelfData,
    modifier: Modifier?,
    onTitleTextLayout: ((Any?) -> Unit)?,
    onSubtitleTextLayout: ((Any?) -> Unit)?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(-66371219)
  // data's slot is computed only when bits 1-2 of changed are empty; otherwise the caller's
  // verdict stands.
  var flags =
      if ((changed and 6) == 0) {
        (if (impl.changed(data)) 4 else 2) or changed
      } else {
        changed
      }
  // Bit values 2, 4 and 8 of defaults stand for modifier, onTitleTextLayout and
  // onSubtitleTextLayout. An omitted argument gets both bits of its slot set (0x30, 0x180, 0xc00),
  // which counts as unchanged in the skip test below.
  val modifierDefault = defaults and 2
  var currentModifier = modifier
  if (modifierDefault != 0) {
    flags = flags or 0x30
  } else if ((changed and 0x30) == 0) {
    flags = flags or (if (impl.changed(modifier)) 32 else 16)
  }
  val titleLayoutDefault = defaults and 4
  var titleLayout = onTitleTextLayout
  if (titleLayoutDefault != 0) {
    flags = flags or 0x180
  } else if ((changed and 0x180) == 0) {
    flags = flags or (if (impl.changedInstance(onTitleTextLayout)) 256 else 128)
  }
  val subtitleLayoutDefault = defaults and 8
  var subtitleLayout = onSubtitleTextLayout
  if (subtitleLayoutDefault != 0) {
    flags = flags or 0xc00
  } else if ((changed and 0xc00) == 0) {
    flags = flags or (if (impl.changedInstance(onSubtitleTextLayout)) 2048 else 1024)
  }
  if ((flags and 0x493) == 1170 && impl.skipping()) {
    impl.skipToGroupEnd()
  } else {
    val base = Modifier
    // Defaults are filled in only when the body runs; a skipped call keeps whatever it received.
    if (modifierDefault != 0) {
      currentModifier = base
    }
    val empty = Composer.Empty
    // An omitted layout callback becomes a no-op lambda remembered once, so its identity stays the
    // same across recompositions. Both groups use the same key, but they sit at different
    // positions, so their slots do not collide.
    if (titleLayoutDefault != 0) {
      impl.startReplaceGroup(1849434622)
      var noOp = impl.rememberedValue()
      if (noOp === empty) {
        noOp = NoOpLambda(28)
        impl.updateRememberedValue(noOp)
      }
      titleLayout = noOp as (Any?) -> Unit
      impl.endReplaceGroup()
    }
    if (subtitleLayoutDefault != 0) {
      impl.startReplaceGroup(1849434622)
      var noOp = impl.rememberedValue()
      if (noOp === empty) {
        noOp = NoOpLambda(29)
        impl.updateRememberedValue(noOp)
      }
      subtitleLayout = noOp as (Any?) -> Unit
      impl.endReplaceGroup()
    }
    val query = data.query
    val title = data.title
    impl.startReplaceGroup(5004770)
    // data is in bits 1-3; 4 means changed, so the click wrapper is rebuilt for new data and
    // otherwise reused.
    val dataChanged = (flags and 0xe) == 4
    var click = impl.rememberedValue()
    if (dataChanged || click === empty) {
      click = ShelfItemClick(data, 23)
      impl.updateRememberedValue(click)
    }
    val clickAction = click as Function0<Unit>
    impl.endReplaceGroup()
    val clickable = androidx.compose.foundation.b.d(14, currentModifier, null, clickAction, true)
    val vertical = ShelfTheme.spacing(impl).medium
    val horizontal: Float
    // Compact items use the layout's horizontal margin and others use spacing.large; each branch
    // reads the theme inside its own replace group, which keeps slot positions stable when
    // isCompact flips.
    if (data.isCompact) {
      impl.startReplaceGroup(-1579583845)
      horizontal = ShelfTheme.layout(impl).horizontalMargin()
      impl.endReplaceGroup()
    } else {
      impl.startReplaceGroup(-1579489388)
      horizontal = ShelfTheme.spacing(impl).large
      impl.endReplaceGroup()
    }
    val rowModifier = clickable.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))
    val rowPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.CenterVertically) }
    val keyHash = impl.compoundKeyHash.hashCode()
    val localMap = impl.currentCompositionLocalMap
    val materialized = impl.materialize(rowModifier)
    val factory = ComposeUiNode.Constructor
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
    Updater<ComposeUiNode>(impl).set(rowPolicy, setMeasurePolicy)
    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
    Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
    Updater<ComposeUiNode>(impl).set(keyHash, setKeyHash)
    val keyHashHook = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
    Updater<ComposeUiNode>(impl).reconcile(keyHashHook)
    val setModifier = ComposeUiNode.SetModifier
    Updater<ComposeUiNode>(impl).set(materialized, setModifier)
    // The icon container is sized, clipped to a circle and then given a background, so the fill
    // takes the circular shape.
    val iconBox =
        Backgrounds.background(
            ModifierExtras.clipToCircle(base.size(Dp(ShelfTheme.sizes(impl).iconContainer))),
            ShelfTheme.colors(impl).iconBackground(),
            BasicShapes.RECTANGLE)
    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
    val boxKeyHash = impl.compoundKeyHash.hashCode()
    val boxLocalMap = impl.currentCompositionLocalMap
    val boxMaterialized = impl.materialize(iconBox)
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    Updater<ComposeUiNode>(impl).set(boxPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(impl).set(boxLocalMap, setLocalMap)
    Updater<ComposeUiNode>(impl).set(boxKeyHash, setKeyHash); Updater<ComposeUiNode>(impl).reconcile(keyHashHook)
    Updater<ComposeUiNode>(impl).set(boxMaterialized, setModifier)
    val iconModifier = BoxScopeImpl.INSTANCE.align(base, Alignment.Center).size(Dp(ShelfTheme.sizes(impl).icon))
    IconImage(data.icon, iconModifier, null, ShelfTheme.colors(impl).iconTint(), 0.0f, impl, 0, 20)
    impl.endNode()
    // Padding on an empty Spacer makes a fixed gap of twice spacing.medium between icon and text.
    impl.call { Spacer(base.padding(Dp(ShelfTheme.spacing(impl).medium))) }
    if (!(1.0f > 0.0)) {
      IllegalArguments.raise("invalid weight; must be greater than zero")
    }
    // The text column takes all width not used by the icon and the optional spinner.
    val weight = LayoutWeight(1.0f.coerceAtMost(Float.MAX_VALUE), true)
    val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
    val columnKeyHash = impl.compoundKeyHash.hashCode()
    val columnLocalMap = impl.currentCompositionLocalMap
    val columnMaterialized = impl.materialize(weight)
    impl.startReusableNode()
    if (impl.inserting) {
      impl.createNode(factory)
    } else {
      impl.useNode()
    }
    Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
    Updater<ComposeUiNode>(impl).set(columnLocalMap, setLocalMap)
    Updater<ComposeUiNode>(impl).set(columnKeyHash, setKeyHash); Updater<ComposeUiNode>(impl).reconcile(keyHashHook)
    Updater<ComposeUiNode>(impl).set(columnMaterialized, setModifier)
    // The part of the title that matches the query is shown in bold.
    val builder = StyledTextBuilder()
    // When the condition holds, the first query.length characters go in bold and the rest in the
    // normal style. For example, with title "Rome tours" and query "Ro", "Ro" is bold and "me
    // tours" is plain, as long as title.b0(query) returns true for them.
    if (!query.isBlank() && title.b0(query)) {
      val styleIndex =
          builder.pushStyle(
              SpanStyleSpec(0L, 0L, FontWeights.BOLD, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
      // The pop sits in finally, so the builder's style stack stays balanced even if the substring
      // throws.
      try {
        builder.append(title.substring(0, query.length))
      } finally {
        builder.pop(styleIndex)
      }
      builder.append(title.substring(query.length, title.length))
    } else {
      builder.append(title)
    }
    val styledTitle = builder.build()
    val titleStyle = ShelfTheme.typography(impl).title
    val titleColor = ShelfTheme.colors(impl).primaryContent()
    // ((flags shl 9) and 0x70000) moves the title-layout callback's slot, bits 7-9, into bits
    // 16-18 of the callee's mask. For example, a changed value of 256 becomes 131072; 0x30 is
    // or-ed in as well.
    UiKit.annotatedText(
        2,
        data.titleLines,
        0,
        ((flags shl 9) and 0x70000) or 0x30,
        22520,
        titleColor,
        0L,
        0L,
        0L,
        styledTitle,
        impl,
        null,
        ModifierExtras.testTag(base.fillMaxWidth(1.0f), "product_shelf_lbl_title"),
        null,
        titleStyle,
        null,
        titleLayout,
        false)
    val subtitle = data.subtitle
    impl.startReplaceGroup(309337088)
    // The spacer and subtitle appear only when a subtitle exists; the surrounding replace group
    // stays in place either way.
    if (subtitle != null) {
      impl.call { Spacer(base.height(Dp(ShelfTheme.spacing(impl).small))) }
      val subtitleModifier = ModifierExtras.testTag(base, "product_shelf_lbl_title")
      val subtitleText = subtitle.asString(impl)
      val maxLines = data.subtitleMaxLines
      val subtitleStyle = ShelfTheme.typography(impl).caption
      impl.call { Text(subtitleText, subtitleModifier, color = Color((ShelfTheme.colors(impl).subtleText()).toULong()), maxLines = maxLines, onTextLayout = subtitleLayout, style = subtitleStyle) }
    }
    impl.endReplaceGroup()
    impl.endNode()
    impl.startReplaceGroup(1492781073)
    // The 28dp spinner is placed after the text column, at the end of the row.
    if (data.isLoading) {
      ProgressIndicators.circular(base.size(Dp(28.0f)), null, 0L, 0.0f, impl, 6, 14)
    }
    impl.endReplaceGroup()
    impl.endNode()
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> ProductShelfItem(data, currentModifier, titleLayout, subtitleLayout, c, updateChangedFlags(changed or 1), defaults) }
  }
}

/**
 * Draws a tab row whose minimum height depends on device size and whose selection follows
 * pagerState's current page. A coroutine scope tied to the composition is handed to the tab
 * content.
 */
fun TabsWithPager(
    pagerState: TabPagerState,
    tabData: Array<TabItem>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) {
  val impl = composer as Composer
  impl.startRestartGroup(-1577083765)
  // The modifier slot is forced to 0x180, so 146 (2 + 16 + 128) can occur only when pagerState and
  // tabData are both unchanged.
  val currentModifier: Modifier?
  if (((changed or (if (impl.changed(pagerState)) 4 else 2) or (if (impl.changedInstance(tabData)) 32 else 16) or
      0x180) and 0x93) == 146 && impl.skipping()) {
    impl.skipToGroupEnd()
    currentModifier = modifier
  } else {
    // The coroutine scope is created once and remembered, so the tab content keeps the same scope
    // across recompositions.
    var scopeValue = impl.rememberedValue()
    if (scopeValue === Composer.Empty) {
      scopeValue = CompositionScopes.create(EmptyCoroutineContext, impl)
      impl.updateRememberedValue(scopeValue)
    }
    val coroutineScope = scopeValue as UiCoroutineScope
    val deviceSize = impl.consume(ThemeLocals.deviceSize) as DeviceSize
    impl.startReplaceGroup(-1432152062)
    // COMPACT gives 48, MEDIUM 56 and LARGE 64; the value is a minimum height in dp, so taller
    // content still grows the row.
    val height =
        when (deviceSize) {
          DeviceSize.COMPACT -> 48
          DeviceSize.MEDIUM -> 56
          DeviceSize.LARGE -> 64
        }
    val minHeight = height.toFloat()
    impl.endReplaceGroup()
    val base = Modifier
    val tabRowModifier = base.heightIn(min = Dp(minHeight))
    // Selection comes from the pager's current page; the indicator lambda also gets pagerState.
    val currentPage = pagerState.scrollPosition.currentPage()
    val colors = ThemeLocals.colors
    CommonHelpers.tabRow(
        currentPage,
        tabRowModifier,
        (impl.consume(colors) as ThemeColors).surface(),
        (impl.consume(colors) as ThemeColors).primaryContent(),
        0.0f,
        composableLambda(impl, 73537380, true, TabIndicatorContent(pagerState, 0)),
        composableLambda(impl, 1224983011, true, TabsContent(tabData, pagerState, coroutineScope, 2)),
        impl,
        1769472)
    currentModifier = base
  }
  val scope = impl.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> TabsWithPager(pagerState, tabData, currentModifier, c, updateChangedFlags(changed or 1)) }
  }
}

/**
 * Suspends on the Main event pass again and again until a batch has one of the 0x42 type bits set
 * and every card in it satisfies Layouts.isMatch, then returns the first card. Batches that fail
 * either test are dropped and the loop waits for the next one.
 */
suspend fun CardNetwork.awaitFirstMatch(): NetboltCard? {
  while (true) {
    val batch = respondTo(EventPass.Main)
    if ((batch.type and 0x42) != 0) {
      val cards = batch.cards
      if (cards.all { Layouts.isMatch(it) }) {
        return cards[0]
      }
    }
  }
}

/**
 * Compares two bundles by content: nested bundles recurse, object arrays use contentDeepEquals,
 * primitive arrays use contentEquals, and all other values use equals. For example, two bundles
 * each holding "ids" to intArrayOf(1, 2) are equal although the arrays are different objects.
 */
fun areBundlesEqual(bundle1: Bundle, bundle2: Bundle): Boolean {
  if (bundle1 === bundle2) return true
  // Different sizes return false at once, before any key is looked up.
  if (bundle1.size() != bundle2.size()) return false

  for (key in bundle1.keySet()) {
    val value1 = bundle1[key]
    val value2 = bundle2[key]

    // A shared reference, including both values being null, counts as equal without further
    // checks.
    if (value1 === value2) {
      continue
    }
    // A null on only one side is a mismatch.
    if (value1 == null || value2 == null) {
      return false
    }
    // Each branch needs both values to be the same array kind; an IntArray against a LongArray
    // falls to the final equals test, which fails for array objects that are not the same
    // reference.
    if (value1 is Bundle && value2 is Bundle) {
      if (!areBundlesEqual(value1, value2)) {
        return false
      }
    } else if (value1 is Array<*> && value2 is Array<*>) {
      if (!value1.contentDeepEquals(value2)) {
        return false
      }
    } else if (value1 is ByteArray && value2 is ByteArray) {
      if (!value1.contentEquals(value2)) {
        return false
      }
    } else if (value1 is ShortArray && value2 is ShortArray) {
      if (!value1.contentEquals(value2)) {
        return false
      }
    } else if (value1 is IntArray && value2 is IntArray) {
      if (!value1.contentEquals(value2)) {
        return false
      }
    } else if (value1 is LongArray && value2 is LongArray) {
      if (!value1.contentEquals(value2)) {
        return false
      }
    } else if (value1 is FloatArray && value2 is FloatArray) {
      if (!value1.contentEquals(value2)) {
        return false
      }
    } else if (value1 is DoubleArray && value2 is DoubleArray) {
      if (!value1.contentEquals(value2)) {
        return false
      }
    } else if (value1 is CharArray && value2 is CharArray) {
      if (!value1.contentEquals(value2)) {
        return false
      }
    } else if (value1 is BooleanArray && value2 is BooleanArray) {
      if (!value1.contentEquals(value2)) {
        return false
      }
    } else if (value1 != value2) {
      return false
    }
  }
  return true
}

/**
 * Combines the values in key-set order with the 31 * hash + h rule, hashing arrays and nested
 * bundles by content to match areBundlesEqual. Keys are not hashed, and a null value adds 0.
 * Example: one value intArrayOf(1, 2) has content hash 31 * (31 + 1) + 2 = 994, giving 31 * 1 +
 * 994 = 1025.
 */
fun hashBundle(bundle: Bundle): Int {
  var hash = 1
  for (key in bundle.keySet()) {
    hash = 31 * hash + when (val value = bundle[key]) {
      is Bundle -> hashBundle(value)
      is Array<*> -> value.contentDeepHashCode()
      is ByteArray -> value.contentHashCode()
      is ShortArray -> value.contentHashCode()
      is IntArray -> value.contentHashCode()
      is LongArray -> value.contentHashCode()
      is FloatArray -> value.contentHashCode()
      is DoubleArray -> value.contentHashCode()
      is CharArray -> value.contentHashCode()
      is BooleanArray -> value.contentHashCode()
      else -> value.hashCode()
    }
  }
  return hash
}

/**
 * A null receiver gives null without parsing; otherwise the string is parsed as a Uri and the
 * parameter named by attributionField.paramName is read, which is null when the parameter is
 * absent.
 */
fun String?.getQueryParameterValue(attributionField: AttributionField): String? {
  if (this != null) {
    return Uri.parse(this).getQueryParameter(attributionField.paramName)
  } else {
    return null
  }
}

/**
 * Climbs from this view through its parents and returns the first owner stored under
 * R.id.view_tree_lifecycle_owner, or null when the climb leaves the View hierarchy without finding
 * one. A tag of another type is skipped.
 */
fun View.getViewTreeLifecycleOwner(): LifecycleOwner? {
  var view: View? = this
  while (view != null) {
    val lifecycleOwner = view.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner
    if (lifecycleOwner != null) return lifecycleOwner
    // ViewParents.parentOf may return a non-View parent, such as the root's parent; the safe cast
    // makes that null, which ends the loop.
    val parent = ViewParents.parentOf(view)
    view = parent as? View
  }
  return null
}

/**
 * Each of these three getters returns the descriptor held by its own holder object.
 */
fun getPrimaryFactory(): GroupDescriptor {
  return PrimaryDescriptorHolder.descriptor
}

fun getSecondaryFactory(): GroupDescriptor {
  return SecondaryDescriptorHolder.descriptor
}

fun getTertiaryFactory(): GroupDescriptor {
  return TertiaryDescriptorHolder.descriptor
}

/**
 * Asks the package manager which activities can view redirectURI as a browsable link, and returns
 * true only when every resolved activity is CustomTabActivity in this app's own package.
 */
fun isCustomTabRedirectSupported(context: Context, redirectURI: String): Boolean {
  val packageManager = context.packageManager
  // A null package manager leaves queryResolveInfo null, and the function returns false.
  val queryResolveInfo =
      packageManager?.let {
        val activityIntent = Intent()
        activityIntent.action = Intent.ACTION_VIEW
        activityIntent.addCategory(Intent.CATEGORY_DEFAULT)
        activityIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        activityIntent.data = Uri.parse(redirectURI)
        it.queryIntentActivities(activityIntent, PackageManager.GET_RESOLVED_FILTER)
      }

  queryResolveInfo?.let {
    // Every resolved activity has to be this app's custom tab activity.
    var matched = false
    // One outside handler is enough to give false; for example, results listing this app's
    // CustomTabActivity and a browser give false.
    for (resolveInfo in it) {
      val activityInfo = resolveInfo.activityInfo
      if (activityInfo.name == "com.facebook.CustomTabActivity" &&
          activityInfo.packageName == context.packageName) {
        matched = true
        continue
      }
      return false
    }
    // matched stays false for an empty result list, so a URI that no activity resolves also gives
    // false.
    return matched
  }
  return false
}

/**
 * Reads the delegation setting from the manifest metadata and, on Android Q and above, runs
 * NotificationDelegationTask with it on the calling thread. It does nothing when the messaging
 * preferences already hold true for proxy_notification_initialized.
 */
fun initNotificationDelegation(context: Context) {
  val preferences = CommonHelpers.messagingPreferences(context)
  val registered = preferences.getBoolean("proxy_notification_initialized", false)

  if (registered) return

  // The setting defaults to true when the package manager is null, the metadata is missing, the
  // key is absent, or the package cannot be found; only an explicit false in the metadata turns
  // delegation off.
  val delegationEnabled = try {
    val applicationContext = context.applicationContext
    val packageManager = applicationContext.packageManager
    if (packageManager != null) {
      val appInfo = packageManager
          .getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
      appInfo?.metaData?.containsKey("firebase_messaging_notification_delegation_enabled")?.let { metadataHasFlag ->
        if (metadataHasFlag) {
          appInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
        } else {
          true
        }
      } ?: true
    } else {
      true
    }
  } catch (e: PackageManager.NameNotFoundException) {
    true
  }

  // Below Q an already completed Task is made and nothing else happens; the Task on either path is
  // discarded, so callers cannot wait on it.
  if (!PlatformVersion.isAtLeastQ()) {
    Tasks.forResult<Void?>(null)
  } else {
    val source = TaskCompletionSource<Void?>()
    // run() is called directly, not posted, so the task's work happens before this function
    // returns, and it completes source by itself.
    NotificationDelegationTask(context, delegationEnabled, source).run()
    source.task
  }
}

/**
 * Reports whether notifications for this app are delegated to the com.google.android.gms package.
 * Below Android Q it always reports false.
 */
fun Context.isNotificationDelegated(): Boolean {
  if (!PlatformVersion.isAtLeastQ()) {
    Log.isLoggable("FirebaseMessaging", Log.DEBUG)
    return false
  }

  // The delegate is read only when the calling uid is this app's own uid; a call arriving on
  // behalf of another uid returns false without asking NotificationManager.
  return if (Binder.getCallingUid() == applicationInfo.uid) {
    val notificationManager = getSystemService(NotificationManager::class.java)
    val delegatePackage = notificationManager.notificationDelegate
    // The package name is compared exactly; a null delegate, meaning none is set, gives false.
    if ("com.google.android.gms" == delegatePackage) {
      Log.isLoggable("FirebaseMessaging", Log.DEBUG)
      true
    } else {
      false
    }
  } else {
    packageName
    false
  }
}
