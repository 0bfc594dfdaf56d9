/*
 * Singleton "languages" key. Any two LanguagesCategory objects are equal regardless of the string
 * passed in, and the fixed hashCode keeps hashing consistent with that.
 */
package unnamed;

public final class LanguagesCategory extends TypedKeyBase {
  public static final LanguagesCategory LANGUAGES = new LanguagesCategory("languages");
  
  @Override
  public final boolean equals(Object other) {
    if (this == other)
    {
      return true;
    }
    if (!(other instanceof LanguagesCategory))
    {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 984614813;
  }

  @Override
  public final String toString() {
    return "Languages";
  }

  public LanguagesCategory(String category) {
    super(category);
  }
}
