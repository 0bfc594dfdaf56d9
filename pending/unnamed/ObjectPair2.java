package unnamed;

import kotlinx.coroutines.Job;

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
