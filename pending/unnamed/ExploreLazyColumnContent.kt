/*
 * Serves as one of two callbacks. In the animation mode it compares an animated value with the
 * float threshold, forwards scroll values to a ScrollConsumer and records the last target and
 * current values in the two shared FloatRefs. In the list mode it adds an optional header item and
 * one item for each visible explore card to a LazyColumnScope.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

// Two callbacks share this class, picked by kind:
// kind 0 snaps an animated value at the threshold, kind 1 fills the explore list.
internal class ExploreLazyColumnContent : Function1<Any?, Unit> {
  private val kind: Int
  private val threshold: Float
  private val state: Any?
  private val handler: Any?
  private val sink: Any?

  constructor(
    threshold: Float,
    targetExpanded: Ref.FloatRef,
    velo: ScrollConsumer,
    prevExpanded: Ref.FloatRef,
  ) {
    kind = 0
    this.threshold = threshold
    state = targetExpanded
    handler = velo
    sink = prevExpanded
  }

  constructor(
    screenState: ExploreScreenState,
    threshold: Float,
    interactions: ExploreInteractions,
    onRetry: Function0<*>,
  ) {
    kind = 1
    state = screenState
    this.threshold = threshold
    sink = interactions
    handler = onRetry
  }

  override fun invoke(arg: Any?) {
    when (kind) {
      0 -> {
        val targetExpanded = state as Ref.FloatRef
        val velo = handler as ScrollConsumer
        val prevExpanded = sink as Ref.FloatRef
        val animationScope = arg as FloatAnimationScope
        val currentState = animationScope.flag as MutableStateHolder
        val limit = threshold
        val previous = (currentState.getValue() as Number).toFloat()
        // This branch is taken only when the value and the stored target lie on opposite sides of
        // the limit, meaning the threshold has been crossed.
        if (previous < limit && targetExpanded.element > limit || (currentState.getValue() as Number).toFloat() > limit && targetExpanded.element < limit) {
          var d: Float
          val threshold_val = (currentState.getValue() as Number).toFloat()
          val expanded_val = limit
          // The value is clamped toward the limit: with limit 0.5, a value of 0.7 becomes 0.5 and
          // a value of 0.3 stays 0.3. A limit of 0 always gives 0.
          d = if (expanded_val == 0.0f) 0.0f
          else if (expanded_val > 0.0f) threshold_val.coerceAtMost(expanded_val)
          else threshold_val.coerceAtLeast(expanded_val)
          velo.applyScroll(
            d,
            (animationScope.getCurrent() as Number).toFloat(),
          )
          val currentValue = (animationScope.getCurrent() as Number).toFloat()
          // A NaN current value is stored as 0 so later comparisons stay defined.
          val curValue = if (java.lang.Float.isNaN(currentValue)) 0.0f else currentValue
          prevExpanded.element = curValue
          targetExpanded.element = d
          // After a crossing the animation is reset, so motion stops at the clamped value.
          animationScope.reset()
        } else {
          // With no crossing, the raw value is passed through and both refs follow it.
          velo.applyScroll(
            (currentState.getValue() as Number).toFloat(),
            (animationScope.getCurrent() as Number).toFloat(),
          )
          prevExpanded.element = (animationScope.getCurrent() as Number).toFloat()
          targetExpanded.element = (currentState.getValue() as Number).toFloat()
        }
      }
      else -> {
        val screenState = state as ExploreScreenState
        val listener = sink as ExploreItemListener
        val onRetry = handler as Function0<*>
        val listScope = arg as LazyColumnScope
        val header = screenState.header
        // The header item is added only when the screen state has a header; its key and content
        // type are fixed.
        if (header != null) {
          val contentType = ExploreContentType.HEADER
          val headerItem = ExploreHeaderItem(screenState, threshold, header, listener, onRetry)
          listScope.item("explore-header", contentType, composableLambdaInstance(1570226618, true, headerItem))
        }
        val items: Iterable<*> = screenState.content.items
        // Hidden cards are dropped before indexing, so keys, content types and content all come
        // from the same filtered list.
        val visibleItems = ArrayList<Any?>()
        for (item in items) {
          if ((item as ExploreCardModel).isVisible()) {
            visibleItems.add(item)
          }
        }
        val keyFactory = ItemKeyFactory(14)
        val size = visibleItems.size
        val keyAtIndex = ItemKeyAtIndex(17, keyFactory, visibleItems)
        val contentTypeAtIndex = ItemContentTypeAtIndex(2, visibleItems)
        val contentAtIndex = ItemContentAtIndex(4, visibleItems, listener)
        // An empty visible list adds zero items, while the header can still appear.
        listScope.items(size, keyAtIndex, contentTypeAtIndex, composableLambdaInstance(2039820996, true, contentAtIndex))
      }
    }
  }
}
