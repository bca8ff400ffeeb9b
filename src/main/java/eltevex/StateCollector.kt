/*
 * Attaches a PreferencesState listener to the owner's tracker while holding the tracker's lock. If
 * the listener is the first one, it reads the current state and starts tracking. Each newly added
 * listener is sent the current state at once. The function then suspends in awaitClose, which runs
 * StateEmitter when the scope closes.
 */
package eltevex

import kotlinx.coroutines.channels.awaitClose
import h7.s_2
import trackers.ConstraintTracker
import androidx.work.Logger

suspend fun <S> StateOwner<S>.trackStates(context: s_2) {
    val spreadAction = PreferencesState(this, context)
    val stateTracker = tracker
    synchronized(stateTracker.lock) {
        // A duplicate add returns false, so the same listener is never given the state twice.
        if (stateTracker.listeners.add(spreadAction)) {
            // The first listener reads the current state and starts tracking
            if (stateTracker.listeners.size == 1) {
                stateTracker.currentState = stateTracker.readState()
                Logger.get().debug(
                    ConstraintTracker.TAG,
                    stateTracker.javaClass.simpleName + ": initial state = " + stateTracker.currentState
                )
                stateTracker.startTracking()
            }
            // This runs inside the lock, so no other thread can change the state between reading
            // it and delivering it.
            spreadAction.onStateChanged(stateTracker.currentState)
        }
    }
    val collectState = StateEmitter(this, 0, spreadAction)
    context.awaitClose(collectState)
}
