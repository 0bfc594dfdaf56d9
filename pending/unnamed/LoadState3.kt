package unnamed

/**
 * A markdown content load state; every state carries the reference-link table the parsed
 * content's links are looked up in.
 */
interface LoadState3 {
    val referenceLinkHandler: CaseInsensitiveMap
}
