package unnamed

/** A value that carries an action to run; AppPrefsAction's kinds from 26 on run it. */
open class ActionHolder(@JvmField val action: () -> Any?)

/** The button of a gate card (VersionGateCards.GateCard): the card's button runs [action] through AppPrefsAction kind 26. */
class GateAction(action: Callback) : ActionHolder(action)
