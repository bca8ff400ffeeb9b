package eltevex

import com.google.android.gms.internal.measurement.H1_2
import h7.s_2
import tracker.TrackerLog
import work.Logger

suspend fun <S> StateOwner<S>.trackStates(context: s_2) {
    val spreadAction = PreferencesState(this, context)
    val stateTracker = tracker
    // If add returns false, the listener is already registered and gets no initial state.
    synchronized(stateTracker.lock) {
        if (stateTracker.listeners.add(spreadAction)) {
            // The first listener reads the current state and starts tracking
            if (stateTracker.listeners.size == 1) {
                // Later listeners receive the cached currentState and do not read the state again.
                stateTracker.currentState = stateTracker.readState()
                Logger.get().debug(
                    TrackerLog.TAG,
                    stateTracker.javaClass.simpleName + ": initial state = " + stateTracker.currentState
                )
                stateTracker.startTracking()
            }
            spreadAction.onStateChanged(stateTracker.currentState)
        }
    }
    val collectState = StateEmitter(this, 0, spreadAction)
    H1_2.a(context, collectState)
}
