// SettingsScreen.kt's lines that open panels not in the build yet (left out with this file; see left-out.txt).
// Each goes back to its place in SettingsScreen.kt as its panel compiles:
// - SettingsContent's portal submenu (`when (title)`), before "Network Details":
        "Add via Web" -> AddViaWebPanel(viewModel = viewModel, onPortalActivated = onAction)
