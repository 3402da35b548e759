/*
 * Wraps a Locale so that equality, hashing and text all go through its BCP 47 language tag, which
 * makes two locales with the same tag equal and hash alike.
 */
package unnamed;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleWrapper
{
    public final Locale locale;
    
    public LocaleWrapper(final Locale locale) {
        this.locale = locale;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof LocaleWrapper) {
            if (this == o) {
                return true;
            }
            // Comparing tags rather than Locale objects keeps equals consistent with hashCode,
            // which hashes the same tag.
            return Intrinsics.areEqual(this.locale.toLanguageTag(), ((LocaleWrapper)o).locale.toLanguageTag());
        }
        else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        return this.locale.toLanguageTag().hashCode();
    }
    
    @Override
    public final String toString() {
        return locale.toLanguageTag();
    }
}
