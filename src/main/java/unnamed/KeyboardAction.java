/*
 * Four commands: start or stop input, and show or hide the keyboard.
 */
package unnamed;

public enum KeyboardAction {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
