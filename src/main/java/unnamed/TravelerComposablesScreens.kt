/*
 * Draws a device id editor as a column: a text field that shows the current id, then a nested
 * full-width column with a set button, a reset button and a copy button. The body follows
 * Compose's lowered calling convention. Each parameter's changed state is packed into three bits
 * of a flags integer, and the whole body is skipped when nothing has changed. Each click handler
 * is remembered and rebuilt only when the callback it wraps changes. The restart scope at the end
 * reruns the function with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.velvizo.android.icons.Icon
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.uicomponentscompose.textfields.TextFields
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileNotFoundException
import java.text.NumberFormat
import java.util.Arrays
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import kotlinx.serialization.modules.SerializersModule
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.clickable
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import com.velvizo.android.reviews.data.dtos.ReviewSortOption as ReviewSortOrder
import unnamed.TypographyStyles as Typography

/**
 * The composer and changed parameters are passed by lowered callers; changed holds the caller's
 * packed flags for each argument.
 */
fun TravelerComposables.Companion.DeviceIdSection(
    displayDeviceId: String,
    inputDeviceId: (String) -> Unit,
    setNewDeviceId: () -> Unit,
    resetDeviceId: () -> Unit,
    copyDeviceIdToClipboard: () -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val impl = composer
    impl.startRestartGroup(-1050643373)
    // Each parameter has a three-bit slot starting at bit 1. Within a slot, 2, 16, 128, 1024 and
    // 8192 mean the value is the same as before, and 4, 32, 256, 2048 and 16384 mean it differs.
    // 0x30000 marks the modifier's slot as static, so the modifier never counts as changed.
    val dirty = changed or (if (impl.changed(displayDeviceId)) 4 else 2) or (if (impl.changedInstance(inputDeviceId)) 32 else 16) or
        (if (impl.changedInstance(setNewDeviceId)) 256 else 128) or (if (impl.changedInstance(resetDeviceId)) 2048 else 1024) or
        (if (impl.changedInstance(copyDeviceIdToClipboard)) 16384 else 8192) or 0x30000
    val resolvedModifier: Modifier
    // The mask checks bit 0, which forces recomposition, and the low bit of each slot. The body is
    // skipped only when every parameter reads as same or static and the composer is skipping. For
    // example, a new displayDeviceId sets 4 in place of 2, which clears bit 1, so the comparison
    // fails and the body runs.
    if ((0x12493 and dirty) == 74898 && impl.skipping) {
        impl.skipToGroupEnd()
        // The restart lambda at the end receives this modifier in either branch.
        resolvedModifier = modifier
    } else {
        // The keyboard controller may be null. It is handed to the set button's click handler.
        val keyboardController = impl.consume(PlatformLocals.LocalSoftwareKeyboardController) as SoftwareKeyboardController?
        val emptyModifier = Modifier
        // The outer column is padded for the navigation bars and the on-screen keyboard, so the
        // field stays visible while typing.
        val columnModifier = ModifierExtensions.imePadding(ModifierExtensions.navigationBarsPadding(emptyModifier))
        val dimensionsLocal = ThemeLocals.LocalDimensions
        val columnSpacing = Arrangement.spacedBy(Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.xSmall))
        val start = Alignment.Start
        val columnPolicy = impl.callValue { columnMeasurePolicy(columnSpacing, start) }
        val keyHash = impl.compoundKeyHash.hashCode()
        val localMap = impl.currentCompositionLocalMap
        val materialized = impl.materialize(columnModifier)
        val nodeFactory = ComposeUiNode.Constructor
        // A new layout node is created on first composition and the existing one is reused after
        // that. The Updater calls that follow apply a value to the node only when it differs from
        // the last one.
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(impl).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(impl).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(impl).set(keyHash, setKeyHash)
        val applyOnReuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
        Updater<ComposeUiNode>(impl).reconcile(applyOnReuse)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(impl).set(materialized, setModifier)
        val label = impl.callValue { stringResource(R.string.device_id) }
        impl.startReplaceGroup(5004770)
        // The result is true only when the inputDeviceId slot reads as different. The remembered
        // text handler is rebuilt then, or when nothing has been remembered yet (Composer.Empty).
        val inputChanged = (dirty and 0x70) == 32
        var valueChange = impl.rememberedValue()
        val empty = Composer.Empty
        if (inputChanged || valueChange === empty) {
            valueChange = TextChangeLambda(13, inputDeviceId)
            impl.updateRememberedValue(valueChange)
        }
        val onValueChange = valueChange as Function1<*, *>
        impl.endReplaceGroup()
        // dirty and 0xe passes displayDeviceId's changed slot as the first slot of the text
        // field's flags. The last Int is the mask of parameters left to their defaults.
        TextFields.textField(
            displayDeviceId, onValueChange, null, label, null, null, null, false, null, null, null, null, null, null, null,
            impl, dirty and 0xe, 0, 32756,
        )
        // The button column fills the width, sits a medium spacing below the field, and uses the
        // same xSmall spacing between its children as the outer column.
        val buttonsModifier = emptyModifier.fillMaxWidth(1.0f).padding(top = Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.medium))
        val buttonsPolicy = impl.callValue { columnMeasurePolicy(Arrangement.spacedBy(Dp((impl.consume(dimensionsLocal) as Dimensions).spacing.xSmall)), start) }
        val buttonsKeyHash = impl.compoundKeyHash.hashCode()
        val buttonsLocalMap = impl.currentCompositionLocalMap
        val buttonsMaterialized = impl.materialize(buttonsModifier)
        impl.startReusableNode()
        if (impl.inserting) {
            impl.createNode(nodeFactory)
        } else {
            impl.useNode()
        }
        Updater<ComposeUiNode>(impl).set(buttonsPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(buttonsLocalMap, setLocalMap)
        Updater<ComposeUiNode>(impl).set(buttonsKeyHash, setKeyHash); Updater<ComposeUiNode>(impl).reconcile(applyOnReuse)
        Updater<ComposeUiNode>(impl).set(buttonsMaterialized, setModifier)
        val setButtonModifier = emptyModifier.fillMaxWidth(1.0f)
        val setText = impl.callValue { stringResource(R.string.set_device_id) }
        impl.startReplaceGroup(-1633490746)
        // The set handler depends on two values, so it is rebuilt when either the keyboard
        // controller changes or the setNewDeviceId slot (bits under 0x380) reads as different.
        val setChanged = impl.changed(keyboardController) or ((dirty and 0x380) == 256)
        var setClick = impl.rememberedValue()
        if (setChanged || setClick === empty) {
            setClick = KeyboardActionLambda(keyboardController, setNewDeviceId, 5)
            impl.updateRememberedValue(setClick)
        }
        val onSetClick = setClick as Function0<*>
        impl.endReplaceGroup()
        // 384 is the static value (0b011) in the third slot, which marks the button's modifier as
        // unchanging.
        Buttons.button(onSetClick, setText, setButtonModifier, null, null, false, false, 0, null, null, false, null, impl, 384, 0, 4088)
        val resetButtonModifier = emptyModifier.fillMaxWidth(1.0f)
        val resetText = impl.callValue { stringResource(R.string.reset) }
        impl.startReplaceGroup(5004770)
        // The reset handler is rebuilt only when the resetDeviceId slot, under the mask 0x1c00,
        // reads as different (2048).
        val resetChanged = (dirty and 0x1c00) == 2048
        var resetClick = impl.rememberedValue()
        if (resetChanged || resetClick === empty) {
            resetClick = ClickLambda(10, resetDeviceId)
            impl.updateRememberedValue(resetClick)
        }
        val onResetClick = resetClick as Function0<*>
        impl.endReplaceGroup()
        Buttons.button(onResetClick, resetText, resetButtonModifier, null, null, false, false, 0, null, null, false, null, impl, 384, 0, 4088)
        val copyButtonModifier = emptyModifier.fillMaxWidth(1.0f)
        val copyText = impl.callValue { stringResource(R.string.copy_to_clipboard) }
        impl.startReplaceGroup(5004770)
        // The copy handler is rebuilt only when the copyDeviceIdToClipboard slot, under the mask
        // 0xe000, reads as different (16384).
        val copyChanged = (0xe000 and dirty) == 16384
        var copyClick = impl.rememberedValue()
        if (copyChanged || copyClick === empty) {
            copyClick = ClickLambda(11, copyDeviceIdToClipboard)
            impl.updateRememberedValue(copyClick)
        }
        val onCopyClick = copyClick as Function0<*>
        impl.endReplaceGroup()
        Buttons.button(onCopyClick, copyText, copyButtonModifier, null, null, false, false, 0, null, null, false, null, impl, 384, 0, 4088)
        // The two endNode calls close the button column and then the outer column, matching the
        // two startReusableNode calls in reverse order.
        impl.endNode()
        impl.endNode()
        resolvedModifier = emptyModifier
    }
    // endRestartGroup returns a scope only when this composition read state that can invalidate
    // it. The lambda registered on that scope reruns the function with bit 0 set in changed, which
    // forces the body to run again.
    val scope = impl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> DeviceIdSection(
            displayDeviceId, inputDeviceId, setNewDeviceId, resetDeviceId, copyDeviceIdToClipboard,
            resolvedModifier, c, updateChangedFlags(changed or 1),
        ) }
    }
}
