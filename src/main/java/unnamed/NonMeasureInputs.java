/*
 * An immutable holder of the text field state, the text style and the single-line and soft-wrap
 * flags, with one shared static saver and a toString that lists all four fields. No equals or
 * hashCode is defined, so instances compare by identity.
 */
package unnamed;

public final class NonMeasureInputs {
    public final DerivedSource textFieldState;
    public final TextStyleHolder2 textStyle;
    public final boolean singleLine;
    public final boolean softWrap;
    public static final Ie0 saver = new Ie0();

    public NonMeasureInputs(DerivedSource textFieldState, TextStyleHolder2 textStyle, boolean singleLine, boolean softWrap) {
        this.textFieldState = textFieldState;
        this.textStyle = textStyle;
        this.singleLine = singleLine;
        this.softWrap = softWrap;
    }

    @Override
    public final String toString() {
        return "NonMeasureInputs(textFieldState=" + this.textFieldState + ", textStyle=" + this.textStyle + ", singleLine=" + this.singleLine + ", softWrap=" + this.softWrap + ")";
    }
}
