/*
 * A SignupEvent subtype that holds one LinkData and compares by it.
 */
package unnamed

data class OpenBrowser(val linkData: LinkData) : SignupEvent() {
}
