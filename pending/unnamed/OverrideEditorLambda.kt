/*
 * Supplies scaffold content in two forms selected by kind: kind 0 builds the override editor
 * column, and any other kind wraps the calendar sheet in a Surface. The private constructor holds
 * eight untyped slots, and each public constructor decides what goes into each slot. Because of
 * this, invoke must cast every slot back to exactly the type its constructor stored. Both branches
 * run the same padding-based skip check before emitting anything. In the editor, each callback
 * passed down is cached in a remembered slot within its own replace group and rebuilt only when a
 * captured store, keyboard or callback changes.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.material3.Text

import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.uicomponentscompose.textfields.TextFields
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import com.kizitonwose.calendar.compose.CalendarState

/**
 * Content that receives the scaffold padding. Kind 0 renders the override editor
 * (name and value fields, the add button and the list of current overrides); kind 1
 * renders the calendar sheet inside a surface.
 */
class OverrideEditorLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val content: Any?,
    @JvmField val store: Any?,
    @JvmField val extra: Any?,
    @JvmField val onChange: Function1<*, *>,
    @JvmField val handler: Any?,
    @JvmField val secondary: Any?,
    @JvmField val trailing: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Slot mapping for kind 0: draft goes to content, onValueChange to extra, onNameChange to
     * onChange, onItemAction to handler, keyboard to secondary and onDone to trailing. Argument
     * order differs from slot order, so this mapping and the casts in invoke must change together.
     */
    constructor(
        draft: OverrideDraft,
        store: OverrideStore,
        onNameChange: Function1<*, *>,
        keyboard: KeyboardController,
        onDone: Function0<*>,
        onValueChange: Function1<*, *>,
        onItemAction: Function1<*, *>,
    ) : this(0, draft, store, onValueChange, onNameChange, onItemAction, keyboard, onDone)

    /**
     * Slot mapping for kind 1: data goes to content, state to store, scope to extra, selection to
     * handler, secondaryState to secondary and sheetState to trailing, while onChange keeps its
     * own slot.
     */
    constructor(
        data: CalendarData,
        state: CalendarState,
        scope: CalendarScope,
        onChange: Function1<*, *>,
        selection: CalendarSelection,
        secondaryState: CalendarState,
        sheetState: CalendarSheetState,
    ) : this(1, data, state, scope, onChange, selection, secondaryState, sheetState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The primary constructor is private, so only kinds 0 and 1 can occur. Any value other
        // than 0 takes the calendar branch.
        when (kind) {
            0 -> {
                val padding = p1 as PaddingInsets
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when the padding is unchanged and the composer allows skipping.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as Composer).changed(padding)) 2 else 4)
                } else {
                    changed
                }
                // Continuing the example, 18 masked with 0x13 is 18, so the body is skipped if the
                // composer allows it. 20 masked with 0x13 is 16, so the column is recomposed.
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val base = Modifier
                    // Padding is added last in the chain, after fillMaxWidth and the decoration.
                    val columnModifier = ModifierDecorations.decorate(base.fillMaxWidth(1.0f)).padding(padding)
                    val startArrangement = Arrangement.Start
                    val spacingKey = ThemeLocals.spacing
                    val impl = composer as Composer
                    // The regular spacing from the theme becomes the gap between every pair of
                    // children in the column.
                    val arrangement = Arrangement.spacedBy(Dp((impl.consume(spacingKey) as SpacingTheme).spacing.regular))
                    val draft = content as OverrideDraft
                    val overrideStore = store as OverrideStore
                    val keyboard = secondary as KeyboardController
                    val onDone = trailing as Function0<*>
                    val onValueChange = extra as Function1<*, *>
                    val onItemAction = handler as Function1<*, *>
                    val columnPolicy = composer.callValue { columnMeasurePolicy(arrangement, Alignment.Start) }
                    val keyHash = impl.compoundKeyHash.hashCode()
                    val localValues = impl.currentCompositionLocalMap
                    val materialized = composer.materialize(columnModifier)
                    val factory = ComposeUiNode.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localValues, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // Name field
                    val name = draft.name
                    val nameKeyboard = KeyboardConfig(0, 1, 7, 115)
                    impl.startReplaceGroup(5004770)
                    // changedInstance compares the store by identity. DraftLambda captures only
                    // the store, so a new store instance is the only thing that rebuilds it.
                    val storeChanged = impl.changedInstance(overrideStore)
                    var nameImeAction = impl.rememberedValue()
                    val empty = Composer.Empty
                    if (storeChanged || nameImeAction === empty) {
                        nameImeAction = DraftLambda(overrideStore, 3)
                        impl.updateRememberedValue(nameImeAction)
                    }
                    val onNameIme = nameImeAction as Function1<*, *>
                    impl.endReplaceGroup()
                    val nameActions = KeyboardActionsConfig(onNameIme, null, null, 62)
                    impl.startReplaceGroup(5004770)
                    val onNameChange = onChange
                    val nameCallbackChanged = impl.changed(onNameChange)
                    var nameChangeAction = impl.rememberedValue()
                    if (nameCallbackChanged || nameChangeAction === empty) {
                        // Remembering the wrapper passes the same CallbackLambda object on every
                        // pass until onNameChange itself changes.
                        nameChangeAction = CallbackLambda(14, onNameChange)
                        impl.updateRememberedValue(nameChangeAction)
                    }
                    val onNameInput = nameChangeAction as Function1<*, *>
                    impl.endReplaceGroup()
                    // The name field gets its own OverrideFieldLambda built from the draft and the
                    // name callback with argument 0, where the value field uses 1.
                    TextFields.textField(
                        name, onNameInput, null, "Name", null, null,
                        composableLambda(composer, -407670882, true, OverrideFieldLambda(draft, onNameChange, 0)),
                        false, nameKeyboard, nameActions, null, null, null, null, null, composer, 102239232, 0, 31924,
                    )

                    // Value field
                    val value = draft.value
                    val valueKeyboard = KeyboardConfig(0, 1, 7, 115)
                    impl.startReplaceGroup(-1746271574)
                    // or is used rather than || so that all three changed calls run every pass.
                    // Each one records its value in its own slot, and short-circuiting would leave
                    // later checks stale.
                    val doneChanged = impl.changed(keyboard) or impl.changedInstance(overrideStore) or impl.changed(onDone)
                    var valueImeAction = impl.rememberedValue()
                    if (doneChanged || valueImeAction === empty) {
                        // The value field's IME action captures the keyboard, the store and
                        // onDone, so a change to any of the three rebuilds it.
                        valueImeAction = OverrideDoneLambda(keyboard, overrideStore, onDone, 0)
                        impl.updateRememberedValue(valueImeAction)
                    }
                    val onValueIme = valueImeAction as Function1<*, *>
                    impl.endReplaceGroup()
                    val valueActions = KeyboardActionsConfig(onValueIme, null, null, 62)
                    impl.startReplaceGroup(5004770)
                    val valueCallbackChanged = impl.changed(onValueChange)
                    var valueChangeAction = impl.rememberedValue()
                    if (valueCallbackChanged || valueChangeAction === empty) {
                        valueChangeAction = CallbackLambda(15, onValueChange)
                        impl.updateRememberedValue(valueChangeAction)
                    }
                    val onValueInput = valueChangeAction as Function1<*, *>
                    impl.endReplaceGroup()
                    TextFields.textField(
                        value, onValueInput, null, "Value", null, null,
                        composableLambda(composer, 491210695, true, OverrideFieldLambda(draft, onValueChange, 1)),
                        false, valueKeyboard, valueActions, null, null, null, null, null, composer, 102239232, 0, 31924,
                    )

                    // Add button, enabled only when both name and value are filled in
                    composer.call { Spacer(base.padding(Dp((impl.consume(spacingKey) as SpacingTheme).spacing.regular))) }
                    val buttonStyle = ButtonStyle.PRIMARY
                    // A blank name or value disables the button. For example, a name of "a" with
                    // an empty value gives false.
                    val canAdd = draft.name.length > 0 && draft.value.length > 0
                    impl.startReplaceGroup(-1746271574)
                    val addChanged = impl.changed(keyboard) or impl.changedInstance(overrideStore) or impl.changed(onDone)
                    var addAction = impl.rememberedValue()
                    if (addChanged || addAction === empty) {
                        // The add button captures the same three values as the value field's IME
                        // action but keeps its own remembered slot and instance.
                        addAction = ActionLambda(keyboard, overrideStore, onDone, 16)
                        impl.updateRememberedValue(addAction)
                    }
                    val onAdd = addAction as Function0<*>
                    impl.endReplaceGroup()
                    Buttons.button(onAdd, "Add", null, buttonStyle, null, canAdd, false, 0, null, null, false, null, composer, 3120, 0, 4052)

                    // Current overrides
                    composer.call { Spacer(base.padding(Dp((impl.consume(spacingKey) as SpacingTheme).spacing.regular))) }
                    val typographyKey = ThemeLocals.typography
                    composer.call { Text("Current overrides", style = (impl.consume(typographyKey) as TypographyTheme).title) }
                    composer.call { Spacer(base.padding(Dp((impl.consume(spacingKey) as SpacingTheme).spacing.compact))) }
                    impl.startReplaceGroup(265779586)
                    // The "None" text sits in its own group, so emitting or dropping it as the
                    // list empties or fills does not shift the slots that follow.
                    if (draft.overrides.isEmpty()) {
                        composer.call { Text("None", style = (impl.consume(typographyKey) as TypographyTheme).body) }
                    }
                    impl.endReplaceGroup()
                    val overrides = draft.overrides
                    impl.startReplaceGroup(1849434622)
                    var keyAction = impl.rememberedValue()
                    // KeyLambda has no dependencies, so it is created only on the first
                    // composition and reused from then on.
                    if (keyAction === empty) {
                        keyAction = KeyLambda(9)
                        impl.updateRememberedValue(keyAction)
                    }
                    val itemKey = keyAction as Function1<*, *>
                    impl.endReplaceGroup()
                    // Each override is keyed through itemKey. Its row content is an ItemLambda
                    // that captures onItemAction.
                    AnimatedLists.animatedList(
                        overrides, base, itemKey, null, "animate_overrides", null,
                        composableLambda(composer, -179013997, true, ItemLambda(onItemAction, 2)),
                        composer, 1597872, 40,
                    )
                    // This closes the editor column node opened at the start of this branch.
                    impl.endNode()
                }
            }
            else -> {
                val padding = p1 as PaddingInsets
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same dirty and skip logic as the editor branch, keyed only on the
                // padding.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if (!(composer as Composer).changed(padding)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The scaffold padding goes on the Surface itself, so the sheet content sits
                    // inside the inset area.
                    val sheetModifier = Modifier.padding(padding)
                    val data = content as CalendarData
                    val state = store as CalendarState
                    val scope = extra as CalendarScope
                    val selection = handler as CalendarSelection
                    val secondaryState = secondary as CalendarState
                    val sheetState = trailing as CalendarSheetState
                    // The sheet content captures every stored calendar value plus onChange, and
                    // the Surface runs it with a changed mask of 0.
                    val sheetContent = composableLambda(composer, 511687279, true, CalendarSheetLambda(data, state, scope, onChange, selection, secondaryState, sheetState))
                    composer.call { Surface(sheetModifier) { sheetContent(currentComposer, 0) } }
                }
            }
        }
        return Unit
    }
}
