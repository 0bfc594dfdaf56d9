package unnamed

// GraphqlAdapters' companion appendElement (returns a copy of an element sequence with one more element; a helper
// that R8 merged into this class), moved out unchanged as an extension on the companion: ElementSequence (ints,
// chars, flags, baseOffset, withArrays, Companion.EMPTY) exists nowhere and nothing outside calls it, so it no longer
// keeps GraphqlAdapters out of the build.
/**
 * Returns a copy of [value] with one more element appended.
 */
fun GraphqlAdapters.Companion.appendElement(value: ElementSequence, localId: Int, codePoint: Char, explicit: Boolean, offset: Int): ElementSequence {
    val sequence: ElementSequence = ElementSequence.Companion.EMPTY
    var elementSequence: ElementSequence = value

    // The new element goes at index position, right after the existing ones. For example,
    // a size of 3 gives arrays of length 4, with the new element at index 3.
    val position: Int = value.ints.size
    // All three copies are sized from the int array, so the char and flag arrays are
    // assumed to have the same length.
    var elements: IntArray = java.util.Arrays.copyOf(elementSequence.ints, position + 1)

    var chars: CharArray = java.util.Arrays.copyOf(elementSequence.chars, position + 1)

    var flags: BooleanArray = java.util.Arrays.copyOf(elementSequence.flags, position + 1)

    // The stored value is shifted by baseOffset. For example, baseOffset 100 and localId 5
    // store 105.
    elements[position] = elementSequence.baseOffset + localId
    chars[position] = codePoint
    flags[position] = explicit
    // The arrays of value are not changed, because copyOf produced new ones.
    return elementSequence.withArrays(elements, chars, flags, offset)
}
