/*
 * Restart lambda that calls one of three text field composables again with captured arguments.
 * $kind 0 calls TextFieldHost.BasicTextField with a StoreKey value, 1 calls the same function with
 * a String value, and any other value calls BasicTextFieldHost.CoreTextField. The second
 * constructor serves kinds 0 and 1. The first always sets kind 2 and maps core-field arguments
 * onto the shared fields differently. Each invoke forwards the saved change and default flags,
 * forcing bit 0 of the first word.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda extends ComposeLambdaBase implements SuspendFunction2 {
    /**
     * Chooses the target composable in invoke.
     */
    public final int $kind;
    /**
     * Holds a StoreKey for kinds 0 and 2 and a String for kind 1; a mismatched type makes the cast
     * in invoke throw ClassCastException.
     */
    public final Object $value;
    public final Function1Lambda $onValueChange;
    public final Modifier $modifier;
    public final TextStyleHolder2 $textStyle;
    public final TextFieldInteraction $visualTransformation;
    public final Function1Lambda $onTextLayout;
    public final MutableInteractionSource $interactionSource;
    public final Brush2 $cursorBrush;
    // For the core text field (kind 2) this holds softWrap.
    public final boolean $enabled;
    public final int $maxLines;
    public final int $minLines;
    // Keyboard options, or IME options for the core text field.
    public final Object $options;
    public final SpacingSpec $keyboardActions;
    // For the core text field this holds enabled.
    public final boolean $readOnly;
    // For the core text field this holds readOnly.
    public final boolean $singleLine;
    public final TriFunction $decorationBox;
    public final int $$changed;
    public final int $$changed1;
    /**
     * Passed unchanged as the last argument of every call.
     */
    public final int $$default;

    public TextFieldLambda(StoreKey storeKey, Function1Lambda onValueChange, Modifier modifier, TextStyleHolder2 textStyle, TextFieldInteraction visualTransformation, Function1Lambda onTextLayout, MutableInteractionSource interactionSource, Brush2 cursorBrush, boolean softWrap, int maxLines, int minLines, ReconcileScope imeOptions, SpacingSpec keyboardActions, boolean enabled, boolean readOnly, TriFunction decorationBox, int changed, int changed1, int defaults) {
        super(2);
        // This constructor always targets the core text field, whatever its arguments.
        this.$kind = 2;
        this.$value = storeKey;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$textStyle = textStyle;
        this.$visualTransformation = visualTransformation;
        this.$onTextLayout = onTextLayout;
        this.$interactionSource = interactionSource;
        this.$cursorBrush = cursorBrush;
        this.$enabled = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        // Stored as a ReconcileScope here, which the default branch of invoke casts back.
        this.$options = imeOptions;
        this.$keyboardActions = keyboardActions;
        this.$readOnly = enabled;
        this.$singleLine = readOnly;
        this.$decorationBox = decorationBox;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // The composer is the first argument. The second is unboxed as a Number but not otherwise
        // used, because the saved flags are forwarded instead.
        Composer composer = (Composer) obj;
        switch (this.$kind) {
            case 0: {
                ((Number) obj2).intValue();
                // Bit 0 is forced on before updateChangedFlags, while the second word goes through
                // without it; each branch repeats these two steps.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                TextFieldHost.BasicTextField((StoreKey) this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, (TextFieldOptions) this.$options, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$minLines, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, this.$decorationBox, composer, updateChangedFlags, updateChangedFlags1, this.$$default);
                return Unit.a;
            }
            case 1: {
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                TextFieldHost.BasicTextField((String) this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, (TextFieldOptions) this.$options, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$minLines, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, this.$decorationBox, composer, updateChangedFlags, updateChangedFlags1, this.$$default);
                return Unit.a;
            }
            default: {
                ((Number) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                // The ReconcileScope cast on $options matches only objects stored by the first
                // constructor.
                BasicTextFieldHost.CoreTextField((StoreKey) this.$value, this.$onValueChange, this.$modifier, this.$textStyle, this.$visualTransformation, this.$onTextLayout, this.$interactionSource, this.$cursorBrush, this.$enabled, this.$maxLines, this.$minLines, (ReconcileScope) this.$options, this.$keyboardActions, this.$readOnly, this.$singleLine, this.$decorationBox, composer, updateChangedFlags, updateChangedFlags1, this.$$default);
                return Unit.a;
            }
        }
    }

    /**
     * kind should be 0 or 1. Any other value reaches the core-field branch, which casts $value to
     * StoreKey and $options to ReconcileScope, types this constructor does not check.
     */
    public TextFieldLambda(Object value, Function1Lambda onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyleHolder2 textStyle, TextFieldOptions keyboardOptions, SpacingSpec keyboardActions, boolean singleLine, int maxLines, int minLines, TextFieldInteraction visualTransformation, Function1Lambda onTextLayout, MutableInteractionSource interactionSource, Brush2 cursorBrush, TriFunction decorationBox, int changed, int changed1, int defaults, int kind) {
        super(2);
        this.$kind = kind;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$textStyle = textStyle;
        this.$options = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = singleLine;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$visualTransformation = visualTransformation;
        this.$onTextLayout = onTextLayout;
        this.$interactionSource = interactionSource;
        this.$cursorBrush = cursorBrush;
        this.$decorationBox = decorationBox;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }
}
