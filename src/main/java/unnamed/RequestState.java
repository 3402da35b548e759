/*
 * Mutable record for a request: a fixed priority, cancelled and active flags, and an attached
 * PlaybackSink.
 */
package unnamed;

public final class RequestState {
  public final int priority;
  public boolean cancelled;
  public boolean active;
  public PlaybackSink request;

  public RequestState(int priority) {
    this.priority = priority;
  }
}
