/*
 * Links a work spec id and its generation to one system id.
 */
package unnamed

data class SystemIdInfo(
   public val workSpecId: String,
   public val generation: Int,
   public val systemId: Int,
)
