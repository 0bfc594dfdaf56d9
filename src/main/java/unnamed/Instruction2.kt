package unnamed

/** One instruction of a booking's start or end point (`instructions { text }`): a `{ text }` object like the others, read by TextInputAdapter6. */
typealias Instruction2 = TextData

/** The end point's adapter names the same instruction this way. */
typealias TextInput4 = Instruction2
