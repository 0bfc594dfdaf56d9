package unnamed

/** A label of a viewed page (PageViewInfo's view name and domain); no caller reads its parts. */
class PageLabel
