package unnamed;


import kotlinx.coroutines.CoroutineScope;
/**
 * Only joins CoroutineScope and ChannelHolder2 and declares no members of its own.
 */
public interface HandleBase extends CoroutineScope, ChannelHolder2 {
}
