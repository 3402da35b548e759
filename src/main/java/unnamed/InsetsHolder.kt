/*
 * Wraps one InsetsValue in Compose snapshot state, so anything reading it through the
 * SizeCalculator methods sees later setInsets calls. Each measure method ignores its density and
 * curve arguments and returns one side: measureSize returns top, measureSizeWith returns right,
 * measureCount returns bottom, and measureCountWith returns left.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

/** Holds insets values in observable state under a display name. */
class InsetsHolder(insets: InsetsValue, val name: String) : SizeCalculator {
    val insetsState = mutableStateOf(insets)

    override fun measureSize(density: DensityProvider): Int = getInsets().top
    override fun measureSizeWith(density: DensityProvider, curve: Curve): Int = getInsets().right
    override fun measureCount(density: DensityProvider): Int = getInsets().bottom
    override fun measureCountWith(density: DensityProvider, curve: Curve): Int = getInsets().left

    fun getInsets(): InsetsValue = insetsState.value

    fun setInsets(insets: InsetsValue) {
        insetsState.value = insets
    }

    /**
     * Equality compares only the current insets, so two holders with different names but equal
     * insets are equal.
     */
    override fun equals(other: Any?) =
        if (other === this) true
        else if (other !is InsetsHolder) false
        else getInsets() == other.getInsets()

    override fun hashCode() = name.hashCode()

    override fun toString() =
        "$name(left=${getInsets().left}, top=${getInsets().top}, right=${getInsets().right}, bottom=${getInsets().bottom})"
}
