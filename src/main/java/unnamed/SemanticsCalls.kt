package unnamed

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.traversalIndex

// Keeps the decompiled call form: the app's lowered semantics blocks set Compose's semantics
// properties (Kotlin extension properties on SemanticsPropertyReceiver) through their JVM setter
// names; Role and LiveRegionMode, inline classes, arrive as their raw Int. These set the properties.

/** Sets [testTag]. */
fun SemanticsPropertyReceiver.setTestTag(value: String) {
    testTag = value
}

/** Sets [contentDescription]. */
fun SemanticsPropertyReceiver.setContentDescription(value: String) {
    contentDescription = value
}

/** Sets [stateDescription]. */
fun SemanticsPropertyReceiver.setStateDescription(value: String) {
    stateDescription = value
}

/** Sets [traversalIndex]. */
fun SemanticsPropertyReceiver.setTraversalIndex(value: Float) {
    traversalIndex = value
}

/** Sets [role] from its raw value (Role.Button is 0 ... Role.Carousel is 8). */
fun SemanticsPropertyReceiver.setRole(value: Int) {
    role = when (value) {
        0 -> Role.Button
        1 -> Role.Checkbox
        2 -> Role.Switch
        3 -> Role.RadioButton
        4 -> Role.Tab
        5 -> Role.Image
        6 -> Role.DropdownList
        7 -> Role.ValuePicker
        8 -> Role.Carousel
        else -> throw IllegalArgumentException("No Role with value $value")
    }
}

/** Sets [liveRegion] from its raw value (LiveRegionMode.Polite is 0, Assertive is 1). */
fun SemanticsPropertyReceiver.setLiveRegion(value: Int) {
    liveRegion = when (value) {
        0 -> LiveRegionMode.Polite
        1 -> LiveRegionMode.Assertive
        else -> throw IllegalArgumentException("No LiveRegionMode with value $value")
    }
}
