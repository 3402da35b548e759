// Joins: Compose names (R8 and invented) of the decompiled Java settings pieces (ContextMenus, AccountPanelContent,
// PasswordLeftPanels, HistoryPanelKt) that no join had yet.
package unnamed

/** ComposeUiNode.Companion's holder (R8; the interface is internal): `um.g` is read for its class only, before a node is emitted. */
object um {
    @JvmField val g: Any = Unit
}
