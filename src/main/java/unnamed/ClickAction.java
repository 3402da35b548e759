// Join: the settings panels' remembered click lambdas (ModePanelKt), a Callback (kotlin.jvm.functions.Function0).
package unnamed;

/** A click handler the mode panel remembers and hands to clickable and to AnimatedSwitch. */
public interface ClickAction extends Callback {
}
