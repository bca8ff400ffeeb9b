/*
 * Collects one value from a callbackFlow built on trackStates, using a fake tracker that always
 * reads 12 and a rule that treats levels below 15 as constrained. It then checks that tracking was
 * started once and that the listener was gone afterwards.
 */
package eltevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import trackers.ConstraintTracker;

/** A constraint flow: the first collector starts the tracker and gets its state; closing unregisters. */
@RunWith(RobolectricTestRunner.class)
public class StateCollectorTest {
    @Test
    public void theFlowSendsTheTrackedStateAndUnregistersWhenClosed() throws Exception {
        // A one-element array lets the anonymous tracker count its startTracking calls.
        int[] started = {0};
        ConstraintTracker battery = new ConstraintTracker() {
            @Override public Object readState() { return 12; }
            @Override public void startTracking() { started[0]++; }
        };
        StateOwner<Object> lowBattery = new StateOwner<Object>(battery) {
            // With the fake reading, 12 < 15, so the first state sent is true.
            @Override public boolean isConstrained(Object level) { return (Integer) level < 15; }
        };
        Flow<Object> flow = FlowKt.callbackFlow((scope, continuation) -> StateCollectorKt.trackStates(lowBattery, scope, continuation));

        // The unconfined dispatcher runs the collection on the test thread. first cancels the flow
        // after one value, which closes the callback and removes the listener, as the last
        // assertion checks.
        Object first = BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, continuation) -> FlowKt.first(flow, continuation));

        assertEquals(true, first);
        assertEquals(1, started[0]);
        // currentState holds the 12 that readState returned when tracking started.
        assertEquals(12, battery.currentState);
        assertTrue(battery.listeners.isEmpty());
    }
}
