package unnamed

/**
 * The serialized "type" of a session-replay snapshot node (ElementDescriptor.elementType): layout
 * nodes (LayoutNode4) are elements, style blocks (TextStyleBlock) are text.
 */
enum class ElementKind(val elementType: Int) {
    // chosen: not shown in the code; the snapshot format's node-type numbers (element 2, text 3),
    // which the serialized fields these nodes carry (id, type, textContent, isStyle) follow.
    Element(2),
    Text(3),
}
