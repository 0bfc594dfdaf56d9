package unnamed

/**
 * What UiHelpers.result() hands back. No file reads a member of it, so it declares none; its
 * implementations add what they carry.
 */
interface ScopeResult
