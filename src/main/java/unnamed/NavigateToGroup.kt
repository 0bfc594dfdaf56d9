/*
 * Navigation event that carries a group name; events are equal, and hash alike, exactly when their
 * group names are equal.
 */
package unnamed

class NavigateToGroup(val groupName: String) : NavigationEvent() {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NavigateToGroup) return false

    return this.groupName == other.groupName
  }

  override fun hashCode(): Int {
    return this.groupName.hashCode()
  }

  override fun toString(): String {
    return "NavigateToGroup(" + "groupName=" + this.groupName + ')'
  }
}
