package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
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

import app.messages.MessageType;
import app.zipmodel.CentralDirEntry;
import app.zipmodel.ZipFileInfo;
import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.Zip4jConfig;
import proto.encoder.Protobuf;
import proto.encoder.ProtobufConfig;

/** MultiRoleHolder's library kinds on real input: zip reading (29) and protobuf encodeTo. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRolesTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ZipFileInfo read(File file) throws Exception {
        try (RandomAccessFile stream = new RandomAccessFile(file, "r")) {
            return new MultiRoleHolder(29).readZipFile(stream, new Zip4jConfig(null, 4096, true));
        }
    }

    @Test
    public void readsTheCentralDirectoryOfAZip() throws Exception {
        File zip = tmp.newFile("font.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("fonts/"));
            out.closeEntry();
            out.putNextEntry(new ZipEntry("fonts/a.ttf"));
            out.write(new byte[]{1, 2, 3});
            out.closeEntry();
        }
        List entries = read(zip).directory.entries;
        assertEquals(2, entries.size());
        assertTrue(((CentralDirEntry) entries.get(0)).directory);
        CentralDirEntry font = (CentralDirEntry) entries.get(1);
        assertEquals("fonts/a.ttf", font.fileName);
        assertEquals(3L, font.uncompressedSize);
        assertFalse(font.directory);
    }

    @Test(expected = ZipException.class)
    public void rejectsAFileWithoutZipHeaders() throws Exception {
        File text = tmp.newFile("notes.zip");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not a zip archive, only some plain text".getBytes("UTF-8"));
        }
        read(text);
    }

    @Test
    public void encodesAMessageAsProtobuf() throws Exception {
        FieldDescriptor id = new FieldDescriptor("id", Collections.singletonMap(Protobuf.class, new ProtobufConfig(1)));
        HashMap encoders = new HashMap();
        encoders.put(MessageType.class, (ObjectEncoder) (value, context) -> ((DataEncoder) context).add(id, 300));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new MultiRoleHolder(encoders, new HashMap(), null, 0).encodeTo(new MessageType(), bytes);
        // field 1, varint: tag 0x08, then 300 as 0xAC 0x02
        assertArrayEquals(new byte[]{0x08, (byte) 0xAC, 0x02}, bytes.toByteArray());
    }
}
