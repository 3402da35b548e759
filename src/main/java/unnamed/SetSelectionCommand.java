/*
 * A value command that, given an EditBuffer, clamps start and end into the bounds of the text and
 * applies them as an ordered selection. Equality and hashing use both offsets.
 */
package unnamed;

/**
 * Edit command that selects a text range, clamped to the length of the text.
 */
public final class SetSelectionCommand implements ResultListener {

  public final int start;
  public final int end;

  /** Creates the command. */
  public SetSelectionCommand(int start, int end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public void onResult(EditBuffer selection) {
    int textLength = selection.text.length();
    // Each offset is clamped to [0, length] and then ordered, so reversed or out-of-range input is
    // accepted. With length 5, start 7 and end 2 become 5 and 2, and the selection is set to (2,
    // 5).
    int clampedStart = PaddingModifierKt.coerceIn(start, 0, textLength);
    int clampedEnd = PaddingModifierKt.coerceIn(end, 0, selection.text.length());
    selection.setSelection(Math.min(clampedStart, clampedEnd), Math.max(clampedStart, clampedEnd));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SetSelectionCommand other)) {
      return false;
    }
    return (start == other.start && end == other.end);
  }

  @Override
  public int hashCode() {
    // For example, (2, 5) hashes to 2 * 31 + 5 = 67.
    return start * 31 + end;
  }

  @Override
  public String toString() {
    return "SetSelectionCommand(start=" + start + ", end=" + end + ')';
  }
}
