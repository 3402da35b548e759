/*
 * Restart lambda for a text field composable: it stores every argument of one call and repeats
 * that call when invoked with a Composer. kind selects which composable runs. The first
 * change-flag word gets its low bit set, so the repeated call recomposes instead of being skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Arity-2 lambda taking a Composer and a second argument it does not read.
 */
public final class OutlinedTextFieldContent extends ComposeLambdaBase implements SuspendFunction2 {
    // 0 renders the outlined text field, any other value the filled one.
    public final int kind;
    public final SpacingSpec $keyboardActions;
    public final TextFieldOptions $keyboardOptions;
    public final int $maxLines;
    public final int $minLines;
    public final SuspendFunction2 $placeholder;
    public final boolean $singleLine;
    public final ColorsHolder $colors;
    public final boolean $enabled;
    public final boolean $isError;
    public final SuspendFunction2 $label;
    public final SuspendFunction2 $leadingIcon;
    public final Function1Lambda $onValueChange;
    public final boolean $readOnly;
    public final SuspendFunction2 $supportingText;
    public final SuspendFunction2 $suffix;
    public final Shape $shape;
    public final SuspendFunction2 $trailingIcon;
    public final TextFieldInteraction $visualTransformation;
    /**
     * Change-flag words from the original call; Compose packs ten parameters per word, so the 23
     * forwarded parameters need three words.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    /**
     * Bitmask of the parameters that took their default values in the original call, forwarded
     * untouched.
     */
    public final int $$default;
    public final SuspendFunction2 $prefix;
    public final Modifier $modifier;
    public final StoreKey $value;
    public final MutableInteractionSource $interactionSource;
    public final TextStyleHolder2 $textStyle;

    /**
     * Parameter order follows the composable's signature, with kind appended after $$default; keep
     * it aligned with both call sites in invoke.
     */
    public OutlinedTextFieldContent(StoreKey storeKey, Function1Lambda function1Lambda, Modifier modifier, boolean z, boolean z2, TextStyleHolder2 textStyleHolder2, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, SuspendFunction2 suspendFunction24, SuspendFunction2 suspendFunction25, SuspendFunction2 suspendFunction26, SuspendFunction2 suspendFunction27, boolean z3, TextFieldInteraction textFieldInteraction, TextFieldOptions textFieldOptions, SpacingSpec spacingSpec, boolean z4, int i, int i2, MutableInteractionSource mutableInteractionSource, Shape shape, ColorsHolder colorsHolder, int i3, int i4, int i5, int i6, int i7) {
        super(2);
        this.kind = i7;
        this.$value = storeKey;
        this.$onValueChange = function1Lambda;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$textStyle = textStyleHolder2;
        this.$label = suspendFunction2;
        this.$placeholder = suspendFunction22;
        this.$leadingIcon = suspendFunction23;
        this.$trailingIcon = suspendFunction24;
        this.$prefix = suspendFunction25;
        this.$suffix = suspendFunction26;
        this.$supportingText = suspendFunction27;
        this.$singleLine = z3;
        this.$visualTransformation = textFieldInteraction;
        this.$keyboardOptions = textFieldOptions;
        this.$keyboardActions = spacingSpec;
        this.$isError = z4;
        this.$minLines = i;
        this.$maxLines = i2;
        this.$interactionSource = mutableInteractionSource;
        this.$shape = shape;
        this.$colors = colorsHolder;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$changed2 = i5;
        this.$$default = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires a Composer; the second argument is never read.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0:
                // Only the first flag word gets the force bit (| 1), and each of the three words
                // then passes through RecomposeScopeImplKt.updateChangedFlags before the call.
                OutlinedTextFieldKt.OutlinedTextField(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$supportingText, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$isError, this.$minLines, this.$maxLines, this.$interactionSource, this.$shape, this.$colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), this.$$default);
                return Unit.INSTANCE;
            default:
                // Takes the same argument list as the outlined branch, so a change to one call
                // must be made to the other as well.
                TextFieldKt.TextField(this.$value, this.$onValueChange, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$label, this.$placeholder, this.$leadingIcon, this.$trailingIcon, this.$prefix, this.$suffix, this.$supportingText, this.$singleLine, this.$visualTransformation, this.$keyboardOptions, this.$keyboardActions, this.$isError, this.$minLines, this.$maxLines, this.$interactionSource, this.$shape, this.$colors, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed2), this.$$default);
                return Unit.INSTANCE;
        }
    }
}
