// Library copy of Compose Material3's ExposedDropdownMenuBox (menu anchor bounds, focus and back handling, the m3c_dropdown_menu_ descriptions) and its arrow-key check; only other copies name it (RotatingIcon, ContactFieldState), out of the build: the build uses the library itself.
package unnamed

import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import com.velvizo.mobile.android.R

/**
 * The getter returns 16f on every read and keeps no backing field.
 */
val contentPadding: Float
    get() = 16f

/**
 * Hosts the anchor content in a box layout and keeps the menu's state holders across
 * recompositions. While expanded, it hands a height updater to KeyboardListener. It also runs a
 * focus effect tied to expanded and registers a back action that calls onExpandedChange.
 */
fun ExposedDropdownMenu(
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier2,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(1597265892)
    // Ors 4 into the caller's flags when expanded changed and 2 when it did not. The bits under
    // 0xe are read back below as expandedBits.
    val dirty = changed or if (composerImpl.changedBoolean(expanded)) 4 else 2
    // When this check fails, the body is skipped through skipToGroupEnd and the earlier output
    // stays in place.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val configuration = composerImpl.consume(AndroidLocals.LocalConfiguration) as Configuration
        val view = composerImpl.consume(AndroidLocals.LocalView) as View
        // The menu state is rebuilt whenever the configuration or the View instance changes, so it
        // is built around the View current at that time.
        val windowChanged = composerImpl.changed(configuration) or composerImpl.changed(view)
        var rememberedMenuState = composerImpl.rememberedValue()
        val empty = ComposerSentinels.Empty
        if (windowChanged || rememberedMenuState === empty) {
            rememberedMenuState = ExposedMenuState(view)
            composerImpl.updateRememberedValue(rememberedMenuState)
        }
        val menuState = rememberedMenuState as ExposedMenuState
        val density = composerImpl.consume(CompositionLocals.LocalDensity) as Density
        // The item height is rounded to whole pixels. It keys both the position callback and the
        // height updater below, so a density change that alters it rebuilds both.
        val menuHeightInPx = density.roundToPx(DropdownMenuSpecs.item3Height)
        var rememberedBoundary = composerImpl.rememberedValue()
        // These holders are created only when their slot still holds the Empty sentinel, so their
        // values survive recomposition. boundaryRect starts as null and both item indexes start at
        // 0.
        if (rememberedBoundary === empty) {
            rememberedBoundary = androidx.compose.runtime.d.k(null)
            composerImpl.updateRememberedValue(rememberedBoundary)
        }
        val boundaryRect = rememberedBoundary as MutableValueState
        var rememberedFirstIndex = composerImpl.rememberedValue()
        if (rememberedFirstIndex === empty) {
            rememberedFirstIndex = androidx.compose.runtime.d.h(0)
            composerImpl.updateRememberedValue(rememberedFirstIndex)
        }
        val firstItemIndex = rememberedFirstIndex as MutableIntValueState
        var rememberedLastIndex = composerImpl.rememberedValue()
        if (rememberedLastIndex === empty) {
            rememberedLastIndex = androidx.compose.runtime.d.h(0)
            composerImpl.updateRememberedValue(rememberedLastIndex)
        }
        val lastItemIndex = rememberedLastIndex as MutableIntValueState
        var rememberedStateHolder = composerImpl.rememberedValue()
        if (rememberedStateHolder === empty) {
            rememberedStateHolder = StateTracker()
            composerImpl.updateRememberedValue(rememberedStateHolder)
        }
        val stateHolder = rememberedStateHolder as StateTracker
        val focusManager = composerImpl.consume(CompositionLocals.LocalFocusManager) as ActionCallback
        // The three descriptions are captured into the scope when it is built and are refreshed
        // only when the scope is rebuilt.
        val menuDescription = getStringResource(composerImpl, R.string.m3c_dropdown_menu_expanded)
        val closedDescription = getStringResource(composerImpl, R.string.m3c_dropdown_menu_collapsed)
        val toggleDescription = getStringResource(composerImpl, R.string.m3c_dropdown_menu_toggle)
        var rememberedSelected = composerImpl.rememberedValue()
        if (rememberedSelected === empty) {
            // selectedState starts as PrimaryNotEditable() and noMenuItems starts as FALSE.
            rememberedSelected = androidx.compose.runtime.d.k(PrimaryNotEditable())
            composerImpl.updateRememberedValue(rememberedSelected)
        }
        val selectedState = rememberedSelected as MutableValueState
        var rememberedNoItems = composerImpl.rememberedValue()
        if (rememberedNoItems === empty) {
            rememberedNoItems = androidx.compose.runtime.d.k(java.lang.Boolean.FALSE)
            composerImpl.updateRememberedValue(rememberedNoItems)
        }
        val noMenuItems = rememberedNoItems as MutableValueState
        val expandedBits = dirty and 0xe
        // The scope is rebuilt when expandedBits is 4 or when the menu state, the density or the
        // onExpandedChange instance differs, so a new expanded value or callback reaches the
        // content.
        val scopeKeysChanged = (expandedBits == 4) or composerImpl.changed(menuState) or composerImpl.changed(density) or
            composerImpl.changedInstance(onExpandedChange)
        var rememberedScope = composerImpl.rememberedValue()
        if (scopeKeysChanged || rememberedScope === empty) {
            rememberedScope = ContactFieldState(
                stateHolder,
                expanded,
                noMenuItems,
                menuDescription,
                closedDescription,
                toggleDescription,
                focusManager,
                selectedState,
                onExpandedChange,
                firstItemIndex,
                lastItemIndex
            )
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val contextState = rememberedScope as ContactFieldState
        // Keyed on the menu state's identity and the pixel height. The callback receives
        // boundaryRect and both item indexes; the indexes are also passed to the scope and the
        // height updater, so all three work on the same state.
        val positionKeysChanged = composerImpl.changedInstance(menuState) or composerImpl.changedInt(menuHeightInPx)
        var positionCallback = composerImpl.rememberedValue()
        if (positionKeysChanged || positionCallback === empty) {
            positionCallback = AnchorPositionCallback(menuState, menuHeightInPx, boundaryRect, firstItemIndex, lastItemIndex)
            composerImpl.updateRememberedValue(positionCallback)
        }
        // Attaches positionCallback to the caller's modifier through onGloballyPositioned, so it
        // sees where the box is placed.
        val anchoredModifier = LayoutModifiers.onGloballyPositioned(modifier, positionCallback as (Any?) -> Unit)

        // Layout node that hosts the anchor and the menu content
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.TopStart, false)
        val compositeKeyHash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap()
        val materializedModifier = ModifierMaterializer.materialize(composerImpl, anchoredModifier)
        val nodeConstructor = NodeOps.constructor
        // The node is created only while inserting; on recomposition the existing node is reused.
        // The measure policy, locals and modifier are set on every pass, while the key hash is
        // written only when inserting or when the stored value differs.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeConstructor)
        } else {
            composerImpl.useNode()
        }
        NodeUpdater.set(composerImpl, measurePolicy, NodeOps.setMeasurePolicy)
        NodeUpdater.set(composerImpl, localMap, NodeOps.setCompositionLocals)
        val setCompositeKeyHash = NodeOps.setCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            CompositeKeyHash.update(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(composerImpl, materializedModifier, NodeOps.setModifier)
        // Content runs inside the box node, before end(true) closes it, and receives contextState
        // so the anchor and the menu items reach the shared flags and indexes.
        content.invoke(contextState, composerImpl, 48)
        composerImpl.end(true)

        // While expanded, a remembered height updater is passed to KeyboardListener.observe. The
        // collapsed branch opens and closes an empty group under a different key, so toggling
        // expanded swaps one group for the other.
        if (expanded) {
            composerImpl.startReplaceGroup(209894723)
            val heightKeysChanged = composerImpl.changedInstance(menuState) or composerImpl.changedInt(menuHeightInPx)
            var heightUpdater = composerImpl.rememberedValue()
            if (heightKeysChanged || heightUpdater === empty) {
                heightUpdater = MenuHeightUpdater(menuState, menuHeightInPx, boundaryRect, lastItemIndex)
                composerImpl.updateRememberedValue(heightUpdater)
            }
            KeyboardListener.observe(heightUpdater as () -> Unit, composerImpl, 0)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(210228190)
            composerImpl.end(false)
        }
        var focusEffect = composerImpl.rememberedValue()
        // The focus effect is rebuilt only when expandedBits is 4 or on first composition, so it
        // holds the expanded value it was built with. It is then passed to SideEffects.run.
        if (expandedBits == 4 || focusEffect === empty) {
            focusEffect = ExpandedEffect(expanded, stateHolder, 2)
            composerImpl.updateRememberedValue(focusEffect)
        }
        SideEffects.run(focusEffect as () -> Unit, composerImpl)
        var backAction = composerImpl.rememberedValue()
        if (composerImpl.changedInstance(onExpandedChange) || backAction === empty) {
            // Rebuilt when onExpandedChange changes, so it always calls the current callback.
            backAction = CallbackRunner(11, onExpandedChange)
            composerImpl.updateRememberedValue(backAction)
        }
        // Passes expanded, backAction and expandedBits to BackHandlers.handle.
        BackHandlers.handle(expanded, backAction as () -> Unit, composerImpl, expandedBits)
    } else {
        composerImpl.skipToGroupEnd()
    }
    // When endRestartGroup returns a scope, the scope gets a RecomposeAction that holds the same
    // arguments and changed, so it can rerun this function on its own.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateBlock = RecomposeAction(expanded, onExpandedChange, modifier, content, changed, 5)
    }
}

/**
 * Reads the key id once and checks it against the three KeyCodes arrow entries in order, stopping
 * at the first match. Any other key yields false.
 */
fun isArrowKey(event: KeyEvent): Boolean {
    val key = event.getKeyId()
    return KeyCodes.matches(key, KeyCodes.ARROW_KEY_1) ||
            KeyCodes.matches(key, KeyCodes.ARROW_KEY_2) ||
            KeyCodes.matches(key, KeyCodes.ARROW_KEY_3)
}
