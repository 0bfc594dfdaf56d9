/*
 * Describes a switch. Each instance gets a random UUID id unless one is given, so two defaulted
 * copies are never equal.
 */
package unnamed

import java.util.UUID

data class SwitchData(
    val id: String = UUID.randomUUID().toString(),
    val onClick: ((Any) -> Unit)?,
    val isSelected: Boolean,
    val isEnabled: Boolean = true
)
