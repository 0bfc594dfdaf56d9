package unnamed;

/**
 * Both constructors defer to MutableLiveData; this class adds nothing else.
 */
public class DefaultHolder<T> extends androidx.lifecycle.MutableLiveData<T> {
   public DefaultHolder() {
   }

   public DefaultHolder(T value) {
      super(value);
   }
}
