/*
 * Pairs a ref with its text as an AmendmentAttributes value. Two values are equal when both
 * strings match, and the hash is 31 * ref.hashCode() + text.hashCode().
 */
package unnamed

public class ConversationStarterAttributes(
	public val ref: String,
	public val text: String,
) : AmendmentAttributes {
	public override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ConversationStarterAttributes) return false
		
		if (ref != other.ref) return false
		if (text != other.text) return false
		
		return true
	}
	
	public override fun hashCode(): Int {
		var result = ref.hashCode()
		result = 31 * result + text.hashCode()
		
		return result
	}
	
	public override fun toString(): String = "NimbusConversationStarterAttributes(ref=$ref, text=$text)"
}
