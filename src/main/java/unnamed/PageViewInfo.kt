/*
 * Pairs a view name with its domain, both as PageLabel values.
 */
package unnamed

data class PageViewInfo(
    val viewName: PageLabel,
    val domain: PageLabel
)
