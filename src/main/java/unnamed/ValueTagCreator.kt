package unnamed

/** The filter ValueTag and ValueTags creators are TypedParcelCreator2's kinds 5 and 7. */
typealias ValueTagCreator<T> = TypedParcelCreator2<T>
