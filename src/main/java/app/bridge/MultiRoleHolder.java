/*
 * Holds three untyped slots, primary, secondary and tertiary, whose meaning is fixed by the
 * constructor used and recorded in kind. Each group of methods reads the slots in its own way.
 * Some groups read a zip central directory, including its zip64 and AES extras; others keep paging
 * load states, wrap styled attributes, dispatch lifecycle events, follow HTTP redirects, run a GET
 * request, build work requests, store enciphered preferences or handle network callbacks. Only
 * onResponse, onFailure, clone and toString branch on kind; every other method casts the slots
 * directly. A method called on a holder built for another purpose fails with a ClassCastException
 * or NullPointerException.
 */
package app.bridge;

import analytics.EventParamsReceiver;
import app.base64.Base64Encoder;
import net.lingala.zip4j.util.BitUtils;
import net.lingala.zip4j.util.InternalZipConstants;
import app.checks.Flag;
import app.checks.Preconditions;
import app.collections.ArrayUtils;
import app.collections.Lists;
import app.collections.MapUtils;
import app.collections.SequenceUtils;
import androidx.appcompat.content.res.AppCompatResources;
import app.concurrency.ConcurrentHelper;
import app.crashlytics.AnalyticsListener;
import app.crashlytics.CrashListener;
import net.lingala.zip4j.headers.HeaderUtil;
import app.dispatch.DispatchRunnable;
import proto.encoder.ProtobufDataEncoder;
import encoders.Encoder;
import encoders.EncodingException;
import encoders.ObjectEncoder;
import app.enums.EnumOrdinals;
import kotlin.NoWhenBranchMatchedException;
import app.fonts.FontLoader;
import app.headers.HeaderCollection;
import app.http.DispatchPolicy;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import app.iteration.MatchSequence;
import app.licensing.ObfuscationException;
import app.licensing.PreferenceObfuscator;
import app.listeners.TelemetryListener;
import app.loader.RedirectState;
import app.logging.CrashReporter;
import app.measurement.AnalyticsContext;
import app.measurement.Identifier;
import app.measurement.ResponseCallback;
import app.measurement.UploadFailureListener;
import app.messages.MessageType;
import app.net.NetworkResponse;
import retrofit2.Callback;
import retrofit2.Call;
import retrofit2.Response;
import app.options.ClientOptions;
import androidx.paging.LoadState;
import androidx.paging.LoadType;
import androidx.paging.LoadStates;
import app.priority.Priority;
import app.ranges.NumberProgression;
import app.ranges.NumberRange;
import app.results.Completion;
import app.sequences.Splitter;
import app.settings.ClientSettings;
import app.strings.DelimitedIterator;
import app.strings.MatchGroups;
import app.strings.SplitterConfig;
import app.strings.Strings;
import app.tasks.Task;
import app.tasks.TaskExecutors;
import app.telemetry.TelemetryClient;
import app.text.TextFormatter;
import app.transport.BackendRequest;
import app.util.ByteReader;
import androidx.viewbinding.ViewBindings;
import app.widget.DrawableCache;
import app.widget.FontRequestCallback;
import app.work.Constraints;
import app.work.WorkData;
import app.work.WorkRequest;
import app.workspec.ValueNode;
import app.workspec.WorkRecord;
import net.lingala.zip4j.exception.ZipException;
import app.zipio.ZipFileAccess;
import app.zipmodel.AesExtra;
import app.zipmodel.CentralDirEntry;
import app.zipmodel.EndOfCentralDir;
import app.zipmodel.ExtraRecord;
import app.zipmodel.Zip64Extra;
import app.zipmodel.Zip64Locator;
import app.zipmodel.ZipEntryData;
import app.zipmodel.ZipFileInfo;
import app.ziputil.CompressionMethods;

import androidx.appcompat.widget.AppCompatImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleRegistry;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.internal.MethodInvocation;

import com.google.android.gms.common.internal.TelemetryData;


import net.lingala.zip4j.model.Zip4jConfig;

import com.privevel.winsome.baby.R;

import com.privevel.winsome.baby.artwork.ArtworkCategoryList;

import com.privevel.winsome.baby.artwork.ArtworkViewModel;

import com.privevel.winsome.baby.home.FrameAllList;

import com.privevel.winsome.baby.home.TemplateAllViewModel;

import com.lanrator.lib.constant.views.CardViewHeight;

import android.content.Context;

import android.content.SharedPreferences;

import android.content.res.ColorStateList;

import android.content.res.TypedArray;

import android.graphics.Bitmap;

import android.graphics.Typeface;

import android.graphics.drawable.Drawable;

import android.os.Bundle;

import android.os.Handler;

import android.os.Looper;

import android.os.SystemClock;

import android.text.TextUtils;

import android.util.AttributeSet;

import android.util.DisplayMetrics;

import android.util.Log;

import android.util.TypedValue;

import android.view.LayoutInflater;

import android.view.View;

import android.view.ViewGroup;

import android.widget.ImageView;

import java.io.BufferedReader;

import java.io.ByteArrayOutputStream;

import java.io.File;

import java.io.IOException;

import java.io.InputStream;

import java.io.InputStreamReader;

import java.io.RandomAccessFile;

import java.io.Reader;

import java.io.UnsupportedEncodingException;

import java.lang.ref.WeakReference;

import java.net.HttpURLConnection;

import java.net.ProtocolException;

import java.net.URL;

import java.net.URLConnection;

import java.net.URLEncoder;

import java.security.GeneralSecurityException;

import java.util.ArrayList;

import java.util.Arrays;

import java.util.Collection;

import java.util.Collections;

import java.util.HashMap;

import java.util.Iterator;

import java.util.LinkedHashSet;

import java.util.List;

import java.util.Map;

import java.util.Objects;

import java.util.Set;

import java.util.UUID;

import java.util.WeakHashMap;

import java.util.concurrent.CountDownLatch;

import java.util.concurrent.ExecutorService;

import java.util.concurrent.TimeUnit;

import java.util.concurrent.atomic.AtomicLong;

import java.util.concurrent.locks.ReentrantLock;

import java.util.regex.Matcher;

import javax.net.ssl.HttpsURLConnection;

public final class MultiRoleHolder implements UploadFailureListener, Callback, AnalyticsListener, CrashListener {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built holder to
     * other threads.
     */
    public static volatile MultiRoleHolder instance;
    public static MultiRoleHolder shared;
    /**
     * Fixed at construction. onResponse and onFailure test it for 9, clone for 21 and toString for
     * 3; every other value takes their default branch.
     */
    public final int kind;
    /**
     * The three slots are reassigned freely by the methods that own them. For example, in a kind
     * 29 holder readZipFile puts the ZipFileInfo it is building into primary, while secondary and
     * tertiary keep the ByteReader and 4-byte buffer.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 21 holds two b_2 values and a list. Kind 26 holds three NotLoading states. Kind 29
     * holds a ByteReader and the 4-byte buffer that readEndOfCentralDirectory reads through
     * tertiary. Any other value gets a random identifier, the default dispatch policy and an empty
     * list.
     */
    public MultiRoleHolder(int whichClone)
    {
        kind = whichClone;

        switch (whichClone) {
            case 21:
                primary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                secondary = new com.google.android.gms.internal.measurement.b_2("", 0L, null);
                ArrayList arrayList = new ArrayList();
                tertiary = arrayList;
                break;
            case 26: {
                // One NotLoading instance fills all three slots. setLoadTarget and restoreState
                // replace slot references and never change a state object, so the shared start
                // value is simply replaced per load type.
                LoadState emptyTarget = new LoadState.NotLoading(false);
                primary = emptyTarget;
                secondary = emptyTarget;
                tertiary = emptyTarget;
                break;
            }
            case 29: {
                // primary stays null here. readZipFile must set it to a ZipFileInfo before
                // readEndOfCentralDirectory runs, because that method writes zip64Present into
                // primary.
                ByteReader byteReader = new ByteReader(1);
                secondary = byteReader;
                tertiary = new byte[4];
                break;
            }
            default: {
                // The random UUID string becomes the identifier. The non-null check matches the
                // library's contract that toString returns a value.
                String fileId = UUID.randomUUID().toString();
                Preconditions.checkNotNullExpression("toString(...)", fileId);
                Identifier identifier = Identifier.of(fileId);
                primary = identifier;
                secondary = DispatchPolicy.DEFAULT;
                tertiary = new ArrayList();
                break;
            }
        }
    }

    /**
     * Leaves all three slots null and sets only kind. getInstance uses it and then fills tertiary
     * itself.
     */
    public MultiRoleHolder(int kind, boolean plain) {
        this.kind = kind;
    }

    /**
     * Kind 17 only wraps the given object in primary. No method in this class branches on that
     * kind.
     */
    public MultiRoleHolder(Object instance) {
        kind=17;
        primary=instance;
    }

    public MultiRoleHolder(Class clazz) {
        kind=16;
        // Kind 16 is a work request builder. primary is the request id, secondary the WorkRecord
        // and tertiary the tag set, and buildWork reads all three.
        UUID id = UUID.randomUUID();
        Preconditions.checkNotNullExpression("randomUUID()", id);
        primary =id;
        String workSpecId = ((UUID) this.primary).toString();
        Preconditions.checkNotNullExpression("id.toString()", workSpecId);
        String name = clazz.getName();
        // Only the id string and the worker class name carry information. Every other field is
        // zero or null until set through the record before buildWork.
        secondary=new WorkRecord(workSpecId, 0, name, null, null, null, 0L, 0L, 0L, null, 0, 0, 0L, 0L, 0L, 0L, false, 0, 0, 0L, 0, 0, null, 16777210);
        String[] names = {clazz.getName()};
        int capacity = MapUtils.capacityFor(1);
        // Sized for a single tag, the worker class name. buildWork casts tertiary to
        // LinkedHashSet, so any replacement must keep that type.
        Collection tags = new LinkedHashSet<>(capacity);
        tags.add(names[0]);
        tertiary=tags;
    }

    public MultiRoleHolder(Context context, AnalyticsContext analyticsContext) {
        // Kind 7 reports usage through reportUsage. The AtomicLong starts at -1, which reportUsage
        // reads as "no report sent yet".
        kind=7;
        tertiary = new AtomicLong(-1L);
        ClientOptions options = new ClientOptions("measurement:api");
        secondary = new TelemetryClient(context, TelemetryClient.API, options, ClientSettings.DEFAULT);
        primary = analyticsContext;
    }

    /**
     * Kind 15 hands events to the analytics receiver (a ComponentDelegate) and uses secondary
     * purely as the lock for logEvent.
     */
    public MultiRoleHolder(EventParamsReceiver componentDelegate) {
        kind=15;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Object o = new Object();
        secondary=o;
        primary=componentDelegate;
    }

    /**
     * Kind 18 describes a GET request for fetchRemote. primary is the base URL, secondary the
     * query parameters, and tertiary the header map that putPreference fills.
     */
    public MultiRoleHolder(String string, HashMap hashMap) {
        kind=18;
        primary=string;
        secondary=hashMap;
        tertiary = new HashMap();
    }

    public MultiRoleHolder(String string) {
        kind=3;
        // The head node is a sentinel: toString starts printing at head.next, so the head's own
        // value never shows. secondary and tertiary both start at it.
        ValueNode head = new ValueNode(5);
        secondary=head;
        tertiary=head;
        primary=string;
    }

    public MultiRoleHolder(com.google.android.gms.internal.measurement.b_2 original) {
        // The copy constructor keeps the original in primary and a clone of it in secondary. The
        // list starts empty, and clone fills it with clones of the source's elements.
        kind=21;
        primary=original;
        secondary=original.clone();
        ArrayList arrayList = new ArrayList();
        tertiary=arrayList;
    }

    public MultiRoleHolder(LifecycleOwner owner) {
        // Kind 19 dispatches lifecycle events through postDispatchRunnable. new Handler() binds to
        // the constructing thread's Looper, so it must be created on a thread that has one, or
        // Android throws.
        kind=19;
        LifecycleRegistry registry = new LifecycleRegistry(owner);
        primary=registry;
        secondary=new Handler();
    }

    public MultiRoleHolder(SharedPreferences sharedPreferences,PreferenceObfuscator preferenceObfuscator) {
        kind=2;
        primary=sharedPreferences;
        secondary=preferenceObfuscator;
        tertiary=null;
    }

    public MultiRoleHolder(Object first, Object second, Object third, int kind) {
        // General form used where the caller supplies all three slots directly, as inflateCardView
        // does with kind 13.
        this.kind=kind;
        primary = first;
        secondary = second;
        tertiary = third;
    }

    public MultiRoleHolder(Context context, TypedArray array) {
        // Kind 24 wraps styled attributes. primary is the Context used to resolve resources,
        // secondary the TypedArray, and tertiary a TypedValue that getFont creates lazily.
        kind=24;
        primary=context;
        secondary=array;
    }

    public MultiRoleHolder(ResponseCallback responseCallback, String string, ArrayList arrayList) {
        // Kind 8 forwards upload failures. onMessageFailed passes the stored string and list to
        // the ResponseCallback kept in tertiary.
        kind=8;
        primary=string;
        secondary=arrayList;
        tertiary=responseCallback;
    }

    /**
     * Kind 22 pairs a regex matcher with the groups of its match. A null input is rejected.
     */
    public MultiRoleHolder(Matcher matcher,CharSequence charSequence) {
        kind=22;
        Preconditions.checkNotNullParameter("input", charSequence);
        this.primary = matcher;
        // MatchGroups receives this holder, so primary must already hold the matcher before it is
        // built.
        this.secondary = new MatchGroups(this);
    }

    public static MultiRoleHolder obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        // No default style resource is passed, so values come only from the attribute set, the
        // style attribute and the theme. The caller owns the TypedArray and must call recycle when
        // done.
        return new MultiRoleHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public static MultiRoleHolder getInstance() {
        // First check without the lock keeps later calls cheap. The second check inside the lock
        // stops two threads that both saw null from each creating a holder.
        if (instance == null) {
            synchronized (MultiRoleHolder.class) {
                if (instance == null) {
                    // This holder serves the image loading methods, which hand on to the image
                    // loader that ApplicationClass sets up; they throw until it is.
                    MultiRoleHolder inst = new MultiRoleHolder(0, false);
                    // The IdentityTransform is not an ImageLoadingListener, so loadImageInternal
                    // does not fall back to it unless tertiary is replaced.
                    inst.tertiary = new functions.IdentityTransform(14);
                    instance = inst;
                }
            }
        }
        return instance;
    }

    /**
     * Searches for the zip64 record (id 1). A field holding 4294967295 (or a disk start of 65535)
     * has its real value in the record. The record holds only the saturated fields, 8 bytes each,
     * in the order uncompressed, compressed, offset, then a 4-byte disk. For example, if the
     * uncompressed size and offset are saturated but the compressed size is 100, the uncompressed
     * size is read at index 0 and the offset at index 8. Missing fields stay -1, and null comes
     * back if no id 1 record has data.
     */
    public static Zip64Extra parseZip64ExtraData(List list, ByteReader byteReader, long uncompressedSize, long compressedSize, long localHeaderOffset, int diskStart) {
        for (ExtraRecord record : (List<ExtraRecord>) list) {
            // 1 is the Zip64 extended information record
            if (record == null || 1L != record.id) {
                continue;
            }
            // Every field starts at -1, which readZipFile reads as "keep the central directory
            // value".
            Zip64Extra zip64Extra = new Zip64Extra(0);
            zip64Extra.compressedSize = -1L;
            zip64Extra.uncompressedSize = -1L;
            zip64Extra.localHeaderOffset = -1L;
            zip64Extra.diskStart = -1;
            byte[] data = record.data;
            int recordSize = record.size;
            if (recordSize > 0) {
                int index = 0;
                if (recordSize > 0 && uncompressedSize == 4294967295L) {
                    zip64Extra.uncompressedSize = byteReader.readLong(data, 0);
                    index = 8;
                }
                // Each later read also needs index to be inside the record, so a short record
                // stops before reading past its data.
                if (index < record.size && compressedSize == 4294967295L) {
                    zip64Extra.compressedSize = byteReader.readLong(data, index);
                    index += 8;
                }
                if (index < record.size && localHeaderOffset == 4294967295L) {
                    zip64Extra.localHeaderOffset = byteReader.readLong(data, index);
                    index += 8;
                }
                if (index < record.size && diskStart == 65535) {
                    zip64Extra.diskStart = ByteReader.readInt(data, index);
                }
                return zip64Extra;
            }
            break;
        }
        return null;
    }

    /**
     * Replaces the entry's AES settings when an AES record exists. The record needs exactly 7 data
     * bytes: a version short at 0, two vendor bytes at 2, a strength byte at 4 and a compression
     * method short at 5. A wrong length, or a version code that matches no candidate, raises
     * ZipException, which sneakyThrow passes on unchecked.
     */
    public static void applyAesExtraData(ZipEntryData entryData, ByteReader byteReader) {
        try {
            List records = entryData.extraRecords;
            if (records != null && records.size() > 0) {
                List recordList = entryData.extraRecords;
                AesExtra aesExtra = null;
                if (recordList != null) {
                    recordLoop:
                    for (ExtraRecord extraRecord : (List<ExtraRecord>) recordList) {
                        // 39169 (0x9901) is the AES extra data record
                        if (extraRecord == null || extraRecord.id != 39169L) {
                            continue;
                        }
                        byte[] data = extraRecord.data;
                        if (data == null || data.length != 7) {
                            throw new ZipException("corrupt AES extra data records");
                        }
                        aesExtra = new AesExtra();
                        // Defaults that the parsed version, strength and compression method
                        // overwrite once the version matches.
                        aesExtra.version = 2;
                        aesExtra.strength = 3;
                        aesExtra.compressionMethod = 2;
                        int strength = 0;
                        int versionCode = ByteReader.readShort(data, 0);
                        for (int version : EnumOrdinals.range(2)) {
                            int code = 1;
                            if (version != 1) {
                                code = 2;
                                if (version != 2) {
                                    throw null;
                                }
                            }
                            // The first candidate whose code equals the stored version is taken.
                            // The strength byte is then matched to a candidate with the same code
                            // from 1 to 3; an unmatched byte leaves strength 0.
                            if (code == versionCode) {
                                aesExtra.version = version;
                                byte[] vendor = new byte[2];
                                System.arraycopy(data, 2, vendor, 0, 2);
                                new String(vendor);
                                int strengthCode = data[4] & 0xff;
                                for (int candidate : EnumOrdinals.range(3)) {
                                    int candidateCode = 1;
                                    if (candidate != 1) {
                                        candidateCode = 2;
                                        if (candidate != 2) {
                                            candidateCode = 3;
                                            if (candidate != 3) {
                                                throw null;
                                            }
                                        }
                                    }
                                    if (candidateCode == strengthCode) {
                                        strength = candidate;
                                        break;
                                    }
                                }
                                aesExtra.strength = strength;
                                aesExtra.compressionMethod = CompressionMethods.fromCode(ByteReader.readShort(data, 5));
                                // Leaves the record loop after the first valid AES record,
                                // skipping the unsupported-version throw below.
                                break recordLoop;
                            }
                        }
                        throw new ZipException("Unsupported Aes version");
                    }
                }
                // Only a found record changes the entry. readZipFile later keeps encryptionMethod
                // 4 for encrypted entries that carry aesExtra.
                if (aesExtra != null) {
                    entryData.aesExtra = aesExtra;
                    entryData.encryptionMethod = 4;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void seekFile(RandomAccessFile randomAccessFile, long offset) throws IOException {
        // A ZipFileAccess is positioned through the file it currently points at rather than
        // through itself.
        if (randomAccessFile instanceof ZipFileAccess) {
            ZipFileAccess zipFileAccess = (ZipFileAccess) randomAccessFile;
            zipFileAccess.currentFile.seek(offset);
        } else {
            randomAccessFile.seek(offset);
        }
    }

    public static String appendQueryParams(String str, HashMap params) throws UnsupportedEncodingException {

        StringBuilder sb = new StringBuilder();
        Iterator it = params.entrySet().iterator();

        Map.Entry first = (Map.Entry) it.next();
        sb.append((String) first.getKey());
        sb.append("=");

        sb.append(first.getValue() != null ? URLEncoder.encode((String) first.getValue(), "UTF-8") : "");

        while (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();

            sb.append("&");

            sb.append((String) next.getKey());
            sb.append("=");

            sb.append(next.getValue() != null ? URLEncoder.encode((String) next.getValue(), "UTF-8") : "");
        }

        String paramString = sb.toString();
        String newURL = str;

        if (!paramString.isEmpty()) {

            // With a query already present, a separator is added only when missing. "u?x=1"
            // becomes "u?x=1&a=b", while "u?x=1&" becomes "u?x=1&a=b" with no doubled "&".
            if (str.contains("?")) {

                if (!newURL.endsWith("&")) {
                    newURL = newURL + "&".concat(paramString);
                } else {
                    newURL = newURL + paramString;
                }

            } else {
                newURL = newURL + "?" + paramString;
            }

        }

        return newURL;
    }

    public static MultiRoleHolder inflateCardView(LayoutInflater inflater, ViewGroup parent) {
        // The layout's root view must be a CardViewHeight, or the cast below throws
        // ClassCastException.
        View view = inflater.inflate(R.layout.item_template, parent, false);
        CardViewHeight rootView = (CardViewHeight) view;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv);
        // A missing iv child fails at once, with the resource name in the message.
        if (imageView == null) {
            String missingId = view.getResources().getResourceName(R.id.iv);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Kind 13 keeps the root in both primary and secondary and the image view in tertiary.
        return new MultiRoleHolder(rootView, rootView, imageView, 13);
    }

    /**
     * Splits an extra field into records, each a 2-byte id and 2-byte size followed by that many
     * data bytes. For example, 8 bytes holding id 1, size 4 and four data bytes give one record,
     * and the index ends at 8. A zero-size record keeps null data. No records gives null. A size
     * that runs past the array throws; readZipFile catches that and uses an empty list.
     */
    public ArrayList parseExtraRecords(byte[] data, int size) {
        int index = 0;
        ArrayList result = new ArrayList();

        while (index < size) {
            ExtraRecord record = new ExtraRecord();

            record.id = ByteReader.readShort(data, index);
            int recordSize = ByteReader.readShort(data, index + 2);
            record.size = recordSize;
            index += 4;

            if (recordSize > 0) {
                byte[] buffer = new byte[recordSize];
                System.arraycopy(data, index, buffer, 0, recordSize);

                record.data = buffer;
            }
            index += recordSize;

            result.add(record);
        }

        if (result.size() > 0) {
            return result;
        } else {
            return null;
        }
    }

    public void postDispatchRunnable(Lifecycle.Event event) {
        // A runnable still stored from the previous event is run now on the calling thread, so
        // earlier events are delivered before the new one.
        DispatchRunnable last = (DispatchRunnable) this.tertiary;
        if (last != null) {
            last.run();
        }
        DispatchRunnable runnable = new DispatchRunnable((LifecycleRegistry) this.primary, event);
        // Posting at the front of the queue runs this event ahead of other pending messages on the
        // handler's thread.
        this.tertiary = runnable;
        ((Handler) this.secondary).postAtFrontOfQueue(runnable);
    }

    public void followRedirects() throws IOException {
        // Read before connect, because URLConnection refuses getRequestProperties once connected.
        // The captured headers are copied onto each redirected connection.
        Map<String, List<String>> requestProperties = ((URLConnection) this.primary).getRequestProperties();
        ((URLConnection) this.primary).connect();
        RedirectState redirectState = (RedirectState) this.tertiary;
        int responseCode2 = getResponseCode2();
        int i = 0;
        // Follows the listed redirect codes, allowing ten hops; the eleventh raises
        // ProtocolException. A non-HTTP connection reports 0 from getResponseCode2, so the loop
        // never starts.
        while (responseCode2 == 301 || responseCode2 == 302 || responseCode2 == 303 || responseCode2 == 300 || responseCode2 == 307 || responseCode2 == 308) {
            // Closes the previous response body before opening the next connection.
            closeUrlStream();
            i++;
            if (i > 10) {
                throw new ProtocolException("Too many redirect requests: " + i);
            }
            String headerField = ((URLConnection) this.primary).getHeaderField("Location");
            if (headerField != null) {
                // The RedirectState in tertiary records each Location, so it ends holding the
                // final URL.
                redirectState.url = headerField;
                URL url = new URL(redirectState.url);
                this.secondary=url;
                Objects.toString((URL) this.secondary);
                URLConnection openConnection = ((URL) this.secondary).openConnection();
                this.primary=openConnection;
                // Turns off the platform's own redirect handling so every hop passes through this
                // loop and gets the copied headers.
                if (openConnection instanceof HttpURLConnection) {
                    ((HttpURLConnection) openConnection).setInstanceFollowRedirects(false);
                }
                for (Map.Entry<String, List<String>> entry : requestProperties.entrySet()) {
                    String key = entry.getKey();
                    Iterator<String> it = entry.getValue().iterator();
                    while (it.hasNext()) {
                        this.addHeader(key, it.next());
                    }
                }
                ((URLConnection) this.primary).connect();
                responseCode2 = getResponseCode2();
            } else {
                // A redirect without a Location header cannot be followed and ends the request
                // with the code in the message.
                throw new ProtocolException(TextFormatter.join(responseCode2, "Response code is ", " but can't find Location field"));
            }
        }
    }

    /**
     * Ordinals 0, 1 and 2 map to primary, secondary and tertiary. getLoadState and getStates use the
     * same mapping.
     */
    public void setLoadTarget(LoadType loadType, LoadState loadTarget) {
        Preconditions.checkNotNullParameter("type", loadType);

        int i = loadType.ordinal();
        if (i == 0) {
            primary=loadTarget;
        } else if (i == 1) {
            secondary=loadTarget;
        } else if (i == 2) {
            tertiary=loadTarget;
        } else {
            // Any ordinal other than 0 to 2 means a LoadType this mapping does not know.
            throw new NoWhenBranchMatchedException();
        }
    }

    public void setBackendName(String str) {
        // build also checks primary for null; rejecting null here reports the error where the bad
        // value is set.
        if (str == null) {
            throw new NullPointerException("Null backendName");
        }
        primary=str;
    }

    public LoadStates getStates() {
        // LoadStates takes refresh, prepend and append in that order, the same primary, secondary
        // and tertiary order used by setLoadTarget.
        LoadStates statesVar = new LoadStates((LoadState) primary, (LoadState) secondary, (LoadState) tertiary);
        return statesVar;
    }

    public synchronized void reportUsage(int i, int i2, long j, long j2) {
        ((AnalyticsContext) this.primary).clock.getClass();

        long elapsedRealtime = SystemClock.elapsedRealtime();

        // tertiary holds the elapsed-realtime time of the last report, and -1 means none yet. For
        // example, with a last report at 1,000,000 ms, a call at 2,700,000 ms is 1,700,000 ms
        // later and sends nothing, while a call after 2,800,000 ms sends a report.
        AtomicLong atomicLong = (AtomicLong) this.tertiary;
        // report at most once every 30 minutes
        if (atomicLong.get() == -1L || elapsedRealtime - atomicLong.get() > 1800000L) {
            // Logs one MethodInvocation carrying the caller's two ints and two longs. The result
            // arrives through the Task.
            Task task = ((TelemetryClient) this.secondary)
                    .log(new TelemetryData(0,
                    Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, i, 0, j, j2, null, null, 0, i2)})));

            // The listener gets this holder and the current time, and runs on
            // TaskExecutors.executor once the task completes.
            TelemetryListener listener = new TelemetryListener(this, elapsedRealtime, 1);

            task.getClass();

            task.addListener(TaskExecutors.executor, listener);
        }
    }

    public void closeUrlStream() {
        try {
            // Error responses can make getInputStream throw. That IOException is ignored so the
            // redirect loop goes on to the next hop.
            InputStream inputStream = ((URLConnection) this.primary).getInputStream();
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ignored) {
        }
    }

    public void addHeader(String name, String value) {
        ((URLConnection) this.primary).addRequestProperty(name, value);
    }

    public BackendRequest build() {
        // Collects the name of every missing required field. If both are missing, the message
        // reads "Missing required properties: backendName priority". secondary is not checked, so
        // the byte payload may be null.
        String str = "";
        if (((String) this.primary) == null) {
            str = " backendName";
        }
        if (((Priority) this.tertiary) == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return new BackendRequest((String) this.primary, (byte[]) this.secondary, (Priority) this.tertiary);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Checks the expedited rules and fills a missing trace tag. It returns a request over the
     * current id, record and tags, then gives the builder a new id and a new WorkRecord. Later
     * changes through the builder therefore do not reach the record handed to the returned
     * request.
     */
    public WorkRequest buildWork() {

        WorkRequest workRequest;
        workRequest = new WorkRequest((UUID) this.primary, (WorkRecord) this.secondary, (LinkedHashSet) this.tertiary);
        WorkRecord workSpec = ((WorkRecord) this.secondary);
        Constraints statesVar = workSpec.constraints;
        // True when any constraint other than network or storage is set, which an expedited job
        // may not have.
        boolean z = !statesVar.contentTriggers.isEmpty() || statesVar.requiresBatteryNotLow || statesVar.requiresCharging || statesVar.requiresDeviceIdle;
        WorkRecord workSpec2 = ((WorkRecord) this.secondary);
        if (workSpec2.expedited) {
            if (z) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }
            if (workSpec2.initialDelay > 0L) {
                throw new IllegalArgumentException("Expedited jobs cannot be delayed");
            }
        }
        if (workSpec2.traceTag == null) {
            String className = workSpec2.workerClassName;
            String[] delimiters = {"."};
            Preconditions.checkNotNullParameter("<this>", className);
            String delimiter = delimiters[0];

            List arrayList;
            // The delimiter is "." here and never empty, so the Strings.split branch is the one
            // that runs.
            if (delimiter.length() == 0) {
                List delimiterList = ArrayUtils.asList(delimiters);
                SplitterConfig config = new SplitterConfig(1, delimiterList);
                Splitter splitter = new Splitter(className, config);
                MatchSequence iterable = new MatchSequence(splitter);
                ArrayList arrayList2 = new ArrayList(SequenceUtils.sizeOrDefault(iterable));
                arrayList = arrayList2;
                Iterator it = iterable.iterator();
                while (true) {
                    DelimitedIterator rangeIterator = (DelimitedIterator) it;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    NumberProgression range = (NumberRange) rangeIterator.next();
                    Preconditions.checkNotNullParameter("range", range);

                    arrayList2.add(className.subSequence(range.first, range.last + 1).toString());
                }
            } else {
                arrayList = Strings.split(className, delimiter);
            }

            String str;
            // The trace tag is the last dot-separated part of the worker class name. For example,
            // "a.b.SyncWorker" gives "SyncWorker", and a name without dots is used whole.
            if (arrayList.size() == 1) {
                str = (String) arrayList.get(0);
            } else {
                str = (String) Lists.last(arrayList);
            }

            // Tags longer than 127 characters are cut to the first 127.
            workSpec2.traceTag = str.length() > 127 ? Strings.take(127, str) : str;
        }
        UUID randomUUID = UUID.randomUUID();
        Preconditions.checkNotNullExpression("randomUUID()", randomUUID);

        primary=randomUUID;
        String uuid = randomUUID.toString();
        Preconditions.checkNotNullExpression("id.toString()", uuid);

        WorkRecord workSpec3 = ((WorkRecord) secondary);
        Preconditions.checkNotNullParameter("other", workSpec3);

        // The new record keeps every setting but takes the new id. Input, output and constraints
        // are rebuilt as new objects rather than shared with the returned request's record.
        secondary= new WorkRecord(uuid, workSpec3.state, workSpec3.workerClassName, workSpec3.inputMergerClassName, new WorkData(workSpec3.input), new WorkData(workSpec3.output), workSpec3.initialDelay, workSpec3.intervalDuration, workSpec3.flexDuration, new Constraints(workSpec3.constraints), workSpec3.runAttemptCount, workSpec3.backoffPolicy, workSpec3.backoffDelayDuration, workSpec3.lastEnqueueTime, workSpec3.minimumRetentionDuration, workSpec3.scheduleRequestedAt, workSpec3.expedited, workSpec3.outOfQuotaPolicy, workSpec3.periodCount, workSpec3.nextScheduleTimeOverride, workSpec3.nextScheduleTimeOverrideGeneration, workSpec3.stopReason, workSpec3.traceTag, 524288);

        return workRequest;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Kind 21 gets a deep copy. The copy constructor clones primary into secondary, and every
        // list element is cloned into the new list.
        if (kind==21) {
            MultiRoleHolder copy = new MultiRoleHolder(((com.google.android.gms.internal.measurement.b_2)this.primary).clone());
            for (com.google.android.gms.internal.measurement.b_2 clone : (ArrayList<com.google.android.gms.internal.measurement.b_2>) this.tertiary) {
                ((ArrayList) copy.tertiary).add(clone.clone());
            }
            return copy;
        } else {
            return super.clone();
        }
    }

    public void encodeTo(MessageType messageType, ByteArrayOutputStream byteArrayOutputStream) throws IOException {

        HashMap encoders;
        // primary maps classes to ObjectEncoders, secondary is the second map the
        // ProtobufDataEncoder takes, and tertiary is the encoder passed to it as well.
        ProtobufDataEncoder dataEncoder = new ProtobufDataEncoder(byteArrayOutputStream, encoders = (HashMap) this.primary, (HashMap) this.secondary, (ObjectEncoder) this.tertiary);

        // Only an encoder registered for the MessageType class is used. Without one,
        // EncodingException is thrown before any bytes are written.
        Encoder dataEncoder1 = (ObjectEncoder) encoders.get(MessageType.class);
        if (dataEncoder1 != null) {
            dataEncoder1.encode(messageType, dataEncoder);
        } else {
            throw new EncodingException("No encoder for " + String.valueOf(MessageType.class));
        }
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        CountDownLatch countDownLatch = (CountDownLatch) this.tertiary;
        // tertiary is non-null only while logEvent is waiting. An "_ae" event outside that window
        // is ignored.
        if (countDownLatch != null && "_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }

    @Override
    public void logEvent(Bundle bundle) {
        // Locking on the kind 15 lock object lets only one logEvent wait at a time, so tertiary
        // never holds two latches.
        synchronized (this.secondary) {
            CrashReporter crashReporter = CrashReporter.DEFAULT;
            crashReporter.debug("Logging event _ae to Firebase Analytics with params " + bundle);
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The latch is stored before the receiver is called, so an "_ae" callback arriving
            // during j still finds it.
            this.tertiary = countDownLatch;
            ((EventParamsReceiver) this.primary).j(bundle);
            crashReporter.debug("Awaiting app exception callback from Analytics...");
            try {
                // Waits at most 500 ms. A timeout is logged as a warning and the method returns
                // anyway.
                if (((CountDownLatch) this.tertiary).await(500, TimeUnit.MILLISECONDS)) {
                    crashReporter.debug("App exception callback received from Analytics listener.");
                } else {
                    crashReporter.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException unused) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Clearing the latch makes later "_ae" events no-ops until the next logEvent.
            this.tertiary = null;
        }
    }

    @Override
    public void onMessageFailed(String str, int i, Throwable th2, byte[] bArr, Map map) {
        ((ResponseCallback) this.tertiary).onResult(true, i, th2, bArr, (String) this.primary, (ArrayList) this.secondary);
    }

    @Override
    public void onResponse(Call request, Response response) {
        // Kind 9 keeps the cache File in secondary and the Flag in tertiary, while the default
        // (template) branch keeps the Flag in secondary and the File in tertiary; swapping them
        // causes a ClassCastException.
        switch (this.kind) {
            case 9:
                ArtworkViewModel artworkViewModel = (ArtworkViewModel) this.primary;

                if (response.isSuccessful()) {
                    ArtworkCategoryList artworkCategoryList = (ArtworkCategoryList) response.body();
                    if (artworkCategoryList != null) {
                        File file = (File) this.secondary;
                        Flag flag = (Flag) this.tertiary;

                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        // The body is written to the cache file before anything is posted. When
                        // flag.value is true, the list is only cached and the LiveData is not
                        // updated.
                        String json = gson.toJson(artworkCategoryList);
                        if (json != null) {
                            FilesKt.writeText(file, json, Charsets.UTF_8);

                        }

                        if (!flag.value) {
                            // show item
                            MutableLiveData liveData = artworkViewModel.artworks;
                            artworkCategoryList.setItemType(200);
                            String msg = "Loading data ...";
                            artworkCategoryList.setMessage(msg);
                            liveData.postValue(artworkCategoryList);
                        }
                    } else {
                        // show error
                        MutableLiveData liveData = artworkViewModel.artworks;
                        ArtworkCategoryList artworkCategoryList2 = new ArtworkCategoryList();
                        artworkCategoryList2.setItemType(400);
                        String msg = "Error\nProblem to load data!";
                        artworkCategoryList2.setMessage(msg);
                        liveData.postValue(artworkCategoryList2);
                    }
                } else {
                    // For unsuccessful responses the item type carries the status: 404 and 500 map
                    // to themselves, and any other code becomes 400 with a generic message.
                    int code = response.code();
                    if (code != 404) {
                        if (code != 500) {
                            // show error
                            MutableLiveData liveData = artworkViewModel.artworks;
                            ArtworkCategoryList artworkCategoryList2 = new ArtworkCategoryList();
                            artworkCategoryList2.setItemType(400);
                            String msg = "Error\nUnexpected error. Please try later!";
                            artworkCategoryList2.setMessage(msg);
                            liveData.postValue(artworkCategoryList2);
                        } else {
                            // show error
                            MutableLiveData liveData = artworkViewModel.artworks;
                            ArtworkCategoryList artworkCategoryList2 = new ArtworkCategoryList();
                            artworkCategoryList2.setItemType(500);
                            String msg = "Error\nInternal Server Error. Please try later";
                            artworkCategoryList2.setMessage(msg);
                            liveData.postValue(artworkCategoryList2);
                        }
                    } else {
                        // show error
                        MutableLiveData liveData = artworkViewModel.artworks;
                        ArtworkCategoryList artworkCategoryList2 = new ArtworkCategoryList();
                        artworkCategoryList2.setItemType(404);
                        String msg = "Server Error\nServer not available. Please try later!";
                        artworkCategoryList2.setMessage(msg);
                        liveData.postValue(artworkCategoryList2);
                    }
                }
                break;
            default:
                TemplateAllViewModel templateAllViewModel = (TemplateAllViewModel) this.primary;

                if (response.isSuccessful()) {
                    FrameAllList templateAllList = (FrameAllList) response.body();
                    if (templateAllList != null) {
                        Flag flag = (Flag) this.secondary;
                        File file = (File) this.tertiary;

                        // Unlike the artwork branch, the list is posted before the cache file is
                        // written.
                        if (!flag.value) {
                            // show item
                            MutableLiveData liveData = templateAllViewModel.messages;
                            templateAllList.setItemType(200);
                            String msg = "Loading data ...";
                            templateAllList.setMessage(msg);
                            liveData.postValue(templateAllList);
                        }

                        com.google.gson.Gson gson = new com.google.gson.Gson();
                        String json = gson.toJson(templateAllList);
                        Completion written;
                        if (json != null) {
                            FilesKt.writeText(file, json, Charsets.UTF_8);
                            written = Completion.INSTANCE;
                        } else {
                            written = null;
                        }
                        // A successful write returns here. A null body, or JSON that came back
                        // null, falls through to the 400 error below.
                        if (written != null) {
                            return;
                        }
                    }
                    // show error
                    MutableLiveData liveData = templateAllViewModel.messages;
                    FrameAllList templateAllList2 = new FrameAllList();
                    templateAllList2.setItemType(400);
                    String msg = "Error\nProblem to load data!";
                    templateAllList2.setMessage(msg);
                    liveData.postValue(templateAllList2);
                } else {
                    int code = response.code();
                    if (code != 404) {
                        if (code != 500) {
                            // show error
                            MutableLiveData liveData = templateAllViewModel.messages;
                            FrameAllList templateAllList2 = new FrameAllList();
                            templateAllList2.setItemType(400);
                            String msg = "Error\nUnexpected error. Please try later!";
                            templateAllList2.setMessage(msg);
                            liveData.postValue(templateAllList2);
                        } else {
                            // show error
                            MutableLiveData liveData = templateAllViewModel.messages;
                            FrameAllList templateAllList2 = new FrameAllList();
                            templateAllList2.setItemType(500);
                            String msg = "Error\nInternal Server Error. Please try later1";
                            templateAllList2.setMessage(msg);
                            liveData.postValue(templateAllList2);
                        }
                    } else {
                        // show error
                        MutableLiveData liveData = templateAllViewModel.messages;
                        FrameAllList templateAllList2 = new FrameAllList();
                        templateAllList2.setItemType(404);
                        String msg = "Server Error\nServer not available. Please try later!";
                        templateAllList2.setMessage(msg);
                        liveData.postValue(templateAllList2);
                    }
                }
        }
    }

    @Override
    public void onFailure(Call request, Throwable error) {
        // Network failures post item type 401 to the same LiveData that onResponse uses. Only the
        // artwork branch prints the stack trace.
        switch (this.kind) {
            case 9:
                error.printStackTrace();
                MutableLiveData liveData = ((ArtworkViewModel) this.primary).artworks;
                ArtworkCategoryList data = new ArtworkCategoryList();
                data.setItemType(401);
                data.setMessage("Network error!\nPlease check your internet connection.");
                liveData.postValue(data);
                break;
            default:
                MutableLiveData messages = ((TemplateAllViewModel) this.primary).messages;
                FrameAllList data2 = new FrameAllList();
                data2.setItemType(401);
                data2.setMessage("Network error!\nPlease check your internet connection.");
                messages.postValue(data2);
                break;
        }
    }

    public void putObfuscatedString(String str, String str2) {
        // The editor is created on the first write and reused. Values stay pending until commit or
        // apply is called on it.
        if (((SharedPreferences.Editor) this.tertiary) == null) {
            this.tertiary = ((SharedPreferences) this.primary).edit();
        }

        PreferenceObfuscator preferenceObfuscator = (PreferenceObfuscator) this.secondary;
        String str3;
        if (str2 == null) {
            str3 = null;
        } else {
            try {
                String sb = "com.google.android.vending.licensing.AESObfuscator-1|" + str + str2;
                byte[] utf8 = sb.getBytes("UTF-8");
                byte[] doFinal = preferenceObfuscator.cipher.doFinal(utf8);
                // A null value stays null, and putString with null acts like removing the key.
                str3 = Base64Encoder.encode(doFinal);
            } catch (UnsupportedEncodingException e) {
                // Both failures are turned into unchecked exceptions, so a caller sees no checked
                // exception.
                throw new RuntimeException("Invalid environment", e);
            } catch (GeneralSecurityException e2) {
                throw new RuntimeException("Invalid environment", e2);
            }
        }

        ((SharedPreferences.Editor) this.tertiary).putString(str, str3);
    }

    public String getPreference(String key, String defaultValue) {
        // A missing key returns the default at once, without touching the cipher.
        String result = ((SharedPreferences) this.primary).getString(key, null);
        if (result == null) {
            return defaultValue;
        }
        try {
            return ((PreferenceObfuscator) this.secondary).unobfuscate(result, key);
        } catch (ObfuscationException e) {
            Log.w("PreferenceObfuscator", "Validation error while reading preference: ".concat(key));
            return defaultValue;
        }
    }

    /**
     * In a kind 18 holder tertiary is the header map, so this adds a request header that
     * fetchRemote sends.
     */
    public void putPreference(String key, String value) {
        ((HashMap) this.tertiary).put(key, value);
    }

    /**
     * Loads the image at once on the calling thread with the configured default options.
     */
    public Bitmap loadBitmap(String uri) {
        // Blocks the calling thread until the image is loaded. It throws if the image loader has
        // not been set up.
        return ImageLoader.getInstance().loadImageSync(uri);
    }

    public LoadState getLoadState(LoadType loadType) {
        // The ordinals 0, 1 and 2 map to primary, secondary and tertiary, the same mapping
        // setLoadTarget writes.
        Preconditions.checkNotNullParameter("loadType", loadType);
        int i = loadType.ordinal();
        if (i == 0) {
            return (LoadState) this.primary;
        }
        if (i == 1) {
            return (LoadState) this.secondary;
        }
        if (i == 2) {
            return (LoadState) this.tertiary;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The fields must stay matched with getLoadState: refresh to primary, prepend to secondary, append
     * to tertiary.
     */
    public void restoreState(LoadStates stateSnapshot) {
        Preconditions.checkNotNullParameter("states", stateSnapshot);
        this.primary=stateSnapshot.getRefresh();
        this.tertiary=stateSnapshot.getAppend();
        this.secondary=stateSnapshot.getPrepend();
    }

    public void recycle() {
        ((TypedArray) this.secondary).recycle();
    }

    public ColorStateList getColorStateList(int index) {
        TypedArray mWrapped = ((TypedArray) this.secondary);
        // A resource reference is resolved through AppCompatResources so that themed color state
        // lists work. Inline color values, and references that do not resolve, fall back to the
        // TypedArray.
        if (mWrapped.hasValue(index)) {
            int resourceId = mWrapped.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = AppCompatResources.getColorStateList((Context) this.primary, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return mWrapped.getColorStateList(index);
    }

    public Drawable getDrawable(int index) {
        TypedArray mWrapped = ((TypedArray) this.secondary);
        if (mWrapped.hasValue(index)) {
            int resourceId = mWrapped.getResourceId(index, 0);
            if (resourceId != 0) {
                // Referenced drawables go through AppCompatResources. Values that are not
                // references are read from the TypedArray.
                return AppCompatResources.getDrawable((Context) this.primary, resourceId);
            }
        }
        return mWrapped.getDrawable(index);
    }

    public Drawable getCachedDrawable(int index) {
        // Unlike getDrawable, this returns null instead of falling back when the attribute is
        // missing or not a resource reference.
        if (((TypedArray) this.secondary).hasValue(index)) {
            int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableCache cache = DrawableCache.get();
                Context context = (Context) this.primary;
                Drawable drawable;
                // The shared cache is locked while its manager resolves the drawable.
                synchronized (cache) {
                    drawable = cache.manager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public Typeface getFont(int i, int i2, FontRequestCallback fontResourcesParserCompat) {
        // Without a font resource the result is null. The TypedValue in tertiary is created once
        // and reused by later calls.
        int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
        if (resourceId != 0) {
            if (((TypedValue) this.tertiary) == null) {
                this.tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue typedValue = (TypedValue) this.tertiary;
            ThreadLocal tempValue = FontLoader.TEMP_VALUE;
            // A restricted context cannot load the font resource, so null is returned. Otherwise
            // i2 is passed as the style and the callback receives the result.
            if (!context.isRestricted()) {
                return FontLoader.loadFont(context, resourceId, typedValue, i2, fontResourcesParserCompat, true, false);
            }
        }
        return null;
    }

    public void displayImage(String uri, DisplayImageOptions options, ImageLoadingListener callback) {
        // Loads with no target view, so the result reaches only the callback.
        ImageLoader.getInstance().loadImage(uri, options, callback);
    }

    public void loadImage(String uri, ImageView view, DisplayImageOptions options) {
        // Displays straight into the given ImageView with the given options.
        ImageLoader.getInstance().displayImage(uri, view, options);
    }

    /**
     * A null listener falls back to the one in tertiary, when that is a loading listener.
     */
    public void loadImageInternal(String uri, ImageAware imageAware, DisplayImageOptions displayImageOptions, ImageLoadingListener imageLoadingListener) {
        // An explicit listener wins. tertiary is used only when it really is an
        // ImageLoadingListener.
        if (imageLoadingListener == null && this.tertiary instanceof ImageLoadingListener) {
            imageLoadingListener = (ImageLoadingListener) this.tertiary;
        }
        ImageLoader.getInstance().displayImage(uri, imageAware, displayImageOptions, imageLoadingListener);
    }

    public NetworkResponse fetchRemote() throws IOException {
        // Must run off the main thread, since the call blocks on network I/O.
        ConcurrentHelper.checkBackgroundThread();
        String receivedData = null;
        HttpsURLConnection connection = null;
        InputStream inputStream = null;
        int responseCode;

        try {
            // appendQueryParams needs at least one parameter in secondary.
            String query = appendQueryParams((String) this.primary, (HashMap) this.secondary);

            String sb = "GET Request URL: " + query;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", sb, null);
            }

            // The cast needs an https URL; any other scheme throws ClassCastException.
            connection = (HttpsURLConnection) new URL(query).openConnection();
            // Both timeouts are 10 seconds, so a stalled server fails with an IOException instead
            // of blocking.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            HashMap headersMap = (HashMap) this.tertiary;

            for (Map.Entry entry : (Set<Map.Entry>) headersMap.entrySet()) {
                connection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            connection.connect();

            responseCode = connection.getResponseCode();

            // For error status codes HttpURLConnection throws here, so those reach the caller as
            // an IOException rather than as a NetworkResponse.
            inputStream = connection.getInputStream();
            if (inputStream != null) {
                Reader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads the body as UTF-8 in 8192-character chunks until read returns -1.
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();

                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    builder.append(buffer, 0, read);
                }
                receivedData = builder.toString();
            }
        } catch (Throwable e) {
            // On failure the stream and connection are released before the exception is rethrown
            // unchanged.
            if (inputStream != null) {
                inputStream.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw e;
        }

        if (inputStream != null) {
            inputStream.close();
        }
        connection.disconnect();

        // The response code comes with the body text, which stays null if the stream was null.
        return new NetworkResponse(responseCode, receivedData);
    }

    public int getResponseCode2() throws IOException {
        URLConnection connection = (URLConnection) this.primary;
        // Non-HTTP connections report 0, which lets the redirect loop stop.
        return connection instanceof HttpURLConnection ? ((HttpURLConnection) connection).getResponseCode() : 0;
    }

    /**
     * Reads the zip structure from the end of the file. First the end of central directory record,
     * then the zip64 locator and record when present, then every central directory entry with its
     * zip64 and AES extras, and finally the optional digital signature. An empty file returns an
     * empty ZipFileInfo. Any failure is rethrown unchecked.
     */
    public ZipFileInfo readZipFile(RandomAccessFile stream, Zip4jConfig config) {
        try {
            ByteReader byteReader = (ByteReader) this.secondary;
            byte[] shortBuffer = (byte[]) byteReader.shortBuffer;
            byte[] longBuffer = (byte[]) byteReader.longBuffer;
            byte[] intBuffer = (byte[]) byteReader.intBuffer;

            if (stream.length() == 0L) {
                return new ZipFileInfo();
            }
            // 22 bytes is the smallest end of central directory record, and no zip can be shorter.
            if (stream.length() < 22L) {
                throw new ZipException("Zip file size less than minimum expected zip file size. Probably not a zip file or a corrupted zip file");
            }
            ZipFileInfo zipFileInfo = new ZipFileInfo();
            // Set before readEndOfCentralDirectory, which writes zip64Present into primary.
            this.primary = zipFileInfo;

            // read end of central directory
            try {
                zipFileInfo.centralDirectory = readEndOfCentralDirectory(stream, byteReader, config);
            } catch (ZipException ze) {
                throw ze;
            } catch (IOException e) {
                e.printStackTrace();
                // A plain IOException while locating the end record is wrapped with a "headers not
                // found" message. A ZipException is passed on unchanged.
                throw new ZipException("Zip headers not found. Probably not a zip file or a corrupted zip file", e);
            }

            ZipFileInfo zipFileInfo1 = (ZipFileInfo) this.primary;
            EndOfCentralDir endOfCentralDirectory0 = zipFileInfo1.centralDirectory;
            // With no entries there is no central directory to read, so the locator and zip64
            // checks are skipped.
            if (endOfCentralDirectory0.entryCount == 0) {
                return zipFileInfo1;
            }

            // the zip64 locator is 20 bytes long and sits right before the end of central directory
            long endOfCentralDirectory = endOfCentralDirectory0.offset;
            Zip64Locator zip64Locator = new Zip64Locator();
            seekFile(stream, endOfCentralDirectory - 20L);
            stream.readFully(intBuffer);
            // The locator signature marks a zip64 archive. Its fields are read in order, and only
            // the offset of the zip64 end record is kept.
            if (ByteReader.readInt(intBuffer, 0) == 117853008L) {
                ((ZipFileInfo) this.primary).zip64 = true;
                stream.readFully(intBuffer);
                ByteReader.readInt(intBuffer, 0);
                stream.readFully(longBuffer);
                zip64Locator.recordOffset = byteReader.readLong(longBuffer, 0);
                stream.readFully(intBuffer);
                ByteReader.readInt(intBuffer, 0);
            } else {
                ((ZipFileInfo) this.primary).zip64 = false;
                zip64Locator = null;
            }
            zipFileInfo1.zip64Locator = zip64Locator;

            ZipFileInfo readTillZipFileInfo = (ZipFileInfo) this.primary;
            if (readTillZipFileInfo.zip64) {
                Zip64Locator locator = readTillZipFileInfo.zip64Locator;
                if (locator == null) {
                    throw new ZipException("invalid zip64 end of central directory locator");
                }
                long offsetZip64EndCentralDir = locator.recordOffset;
                if (offsetZip64EndCentralDir < 0L) {
                    throw new ZipException("invalid offset for start of end of central directory record");
                }
                stream.seek(offsetZip64EndCentralDir);
                Zip64Extra zip64EndOfCentralDirectoryRecord = new Zip64Extra();
                stream.readFully(intBuffer);
                if (ByteReader.readInt(intBuffer, 0) != 101075792L) {
                    throw new ZipException("invalid signature for zip64 end of central directory record");
                }
                // size of the record
                stream.readFully(longBuffer);
                // The Zip64Extra is reused for the zip64 end record. compressedSize holds the
                // record size, diskStart the disk number, uncompressedSize the total entry count
                // and localHeaderOffset the central directory offset.
                zip64EndOfCentralDirectoryRecord.compressedSize = byteReader.readLong(longBuffer, 0);
                // version made by, version needed to extract
                stream.readFully(shortBuffer);
                ByteReader.readShort(shortBuffer, 0);
                stream.readFully(shortBuffer);
                ByteReader.readShort(shortBuffer, 0);
                // number of this disk
                stream.readFully(intBuffer);
                zip64EndOfCentralDirectoryRecord.diskStart = ByteReader.readInt(intBuffer, 0);
                stream.readFully(intBuffer);
                ByteReader.readInt(intBuffer, 0);
                stream.readFully(longBuffer);
                byteReader.readLong(longBuffer, 0);
                // total number of entries in the central directory
                stream.readFully(longBuffer);
                zip64EndOfCentralDirectoryRecord.uncompressedSize = byteReader.readLong(longBuffer, 0);
                stream.readFully(longBuffer);
                byteReader.readLong(longBuffer, 0);
                // offset of the start of the central directory
                stream.readFully(longBuffer);
                zip64EndOfCentralDirectoryRecord.localHeaderOffset = byteReader.readLong(longBuffer, 0);
                // The record size counts the bytes after the size field, of which 44 are fixed;
                // anything more is extensible data and is skipped. For example, a size of 56 skips
                // 12 bytes. A skip longer than the rest of the file is rejected.
                long readlen = zip64EndOfCentralDirectoryRecord.compressedSize - 44L;
                if (readlen > 0L) {
                    long position = stream.getFilePointer();
                    if (readlen > stream.length() - position) {
                        throw new ZipException("invalid size for zip64 end of central directory record");
                    }
                    stream.seek(position + readlen);
                }
                readTillZipFileInfo.zip64Record = zip64EndOfCentralDirectoryRecord;
                ZipFileInfo zipFileInfo2 = (ZipFileInfo) this.primary;
                Zip64Extra zip64end = zipFileInfo2.zip64Record;
                // zip64Present is set only when the zip64 record names a disk above 0.
                if (zip64end != null && zip64end.diskStart > 0) {
                    zipFileInfo2.zip64Present = true;
                } else {
                    zipFileInfo2.zip64Present = false;
                }
            }

            ZipFileInfo zipFileInfo3 = (ZipFileInfo) this.primary;

            // All entries of the zip model are read here
            HeaderCollection centralDirectory = new HeaderCollection(3);
            ArrayList fileHeaders = new ArrayList();

            ZipFileInfo source = (ZipFileInfo) this.primary;
            boolean zip64 = source.zip64;
            // Zip64 archives take the central directory offset and entry count from the zip64
            // record; others take them from the end record.
            long offsetEntriesInCentralDirectory = zip64 ? source.zip64Record.localHeaderOffset : source.centralDirectory.centralDirectoryOffset;
            long numberOfEntries = zip64 ? source.zip64Record.uncompressedSize : source.centralDirectory.entryCount;
            stream.seek(offsetEntriesInCentralDirectory);

            byte[] buff2 = new byte[2];
            byte[] buff4 = new byte[4];
            for (int i = 0; i < numberOfEntries; i++) {
                CentralDirEntry entry = new CentralDirEntry();
                stream.readFully(intBuffer);
                // Each entry must start with the central directory signature. The message gives
                // the entry's 1-based position.
                if (ByteReader.readInt(intBuffer, 0) != 33639248L) {
                    throw new ZipException("Expected central directory entry not found (#" + (i + 1) + ")");
                }
                // version made by, version needed to extract
                stream.readFully(shortBuffer);
                ByteReader.readShort(shortBuffer, 0);
                stream.readFully(shortBuffer);
                ByteReader.readShort(shortBuffer, 0);
                byte[] generalPurposeFlag = new byte[2];
                stream.readFully(generalPurposeFlag);
                // Bit 0 of the flag marks encryption and bit 3 a data descriptor. Bit 3 of the
                // second byte, bit 11 overall, marks a UTF-8 name and comment.
                entry.encrypted = BitUtils.isBitSet(generalPurposeFlag[0], 0);
                entry.dataDescriptorExists = BitUtils.isBitSet(generalPurposeFlag[0], 3);
                entry.utf8Encoded = BitUtils.isBitSet(generalPurposeFlag[1], 3);
                entry.generalPurposeFlag = (byte[]) generalPurposeFlag.clone();
                stream.readFully(shortBuffer);
                entry.compressionMethod = CompressionMethods.fromCode(ByteReader.readShort(shortBuffer, 0));
                stream.readFully(intBuffer);
                entry.lastModifiedTime = ByteReader.readInt(intBuffer, 0);
                stream.readFully(buff4);
                entry.crc = byteReader.readLong(buff4, 0);
                // Zeroing the buffer first leaves its upper four bytes zero, so the 4-byte size is
                // read as a non-negative long.
                Arrays.fill(longBuffer, (byte) 0);
                stream.readFully(longBuffer, 0, 4);
                entry.compressedSize = byteReader.readLong(longBuffer, 0);
                Arrays.fill(longBuffer, (byte) 0);
                stream.readFully(longBuffer, 0, 4);
                entry.uncompressedSize = byteReader.readLong(longBuffer, 0);
                stream.readFully(shortBuffer);
                int fileNameLength = ByteReader.readShort(shortBuffer, 0);
                stream.readFully(shortBuffer);
                entry.extraFieldLength = ByteReader.readShort(shortBuffer, 0);
                stream.readFully(shortBuffer);
                int commentLength = ByteReader.readShort(shortBuffer, 0);
                stream.readFully(shortBuffer);
                entry.diskNumberStart = ByteReader.readShort(shortBuffer, 0);
                // internal file attributes
                stream.readFully(buff2);
                stream.readFully(buff4);
                entry.externalAttributes = (byte[]) buff4.clone();
                stream.readFully(buff4);
                entry.localHeaderOffset = byteReader.readLong(buff4, 0);
                // A zero-length name is rejected before any name bytes are read.
                if (fileNameLength <= 0) {
                    throw new ZipException("Invalid entry name in file header");
                }
                byte[] fileNameBytes = new byte[fileNameLength];
                stream.readFully(fileNameBytes);
                String fileName = HeaderUtil.decodeStringWithCharset(fileNameBytes, entry.utf8Encoded, null);
                entry.fileName = fileName;
                byte[] externalAttributes = entry.externalAttributes;
                byte lowByte = externalAttributes[0];
                boolean isDirectory;
                // An entry is a directory if the DOS directory bit (bit 4 of the low attribute
                // byte) or bit 6 of the high byte is set, or if its name ends in "/" or "\". For
                // example, "docs/" counts even with zero attributes.
                if (lowByte == 0 || !BitUtils.isBitSet(lowByte, 4)) {
                    byte highByte = externalAttributes[3];
                    if ((highByte == 0 || !BitUtils.isBitSet(highByte, 6)) && !fileName.endsWith("/") && !fileName.endsWith("\\")) {
                        isDirectory = false;
                    } else {
                        isDirectory = true;
                    }
                } else {
                    isDirectory = true;
                }
                entry.directory = isDirectory;
                int extraFieldLength = entry.extraFieldLength;
                if (extraFieldLength > 0) {
                    List extraRecords;
                    // Fewer than 4 bytes cannot hold a record header, so they are skipped with no
                    // records. Malformed longer fields become an empty list instead of failing the
                    // archive.
                    if (extraFieldLength < 4) {
                        if (extraFieldLength > 0) {
                            stream.skipBytes(extraFieldLength);
                        }
                        extraRecords = null;
                    } else {
                        byte[] extraField = new byte[extraFieldLength];
                        stream.read(extraField);
                        try {
                            extraRecords = parseExtraRecords(extraField, extraFieldLength);
                        } catch (Exception e) {
                            extraRecords = Collections.EMPTY_LIST;
                        }
                    }
                    entry.extraRecords = extraRecords;
                }
                List records = entry.extraRecords;
                if (records != null && records.size() > 0) {
                    // Values from the zip64 extra replace only the fields it supplies. Fields left
                    // at -1 keep their central directory values.
                    Zip64Extra zip64Extra = parseZip64ExtraData(entry.extraRecords, byteReader, entry.uncompressedSize, entry.compressedSize, entry.localHeaderOffset, entry.diskNumberStart);
                    if (zip64Extra != null) {
                        entry.zip64Extra = zip64Extra;
                        long uncompressedSize = zip64Extra.uncompressedSize;
                        if (uncompressedSize != -1L) {
                            entry.uncompressedSize = uncompressedSize;
                        }
                        long compressedSize = zip64Extra.compressedSize;
                        if (compressedSize != -1L) {
                            entry.compressedSize = compressedSize;
                        }
                        long localHeaderOffset = zip64Extra.localHeaderOffset;
                        if (localHeaderOffset != -1L) {
                            entry.localHeaderOffset = localHeaderOffset;
                        }
                        int diskStart = zip64Extra.diskStart;
                        if (diskStart != -1) {
                            entry.diskNumberStart = diskStart;
                        }
                    }
                }
                // Runs after the zip64 step and may set aesExtra, which the encryption check below
                // reads.
                applyAesExtraData(entry, byteReader);
                // The comment is read only to move the stream past it to the next entry's header.
                if (commentLength > 0) {
                    byte[] comment = new byte[commentLength];
                    stream.readFully(comment);
                    HeaderUtil.decodeStringWithCharset(comment, entry.utf8Encoded, null);
                }
                // Encrypted entries with AES data get method 4 and all others method 2.
                // Unencrypted entries keep whatever applyAesExtraData set.
                if (entry.encrypted) {
                    if (entry.aesExtra != null) {
                        entry.encryptionMethod = 4;
                    } else {
                        entry.encryptionMethod = 2;
                    }
                }
                fileHeaders.add(entry);
            }
            centralDirectory.entries = fileHeaders;

            // optional digital signature after the central directory
            stream.readFully(intBuffer);
            // The signature record is optional. If those 4 bytes hold a different value, nothing
            // more is read and the result is unchanged.
            if (ByteReader.readInt(intBuffer, 0) == 84233040L) {
                stream.readFully(shortBuffer);
                int signatureLength = ByteReader.readShort(shortBuffer, 0);
                if (signatureLength > 0) {
                    byte[] signature = new byte[signatureLength];
                    stream.readFully(signature);
                    new String(signature);
                }
            }

            zipFileInfo3.directory = centralDirectory;

            return (ZipFileInfo) this.primary;
        } catch (Throwable thrown) {
            // sneakyThrow passes checked exceptions such as IOException up without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from readZipFile, which must already have put a ZipFileInfo into primary. Uses the
     * ByteReader's int buffer for signatures and the 4-byte buffer in tertiary for the central
     * directory offset.
     */
    public EndOfCentralDir readEndOfCentralDirectory(RandomAccessFile file, ByteReader byteReader, Zip4jConfig config) throws IOException {
        byte[] offsetBuffer = (byte[]) this.tertiary;
        byte[] signatureBuffer = (byte[]) ((ByteReader) this.secondary).intBuffer;
        long length = file.length();
        if (length < 22L) {
            throw new ZipException("Zip file size less than size of zip headers. Probably not a zip file.");
        }
        // Without an archive comment the end record starts exactly 22 bytes before the end of the
        // file.
        long position = length - 22L;
        seekFile(file, position);
        file.readFully(signatureBuffer);
        boolean splitArchive = false;
        // without a trailing comment the end of central directory record sits 22 bytes from the end,
        // otherwise search backwards for its signature
        if (ByteReader.readInt(signatureBuffer, 0) != 101010256L) {
            position = file.length() - 22L;
            long fileLength = file.length();
            // Scans back at most 65536 bytes, or the whole file if it is smaller. With a 10-byte
            // comment the record starts at length minus 32 and is found after ten one-byte steps
            // back from length minus 22.
            long remaining = 65536L;
            if (fileLength < 65536L) {
                remaining = file.length();
            }
            while (true) {
                if (remaining <= 0L || position <= 0L) {
                    throw new ZipException("Zip headers not found. Probably not a zip file");
                }
                position -= 1L;
                seekFile(file, position);
                file.readFully(signatureBuffer);
                if (ByteReader.readInt(signatureBuffer, 0) == 101010256L) {
                    break;
                }
                remaining -= 1L;
            }
        }
        // Skips the 4 signature bytes, then reads the fields in order. Only the disk number, total
        // entry count and central directory offset are kept.
        seekFile(file, 4L + position);
        EndOfCentralDir endOfCentralDir = new EndOfCentralDir();
        byte[] shortBuffer = (byte[]) byteReader.shortBuffer;
        file.readFully(shortBuffer);
        endOfCentralDir.diskNumber = ByteReader.readShort(shortBuffer, 0);
        file.readFully(shortBuffer);
        ByteReader.readShort(shortBuffer, 0);
        file.readFully(shortBuffer);
        ByteReader.readShort(shortBuffer, 0);
        file.readFully(shortBuffer);
        endOfCentralDir.entryCount = ByteReader.readShort(shortBuffer, 0);
        byte[] intBuffer = (byte[]) byteReader.intBuffer;
        file.readFully(intBuffer);
        ByteReader.readInt(intBuffer, 0);
        // The record's own position is saved so readZipFile can find the zip64 locator 20 bytes
        // before it.
        endOfCentralDir.offset = position;
        file.readFully(offsetBuffer);
        endOfCentralDir.centralDirectoryOffset = byteReader.readLong(offsetBuffer, 0);
        file.readFully(shortBuffer);
        int commentLength = ByteReader.readShort(shortBuffer, 0);
        if (commentLength > 0) {
            try {
                byte[] comment = new byte[commentLength];
                // The archive comment is decoded with the default charset and then dropped. A read
                // failure here does not fail the whole read.
                file.readFully(comment);
                HeaderUtil.decodeStringWithCharset(comment, false, InternalZipConstants.ZIP4J_DEFAULT_CHARSET);
            } catch (IOException e) {
                // the archive comment is optional; read errors are ignored
            }
        }
        ((ZipFileInfo) this.primary).zip64Present = endOfCentralDir.diskNumber > 0 ? true : splitArchive;
        return endOfCentralDir;
    }

    @Override
    public String toString() {
        // Kind 3 prints the name and then every value after the sentinel. An array value is
        // printed with deepToString and the outer brackets trimmed. For example, name "Size" with
        // values 3 and int[]{1, 2} gives "Size{3, [1, 2]}".
        switch (kind) {
            case 3: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.primary);
                builder.append('{');
                ValueNode node = (ValueNode) ((ValueNode) this.secondary).next;
                String separator = "";
                while (node != null) {
                    Object value = node.value;
                    builder.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        // deepToString of a one-element wrapper gives "[[1, 2]]", and dropping the
                        // first and last characters leaves "[1, 2]".
                        builder.append(text, 1, text.length() - 1);
                    } else {
                        builder.append(value);
                    }
                    node = (ValueNode) node.next;
                    separator = ", ";
                }
                return builder.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(t)" to end a path.
        throw (T) thrown;
    }
}
