/*
 * Immutable value for the maintenance and update gate: a VersionStatus mode, a maintenance message
 * and ETA, an optional UpdateInfo, and whether an optional update is available. Besides the full
 * constructor there is a four-argument one that fixes the flag to false, a mask-driven one that
 * substitutes defaults, and a static copy that keeps or replaces mode and update. equals, hashCode
 * and toString cover all five values but not status, which every constructor sets to the same
 * value as mode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceState
{
    public final VersionStatus mode;
    /** {@link #mode} under the name the gate reads it. */
    public final VersionStatus status;
    public final String maintenanceMessage;
    public final String maintenanceEta;
    public final UpdateInfo update;
    public final boolean optionalUpdateAvailable;
    
    /**
     * mode, maintenanceMessage and maintenanceEta are passed to Intrinsics.checkNotNullParameter with their names. update may
     * be null, and equals and hashCode handle that.
     */
    public MaintenanceState(final VersionStatus mode, final String maintenanceMessage, final String maintenanceEta, final UpdateInfo update, final boolean optionalUpdateAvailable) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(maintenanceMessage, "maintenanceMessage");
        Intrinsics.checkNotNullParameter(maintenanceEta, "maintenanceEta");
        this.mode = mode;
        this.status = mode;
        this.maintenanceMessage = maintenanceMessage;
        this.maintenanceEta = maintenanceEta;
        this.update = update;
        this.optionalUpdateAvailable = optionalUpdateAvailable;
    }
    
    /** A state with no optional update pending, as the gate cache restores it. */
    public MaintenanceState(final VersionStatus mode, final String maintenanceMessage, final String maintenanceEta, final UpdateInfo update) {
        this(mode, maintenanceMessage, maintenanceEta, update, false);
    }

    /**
     * Bit 0x1 of mask keeps the source's mode instead of versionStatus, and bit 0x8 keeps its
     * update instead of updateInfo. Message and ETA always come from the source, and
     * optionalUpdateAvailable always comes from the argument. For example, copy(s, X, u, true,
     * 0x1) keeps the mode and text of s, takes u and sets the flag.
     */
    public static MaintenanceState copy(final MaintenanceState maintenanceState, final VersionStatus versionStatus, final UpdateInfo updateInfo, final boolean optionalUpdateAvailable, final int mask) {
        VersionStatus versionStatus2;
        if ((mask & 0x1) != 0x0) {
            versionStatus2 = maintenanceState.mode;
        }
        else {
            versionStatus2 = versionStatus;
        }
        final String maintenanceMessage = maintenanceState.maintenanceMessage;
        final String maintenanceEta = maintenanceState.maintenanceEta;
        UpdateInfo update;
        if ((mask & 0x8) != 0x0) {
            update = maintenanceState.update;
        }
        else {
            update = updateInfo;
        }
        Intrinsics.checkNotNullParameter(versionStatus2, "mode");
        Intrinsics.checkNotNullParameter(maintenanceMessage, "maintenanceMessage");
        Intrinsics.checkNotNullParameter(maintenanceEta, "maintenanceEta");
        return new MaintenanceState(versionStatus2, maintenanceMessage, maintenanceEta, update, optionalUpdateAvailable);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MaintenanceState)) {
            return false;
        }
        final MaintenanceState maintenanceState = (MaintenanceState)o;
        // mode is compared by reference, while the strings and update go through the null-safe
        // Intrinsics.areEqual.
        if (this.mode != maintenanceState.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maintenanceMessage, maintenanceState.maintenanceMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maintenanceEta, maintenanceState.maintenanceEta)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.update, maintenanceState.update)) {
            return false;
        }
        if (this.optionalUpdateAvailable != maintenanceState.optionalUpdateAvailable) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // A 31-multiplier fold over the five fields, where a null update adds 0 and the flag adds
        // 1231 for true or 1237 for false, the same values Boolean.hashCode uses.
        final int hashCode = this.mode.hashCode();
        final int a = (hashCode * 31 + this.maintenanceMessage.hashCode()) * 31;
        final int a2 = (a + this.maintenanceEta.hashCode()) * 31;
        final UpdateInfo update = this.update;
        int hashCode2;
        if (update == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = update.hashCode();
        }
        int n;
        if (this.optionalUpdateAvailable) {
            n = 1231;
        }
        else {
            n = 1237;
        }
        return (a2 + hashCode2) * 31 + n;
    }
    
    @Override
    public final String toString() {
        // Values are joined by string concatenation, so a null update prints as null.
        return "State(mode=" + this.mode + ", maintenanceMessage=" + this.maintenanceMessage + ", maintenanceEta=" + this.maintenanceEta + ", update=" + this.update
                + ", optionalUpdateAvailable=" + this.optionalUpdateAvailable + ")";
    }
    
    // Bits of the mask select the default for the matching parameter.
    public MaintenanceState(final VersionStatus mode, final String maintenanceMessage, final String maintenanceEta, final UpdateInfo update, final int mask) {
        // For mask 0x6, mode and update are kept and both strings become empty; the flag passed on
        // is always false.
        this((mask & 0x1) != 0x0 ? VersionStatus.OK : mode, (mask & 0x2) != 0x0 ? "" : maintenanceMessage, (mask & 0x4) != 0x0 ? "" : maintenanceEta, (mask & 0x8) != 0x0 ? null : update, false);
    }
}
