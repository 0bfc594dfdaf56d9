/*
 * Keeps the given androidx.appcompat.widget.b instance in a final field of this
 * ToolbarDelegateBase subclass.
 */
package unnamed;

public final class ToolbarDelegate extends ToolbarDelegateBase {

  public final androidx.appcompat.widget.b toolbar;

  public ToolbarDelegate(final androidx.appcompat.widget.b toolbar) {
    this.toolbar = toolbar;
  }
}
