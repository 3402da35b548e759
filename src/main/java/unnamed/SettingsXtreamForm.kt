/*
 * Renders a portal form for a name, a server URL or short code, a username and a password, plus a
 * status pill for the server entry and a save button. On mobile devices it hands everything to
 * XtreamFormMobile and returns early. Otherwise it remembers four MutableState<String> holders
 * seeded from the portal being edited and emits a column node whose children are the four
 * FormField_zKa6fSw fields, the ScInlineStatusPill, a spacer and a PrimaryPillButton. The
 * remembered status from ScInline.rememberScInline follows the URL state's value and also decides
 * whether saving is allowed. The replace groups must open and close in pairs, in the same order on
 * every pass, or the remembered slots would be matched to the wrong values.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import com.prisator.x.client.data.model.Portal

/**
 * Form for adding or editing an Xtream portal: name, server, credentials, a status pill for the
 * server entry and a save button. Uses the mobile layout when [DeviceUtils.isMobile] is true.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
private fun XtreamForm(
    portal: Portal?,
    save: Callback,
    composer: Composer,
    changedBits: Int,
    defaultBits: Int
) {
    // A local copy of the portal, because it is reset to null below when the caller passes the
    // portal as defaulted, and the restart lambda then receives that value.
    var editing = portal
    var bits = changedBits
    val restartComposer: Composer = composer.startRestartGroup(-1934868572)
    // Bit 1 of defaultBits means the portal argument was omitted. Then 6 is set, which makes (bits
    // and 14) differ from 4, so the portal counts as unchanged. Otherwise changed() records 4
    // (changed) or 2 (same).
    val portalDefaulted = defaultBits and 1
    if (portalDefaulted != 0) {
        bits = bits or 6
    } else if ((changedBits and 6) == 0) {
        bits = bits or (if (restartComposer.changed(editing)) 4 else 2)
    }
    // Bit 2 of defaultBits does the same for save: 48 when defaulted, or else 32 or 16 from
    // changedInstance, which compares the callback by identity.
    if ((defaultBits and 2) != 0) {
        bits = bits or 48
    } else if ((changedBits and 48) == 0) {
        bits = bits or (if (restartComposer.changedInstance(save)) 32 else 16)
    }
    // The body is skipped only when the composer allows skipping and (bits and 19) equals 18. For
    // example, an unchanged portal (2) plus an unchanged save (16) gives 18.
    if ((bits and 19) != 18 || !restartComposer.skipping) {
        if (portalDefaulted != 0) {
            editing = null
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                -1934868572,
                bits,
                -1,
                "com.prisator.x.client.ui.settings.XtreamForm (SettingsScreen.kt:1096)"
            )
        }
        // The device check is read on every pass, so a change in its result swaps the layout
        // inside the replace group keyed 1799773609.
        val mobile = DeviceUtils.isMobile()
        restartComposer.startReplaceGroup(1799773609)
        if (mobile) {
            // Masking with 126 hands on only the portal and save change bits. The mobile branch
            // closes its own replace group, trace and restart group before returning, so the
            // desktop code below never runs on that pass.
            XtreamFormMobile(editing, save, restartComposer, bits and 126, 0)
            restartComposer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
            val mobileScope: ScopeUpdateScope? = restartComposer.endRestartGroup()
            if (mobileScope != null) {
                mobileScope.updateScope(
                    StalkerFormScopeUpdate(
                        editing,
                        save,
                        changedBits,
                        defaultBits,
                        8
                    )
                )
            }
            return
        }
        restartComposer.endReplaceGroup()
        restartComposer.startReplaceGroup(1799777403)
        // (bits and 14) equals 4 only when the portal was reported as changed. All four states are
        // then rebuilt from the new portal, and any unsaved typing is dropped. If the portal has
        // not changed, the states are created only on the first composition, when the slot holds
        // Composer.Empty.
        val portalChanged = (bits and 14) == 4
        var rememberedName = restartComposer.rememberedValue()
        if (portalChanged || rememberedName === Composer.Empty) {
            // A null portal or a null name seeds an empty string. The username and password below
            // follow the same rule.
            rememberedName = mutableStateOf(editing?.name ?: "")
            restartComposer.updateRememberedValue(rememberedName)
        }
        val portalName = rememberedName as MutableState<String>
        restartComposer.endReplaceGroup()
        restartComposer.startReplaceGroup(1799779749)
        val portalChanged2 = (bits and 14) == 4
        var rememberedUrl = restartComposer.rememberedValue()
        if (portalChanged2 || rememberedUrl === Composer.Empty) {
            // The URL field is seeded from resolvePortalLabel, not from a single portal property.
            rememberedUrl = mutableStateOf(
                resolvePortalLabel(
                    editing
                )
            )
            restartComposer.updateRememberedValue(rememberedUrl)
        }
        val serverUrl = rememberedUrl as MutableState<String>
        restartComposer.endReplaceGroup()
        restartComposer.startReplaceGroup(1799782431)
        val portalChanged3 = (bits and 14) == 4
        var rememberedUser = restartComposer.rememberedValue()
        if (portalChanged3 || rememberedUser === Composer.Empty) {
            rememberedUser =
                mutableStateOf(editing?.username ?: "")
            restartComposer.updateRememberedValue(rememberedUser)
        }
        val user = rememberedUser as MutableState<String>
        restartComposer.endReplaceGroup()
        restartComposer.startReplaceGroup(1799784927)
        val portalChanged4 = (bits and 14) == 4
        var rememberedPass = restartComposer.rememberedValue()
        if (portalChanged4 || rememberedPass === Composer.Empty) {
            rememberedPass = mutableStateOf(editing?.password ?: "")
            restartComposer.updateRememberedValue(rememberedPass)
        }
        val pass = rememberedPass as MutableState<String>
        restartComposer.endReplaceGroup()
        // Reading serverUrl.value here subscribes this scope, so each edit to the URL recomposes
        // and passes the new text to rememberScInline.
        val urlValue = serverUrl.value
        val portalType = PortalType.XTREAM
        restartComposer.startReplaceGroup(1799802733)
        val nameStateChanged = restartComposer.changed(portalName)
        var rememberedResolve = restartComposer.rememberedValue()
        if (nameStateChanged || rememberedResolve === Composer.Empty) {
            // The resolve callback is built around the name state and rebuilt only when changed()
            // reports a different state object.
            rememberedResolve = StateUpdateLambda(1, portalName)
            restartComposer.updateRememberedValue(rememberedResolve)
        }
        val onResolved = rememberedResolve as ResolveCallback
        restartComposer.endReplaceGroup()
        // Holds the inline status for the current URL. Its Busy subtype later disables the save
        // button.
        val scStatus: ScInlineStatus = ScInline.rememberScInline(
            urlValue,
            portalType,
            onResolved,
            restartComposer,
            48
        )
        val baseModifier = BaseModifier.INSTANCE
        // The modifier built here is used only for the column node. The one-letter helper is kept
        // as named.
        val formModifier: UiModifier =
            androidx.compose.foundation.layout.d.q(baseModifier, 0f, 520f, 1)
        val columnMeasurePolicy: LayoutPolicy =
            ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, restartComposer, 0)
        val currentCompositeKeyHash: Int =
            ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0)
        val currentComposition: CompositionLocalMap = restartComposer.currentCompositionLocalMap
        val materialized: UiModifier =
            ModifierMaterializer.materialize(restartComposer, formModifier)
        val factory: ComposeNodeFactory = LayoutNodeSetters.nodeFactory
        // Node emission requires a composer whose applier is an Applier. Otherwise invalidApplier
        // is called before any node is created.
        if (restartComposer.applier !is Applier<*>) {
            ComposablesKt.invalidApplier()
        }
        // A new layout node is created only while inserting. On recomposition the existing node is
        // reused and only its properties are updated.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        val nodeComposer: Composer = Updater.`constructor-impl`(restartComposer)
        Updater.`set-impl`(
            nodeComposer,
            columnMeasurePolicy,
            LayoutNodeSetters.setMeasurePolicy
        )
        Updater.`set-impl`(
            nodeComposer,
            currentComposition,
            LayoutNodeSetters.setCompositionLocalMap
        )
        val setCompositeKeyHash: ComposerSetter = LayoutNodeSetters.setCompositeKeyHash
        // The key hash is written only when the node is new or when the stored value differs,
        // which avoids redundant writes on recomposition.
        if (nodeComposer.inserting || !Equality.areEqual(
                nodeComposer.rememberedValue(),
                currentCompositeKeyHash
            )
        ) {
            NodeHashUpdater.update(
                currentCompositeKeyHash,
                nodeComposer,
                currentCompositeKeyHash,
                setCompositeKeyHash
            )
        }
        Updater.`set-impl`(
            nodeComposer,
            materialized,
            LayoutNodeSetters.setModifier
        )
        // Each field below reads its state's value and uses a change callback remembered against
        // that same state object, so the callbacks survive recomposition.
        val nameValue = portalName.value
        restartComposer.startReplaceGroup(661432174)
        val nameChanged = restartComposer.changed(portalName)
        var rememberedNameSetter = restartComposer.rememberedValue()
        if (nameChanged || rememberedNameSetter === Composer.Empty) {
            rememberedNameSetter = TextChangeLambda(20, portalName)
            restartComposer.updateRememberedValue(rememberedNameSetter)
        }
        val onNameChange = rememberedNameSetter as Callback
        restartComposer.endReplaceGroup()
        FormComponents.FormField_zKa6fSw(
            "Portal Name",
            nameValue,
            onNameChange,
            "My Xtream",
            null,
            null,
            null,
            null,
            restartComposer,
            3078,
            240
        )
        val urlFieldValue = serverUrl.value
        restartComposer.startReplaceGroup(661434701)
        val urlChanged = restartComposer.changed(serverUrl)
        var rememberedUrlSetter = restartComposer.rememberedValue()
        if (urlChanged || rememberedUrlSetter === Composer.Empty) {
            rememberedUrlSetter = TextChangeLambda(22, serverUrl)
            restartComposer.updateRememberedValue(rememberedUrlSetter)
        }
        val onUrlChange = rememberedUrlSetter as Callback
        restartComposer.endReplaceGroup()
        FormComponents.FormField_zKa6fSw(
            "Server URL or Short Code",
            urlFieldValue,
            onUrlChange,
            "http://server:8080  or  short code",
            null,
            null,
            null,
            null,
            restartComposer,
            3078,
            240
        )
        // The pill is placed directly under the URL field and reflects the status for the URL
        // value read above.
        ScInline.ScInlineStatusPill(scStatus, restartComposer, 0)
        val userValue = user.value
        restartComposer.startReplaceGroup(661438670)
        val userChanged = restartComposer.changed(user)
        var rememberedUserSetter = restartComposer.rememberedValue()
        if (userChanged || rememberedUserSetter === Composer.Empty) {
            rememberedUserSetter = TextChangeLambda(24, user)
            restartComposer.updateRememberedValue(rememberedUserSetter)
        }
        val onUserChange = rememberedUserSetter as Callback
        restartComposer.endReplaceGroup()
        // Set later from the save change bits, so the save lambda is rebuilt when the caller
        // passes a different callback.
        var saveChanged = false
        FormComponents.FormField_zKa6fSw(
            "Username",
            userValue,
            onUserChange,
            "your_username",
            null,
            null,
            null,
            null,
            restartComposer,
            3078,
            240
        )
        val passValue = pass.value
        restartComposer.startReplaceGroup(661440846)
        val passChanged = restartComposer.changed(pass)
        var rememberedPassSetter = restartComposer.rememberedValue()
        if (passChanged || rememberedPassSetter === Composer.Empty) {
            rememberedPassSetter = TextChangeLambda(25, pass)
            restartComposer.updateRememberedValue(rememberedPassSetter)
        }
        val onPassChange = rememberedPassSetter as Callback
        restartComposer.endReplaceGroup()
        FormComponents.FormField_zKa6fSw(
            "Password",
            passValue,
            onPassChange,
            "your_password",
            null,
            null,
            null,
            null,
            restartComposer,
            3078,
            240
        )
        SpacerLayout.Spacer(androidx.compose.foundation.layout.d.g(baseModifier, 10f), restartComposer, 6)
        // The button label depends only on whether a portal is being edited, not on what has been
        // typed.
        val label2: String =
            if (editing != null) "Save Changes" else "Connect & Save"
        // The name is not required. For example, a URL of "   " is blank, which keeps the button
        // disabled, and so does a Busy status even when every field is filled.
        val canSave = !serverUrl.value.isBlank() &&
            !user.value.isBlank() &&
            !pass.value.isBlank() &&
            scStatus !is ScInlineStatusBusy
        restartComposer.startReplaceGroup(661451171)
        // (bits and 112) equals 32 only when changedInstance found a new save callback. A
        // defaulted save (48) or an unchanged one (16) leaves the flag false.
        if ((bits and 112) == 32) {
            saveChanged = true
        }
        // A non-short-circuit or is used, so changed() runs for every state and each one's slot
        // stays consistent.
        val invalidated = saveChanged or restartComposer.changed(portalName) or
            restartComposer.changed(user) or restartComposer.changed(serverUrl) or
            restartComposer.changed(pass)
        var rememberedSave = restartComposer.rememberedValue()
        if (invalidated || rememberedSave === Composer.Empty) {
            // The lambda captures the state holders themselves, not their values, so it reads the
            // fields' current text when it is invoked.
            rememberedSave = SaveFormLambda(save, portalName, user, serverUrl, pass, 1)
            restartComposer.updateRememberedValue(rememberedSave)
        }
        val onSave = rememberedSave as Action
        restartComposer.endReplaceGroup()
        FormComponents.PrimaryPillButton(
            label2,
            null,
            canSave,
            onSave,
            restartComposer,
            0,
            2
        )
        // Closes the column node. Every child emitted since useNode or createNode belongs to it.
        restartComposer.endNode()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        // When the arguments are unchanged, the whole group is skipped and its previous output is
        // kept.
        restartComposer.skipToGroupEnd()
    }
    // The restart lambda re-invokes the form with the original changedBits and defaultBits, so a
    // later recomposition of this scope recomputes the masks from the same inputs.
    val endRestartGroup: ScopeUpdateScope? = restartComposer.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(
            StalkerFormScopeUpdate(
                editing,
                save,
                changedBits,
                defaultBits,
                8
            )
        )
    }
}
