package unnamed;

/**
 * Both constructors defer to BatchCounter; this class adds nothing else.
 */
public class DefaultHolder extends BatchCounter {
   public DefaultHolder() {
   }

   public DefaultHolder(Object value) {
      super(value);
   }
}
