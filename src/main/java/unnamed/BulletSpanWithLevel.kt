/*
 * Holds a Compose Bullet with an indentation level and a start position, and compares by value.
 * equals, hashCode and toString all use the same three fields, so instances with equal bullet,
 * level and start compare equal and hash alike.
 */
package unnamed

import androidx.compose.ui.text.Bullet

public class BulletSpanWithLevel(bullet: Bullet, indentationLevel: Int, start: Int) {
  public final val bullet: Bullet

  public final val indentationLevel: Int

  public final val start: Int

  init {
    this.bullet = bullet
    this.indentationLevel = indentationLevel
    this.start = start
  }

  public operator override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BulletSpanWithLevel) return false

    if (bullet != other.bullet) return false
    if (indentationLevel != other.indentationLevel) return false
    if (start != other.start) return false

    return true
  }

  public override fun hashCode(): Int {
    var result = bullet.hashCode()
    // Uses the usual fold with multiplier 31. For example, bullet hash 7, level 2 and start 5 give
    // (7*31+2)*31+5 = 6794.
    result = 31 * result + indentationLevel.hashCode()
    result = 31 * result + start.hashCode()
    return result
  }

  public override fun toString(): String = buildString {
    append("BulletSpanWithLevel(")
    append("bullet=")
    append(bullet)
    append(", ")
    append("indentationLevel=")
    append(indentationLevel)
    append(", ")
    append("start=")
    append(start)
    append(')')
  }
}
