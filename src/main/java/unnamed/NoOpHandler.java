/*
 * An EffectHandler that does nothing: it always reports AuxEffectConfig.DEFAULT and ignores state
 * changes, connection and close.
 */
package unnamed;

public final class NoOpHandler extends EffectHandler {

  @Override
  public final AuxEffectConfig currentState(EffectHost host) {
    return AuxEffectConfig.DEFAULT;
  }

  @Override
  public final void applyState(AuxEffectConfig state) {
  }

  @Override
  public final void onConnect(EffectHost host) {
  }

  @Override
  public final void close() {
  }
}
