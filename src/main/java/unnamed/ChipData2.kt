/*
 * Holds one chip's id, text, automation id and selection state, with value equality over those
 * four fields. hashCode and toString also include an enabled flag fixed at true, so every instance
 * reports itself as enabled.
 */
package unnamed

class ChipData2(
	id: String,
	text: String,
	automationId: String,
	isSelected: Boolean,
) {

	val id: String
	val text: String
	val automationId: String
	val isSelected: Boolean

	init {
		this.id = id
		this.text = text
		this.isSelected = isSelected
		this.automationId = automationId
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is ChipData2) {
			return false
		}
		return id == other.id && text == other.text && isSelected == other.isSelected &&
			automationId == other.automationId
	}

	override fun hashCode(): Int {
		var result = id.hashCode()
		result = result * 31 + text.hashCode()
		// Chips are always enabled
		result = result * 31 + true.hashCode()
		result = result * 31 + isSelected.hashCode()
		return result * 31 + automationId.hashCode()
	}

	override fun toString(): String {
		// The printed class name is ChipData, not ChipData2.
		return "ChipData(id=$id, text=$text, isEnabled=true, isSelected=$isSelected, automationId=$automationId)"
	}
}
