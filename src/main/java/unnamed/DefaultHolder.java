package unnamed;

/**
 * Both constructors defer to MutableLiveData; emit sets the value, as view models that emit states
 * into it call it (on the main thread, like setValue).
 */
public class DefaultHolder<T> extends androidx.lifecycle.MutableLiveData<T> {
   public DefaultHolder() {
   }

   public DefaultHolder(T value) {
      super(value);
   }

   public void emit(T value) {
      setValue(value);
   }
}
