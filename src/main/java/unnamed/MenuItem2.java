/*
 * An immutable value for one settings menu entry, with equals, hashCode and toString defined over
 * all six fields. Only labelKey is null-checked at construction.
 */
package unnamed;

import com.prisator.x.client.data.session.StringKey;

import java.util.List;

/** Represents a menu item with an ID, label, icon, tile color, and gradient. */
public final class MenuItem2 {

  public final SettingsSection itemId;
  public final String label;
  public final StringKey labelKey;
  public final IconVector icon;
  public final long tileColor;
  public final List gradient;

  /** {@code labelKey} must be non-null. */
  public MenuItem2(SettingsSection itemId, String label, StringKey labelKey, IconVector icon, long tileColor, List gradient) {
    // Only labelKey is checked here. hashCode also dereferences itemId, icon and gradient
    // directly, so those must be non-null for the item to be hashed.
    Intrinsics.checkNotNullParameter(labelKey, "labelKey");
    this.itemId = itemId;
    this.label = label;
    this.labelKey = labelKey;
    this.icon = icon;
    this.tileColor = tileColor;
    this.gradient = gradient;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof MenuItem2)) return false;
    MenuItem2 o = (MenuItem2) other;
    // itemId and labelKey are compared by identity, label, icon and gradient with areEqual, and
    // the color through ColorValue.sameColor.
    if (this.itemId != o.itemId) return false;
    if (!Intrinsics.areEqual(this.label, o.label)) return false;
    if (this.labelKey != o.labelKey) return false;
    if (!Intrinsics.areEqual(this.icon, o.icon)) return false;
    if (!ColorValue.sameColor(this.tileColor, o.tileColor)) return false;
    if (!Intrinsics.areEqual(this.gradient, o.gradient)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are combined in the same order as equals, with multiplier 31. At each step a field's
    // hash is added to the running result, which is then multiplied by 31 before the next field.
    int result = HashHelper.hashWithString(itemId.hashCode() * 31, 31, label);
    result = (labelKey.hashCode() + result) * 31;
    result = (icon.hashCode() + result) * 31;
    int marker = ColorValue.companionMarker;
    result = ApiFactory.hashLong(result, tileColor, 31);
    return gradient.hashCode() + result;
  }

  @Override
  public final String toString() {
    // The color is printed through ColorValue.asString rather than as the raw long.
    return "MenuItem("
        + "id=" + itemId
        + ", label=" + label
        + ", labelKey=" + labelKey
        + ", icon=" + icon
        + ", tileColor=" + ColorValue.asString(tileColor)
        + ", gradient=" + gradient
        + ")";
  }
}
