// Library copy of the InMobile device-security SDK's sigfile metadata value (type and version, with keyed-dispatch equals, hashCode and toString), under its shrunk names; nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

import ua.DispatchKey

class SigFileMetadata(
		@JvmField val type: String,
		@JvmField val version: String,
) {
	fun dispatch(code: Int, vararg args: Any?): Any? {
		// Operation codes are reduced by a runtime key before being dispatched
		val operation = code % (DispatchKey.current() xor 0x8ee9e2a7.toInt())
		return when (operation) {
			1, 4 -> type
			2, 5 -> version
			3 -> SigFileMetadata(args[0] as String, args[1] as String)
			242 -> {
				val other = args[0]
				this === other || (other is SigFileMetadata && type == other.type && version == other.version)
			}
			492 -> type.hashCode() * 31 + version.hashCode()
			1055 -> "SigFileMetadata(type=" + type + ", version=" + version + ")"
			else -> null
		}
	}

	/**
	 * If the code doesn't reduce to its branch, dispatch returns null and this cast throws.
	 */
	override fun toString(): String = dispatch(70055) as String
	override fun hashCode(): Int = dispatch(61442) as Int
	override fun equals(other: Any?): Boolean = dispatch(64642, other) as Boolean
}
