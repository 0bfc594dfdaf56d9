/*
 * Holds, in final fields, an interface class, its implementation class and the RegistrationFactory
 * registered with them.
 */
package unnamed;

public final class TypeRegistration {
  public final Class interfaceType;
  public final Class implType;
  public final RegistrationFactory factory;

  public TypeRegistration(Class interfaceType, Class implType, RegistrationFactory factory) {
    this.interfaceType = interfaceType;
    this.implType = implType;
    this.factory = factory;
  }
}
