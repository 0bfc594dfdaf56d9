// Library copy of Compose Material SnackbarHost's FadeInFadeOutAnimationItem (a second copy); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

data class FadeInFadeOutAnimationItem2<T>(
    val key: T?,
    val transition: ItemTransition,
) {
    /**
     * The text omits the trailing 2 of the class name.
     */
    override fun toString(): String = "FadeInFadeOutAnimationItem(key=$key, transition=$transition)"
}
