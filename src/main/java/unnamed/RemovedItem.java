/*
 * Marks a ListItem as removed; toString renders it as Removed[item].
 */
package unnamed;

public final class RemovedItem {

  public final ListItem item;

  public RemovedItem(final ListItem item) {
    this.item = item;
  }

  @Override
  public final String toString() {
    return "Removed[" + this.item + "]";
  }
}
