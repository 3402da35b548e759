/*
 * Three modes in ordinal order: Default, UserInput, then PreventUserInput.
 */
package unnamed;

public enum UserInputMode {
    Default,
    UserInput,
    PreventUserInput
}
