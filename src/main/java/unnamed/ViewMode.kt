package unnamed

/** What [ParentalControlPanel] shows: the Change PIN card, or the change form it opens. */
enum class ViewMode {
    VIEW,
    CHANGE,
}
