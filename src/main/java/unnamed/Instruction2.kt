package unnamed

/** One instruction of a booking's start or end point (`instructions { text }`). */
data class Instruction2(
    val text: String?,
)

/** The end point's adapter names the same instruction this way. */
typealias TextInput4 = Instruction2
