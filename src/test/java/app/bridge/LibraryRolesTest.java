/*
 * Runs library code directly on real input. A zip is built with java.util.zip and its central
 * directory read back. A plain-text file is checked to be rejected. A message is encoded to exact
 * protobuf bytes. A ZipCrypto entry made by zip4j is decrypted. Version 3 settings JSON is parsed,
 * a deferred native session opening is followed, and a smooth scroll's first vector is checked.
 * Each test builds its own files under the temporary folder, which JUnit deletes afterwards.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PointF;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import actions.SaveTemplateTask;
import app.dispatch2.DispatchAdapter;
import app.logging.crashlytics.NativeSessionDelegate;
import app.scroll.SnapScroller;
import app.messages.MessageType;
import app.zipmodel.CentralDirEntry;
import app.zipmodel.ZipFileInfo;
import cipher.CipherState;
import components.DeferredComponent;
import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.Zip4jConfig;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import org.json.JSONObject;
import remote.config.ConfigRecord;
import shared.SessionData;
import proto.encoder.Protobuf;
import proto.encoder.ProtobufConfig;

/** Library roles no app job reaches, on real input: zip reading and decryption, protobuf, settings, native session, smooth scroll. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {
    /**
     * A new folder for each test method, so the tests share no files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ZipFileInfo read(File file) throws Exception {
        // The file is opened read-only and closed after reading, even when parsing throws.
        try (RandomAccessFile stream = new RandomAccessFile(file, "r")) {
            return new MultiRoleHolder(29).readZipFile(stream, new Zip4jConfig(null, 4096, true));
        }
    }

    @Test
    public void readsTheCentralDirectoryOfAZip() throws Exception {
        File zip = tmp.newFile("font.zip");
        // Writing a directory entry before a file checks that both kinds are read in order with
        // their flags.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("fonts/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("fonts/a.ttf"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        List entries = read(zip).directory.entries;
        // Both entries are found, in write order; the directory entry is the one whose name ends
        // in a slash.
        assertEquals(2, entries.size());
        assertTrue(((CentralDirEntry) entries.get(0)).directory);
        CentralDirEntry font = (CentralDirEntry) entries.get(1);
        assertEquals("fonts/a.ttf", font.fileName);
        // The three bytes written give uncompressedSize 3, read from the central directory without
        // extracting anything.
        assertEquals(3L, font.uncompressedSize);
        assertFalse(font.directory);
    }

    @Test(expected = ZipException.class)
    public void rejectsAFileWithoutZipHeaders() throws Exception {
        File text = tmp.newFile("notes.zip");
        try (FileOutputStream out = new FileOutputStream(text)) {
            // Plain text has no end-of-central-directory record, so reading has to fail with
            // ZipException instead of returning an empty list.
            out.write("not a zip archive, only some plain text".getBytes("UTF-8"));
        }
        read(text);
    }

    @Test
    public void encodesAMessageAsProtobuf() throws Exception {
        // Each field descriptor carries its protobuf field number through a ProtobufConfig, which
        // fixes the field's tag in the output.
        FieldDescriptor id = new FieldDescriptor("id", Collections.singletonMap(Protobuf.class, new ProtobufConfig(1)));
        HashMap encoders = new HashMap();
        FieldDescriptor tags = new FieldDescriptor("tags", Collections.singletonMap(Protobuf.class, new ProtobufConfig(4)));
        // The encoder registered for MessageType writes a number and a one-entry map; a map field
        // is written as one nested message per entry.
        encoders.put(MessageType.class, (ObjectEncoder) (value, context) -> ((DataEncoder) context).add(id, 300).add(tags, Collections.singletonMap("k", "v")));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new MultiRoleHolder(encoders, new HashMap(), null, 0).encodeTo(new MessageType(), bytes);
        // field 1, varint: tag 0x08, then 300 as 0xAC 0x02; field 4, the map entry: key "k" as field 1, value "v" as field 2
        assertArrayEquals(new byte[]{0x08, (byte) 0xAC, 0x02, 0x22, 0x06, 0x0A, 0x01, 0x6B, 0x12, 0x01, 0x76}, bytes.toByteArray());
        // A ProtobufConfig does not compare equal to this other Protobuf implementation.
        assertFalse(new ProtobufConfig(1).equals((Protobuf) () -> Protobuf.class));
    }

    @Test
    public void decryptsAZipCryptoEntryInPlace() throws Exception {
        File text = tmp.newFile("a.txt");
        byte[] plain = "logo template".getBytes("UTF-8");
        Files.write(text.toPath(), plain);
        ZipParameters params = new ZipParameters();
        // ZIP_STANDARD with STORE leaves the data uncompressed, so the decrypted bytes must equal
        // the file's contents exactly.
        params.setEncryptFiles(true);
        params.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        params.setCompressionMethod(CompressionMethod.STORE);
        File zip = new File(tmp.getRoot(), "locked.zip");
        new ZipFile(zip, "secret".toCharArray()).addFile(text, params);
        byte[] raw = Files.readAllBytes(zip.toPath());
        // local header: 30 bytes, then name and extra field, then the 12-byte encryption header and data
        int start = 30 + (raw[26] & 255 | (raw[27] & 255) << 8) + (raw[28] & 255 | (raw[29] & 255) << 8);
        // The cipher is keyed with the same password that was used to write the archive.
        DispatchAdapter adapter = new DispatchAdapter(0, new CipherState("secret".toCharArray()));
        // The count covers the 12-byte header as well as the data, since both are decrypted in
        // place.
        assertEquals(12 + plain.length, adapter.decryptInPlace(raw, start, 12 + plain.length));
        // The bytes after the 12-byte header now equal the original text.
        assertArrayEquals(plain, Arrays.copyOfRange(raw, start + 12, start + 12 + plain.length));
    }

    @Test
    public void parsesVersion3CrashReportSettings() throws Exception {
        JSONObject json = new JSONObject("{\"settings_version\":3,\"cache_duration\":86400,\"expires_at\":1700000000000,"
                + "\"features\":{\"collect_anrs\":true},\"session\":{\"max_custom_exception_events\":64},"
                + "\"on_demand_upload_rate_per_minute\":5.5}");
        // The JSON holds only some keys, so the other asserted values show the parser's defaults.
        ConfigRecord record = new DispatchAdapter(0, new SaveTemplateTask()).parseSettings(json);
        // expires_at is copied unchanged as the timestamp.
        assertEquals(1700000000000L, record.timestamp);
        assertEquals(64, record.config.maxCustomExceptionEvents);
        // collectReports is true although the features object holds only collect_anrs, so it comes
        // from a default.
        assertTrue(record.extras.collectReports && record.extras.collectAnrs);
        // The fractional on_demand_upload_rate_per_minute value 5.5 is kept as minScale without
        // rounding.
        assertEquals(5.5, record.minScale, 0);
        // retryCount is 60 with no matching key in the JSON, so this is also a default.
        assertEquals(60, record.retryCount);
    }

    @Test
    public void aDeferredNativeOpenOpensOnTheComponentInsteadOfDeferringAgain() {
        List componentHandlers = new ArrayList();
        NativeSessionDelegate component = new NativeSessionDelegate(componentHandlers::add);
        // A component that is ready at once calls each handler immediately with a provider of the
        // component.
        DeferredComponent ready = handler -> handler.handle(() -> component);
        NativeSessionDelegate proxy = new NativeSessionDelegate(ready);
        // The open is deferred on the proxy, and because the component is already available it is
        // handed straight through.
        proxy.deferOpenSession("session-1", 1000L, new SessionData());
        // After the call, the proxy points at the component itself.
        assertTrue(proxy.delegateRef.get() == component);
        // only the component's own availability handler; the open was not queued on it again
        assertEquals(1, componentHandlers.size());
    }
    @Test
    public void aLongSmoothScrollGetsItsSpeedVector() {
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View row = new View(activity);
                // Every row is 100 px tall, so with the 1000 by 1000 size set below, about ten
                // rows fit on screen.
                row.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(row) {};
            }
            @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            @Override public int getItemCount() { return 1000; }
        });
        activity.setContentView(list, new ViewGroup.LayoutParams(1000, 1000));
        // Idling the main looper runs the first layout, so the layout manager has views before
        // scrolling starts.
        shadowOf(Looper.getMainLooper()).idle();
        SnapScroller scroller = new SnapScroller(activity);
        scroller.maxSpeed = 500;
        scroller.direction = 1;
        scroller.duration = 100;
        // Always points down the list, so the vector grows along y with the distance to the
        // target.
        scroller.vectorProvider = position -> new PointF(0, 1);
        // Row 600 is far off screen, which forces the long-distance branch.
        scroller.setTargetPosition(600);
        list.getLayoutManager().startSmoothScroll(scroller);
        // Fifty milliseconds is enough for at least one scroll step to set the vector.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        // 600 rows of 100 px ahead: 60000 px, whose square does not fit an int.
        assertEquals(60000f, scroller.vector.a, 0);
    }
}
