/*
 * Pairs a DatabaseSelectInput with its list of DatabaseOptionItem.
 */
package unnamed

data class DatabaseSelectInputWithRelated(
	val base: DatabaseSelectInput,
	val optionItems: List<DatabaseOptionItem>
)
