package unnamed

/**
 * What [AppPasswordPanel] shows: the status cards, or one of the three forms it opens from them.
 * Every form returns to [VIEW] on Cancel and after a completed save or removal.
 */
enum class PasswordPanelMode {
    VIEW,
    CREATE,
    CHANGE,
    REMOVE,
}
