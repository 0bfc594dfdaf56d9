/*
 * Four access outcomes; declaration order fixes their ordinals from ALLOW at 0 to BLOCK_ALL at 3.
 */
package unnamed;

public enum AccessDecision {
    ALLOW,
    INDECISIVE,
    BLOCK_INACCESSIBLE,
    BLOCK_ALL
}
