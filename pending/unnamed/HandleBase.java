package unnamed;

/**
 * Only joins u85 and ChannelHolder2 and declares no members of its own.
 */
public interface HandleBase extends u85, ChannelHolder2 {
}
