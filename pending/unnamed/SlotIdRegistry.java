package unnamed;

import java.util.HashMap;

public final class SlotIdRegistry {
  public EpoxyModelBuilder lastModel;
  public static final HashMap<Class<?>, Integer> classIds = new HashMap<>();

  public static int getSlotId(EpoxyModelBuilder model) {
    int n = model.getModelId();
    if (n != 0) {
      return n;
    }

    // Models without their own id get a negative id shared by their class
    Class<?> clazz = model.getClass();
    Integer value = classIds.get(clazz);
    if (value == null) {
      // Ids count down as classes are first seen: the first class gets -1, the second -2.
      value = -classIds.size() - 1;
      classIds.put(clazz, value);
    }
    return value;
  }
}
