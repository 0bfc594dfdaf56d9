// Library copy of Compose Material 3's TimePicker ClockDialModifier element (state, autoSwitchToMinute, selection, animation spec; equals/hashCode/update/toString); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

class ClockDialModifierElement(
    val state: RotaryWheelState,
    val autoSwitchToMinute: Boolean,
    val selection: Int,
    animationSpec: AnimationCallbackImpl,
) : ModifierNodeElement<ModifierNode>() {

    /**
     * Exposed under the wider AnimationCallback2 type while the constructor takes an
     * AnimationCallbackImpl; equals, hashCode, create and update all read this property.
     */
    val animationSpec: AnimationCallback2 = animationSpec

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClockDialModifierElement) return false
        if (state != other.state) return false
        if (autoSwitchToMinute != other.autoSwitchToMinute) return false
        if (selection != other.selection) return false
        return animationSpec == other.animationSpec
    }

    override fun create(): ModifierNode = ModifierNode(state, autoSwitchToMinute, selection, animationSpec)

    /**
     * Folds the same four fields that equals compares, multiplying by 31 at each step, so equal
     * elements always hash alike.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + autoSwitchToMinute.hashCode()
        result = 31 * result + selection.hashCode()
        return 31 * result + animationSpec.hashCode()
    }

    override fun update(node: ModifierNode) {
        node.state = state
        node.autoSwitchToMinute = autoSwitchToMinute
        node.animationSpec = animationSpec
        // Selection is compared before it is copied, so only a changed selection launches the
        // coroutine on the node's scope, built from the new state and animation spec; an update
        // with the same selection starts nothing.
        if (node.selection != selection) {
            node.selection = selection
            CoroutineLauncher.launch(node.coroutineScope, null, null,
                BranchingSuspendLambda(
                    state,
                    animationSpec,
                    null,
                    1
                ), 3)
        }
    }

    override fun inspectProperties(inspectorInfo: InspectorInfo) {}

    override fun toString(): String {
        // Selection prints as Hour for 0, Minute for 1 and an empty string for any other value.
        return "ClockDialModifier(state=$state, autoSwitchToMinute=$autoSwitchToMinute, selection=${if (selection == 0) "Hour" else if (selection == 1) "Minute" else ""}, animationSpec=$animationSpec)"
    }
}
