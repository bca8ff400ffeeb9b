/*
 * Turns a constraint tracker's values into a stream of booleans. PreferencesState is registered on
 * the tracker and sends isConstrained's answer for each value to scope. When the flow closes,
 * StateEmitter removes the listener it was given from the owner's tracker, so both must hold the
 * same listener object.
 */
package eltevex

import h7.s_2
import listeners.ConstraintListener
import trackers.ConstraintTracker

/** WorkManager's constraint controller: its tracker, and whether a tracked value holds work back. */
abstract class StateOwner<S>(@JvmField val tracker: ConstraintTracker) {
    abstract fun isConstrained(value: S): Boolean
}

/** The listener trackStates registers: each tracked value goes into the flow as "constrained or not". */
class PreferencesState(val owner: StateOwner<*>, val scope: s_2) : ConstraintListener {
    fun onStateChanged(state: Any?) {
        // The cast erases the owner's type parameter, so any value from the tracker reaches
        // isConstrained; a value of the wrong type fails inside it, not here.
        @Suppress("UNCHECKED_CAST")
        scope.trySend((owner as StateOwner<Any?>).isConstrained(state))
    }

    override fun onConstraintChanged(state: Any?) = onStateChanged(state)
}

/** awaitClose's block for trackStates (kind 0): unregisters the listener when the flow closes. */
class StateEmitter(val owner: StateOwner<*>, val kind: Int, val listener: ConstraintListener) : () -> Unit {
    override fun invoke() {
        owner.tracker.removeListener(listener)
    }
}
