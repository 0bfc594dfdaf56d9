/*
 * Assessment result that holds a denied permission, which is exposed only through its toString
 * text.
 */
package unnamed

public class PermissionDenied internal constructor(
  private val permission: String
) : AssessmentResult {
  override fun toString(): String = "Permission denied: $permission"
}
