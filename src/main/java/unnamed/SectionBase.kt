package unnamed

/**
 * A section of a screen that ExpandableSection extends with its expanded settings; it declares no members.
 */
interface SectionBase
