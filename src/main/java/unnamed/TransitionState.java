/*
 * Three transition stages; kind 11 of ViewFactoryFunction checks for PostExit.
 */
package unnamed;

public enum TransitionState {
    PreEnter,
    Visible,
    PostExit,
}
