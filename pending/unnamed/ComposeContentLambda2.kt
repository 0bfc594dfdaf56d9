/*
 * Implements a three-argument function that picks one of five composable bodies by switchIndex,
 * passing in a stored payload and a float weight. The caller supplies a scope, the Composer and an
 * integer change mask. Each branch casts the payload to the type it needs, then either skips to
 * the group end or emits UI. Branches 0 and 2 draw a close or back action icon, and branch 1 draws
 * an image card with an optional pin overlay and a formatted count. Branch 3 emits a bottom-start
 * box around a content function, and any other index lays out wishlist items in a flow row.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.mobile.android.R
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.aspectRatio

/**
 * The constructor takes payload, weight and switchIndex in that order. The payload is cast only
 * when invoke runs a branch, so a payload of the wrong type fails with ClassCastException only
 * when that branch executes.
 */
class ComposeContentLambda2(
        val payload: Any?,
        val weight: Float,
        val switchIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Stores the given two-argument function as the payload and fixes switchIndex at 3, so
     * instances built this way always take the branch that wraps that function in a box.
     */
    constructor(
            weight: Float,
            modifier: Function2<Any?, Any?, Any?>,
    ) : this(modifier, weight, 3)

    /**
     * param1 is the branch's scope, param2 the Composer and param3 the change mask as a Number;
     * every branch returns Unit.
     */
    override fun invoke(param1: Any?, param2: Any?, param3: Any?): Any? {
        val modifier = Modifier
        val index = switchIndex
        val value = weight
        val data = payload
        when (index) {
            0 -> {
                val scope = param1 as TopNavBarScope
                val composer = param2 as Composer
                val changed = (param3 as Number).toInt()

                // Skips only when bit 0 of the mask is clear, bit 4 is set and the composer allows
                // skipping. For example, changed = 16 gives 16 and 17 = 16, so it may skip, while
                // changed = 17 gives 17 and recomposes.
                if ((changed and 17) == 16 && (composer as Composer).shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    // The boolean argument is true only when weight is exactly 0f.
                    ActionIconButtons.actionIcon(
                            NavIconType.CLOSE,
                            data as ArticlesFragmentActions,
                            TestTagModifiers.withTestTag(modifier, ButtonTestId.BTN_CLOSE.id),
                            null,
                            0L,
                            0L,
                            false,
                            value == 0f,
                            composer,
                            6,
                            120
                    )
                }

                return Unit
            }
            1 -> {
                val scope = param1 as BoxWithConstraintsScopeImpl
                val composer = param2 as Composer
                val changed = (param3 as Number).toInt()

                val state = data as ImageCardState
                var mask = changed

                // When bits 1 and 2 carry no state for the scope, the composer is asked: 4 is set
                // if the scope changed, 2 if it did not.
                if ((changed and 6) == 0) {
                    mask = mask or (if ((composer as Composer).changed(scope)) 4 else 2)
                }

                // Example: changed = 16 with an unchanged scope gives mask 18, and 18 and 19 = 18,
                // so it may skip. A changed scope gives mask 20, and 20 and 19 = 16, so it
                // recomposes.
                if ((mask and 19) == 18 && (composer as Composer).shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val image = state.image
                    val composerImpl = composer as Composer
                    // The image fills the width above a medium-spacing bottom padding, is clipped
                    // to the rounded shape and kept square. Its overlay lambda gets the same state
                    // and weight.
                    val bottomPadding = (composerImpl.consume(WishlistScreenKt3.shapesLocal) as DimensTokens).spacing.medium

                    RemoteImage(
                            image,
                            (ClipModifiers.clip(
                                            ModifierSizes.fillMaxWidth(
                                                    modifier.padding(bottom = Dp(bottomPadding)),
                                                    1.0f
                                            ),
                                            ImageShapes.rounded
                                    )).aspectRatio(ImageAspectRatio.ONE_BY_ONE.widthByHeightRatio),
                            null,
                            null,
                            composableLambda(composer, -1321439235, true, ImageOverlayLambda(state, value, 1)),
                            null,
                            null,
                            0.0f,
                            null,
                            composer,
                            24576,
                            1004
                    )
                    // The replace group brackets the conditional overlay, so toggling
                    // showPinOverlay between recompositions changes only this group and leaves the
                    // count text's slots after it in place.
                    composerImpl.startReplaceGroup(1120655284)
                    val boxScope = BoxScopeInstance.INSTANCE

                    if (state.showPinOverlay) {
                        // The pin overlay is 45% of the box's maximum width, for example 90 dp
                        // when maxWidth is 200 dp. It is aligned bottom-center and lifted by the
                        // small spacing.
                        RemoteImage(
                                DrawableResSource(R.drawable.img_velvizo_pin_overlay),
                                ModifierSizes.wrapContentSize(
                                        ModifierSizes.size(
                                                boxScope.align(modifier, Alignment.BottomCenter).padding(bottom = Dp((composerImpl.consume(WishlistScreenKt3.shapesLocal) as DimensTokens).spacing.small)),
                                                scope.maxWidth * 0.45f
                                        )
                                ),
                                null,
                                null,
                                null,
                                null,
                                ContentScales.fit,
                                0.0f,
                                null,
                                composerImpl,
                                1572864,
                                956
                        )
                    }

                    composerImpl.endReplaceGroup()
                    val count = state.count

                    // A null count draws no text. Otherwise the count is truncated to Int and
                    // grouped for the default locale, so 12345 becomes "12,345" in an English
                    // locale.
                    if (count != null) {
                        TextComponents.StyledText(
                                String.format(
                                        Locale.getDefault(),
                                        "%,d",
                                        count.toInt()
                                ),
                                boxScope.align(modifier, Alignment.CenterEnd),
                                null,
                                TextVariant.SMALL,
                                null,
                                null,
                                composerImpl,
                                3072,
                                116
                        )
                    }
                }

                return Unit
            }
            // Uses the same skip rule as branch 0, but the icon is BACK and the action is the
            // onBack of the ContentPadding payload.
            2 -> {
                val scope = param1 as TopNavBarScope
                val composer = param2 as Composer
                val changed = (param3 as Number).toInt()

                if ((changed and 17) == 16 && (composer as Composer).shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    ActionIconButtons.actionIcon(
                            NavIconType.BACK,
                            (data as ContentPadding).onBack,
                            TestTagModifiers.withTestTag(modifier, ButtonTestId.BTN_BACK.id),
                            null,
                            0L,
                            0L,
                            false,
                            value == 0f,
                            composer,
                            6,
                            120
                    )
                }

                return Unit
            }
            // The change mask is read but not used, so this branch never skips and always re-emits
            // the box.
            3 -> {
                val scope = param1 as VisibilityScope
                val composer = param2 as Composer
                (param3 as Number).toInt()

                val sizeModifier = ModifierSizes.heightIn(0f, value, 1)
                val alignment = Alignment.BottomStart
                val content = data as Function2<Any?, Any?, Any?>
                val measurePolicy = BoxMeasurePolicy.create(alignment, false)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val materialized = composer.materialize(sizeModifier)
                val factory = ComposeUiNode.Constructor

                // Emits the box layout node, then its content
                composerImpl.startReusableNode()
                // When inserting, a new layout node is created; otherwise the node already in this
                // slot is reused.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Each Updater.set writes its value onto the node only on insertion or when the
                // value differs from the one last set.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // The content gets change mask 0, so it must make its own change checks instead of
                // relying on flags from here.
                content.invoke(composer, 0)
                composerImpl.endNode()
                return Unit
            }
            else -> {
                // Any switchIndex other than 0 to 3 lands here, and the payload is treated as
                // WishlistDetailsViewData.
                val scope = param1 as FlowRowScope
                val composer = param2 as Composer
                val changed = (param3 as Number).toInt()

                val items = (data as WishlistDetailsViewData).items

                if ((changed and 17) == 16 && (composer as Composer).shouldSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val size = items.size

                    // Each item is tagged by its position, so the third gets
                    // "wishlist_details_item_2". Every item gets the same size, taken from weight.
                    for (itemIndex in 0 until size) {
                        val item = items[itemIndex] as ItemKey
                        val tag = String.format("wishlist_details_item_%d", itemIndex)
                        GroupFooter.WishlistItem(
                                item,
                                TestTagModifiers.withTestTag(ModifierSizes.size(modifier, value), tag),
                                itemIndex,
                                composer,
                                0,
                                0
                        )
                    }
                }

                return Unit
            }
        }
    }
}
