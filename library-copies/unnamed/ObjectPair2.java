// Library copy of Compose foundation's MutatorMutex.Mutator (the mutate priority and its Job); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed;

/**
 * Immutable pair of a LeftValue and a Job.
 */
public final class ObjectPair2 {

  public final LeftValue first;

  public final Job second;

  public ObjectPair2(LeftValue first, Job second) {
    this.first = first;
    this.second = second;
  }
}
