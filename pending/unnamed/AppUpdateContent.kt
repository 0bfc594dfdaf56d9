/*
 * Builds the body of a constraint layout as a two-argument function that takes a Composer and an
 * integer change mask, with one of two layouts chosen by the variant each constructor sets. Both
 * branches run in the same order. They mark contentTracker, save scope.helpersHashCode, reset the
 * scope, create references, then emit each child with a modifier from constrainAs whose constraint
 * block is cached in the composer's remembered slots. A cached block is rebuilt only on the first
 * pass or when the reference it depends on changes. After all children are emitted, a changed
 * helpersHashCode schedules onHelpersChanged through SideEffect.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.SideEffect
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstrainScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.style.TextAlign

/**
 * Content of a constraint-based prompt layout. Variant 0 shows an illustration, a title and a
 * close button; variant 1 shows the soft app-update prompt with update and remind-later actions.
 */
class PromptContent : Lambda<Unit>, (Any?, Any?) -> Unit {
    /**
     * Selects the branch in invoke. The title-and-close constructor sets it to 0 and the
     * update-and-remind constructor sets it to 1. Any value other than 0 takes the second branch.
     */
    val variant: Int
    /**
     * Set to Unit at the start of every pass that is not skipped, in both branches. invoke never
     * reads it.
     */
    val contentTracker: MutableState<Any?>
    /**
     * Shared by every child in a pass: it is reset first, every reference is created from it, and
     * every constrainAs call runs within it.
     */
    val scope: ConstraintLayoutScope
    /**
     * Runs through SideEffect only when scope.helpersHashCode after the body differs from the
     * value read before reset.
     */
    val onHelpersChanged: () -> Unit
    /**
     * Holds a different type per variant: the title String for variant 0 and the remind-later
     * callback for variant 1. invoke casts it to match, so a mismatched value throws
     * ClassCastException.
     */
    val payload: Any
    /**
     * Used as the close handler in variant 0 and as the update handler in variant 1.
     */
    val primaryAction: () -> Unit

    /**
     * Variant 0 constructor: title is stored in payload and onClose in primaryAction.
     */
    constructor(
        contentTracker: MutableState<Any?>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        title: String,
        onClose: () -> Unit,
    ) : super(2) {
        variant = 0
        this.contentTracker = contentTracker
        this.scope = scope
        this.onHelpersChanged = onHelpersChanged
        payload = title
        primaryAction = onClose
    }

    /**
     * p1 is cast to Composer and p2 to Number without checks, so other types throw
     * ClassCastException. The low two bits of p2, together with composer.skipping, decide whether
     * the whole body is skipped.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Skip recomposition when nothing changed
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    contentTracker.value = Unit
                    // scope.helpersHashCode is read before scope.reset() so the value can be compared with
                    // baseScope.helpersHashCode at the end of the body.
                    val helpersHashCode = scope.helpersHashCode
                    // Clears the scope's reference state before this pass creates its references.
                    scope.reset()
                    val sk1 = composer as Composer
                    sk1.startReplaceGroup(2042740899)
                    // The result of createRefs is discarded. References are taken one at a time
                    // with createRef, in the order image, title, close.
                    val refScope = scope.createRefs().let { scope }
                    val imageRef = refScope.createRef()
                    val titleRef = refScope.createRef()
                    val closeRef = refScope.createRef()
                    val image = knk(com.velvizo.mobile.android.R.drawable.heart_eyes_with_bean_bg)
                    val spacingLocal: x7i = uek.b
                    // The image's start padding comes from field b.d of the DimensTokens value
                    // supplied by the spacingLocal composition local.
                    val topPadding = (sk1.consume(spacingLocal) as DimensTokens).b.d
                    val baseModifier: o5c = Modifier
                    val imageModifier: Modifier = baseModifier.padding(start = Dp(topPadding))
                    sk1.startReplaceGroup(5004770)
                    // The image constraints depend on titleRef. They are rebuilt only when g
                    // reports titleRef changed or N yields the Composer.Empty marker, which happens on the
                    // first pass; otherwise the earlier block is reused.
                    val imageRefChanged = sk1.changed(titleRef)
                    var imageConstraints: Any? = sk1.rememberedValue()
                    val emptyValue: gu7 = Composer.Empty
                    if (imageRefChanged || imageConstraints === emptyValue) {
                        imageConstraints = sp3(titleRef, 11)
                        sk1.updateRememberedValue(imageConstraints)
                    }
                    val imageBlock = imageConstraints as (Any?) -> Unit
                    sk1.endReplaceGroup()
                    // imageModifier already carries the start padding, so constrainAs is appended
                    // after the padding in the modifier chain.
                    qme.u(image, with(scope) { imageModifier.constrainAs(imageRef, imageBlock as ConstrainScope.() -> Unit) }, null, null, null, null, px4.b, 0.0f,
                            null, sk1, 1572864, 956)
                    // The title's horizontal padding reads field b.i from the same DimensTokens
                    // local, consumed again from the composer.
                    val titleModifier: Modifier = baseModifier.padding(horizontal = Dp((sk1.consume(spacingLocal) as DimensTokens).b.i))
                    sk1.startReplaceGroup(5004770)
                    // The title block is keyed on imageRef, while the image block is keyed on
                    // titleRef, so each of these two blocks is rebuilt when the other element's
                    // reference changes.
                    val titleRefChanged = sk1.changed(imageRef)
                    var titleConstraints: Any? = sk1.rememberedValue()
                    if (titleRefChanged || titleConstraints === emptyValue) {
                        titleConstraints = sp3(imageRef, 12)
                        sk1.updateRememberedValue(titleConstraints)
                    }
                    val titleBlock = titleConstraints as (Any?) -> Unit
                    sk1.endReplaceGroup()
                    val constrainedTitleModifier: Modifier = with(scope) { titleModifier.constrainAs(titleRef, titleBlock as ConstrainScope.() -> Unit) }
                    // The theme colour value is converted with toULong and wrapped in a Color for
                    // the title text.
                    val textColor = (sk1.consume(uek.a) as ThemeColors).o()
                    val textStyle: TextStyle = (sk1.consume(uek.c) as TypographyStyles).h
                    val title = payload as String
                    // Refers to the same object as scope. It is read at the end of the body for
                    // the helpers comparison.
                    val baseScope: ConstraintLayoutBaseScope = scope
                    sk1.call { Text(title, modifier = constrainedTitleModifier, color = Color(textColor.toULong()), style = textStyle) }
                    val closeIcon = ha.CLOSE
                    sk1.startReplaceGroup(1849434622)
                    // No changed() check comes before this lookup, so the close block is stored on
                    // the first pass and reused afterwards, whatever happens to closeRef.
                    var closeConstraints: Any? = sk1.rememberedValue()
                    if (closeConstraints === emptyValue) {
                        closeConstraints = nk1.q
                        sk1.updateRememberedValue(closeConstraints)
                    }
                    val closeBlock = closeConstraints as (Any?) -> Unit
                    sk1.endReplaceGroup()
                    // The BTN_CLOSE test tag is added after constrainAs, so it does not take part
                    // in the constraint block.
                    val closeModifier: Modifier = with(scope) { baseModifier.constrainAs(closeRef, closeBlock as ConstrainScope.() -> Unit) }.testTag(duj.BTN_CLOSE.id)
                    val closeSize = ga.SMALL
                    // primaryAction is passed straight to the close button as its click handler,
                    // without a remembered wrapper.
                    dlk.a(closeIcon, primaryAction, closeModifier, closeSize, 0L, 0L, false, false, sk1, 3078, 240)
                    // Ends the group opened right after reset. Each startReplaceGroup in the body
                    // is closed by a matching endReplaceGroup in nesting order, which the composer
                    // requires.
                    sk1.endReplaceGroup()
                    // Notify when the constraint helpers changed during this composition
                    if (baseScope.helpersHashCode != helpersHashCode) {
                        sk1.call { SideEffect(onHelpersChanged as () -> Unit) }
                    }
                }
            }
            else -> {
                val composer = p1 as Composer
                val flags = (p2 as Number).toInt()
                // The cast runs before the skip check, so a payload that is not a function throws
                // even on a pass that would be skipped.
                val onRemindLater = payload as () -> Unit
                // Skip recomposition when nothing changed
                if ((flags and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    contentTracker.value = Unit
                    // scope.helpersHashCode is read here for the same before-and-after comparison as in variant
                    // 0.
                    val helpersHashCode = scope.helpersHashCode
                    scope.reset()
                    val sk1 = composer as Composer
                    sk1.startReplaceGroup(1373267465)
                    val refScope = scope.createRefs().let { scope }
                    // References for the image row and the two buttons, in that order.
                    val imageRowRef = refScope.createRef()
                    val updateButtonRef = refScope.createRef()
                    val remindButtonRef = refScope.createRef()
                    // The title and description refs come from a second scope.createRefs() call, separate
                    // from the refs for the row and the two buttons.
                    val textRefScope = scope.createRefs().let { scope }
                    val titleRef = textRefScope.createRef()
                    val descriptionRef = textRefScope.createRef()
                    val baseModifier: o5c = Modifier
                    // The row fills the full width and takes its vertical padding from field k of
                    // the value nte.v returns.
                    val rowModifier: Modifier = baseModifier.fillMaxWidth(1.0f).padding(vertical = Dp(nte.v(sk1).k))
                    sk1.startReplaceGroup(5004770)
                    // The row's constraint block is rebuilt only on the first pass or when
                    // titleRef changes.
                    val rowRefChanged = sk1.changed(titleRef)
                    var rowConstraints: Any? = sk1.rememberedValue()
                    val emptyValue: gu7 = Composer.Empty
                    if (rowRefChanged || rowConstraints === emptyValue) {
                        rowConstraints = sp3(titleRef, 17)
                        sk1.updateRememberedValue(rowConstraints)
                    }
                    val rowBlock = rowConstraints as (Any?) -> Unit
                    sk1.endReplaceGroup()
                    val constrainedRowModifier: Modifier = with(scope) { rowModifier.constrainAs(imageRowRef, rowBlock as ConstrainScope.() -> Unit) }
                    // Row layout node
                    val measurePolicy: mtg = sk1.callValue { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                    // The key hash, composition locals and materialized modifier are read before
                    // startReusableNode and then written into the node through Updater.
                    val compositeKeyHash = sk1.compoundKeyHash
                    val localMap: z7e = sk1.currentCompositionLocalMap
                    val materializedModifier: Modifier = sk1.materialize(constrainedRowModifier)
                    val nodeFactory = ComposeUiNode.Constructor
                    sk1.startReusableNode()
                    // When inserting, a new layout node is created from ComposeUiNode.Constructor.
                    // Otherwise the existing node is reused, and each Updater.set call applies its
                    // value only if it differs from the stored one.
                    if (sk1.inserting) {
                        sk1.createNode(nodeFactory)
                    } else {
                        sk1.useNode()
                    }
                    // Measure policy, locals, key hash and modifier are all set between
                    // startReusableNode and endNode. The image emitted after these calls becomes
                    // the row's only child.
                    Updater<ComposeUiNode>(sk1).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(sk1).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(sk1).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

                    Updater<ComposeUiNode>(sk1).set(materializedModifier, ComposeUiNode.SetModifier)
                    val imagePaddingModifier: Modifier = baseModifier.padding(vertical = Dp(nte.v(sk1).f))
                    val horizontalAlignment: xg1 = Alignment.Bottom
                    // The Bottom alignment is applied through tdk before the image fills the row's
                    // width.
                    val imageModifier: Modifier = imagePaddingModifier.d(tdk(horizontalAlignment)).fillMaxWidth(1.0f)
                    val image = knk(com.velvizo.mobile.android.R.drawable.img_lady_boat)
                    val contentScale: tyb = px4.b
                    val baseScope: ConstraintLayoutBaseScope = scope
                    // The image is emitted inside the row node, so the row's measure policy lays
                    // it out and the constraint layout does not place it directly.
                    qme.u(image, imageModifier, null, null, null, null, contentScale, 0.0f, null, sk1, 1572864, 956)
                    // Closes the row node. The title, description and buttons that follow are
                    // siblings of the row in the constraint layout, not children of it.
                    sk1.endNode()
                    val titleModifier: Modifier = baseModifier.fillMaxWidth(1.0f).padding(bottom = Dp(nte.v(sk1).f))
                    sk1.startReplaceGroup(5004770)
                    // The keys form a chain. The title block depends on descriptionRef, the
                    // description block on updateButtonRef, and the update button block on
                    // remindButtonRef. A change to a lower reference rebuilds only the block just
                    // above it.
                    val titleRefChanged = sk1.changed(descriptionRef)
                    var titleConstraints: Any? = sk1.rememberedValue()
                    if (titleRefChanged || titleConstraints === emptyValue) {
                        titleConstraints = sp3(descriptionRef, 18)
                        sk1.updateRememberedValue(titleConstraints)
                    }
                    val titleBlock = titleConstraints as (Any?) -> Unit
                    sk1.endReplaceGroup()
                    // The app_update_title test tag is added after constrainAs.
                    val taggedTitleModifier: Modifier = with(scope) { titleModifier.constrainAs(titleRef, titleBlock as ConstrainScope.() -> Unit) }.testTag("app_update_title")
                    // The title string is resolved from resources on every pass and centred with a
                    // copy of the base style, leaving the shared style unchanged.
                    sk1.call { Text(sk1.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_update_soft_title) }, modifier = taggedTitleModifier, style = nte.B(sk1).b.copy(textAlign = TextAlign.Center)) }
                    val descriptionModifier: Modifier = baseModifier.fillMaxWidth(1.0f).padding(bottom = Dp(nte.v(sk1).i))
                    sk1.startReplaceGroup(5004770)
                    val descriptionRefChanged = sk1.changed(updateButtonRef)
                    var descriptionConstraints: Any? = sk1.rememberedValue()
                    if (descriptionRefChanged || descriptionConstraints === emptyValue) {
                        descriptionConstraints = sp3(updateButtonRef, 19)
                        sk1.updateRememberedValue(descriptionConstraints)
                    }
                    val descriptionBlock = descriptionConstraints as (Any?) -> Unit
                    sk1.endReplaceGroup()
                    val constrainedDescriptionModifier: Modifier = with(scope) { descriptionModifier.constrainAs(descriptionRef, descriptionBlock as ConstrainScope.() -> Unit) }
                    // The description uses a different base style from the title, also copied with
                    // centred alignment.
                    sk1.call { Text(sk1.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_update_soft_description) }, modifier = constrainedDescriptionModifier, style = nte.B(sk1).p.copy(textAlign = TextAlign.Center)) }
                    sk1.startReplaceGroup(5004770)
                    val updateRefChanged = sk1.changed(remindButtonRef)
                    var updateConstraints: Any? = sk1.rememberedValue()
                    if (updateRefChanged || updateConstraints === emptyValue) {
                        updateConstraints = sp3(remindButtonRef, 20)
                        sk1.updateRememberedValue(updateConstraints)
                    }
                    val updateBlock = updateConstraints as (Any?) -> Unit
                    sk1.endReplaceGroup()
                    // The update button is constrained first, then filled to full width, padded at
                    // the bottom and tagged update_now_btn, in that order.
                    val updateModifier: Modifier = with(scope) { baseModifier.constrainAs(updateButtonRef, updateBlock as ConstrainScope.() -> Unit) }.fillMaxWidth(1.0f).padding(bottom = Dp(nte.v(sk1).f)).testTag("update_now_btn")
                    val updateText = sk1.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_update_cta_update) }
                    sk1.startReplaceGroup(5004770)
                    // The update click handler is wrapped by v89 with argument 1 and cached. It is
                    // rebuilt only when primaryAction differs from the stored value, so passing a
                    // new lambda instance on recomposition produces a new wrapper.
                    val onUpdate = primaryAction
                    val onUpdateChanged = sk1.changed(onUpdate)
                    var updateClick: Any? = sk1.rememberedValue()
                    if (onUpdateChanged || updateClick === emptyValue) {
                        updateClick = v89(1, onUpdate)
                        sk1.updateRememberedValue(updateClick)
                    }
                    val updateAction = updateClick as () -> Unit
                    sk1.endReplaceGroup()
                    // The update button passes null for the style argument, while the remind
                    // button below passes SECONDARY.
                    Buttons.button(updateAction, updateText, updateModifier, null, null, false, false, 0, null, null, false,
                            null, sk1, 0, 0, 4088)
                    // As with the close block in variant 0, the remind block has no changed()
                    // check and is built only once.
                    sk1.startReplaceGroup(1849434622)
                    var remindConstraints: Any? = sk1.rememberedValue()
                    if (remindConstraints === emptyValue) {
                        remindConstraints = nk1.r
                        sk1.updateRememberedValue(remindConstraints)
                    }
                    val remindBlock = remindConstraints as (Any?) -> Unit
                    sk1.endReplaceGroup()
                    val remindModifier: Modifier = with(scope) { baseModifier.constrainAs(remindButtonRef, remindBlock as ConstrainScope.() -> Unit) }.fillMaxWidth(1.0f).padding(bottom = Dp(nte.v(sk1).m)).testTag("remind_me_later_btn")
                    val remindText = sk1.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_update_cta_remind) }
                    val buttonStyle = x83.SECONDARY
                    sk1.startReplaceGroup(5004770)
                    // onRemindLater is the payload cast at the top of this branch. Its wrapper is
                    // created with v89 and argument 2 and is cached under the same rule as the
                    // update handler.
                    val onRemindChanged = sk1.changed(onRemindLater)
                    var remindClick: Any? = sk1.rememberedValue()
                    if (onRemindChanged || remindClick === emptyValue) {
                        remindClick = v89(2, onRemindLater)
                        sk1.updateRememberedValue(remindClick)
                    }
                    val remindAction = remindClick as () -> Unit
                    sk1.endReplaceGroup()
                    Buttons.button(remindAction, remindText, remindModifier, buttonStyle, null, false, false, 0, null, null,
                            false, null, sk1, 3072, 0, 4080)
                    // Ends the group opened right after reset. The helpers comparison below must
                    // run after every child has been constrained.
                    sk1.endReplaceGroup()
                    // Notify when the constraint helpers changed during this composition
                    if (baseScope.helpersHashCode != helpersHashCode) {
                        sk1.call { SideEffect(onHelpersChanged as () -> Unit) }
                    }
                }
            }
        }
    }

    /**
     * Variant 1 constructor: onUpdate is stored in primaryAction and onRemindLater in payload.
     */
    constructor(
        contentTracker: MutableState<Any?>,
        scope: ConstraintLayoutScope,
        onHelpersChanged: () -> Unit,
        onUpdate: () -> Unit,
        onRemindLater: () -> Unit,
    ) : super(2) {
        variant = 1
        this.contentTracker = contentTracker
        this.scope = scope
        this.onHelpersChanged = onHelpersChanged
        primaryAction = onUpdate
        payload = onRemindLater
    }
}
