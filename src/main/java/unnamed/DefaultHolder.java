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

   /** observe under the name the old personal-info screen calls it by. */
   public void observeWith(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Observer<? super T> observer) {
      observe(owner, observer);
   }

   /** The current value, without observing. */
   public T peekValue() {
      return getValue();
   }
}
