/*
 * Covers rollout parameters and report sending. RolloutParser reads rollout JSON, cuts an
 * over-long parameter value down to 256 characters and writes the same fields back through its
 * adapters. It refuses JSON without a variantId. A report handed to ReportTransport completes its
 * TaskCompleter with that same report and is uploaded at HIGHEST priority, both in the wrapper's
 * schedule and in the shared SendRuntime uploader.
 */
package app.rollout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.priority.Priority;
import crashdata.ReportData;
import crashlytics.transport.ReportTransport;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import priorities.SendPriority;
import remote.config.ConfigRecord;
import reportmodel.EventPayload;
import runtime.SendContext;
import runtime.SendRuntime;
import tasks.TaskCompleter;
import transports.TransportWrapper;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class RolloutTransportTest {
    @Test
    public void rolloutJsonIsParsedAndWrittenBack() throws Exception {
        // Zero-padding 7 to width 300 gives 299 zeros followed by 7, so the string is 300
        // characters and its last digit lies beyond the 256 the parser keeps.
        String longValue = String.format("%0300d", 7);
        String json = "{\"rolloutId\":\"rollout_42\",\"variantId\":\"enabled\",\"parameterKey\":\"show_pro_banner\","
                + "\"parameterValue\":\"" + longValue + "\",\"templateVersion\":1703}";
        RolloutParameter rollout = RolloutParser.parse(json);
        // Only the first 256 characters survive parsing, so the trailing 7 is dropped.
        assertEquals(longValue.substring(0, 256), rollout.parameterValue);

        // Serialising writes the already shortened value, which is why the round trip also has
        // length 256.
        JSONObject back = new JSONObject(RolloutParser.adapters.serialize(rollout));
        assertEquals("rollout_42", back.getString("rolloutId"));
        assertEquals("show_pro_banner", back.getString("parameterKey"));
        assertEquals(256, back.getString("parameterValue").length());
        assertEquals(1703L, back.getLong("templateVersion"));
    }

    @Test(expected = JSONException.class)
    public void rolloutWithoutVariantIsRefused() throws Exception {
        // Every other field is present, so the JSONException can only come from the missing
        // variantId.
        RolloutParser.parse("{\"rolloutId\":\"r\",\"parameterKey\":\"k\",\"parameterValue\":\"v\",\"templateVersion\":1}");
    }

    @Test
    public void reportIsQueuedThroughTransport() throws Exception {
        TransportWrapper transport = new TransportWrapper(new SendContext("cct", SendPriority.DEFAULT));
        ReportTransport queue = new ReportTransport(transport, new ConfigRecord(0L, null, null, 10.0, 1.2, 60), null);
        ReportData report = new ReportData(new EventPayload(new byte[] {8, 1}), "session-1");
        TaskCompleter completer = new TaskCompleter();

        // Completion is asynchronous; the future below waits up to 5 seconds for the completer to
        // be filled.
        queue.sendReport(report, completer);

        // Sent right after start-up: the queue first forces an upload at HIGHEST priority.
        assertSame(report, completer.future.get(5, TimeUnit.SECONDS));
        // The wrapper records each scheduled send, and the first entry carries the forced HIGHEST
        // priority.
        assertEquals(Priority.HIGHEST, transport.scheduled.get(0).priority);
        // The uploader belongs to the SendRuntime singleton and may already hold uploads from
        // other tests, so only its last entry is checked.
        List<SendContext> uploads = SendRuntime.getInstance().uploader.uploads;
        assertEquals(SendPriority.HIGHEST, uploads.get(uploads.size() - 1).priority);
    }
}
