/*
 * Holds one profile row's label, click action, automation id and optional value texts.
 */
package unnamed

data class ProfileSectionRowData(
   val label: String,
   val onClick: Function0<Unit>,
   val automationId: String?,
   val value: String? = null,
   val valueTalkback: String? = null,
)
