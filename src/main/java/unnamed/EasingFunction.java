package unnamed;

/**
 * Maps an animation fraction to an eased value.
 */
public interface EasingFunction {
  /**
   * Called with the current animation fraction. Returns the value used in its place.
   */
  float interpolate(float fraction);
}
