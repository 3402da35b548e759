package unnamed

/**
 * Version gate: OK lets the app run; BLOCKED (this version must be updated) shows the update card,
 * MAINTENANCE the maintenance card (the gate cards pick by ordinal).
 */
enum class VersionStatus { OK, BLOCKED, MAINTENANCE }

/** The name AppCoreXApp restores the cached gate under. */
typealias GateStatus = VersionStatus

/** The gate state: status, maintenance message and ETA, and the pending update. */
typealias GateState = MaintenanceState
