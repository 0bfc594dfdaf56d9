/*
 * An int-backed mode value compared by id. toString names 0 Picker, 1 Input and any other id
 * Unknown, so 5 prints Unknown.
 */
package unnamed;

public final class PickerMode {
  public final int modeId;

  public PickerMode(int i) {
    this.modeId = i;
  }

  public boolean equals(Object obj) {
    return obj instanceof PickerMode && ((PickerMode) obj).modeId == this.modeId;
  }

  public int hashCode() {
    return Integer.hashCode(this.modeId);
  }

  public String toString() {
    int i = this.modeId;
    return i == 0 ? "Picker" : (i == 1 ? "Input" : "Unknown");
  }
}
