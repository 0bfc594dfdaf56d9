/*
 * Packs nine separate bodies into one three-argument function: the constructor keeps three
 * captured values, and invoke casts them and its own three arguments to whatever types the chosen
 * case expects. Cases 0 to 6 are composable bodies, where p2 is the Composer and p3 a change
 * bitmask. All of them except case 4 test that mask to choose between running and skipToGroupEnd.
 * Cases 1, 2, 3 and 5 emit layout nodes in a fixed order: start, create or reuse, then set policy,
 * locals, key hash and modifier, then end. Case 7 traces an outline into a shape path from a
 * packed size, and any other index applies an hour selection to two mutable values.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.material3.Text

import android.graphics.RectF
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import java.time.LocalTime
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import com.google.android.material.shape.ShapePath
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater

// One Function3 shared by several composable lambdas; caseIndex selects which body runs.
class ComposeSwitchLambda(
    first: Any?,
    second: Any?,
    third: Any?,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * These captured values change type with caseIndex, and every branch of invoke casts them, so
     * a mismatched construction only throws ClassCastException once invoke runs.
     */
    val first: Any? = first
    val second: Any? = second
    val third: Any? = third

    /**
     * The arguments mean different things per case. In cases 0 to 6, p2 is the Composer, p3 the
     * change bitmask, and p1 the receiver or slot argument where one is used. In case 7, p1 is the
     * path and p2 the size. Otherwise they are hour, price and selection flag. Every branch
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            // This case draws padded, styled text and ignores p1.
            0 -> {
                val padding = first as ContentPadding
                val content = second as String
                val style = third as TextStyleSpec
                val Composer = p2 as Composer
                val int = p3 as Int
                val impl = Composer as Composer
                // It skips only when the bits under 0x11 equal exactly 16 and the composer is
                // skipping. For example, p3 = 16 with skipping true jumps to the group end, while
                // p3 = 17 composes the text again.
                if (((int and 0x11) != 16 || !impl.skipping)) {
                    impl.call { Text(content, EmptyModifier.padding(padding), style = style) }
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // This row body holds an optional title slot, then a weighted row containing
            // actionContent, then bodyContent.
            1 -> {
                val buttonTitle = first as Function2<*, *, *>?
                val actionContent = second as ComposableLambda
                val bodyContent = third as ComposableLambda
                val PaddingValues = p1 as RowLayoutScope
                val Composer = p2 as Composer
                var int = p3 as Int
                val verticalAlignment = Alignment.CenterVertically
                // When the caller left the scope bits (mask 6) unset, they are filled from
                // changed(): 4 if the row scope differs from the stored one, 2 if not. With p3 =
                // 16 and an unchanged scope the mask becomes 18, which the next test treats as
                // skippable. A changed scope gives 20, whose 0x13 bits are 16, so the body runs.
                if ((int and 6) == 0) {
                    int = int or if ((Composer as Composer).changed(PaddingValues)) 4 else 2
                }
                val impl = Composer as Composer
                if (((int and 0x13) != 18 || !impl.skipping)) {
                    // The two branches use different replace-group keys, so the Spacer's slots are
                    // never reused for the title row or the reverse.
                    if (buttonTitle == null) {
                        impl.startReplaceGroup(-1394361313)
                        impl.call { Spacer(TitleModifiers.emptyTitle) }
                        impl.endReplaceGroup()
                    } else {
                        impl.startReplaceGroup(-1394295686)
                        val titleModifier = TitleModifiers.titleRow
                        val titlePolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
                        val titleKeyHash = impl.compoundKeyHash.hashCode()
                        val titleLocals = impl.currentCompositionLocalMap
                        val titleMaterialized = impl.materialize(titleModifier)
                        val titleFactory = ComposeUiNode.Constructor
                        // Every node here follows the same sequence: startReusableNode, create on
                        // first insertion or reuse the existing node, apply measure policy,
                        // composition locals, key hash and modifier, compose children, then
                        // endNode. The start and end calls must stay paired.
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(titleFactory)
                        } else {
                            impl.useNode()
                        }
                        Updater<ComposeUiNode>(impl).set(titlePolicy, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(impl).set(titleLocals, ComposeUiNode.SetResolvedCompositionLocals)
                        val titleKeySetter = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is applied only on first insertion or when it differs from
                        // the remembered one, which avoids a repeated apply on unchanged
                        // recompositions.
                        if (impl.inserting || impl.rememberedValue() != titleKeyHash) {
                            impl.updateRememberedValue(titleKeyHash); impl.apply(titleKeyHash, titleKeySetter)
                        }
                        Updater<ComposeUiNode>(impl).set(titleMaterialized, ComposeUiNode.SetModifier)
                        val titleAlphaLocal = AlphaLocals.contentAlpha
                        val titleColor = (impl.consume(ColorLocals.contentColor) as ColorValue).packed
                        // titleHighContrast is true when the theme is light and the content
                        // colour's luminance is above 0.5, or the theme is dark and it is below
                        // 0.5. For example, luminance 0.7 under a light theme gives true.
                        val titleHighContrast = if ((impl.consume(ThemeLocals.colors) as ThemeColors).isLight()) {
                            ColorMath.luminance(titleColor) > 0.5
                        } else {
                            ColorMath.luminance(titleColor) < 0.5
                        }
                        // buttonTitle is composed inside the title row with content alpha 1.0 when
                        // titleHighContrast holds, otherwise 0.87.
                        LocalProviders.provide(
                            titleAlphaLocal.provides(if (titleHighContrast) 1.0F else 0.87F),
                            buttonTitle,
                            impl,
                            8,
                        )
                        // This closes the title row first, then the replace group opened for this
                        // branch.
                        impl.endNode()
                        impl.endReplaceGroup()
                    }
                    // fillMaxHeight together with weight 1 and fill true makes this row take the
                    // full height and the width left over by the title in the caller's row.
                    val bodyModifier = PaddingValues.weight(EmptyModifier.fillMaxHeight(1.0F), 1.0F, true)
                    val bodyPolicy = impl.callValue { rowMeasurePolicy(Arrangement.Start, verticalAlignment) }
                    val bodyKeyHash = impl.compoundKeyHash.hashCode()
                    val bodyLocals = impl.currentCompositionLocalMap
                    val bodyMaterialized = impl.materialize(bodyModifier)
                    val bodyFactory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(bodyFactory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(bodyPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(bodyLocals, ComposeUiNode.SetResolvedCompositionLocals)
                    val bodyKeySetter = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != bodyKeyHash) {
                        impl.updateRememberedValue(bodyKeyHash); impl.apply(bodyKeyHash, bodyKeySetter)
                    }
                    Updater<ComposeUiNode>(impl).set(bodyMaterialized, ComposeUiNode.SetModifier)
                    // actionContent is wrapped as a restartable composable lambda and composed
                    // inside the weighted row with the typography's title style.
                    TextStyles.provide(
                        (impl.consume(TypographyLocals.current) as TypographySet).title,
                        composableLambda(impl, 1206983395, true, SlotContent(actionContent, 0)),
                        impl,
                        48,
                    )
                    // After this endNode, the bodyContent below is emitted outside the weighted
                    // row, as a following child of the caller's row.
                    impl.endNode()
                    val bodyAlphaLocal = AlphaLocals.contentAlpha
                    val bodyColor = (impl.consume(ColorLocals.contentColor) as ColorValue).packed
                    val bodyHighContrast = if ((impl.consume(ThemeLocals.colors) as ThemeColors).isLight()) {
                        ColorMath.luminance(bodyColor) > 0.5
                    } else {
                        ColorMath.luminance(bodyColor) < 0.5
                    }
                    // bodyContent uses the same contrast test but smaller alphas, 0.74 or 0.6, so
                    // it is drawn more transparent than the title.
                    LocalProviders.provide(
                        bodyAlphaLocal.provides(if (bodyHighContrast) 0.74F else 0.6F),
                        composableLambda(impl, -1033635954, true, SlotContent(bodyContent, 1)),
                        impl,
                        56,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // This case builds a full-size centred column with an attachment pager, and adds an
            // overlay only when the scope is not immersed.
            2 -> {
                val function1 = first as Function1<*, *>
                val holidayImageConfiguration = second as HolidayImageConfiguration
                val originalList = third as List<*>
                val this_ImmersibleScreen = p1 as ImmersibleScope
                val Composer = p2 as Composer
                var int = p3 as Int
                if ((int and 6) == 0) {
                    int = int or if ((Composer as Composer).changed(this_ImmersibleScreen)) 4 else 2
                }
                val impl = Composer as Composer
                if (((int and 0x13) != 18 || !impl.skipping)) {
                    // The immersed flag is read once per run, and the overlay branch below follows
                    // this value.
                    val isConsultRequestsImageUrlEmpty = this_ImmersibleScreen.immersed
                    val handlerChanged = impl.changed(function1)
                    var pointerHandler = impl.rememberedValue()
                    // The pointer handler is rebuilt only when function1 changed or on first
                    // composition, when the slot still holds Composer.Empty. Otherwise the stored
                    // instance is reused.
                    if (handlerChanged || pointerHandler === Composer.Empty) {
                        pointerHandler = PointerHandlerLambda(0, function1)
                        impl.updateRememberedValue(pointerHandler)
                    }
                    // pointerInput is keyed on Unit, so its key stays constant across
                    // recompositions and only the handler instance can differ.
                    val columnModifier = PointerModifiers.pointerInput(EmptyModifier, Unit, pointerHandler as PointerInputEventHandler).fillMaxSize(1.0F)
                    val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val keySetter = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, keySetter)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    // This reuses the scope bits set earlier: the value 4 means the scope changed,
                    // so the page action is rebuilt only then or on first composition.
                    val scopeChanged = (int and 0xe) == 4
                    var onPageAction = impl.rememberedValue()
                    if (scopeChanged || onPageAction === Composer.Empty) {
                        onPageAction = ScopeActionLambda(this_ImmersibleScreen, 11)
                        impl.updateRememberedValue(onPageAction)
                    }
                    AttachmentPager.content(holidayImageConfiguration, originalList, onPageAction as Function0<*>, impl, 6)
                    // The overlay gets the asset at the pager's current index. getOrNull gives
                    // null for an index out of range, so with three attachments and index 5 the
                    // overlay receives null.
                    if (!isConsultRequestsImageUrlEmpty) {
                        impl.startReplaceGroup(277270902)
                        AttachmentOverlay.content(
                            originalList.getOrNull(holidayImageConfiguration.pageState.currentIndex()) as FileAsset?,
                            this_ImmersibleScreen.overlayState,
                            function1,
                            impl,
                            0,
                        )
                    } else {
                        // The immersed path opens an empty group under its own key, so both
                        // branches reach the shared endReplaceGroup balanced.
                        impl.startReplaceGroup(272671153)
                    }
                    impl.endReplaceGroup()
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // This case builds a top-aligned, horizontally centred column with a composed click
            // modifier, whose content is the text lambda receiving showSnackBar.
            3 -> {
                val modifier = first as Modifier
                val callback = second as Function0<*>
                val text = third as ComposableLambda
                val showSnackBar = p1 as Function1<*, *>
                val Composer = p2 as Composer
                var int = p3 as Int
                if ((int and 6) == 0) {
                    // The scope argument here is a function, so changedInstance compares it by
                    // identity rather than by equality.
                    int = int or if ((Composer as Composer).changedInstance(showSnackBar)) 4 else 2
                }
                val impl = Composer as Composer
                if (((int and 0x13) != 18 || !impl.skipping)) {
                    // A new click factory is built on every run of the body and passed to composed
                    // with no inspector info. The resulting modifier then fills the parent size.
                    val clickFactory = ClickFactoryLambda(3, callback)
                    val columnModifier = ModifierUtils.composed(modifier, InspectorDefaults.noInfo, clickFactory).fillMaxSize(1.0F)
                    val horizontalAlignment = Alignment.CenterHorizontally
                    val columnPolicy = impl.callValue { columnMeasurePolicy(Arrangement.Top, horizontalAlignment) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val keySetter = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, keySetter)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    // Only the scope bits of the mask (0xe) are passed on, so text receives the
                    // change state computed above for showSnackBar.
                    text.invoke(showSnackBar, impl, int and 0xe)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // Unlike the other composable cases, this body has no skip test and ignores p1 and p3.
            // It calls the panel on every invocation.
            4 -> {
                val initialMeasurement = first as Modifier
                val verticalOffset = second as MutableValue
                val sharedContent = third as ComposableLambda
                val Composer = p2 as Composer
                val impl = Composer as Composer
                // The dismiss action is remembered and rebuilt only when verticalOffset changes or
                // on first composition.
                val stateChanged = impl.changed(verticalOffset)
                var onDismiss = impl.rememberedValue()
                if (stateChanged || onDismiss === Composer.Empty) {
                    onDismiss = StateActionLambda(verticalOffset, 22)
                    impl.updateRememberedValue(onDismiss)
                }
                // The panel's content is a restartable composable lambda that closes over both
                // sharedContent and verticalOffset.
                PanelComponents.panel(
                    initialMeasurement,
                    onDismiss as Function0<*>,
                    composableLambda(impl, -1261507246, true, PanelContentLambda(1, sharedContent, verticalOffset)),
                    impl,
                    384,
                )
                Unit
            }

            // This case builds a box padded for the content padding, the IME and the system bars,
            // then lets onAnalyticsRequest compose inside it with a message callback.
            5 -> {
                val onAnalyticsRequest = first as ComposableLambda
                val iE164PhoneNumberGenerator = second as LaunchScope
                val intent = third as ProductPriceInfo
                val hourFormatter = p1 as ContentPadding
                val Composer = p2 as Composer
                var int = p3 as Int
                if ((int and 6) == 0) {
                    int = int or if ((Composer as Composer).changed(hourFormatter)) 4 else 2
                }
                val impl = Composer as Composer
                if (((int and 0x13) != 18 || !impl.skipping)) {
                    // The chain runs in this order: consume the padding as insets, apply it as
                    // padding, add IME padding, then system-bar padding. Because the padding is
                    // consumed first, the later inset paddings can deduct what it already covers.
                    val paddedModifier = KeyboardModifiers.imePadding(
                        InsetsModifiers.consumeInsets(hourFormatter).padding(hourFormatter)
                    )
                    val boxModifier = InsetsModifiers.insetsPadding(paddedModifier, InsetsHolder.current(impl).systemBars)
                    // The box aligns children to the top start and does not pass its minimum
                    // constraints on to them.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val locals = impl.currentCompositionLocalMap
                    val materialized = impl.materialize(boxModifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(impl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val keySetter = ComposeUiNode.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        impl.updateRememberedValue(keyHash); impl.apply(keyHash, keySetter)
                    }
                    Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
                    // Only a new iE164PhoneNumberGenerator instance rebuilds the message callback.
                    // A different intent with the same generator keeps the stored lambda.
                    val scopeChanged = impl.changedInstance(iE164PhoneNumberGenerator)
                    var showMessage = impl.rememberedValue()
                    if (scopeChanged || showMessage === Composer.Empty) {
                        showMessage = ShowMessageLambda(iE164PhoneNumberGenerator, intent, 1)
                        impl.updateRememberedValue(showMessage)
                    }
                    onAnalyticsRequest.invoke(showMessage as Function1<*, *>, impl, 0)
                    impl.endNode()
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // This case emits no node of its own. It passes the row scope and a remembered message
            // callback to onInternetConnectionLost.
            6 -> {
                val onInternetConnectionLost = first as Function4<Any?, Any?, Any?, Any?, Any?>
                val hourToColumn = second as LaunchScope
                val floorPriceData = third as ProductPriceInfo
                val TopAppBar = p1 as RowLayoutScope
                val Composer = p2 as Composer
                var int = p3 as Int
                if ((int and 6) == 0) {
                    int = int or if ((Composer as Composer).changed(TopAppBar)) 4 else 2
                }
                val impl = Composer as Composer
                if (((int and 0x13) != 18 || !impl.skipping)) {
                    // The non-short-circuit or makes both change checks run every time. Each check
                    // reads a slot, so skipping the second when the first is true would shift
                    // later slot reads.
                    val inputsChanged = impl.changedInstance(hourToColumn) or impl.changed(floorPriceData)
                    var showMessage = impl.rememberedValue()
                    if (inputsChanged || showMessage === Composer.Empty) {
                        showMessage = ShowMessageLambda(hourToColumn, floorPriceData, 0)
                        impl.updateRememberedValue(showMessage)
                    }
                    // Only the scope bits of the mask (0xe) are passed on, so the callee receives
                    // the change state computed above for TopAppBar.
                    onInternetConnectionLost.invoke(TopAppBar, showMessage as Function1<*, *>, impl, int and 0xe)
                } else {
                    impl.skipToGroupEnd()
                }
                Unit
            }

            // p1 must be a NativeShapePath as well as a ShapePath. inMin, outMin and outMax are
            // read fresh on each call, so updating these refs reshapes the next path built.
            7 -> {
                // Rounded rectangle with an arrow centred on its bottom edge.
                val inMin = first as Ref.FloatRef
                val outMin = second as Ref.FloatRef
                val outMax = third as Ref.FloatRef
                val pathWrapper = p1 as ShapePath
                val size = p2 as SizeValue
                // The size packs width into the high 32 bits and height into the low 32, both as
                // float bits. The height is reduced by inMin to leave room for the arrow below the
                // body.
                val width = Float.fromBits((size.packed shr 32).toInt())
                val height = Float.fromBits((size.packed and 0xffffffffL).toInt()) - inMin.element
                val two = 2f
                val centerX = width / two
                // Example: size 200 by 100, inMin 10, outMin 20, outMax 8. This gives height 90,
                // centerX 100, an arrow base from x 90 to x 110, and the tip at (100, 100).
                val halfArrow = outMin.element / two
                val arrowLeft = centerX - halfArrow
                val arrowRight = halfArrow + centerX
                val shapePath = pathWrapper as NativeShapePath
                // The outline is traced clockwise, starting after the top-left corner radius
                // outMax; in the example the top edge runs from (8, 0) to (192, 0).
                shapePath.moveTo(outMax.element + 0.0F, 0.0F)
                val path = shapePath.path
                shapePath.lineTo(width - outMax.element, 0.0F)
                val topRightDiameter = outMax.element * two
                // arcBounds is created lazily once and reused for all four corners. Each time it
                // is set to a square whose side is twice outMax.
                if (shapePath.arcBounds == null) {
                    shapePath.arcBounds = RectF()
                }
                shapePath.arcBounds!!.set(width - topRightDiameter, 0.0F, width, topRightDiameter)
                // With forceMoveTo false, the arc is joined to the current point by a line. The
                // top-right arc sweeps 90 degrees from -90, using bounds (184, 0, 200, 16) in the
                // example.
                path.arcTo(shapePath.arcBounds!!, -90.0F, 90.0F, false)
                shapePath.lineTo(width, height - outMax.element)
                val bottomRightDiameter = outMax.element * two
                if (shapePath.arcBounds == null) {
                    shapePath.arcBounds = RectF()
                }
                shapePath.arcBounds!!.set(width - bottomRightDiameter, height - bottomRightDiameter, width, height)
                path.arcTo(shapePath.arcBounds!!, 0.0F, 90.0F, false)
                // The bottom edge runs right to left and detours through the arrow: (110, 90),
                // then the tip at (100, 100), then (90, 90), then on to (8, 90).
                shapePath.lineTo(arrowRight, height)
                shapePath.lineTo(centerX, inMin.element + height)
                shapePath.lineTo(arrowLeft, height)
                shapePath.lineTo(outMax.element, height)
                val bottomLeftDiameter = outMax.element * two
                if (shapePath.arcBounds == null) {
                    shapePath.arcBounds = RectF()
                }
                shapePath.arcBounds!!.set(0.0F, height - bottomLeftDiameter, bottomLeftDiameter, height)
                path.arcTo(shapePath.arcBounds!!, 90.0F, 90.0F, false)
                shapePath.lineTo(0.0F, outMax.element)
                val topLeftDiameter = two * outMax.element
                if (shapePath.arcBounds == null) {
                    shapePath.arcBounds = RectF()
                }
                shapePath.arcBounds!!.set(0.0F, 0.0F, topLeftDiameter, topLeftDiameter)
                path.arcTo(shapePath.arcBounds!!, 180.0F, 90.0F, false)
                // The path closes back to its start after the top-left arc, which ends at (8, 0).
                path.close()
                Unit
            }

            else -> {
                // In this hour-selection callback, p1 to p3 are the hour, the price and the
                // selected flag rather than composable arguments.
                val data = first as HourPickerConfig
                val selectedHour = second as MutableValue
                val selectedPrice = third as MutableValue
                val hour = p1 as LocalTime
                val price = p2 as String
                val isSelected = p3 as Boolean

                // The optional callback runs before the local state is updated, so any read of
                // selectedHour or selectedPrice inside it still sees the previous values.
                data.onHourSelected?.invoke(hour, isSelected)
                // Deselecting clears both values: isSelected false stores an empty price and a
                // null hour. Selecting stores the given price and hour.
                selectedPrice.setValue(if (isSelected) price else "")
                selectedHour.setValue(if (isSelected) hour else null)
                Unit
            }
        }
    }
}
