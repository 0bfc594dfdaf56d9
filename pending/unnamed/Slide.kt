package unnamed

/**
 * @property slideOffset function giving the offset of the slide
 * @property animationSpec animation spec of the slide
 */
internal data class Slide(
  val slideOffset: (TopScreenOffset) -> IntOffset,
  val animationSpec: AnimationSpec<TopScreenOffset>
)
