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
