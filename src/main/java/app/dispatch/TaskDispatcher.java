/*
 * Runs one small job, chosen by an integer kind, against a single object given at construction,
 * and returns that job's result from one Supplier method. The branches cover a list fallback,
 * saved-state and SQLite helper setup, an HTTP/2 ping, inflating and checking several view
 * bindings, and building file-system roots from the class path, which includes reading zip central
 * directories. Other branches enqueue or reschedule WorkManager work, and a few delegate in one
 * line. Each branch casts the target to the type it expects, so kind and target must match or a
 * ClassCastException follows. One catch rethrows every throwable unchanged.
 */
package app.dispatch;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.savedstate.Recreator;
import androidx.work.impl.WorkDatabase;

import buffers.Buffers;
import checks.Checks;
import collections.CollectionUtils;
import collections.EmptyList;
import kotlin.Pair;
import kotlin.Unit;
import databinding.EditFramesBinding;
import databinding.FeedbackBinding;
import databinding.PreviewBinding;
import databinding.ProgressBinding;
import databinding.TemplateAllBinding;
import dialogbinding.RatingDialogBinding;
import fileio.BufferedSource;
import fileio.FileHandle;
import fileio.FileSystem;
import fileio.Path;
import fileio.ZipFileSystem;
import app.fonts.paging.FontPagingSource;
import data.FontRepository;
import functions.Supplier;
import http2.Connection;
import http2.ErrorCode;
import internal.CentralDirectoryRecord;
import internal.ClasspathFileSystem;
import internal.ZipEntry;
import internal.ZipFiles;
import jobs.JobSchedulerHelper;
import jobs.JobSchedulers;
import model.WorkSpecDaoImpl;
import paths.PathFactory;
import paths.PathFilters;
import progress.ProgressDialog;
import rating.RatingDialog;
import room.ConnectionFactory;
import room.Database;
import room.RefreshCondition;
import room.SharedStatement;
import savedstate.SavedStateOwner;
import sqlite.FrameworkOpenHelper;
import sqlite.FrameworkStatement;
import sqlite.OpenHelper;
import text.StringChecks;
import text.StringSearch;
import util.Holder;
import androidx.viewbinding.ViewBindings;
import work.Schedulers;
import work.WorkContinuation;
import work.WorkManager;
import workconfig.Configuration;
import workutil.EnqueueChecks;
import workutil.EnqueueRunnable;

import com.google.android.gms.ads.AdView;
import kotlin.ExceptionsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.fonts.aws.FontViewModel;
import com.privevel.winsome.baby.frames.RalneLiaActivity;
import com.privevel.winsome.baby.home.TemplateAllActivity;
import com.privevel.winsome.baby.preview.PreviewActivity;
import com.privevel.winsome.baby.settings.FeedbackActivity;
import com.lanrator.lib.constant.views.sticker.MyStickerView;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.Callable;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Runs one of several small deferred tasks, chosen by {@code kind}. */
public final class TaskDispatcher implements Supplier {
    /**
     * Selects the branch in produce(). The values 0 to 20 pick a case. Any other value, including
     * a negative one, falls to the default branch, which opens an in-memory connection. It is
     * fixed at construction.
     */
    public final int kind;
    /**
     * The object each branch casts and works on. Its required type depends on kind: kind 9 needs a
     * WorkContinuation, kind 17 a RefreshCondition and kind 18 a Runnable.
     */
    public final Object target;

    /**
     * Stores the pair without checking it. A kind that does not match its target only fails later,
     * when produce() casts the target.
     */
    public TaskDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Each call reruns the chosen job from scratch and caches nothing. Calling twice adds a second
     * lifecycle observer for kind 2, or inflates a second layout for kinds 5, 6 and 13 to 16.
     */
    @Override
    public final Object produce() {
        // This single catch covers every branch. Checked exceptions, such as an IOException from
        // kind 7 or whatever a Callable throws in kind 19, reach the caller as they are, not
        // wrapped.
        try {
            int i = this.kind;
            // Returned by the branches that act only for their side effect, so those callers get a
            // non-null value. Kind 11 is the exception and returns null.
            Unit unit = Unit.INSTANCE;
            switch (i) {
                case 0: {
                    List list;
                    try {
                        // Lets the checked exception be caught here.
                        if (false) {
                            throw (SSLPeerUnverifiedException) null;
                        }
                        // The target is itself a Supplier whose result is cast to a list. Only
                        // SSLPeerUnverifiedException becomes an empty list; any other failure
                        // passes on to the outer catch.
                        list = (List) ((Supplier) this.target).produce();
                    } catch (SSLPeerUnverifiedException e) {
                        list = EmptyList.INSTANCE;
                    }
                    return list;
                }
                case 1:
                    // A plain pass-through: the stored list itself is returned, the same object on
                    // every call.
                    return (List) this.target;
                case 2: {
                    SavedStateOwner owner = (SavedStateOwner) this.target;
                    // Registers a new Recreator on the owner's lifecycle each time this branch
                    // runs. The branch returns Unit, so the caller learns nothing about when the
                    // observer acts.
                    owner.getLifecycle().addObserver(new Recreator(owner));
                    return unit;
                }
                case 3: {
                    FrameworkOpenHelper frameworkOpenHelper = (FrameworkOpenHelper) this.target;
                    String str = frameworkOpenHelper.name;
                    SQLiteOpenHelper openHelper;
                    // The no-backup directory is used only when both a name exists and the flag is
                    // set. With a null name, or with the flag off, the name goes to the helper
                    // unchanged.
                    if (str != null && frameworkOpenHelper.useNoBackupDirectory) {
                        Context context = frameworkOpenHelper.context;
                        Checks.checkNotNullParameter("context", context);
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        // The directory is checked for non-null before it is joined with the
                        // database name.
                        Checks.checkNotNullExpressionValue("getNoBackupFilesDir(...)", noBackupFilesDir);
                        File file = new File(noBackupFilesDir, str);
                        // Example: a name of "app.db" with the flag set gives the no-backup
                        // directory's absolute path followed by "/app.db". That full path replaces
                        // the bare name given to the helper.
                        String absolutePath = file.getAbsolutePath();
                        openHelper = new OpenHelper(frameworkOpenHelper.context, absolutePath, new Holder(4),
                                frameworkOpenHelper.callback, frameworkOpenHelper.allowDataLossOnRecovery);
                    } else {
                        openHelper = new OpenHelper(frameworkOpenHelper.context, frameworkOpenHelper.name,
                                new Holder(4), frameworkOpenHelper.callback,
                                frameworkOpenHelper.allowDataLossOnRecovery);
                    }
                    // Write-ahead logging is applied on both paths, after the helper is built and
                    // before it is returned.
                    openHelper.setWriteAheadLoggingEnabled(frameworkOpenHelper.writeAheadLoggingEnabled);
                    return openHelper;
                }
                case 4: {
                    Connection connection = (Connection) this.target;
                    // Fails at once with a NullPointerException if the target is null, before any
                    // write is tried.
                    connection.getClass();
                    try {
                        // A failed write is not thrown to the caller. The catch closes the whole
                        // connection instead, and the branch still returns Unit.
                        connection.writer.ping(2, 0, false);
                    } catch (IOException e) {
                        ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
                        // The same PROTOCOL_ERROR is passed as both error codes, together with the
                        // IOException as the cause.
                        connection.close(errorCode, errorCode, e);
                    }
                    return unit;
                }
                case 5: {
                    RatingDialog ratingDialog = (RatingDialog) this.target;
                    // Inflates without a parent and without attaching, so the returned root is not
                    // yet placed in any view tree.
                    View inflate = LayoutInflater.from(ratingDialog.context).inflate(2131558480, null, false);
                    // missingId always holds the ID about to be looked up, so when a lookup
                    // returns null the exception below names that exact view. Example: if both
                    // buttons are found but the third lookup fails, missingId is 2131362004 at the
                    // throw.
                    int missingId = 2131362002;
                    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362002);
                    if (materialButton != null) {
                        missingId = 2131362003;
                        MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362003);
                        if (materialButton2 != null) {
                            missingId = 2131362004;
                            // This text view must exist but is not kept, and it is not passed to
                            // the binding.
                            if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362004)) != null) {
                                missingId = 2131362005;
                                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131362005);
                                if (materialButton3 != null) {
                                    missingId = 2131362006;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362006);
                                    if (linearLayout != null) {
                                        missingId = 2131362007;
                                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131362007);
                                        if (textInputEditText != null) {
                                            missingId = 2131362008;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362008);
                                            if (linearLayout2 != null) {
                                                missingId = 2131362009;
                                                MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362009);
                                                if (materialTextView != null) {
                                                    missingId = 2131362010;
                                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362010);
                                                    if (appCompatImageView != null) {
                                                        missingId = 2131362011;
                                                        AppCompatRatingBar appCompatRatingBar = (AppCompatRatingBar) ViewBindings.findChildViewById(inflate, 2131362011);
                                                        if (appCompatRatingBar != null) {
                                                            missingId = 2131362012;
                                                            MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362012);
                                                            if (materialTextView2 != null) {
                                                                // The root is cast to ScrollView, so the layout's
                                                                // top element must be one. The binding receives the
                                                                // root plus ten children.
                                                                return new RatingDialogBinding((ScrollView) inflate, materialButton, materialButton2, materialButton3, linearLayout, textInputEditText, linearLayout2, materialTextView, appCompatImageView, appCompatRatingBar, materialTextView2);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a lookup returned null. getResourceName turns the numeric
                    // ID into its resource name for the message.
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                case 6: {
                    // Uses the dialog's own inflater and, as in kind 5, no parent.
                    View inflate = ((ProgressDialog) this.target).getLayoutInflater().inflate(2131558493, null, false);
                    // The root is cast before any lookup, so a root of another type fails with
                    // ClassCastException, not with the missing-view message.
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    int missingId = 2131362237;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362237);
                    if (materialTextView != null) {
                        missingId = 2131362332;
                        // The progress indicator only has to exist. The binding keeps just the
                        // root and the text view.
                        if (((CircularProgressIndicator) ViewBindings.findChildViewById(inflate, 2131362332)) != null) {
                            return new ProgressBinding(linearLayout, materialTextView);
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                case 7: {
                    ClasspathFileSystem classpathFileSystem = (ClasspathFileSystem) this.target;
                    // Both fields are read once. The class loader supplies the locations, and the
                    // system file system opens every directory and archive found.
                    ClassLoader classLoader = classpathFileSystem.classLoader;
                    FileSystem systemFileSystem = classpathFileSystem.systemFileSystem;
                    // Lists the URLs the loader returns for the empty resource name. Only those
                    // with the "file" protocol become directory roots; others are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    Checks.checkNotNullExpressionValue("getResources(...)", resources);
                    Iterable<URL> list = Collections.list(resources);
                    Checks.checkNotNullExpressionValue("list(...)", list);
                    ArrayList arrayList = new ArrayList();
                    for (URL url : list) {
                        Checks.checkNotNull(url);
                        Pair directoryRoot;
                        if (!Checks.areEqual(url.getProtocol(), "file")) {
                            directoryRoot = null;
                        } else {
                            String separator = Path.SEPARATOR;
                            // toURI() can throw URISyntaxException, a checked exception that
                            // leaves through the outer catch unwrapped.
                            directoryRoot = new Pair(systemFileSystem, PathFactory.fromFile(new File(url.toURI())));
                        }
                        if (directoryRoot != null) {
                            arrayList.add(directoryRoot);
                        }
                    }
                    // Each manifest URL found stands for one archive on the class path. Only URLs
                    // starting with "jar:file:" are opened as zip roots.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Checks.checkNotNullExpressionValue("getResources(...)", resources2);
                    Iterable<URL> list2 = Collections.list(resources2);
                    Checks.checkNotNullExpressionValue("list(...)", list2);
                    ArrayList arrayList2 = new ArrayList();
                    for (URL url2 : list2) {
                        Checks.checkNotNull(url2);
                        String url3 = url2.toString();
                        Checks.checkNotNullExpressionValue("toString(...)", url3);
                        Pair zipRoot = null;
                        if (StringChecks.startsWith(url3, "jar:file:", false)) {
                            // Locates the last "!" in the URL, which splits the archive location
                            // from the entry path. If there is none, the URL is skipped.
                            int bangIndex = StringSearch.lastIndexOf(6, url3, "!");
                            if (bangIndex != -1) {
                                String separator = Path.SEPARATOR;
                                // Drops the four-character "jar:" prefix and the part after the
                                // "!". Example: "jar:file:/a/lib.jar!/META-INF/MANIFEST.MF" gives
                                // "file:/a/lib.jar", which URI.create and File turn into the
                                // archive path.
                                String substring = url3.substring(4, bangIndex);
                                Checks.checkNotNullExpressionValue("substring(...)", substring);
                                Path zipPath = PathFactory.fromFile(new File(URI.create(substring)));
                                // The handle is opened only to read the archive's index. It is
                                // closed on both the success path and the failure path below.
                                FileHandle fileHandle = systemFileSystem.openReadOnly(zipPath);
                                ZipFileSystem zipFileSystem;
                                try {
                                    // Scan backwards for the end of central directory record.
                                    long scanOffset = fileHandle.size() - 22;
                                    // 22 bytes is the fixed part of the record read below: a
                                    // 4-byte signature, four 2-byte shorts, 4 skipped bytes, a
                                    // 4-byte offset and a 2-byte comment length. A 10-byte file
                                    // gives -12 and fails here.
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + fileHandle.size());
                                    }
                                    // The comment length is an unsigned 16-bit value, so the
                                    // record can start at most 65535 bytes before the last
                                    // possible position. Example: a 100-byte file starts the scan
                                    // at 78 and stops at 0.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    CentralDirectoryRecord record;
                                    int commentLength;
                                    while (true) {
                                        // Each step opens a fresh buffered source at the candidate
                                        // offset. The finally closes it even on the matching step,
                                        // where the loop breaks.
                                        BufferedSource source = Buffers.buffer(fileHandle.source(scanOffset));
                                        try {
                                            // A match on the record's signature constant ends the
                                            // search. Anything else moves the scan back by one
                                            // byte.
                                            if (source.readIntLe() == 101010256) {
                                                int diskNumber = source.readShortLe() & 0xffff;
                                                int centralDirectoryDisk = source.readShortLe() & 0xffff;
                                                long diskEntryCount = source.readShortLe() & 0xffff;
                                                long totalEntryCount = source.readShortLe() & 0xffff;
                                                // Only single-disk archives pass. The per-disk and
                                                // total entry counts must be equal, and both disk
                                                // numbers must be zero.
                                                if (diskEntryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips four bytes that the record carries but this
                                                // reader does not use. The entry count and the
                                                // offset are enough to read the entries.
                                                source.skip(4L);
                                                // Masked to unsigned, so an offset above 2^31 - 1
                                                // stays positive instead of turning negative.
                                                long centralDirectoryOffset = source.readIntLe() & 0xffffffffL;
                                                commentLength = source.readShortLe() & 0xffff;
                                                // A zip64 record found below may replace the entry
                                                // count and the offset in this record.
                                                record = new CentralDirectoryRecord(commentLength, diskEntryCount, centralDirectoryOffset);
                                                // The comment is read through and discarded.
                                                source.readString(commentLength);
                                                break;
                                            }
                                        } finally {
                                            source.close();
                                        }
                                        scanOffset -= 1L;
                                        // The bound is checked after the decrement, so the last
                                        // position tried is stopOffset itself.
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator may precede the record.
                                    long locatorOffset = scanOffset - 20;
                                    // 20 bytes is the size of the locator read below: a 4-byte
                                    // signature, a 4-byte disk number, an 8-byte record offset and
                                    // a 4-byte disk count. Only a positive locator offset is
                                    // examined.
                                    if (locatorOffset > 0L) {
                                        BufferedSource locator = Buffers.buffer(fileHandle.source(locatorOffset));
                                        Throwable locatorFailure = null;
                                        try {
                                            // Without the locator signature nothing more is read,
                                            // and the record from the scan stands.
                                            if (locator.readIntLe() == 117853008) {
                                                int zip64Disk = locator.readIntLe();
                                                long zip64RecordOffset = locator.readLongLe();
                                                // The last int read is the disk count. It must be 1
                                                // and the zip64 disk must be 0; otherwise the
                                                // archive counts as spanned and is rejected.
                                                if (locator.readIntLe() != 1 || zip64Disk != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Jumps to the absolute offset named by the locator
                                                // to read the zip64 record itself.
                                                BufferedSource zip64Source = Buffers.buffer(fileHandle.source(zip64RecordOffset));
                                                Throwable zip64Failure = null;
                                                try {
                                                    int signature = zip64Source.readIntLe();
                                                    // On a mismatch, both the expected and the actual
                                                    // value are shown in hex through
                                                    // ZipFiles.toHexString.
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected "
                                                                + ZipFiles.toHexString(101075792) + " but was "
                                                                + ZipFiles.toHexString(signature));
                                                    }
                                                    // Skips twelve bytes that this reader does not use,
                                                    // which come before the two disk numbers.
                                                    zip64Source.skip(12L);
                                                    int zip64DiskNumber = zip64Source.readIntLe();
                                                    int zip64CentralDirectoryDisk = zip64Source.readIntLe();
                                                    long zip64EntryCount = zip64Source.readLongLe();
                                                    // Applies the same single-disk rule as the classic
                                                    // record, now with 64-bit counts. The per-disk count
                                                    // must equal the total, and both disks must be zero.
                                                    if (zip64EntryCount != zip64Source.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips eight more unused bytes, then reads the
                                                    // 64-bit central directory offset, which is not
                                                    // masked.
                                                    zip64Source.skip(8L);
                                                    long zip64CentralDirectoryOffset = zip64Source.readLongLe();
                                                    // Replaces the classic record. The comment length
                                                    // comes from the scan; the entry count and offset
                                                    // come from the zip64 record.
                                                    record = new CentralDirectoryRecord(commentLength, zip64EntryCount, zip64CentralDirectoryOffset);
                                                } catch (Throwable zip64Error) {
                                                    // Remembers the failure so the finally can attach
                                                    // any close error to it, instead of letting the
                                                    // close error replace it.
                                                    zip64Failure = zip64Error;
                                                    throw zip64Error;
                                                } finally {
                                                    // On success the close runs normally. On failure a
                                                    // close error is added to the original as suppressed,
                                                    // and the original keeps propagating.
                                                    if (zip64Failure == null) {
                                                        zip64Source.close();
                                                    } else {
                                                        try {
                                                            zip64Source.close();
                                                        } catch (Throwable closeFailure) {
                                                            ExceptionsKt.addSuppressed(zip64Failure, closeFailure);
                                                        }
                                                    }
                                                }
                                            }
                                        } catch (Throwable locatorError) {
                                            // The locator source uses the same rule as the zip64
                                            // source: any close error is suppressed onto this
                                            // failure.
                                            locatorFailure = locatorError;
                                            throw locatorError;
                                        } finally {
                                            if (locatorFailure == null) {
                                                locator.close();
                                            } else {
                                                try {
                                                    locator.close();
                                                } catch (Throwable closeFailure) {
                                                    ExceptionsKt.addSuppressed(locatorFailure, closeFailure);
                                                }
                                            }
                                        }
                                    }
                                    // From here on, the record is whichever of the two was read
                                    // last.
                                    CentralDirectoryRecord centralDirectory = record;
                                    ArrayList entries = new ArrayList();
                                    // Entries are read in order from the start of the central
                                    // directory, and the source advances as each one is parsed.
                                    BufferedSource centralDirectorySource = Buffers.buffer(fileHandle.source(centralDirectory.offset));
                                    Throwable centralDirectoryFailure = null;
                                    try {
                                        long entryCount = centralDirectory.entryCount;
                                        // The loop trusts the count in the record. A count of 0
                                        // reads nothing and produces an empty index.
                                        for (long entryIndex = 0L; entryIndex < entryCount; entryIndex += 1L) {
                                            ZipEntry entry = ZipFiles.readEntry(centralDirectorySource);
                                            // Each entry's local header must lie before the
                                            // central directory. An offset at or past it aborts
                                            // the whole archive.
                                            if (entry.offset >= centralDirectory.offset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            Path rootPath = ClasspathFileSystem.ROOT;
                                            // Every entry is parsed before the filter runs, so the
                                            // source stays aligned on the next entry. Only entries
                                            // that pass the filter go into the index.
                                            if (PathFilters.shouldKeep(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable centralDirectoryError) {
                                        centralDirectoryFailure = centralDirectoryError;
                                        throw centralDirectoryError;
                                    } finally {
                                        if (centralDirectoryFailure == null) {
                                            centralDirectorySource.close();
                                        } else {
                                            try {
                                                centralDirectorySource.close();
                                            } catch (Throwable closeFailure) {
                                                ExceptionsKt.addSuppressed(centralDirectoryFailure, closeFailure);
                                            }
                                        }
                                    }
                                    // The index is built only from the kept entries.
                                    LinkedHashMap entriesByPath = ZipFiles.buildIndex(entries);
                                    // The new zip file system gets the archive path, the system
                                    // file system and the index. The handle opened above is not
                                    // handed to it.
                                    zipFileSystem = new ZipFileSystem(zipPath, systemFileSystem, entriesByPath);
                                } catch (Throwable failure) {
                                    // On any failure while reading the archive, the handle is
                                    // closed first. A close error is added as suppressed to the
                                    // original, which is then rethrown, so one bad archive aborts
                                    // the whole scan.
                                    if (fileHandle != null) {
                                        try {
                                            fileHandle.close();
                                        } catch (Throwable closeFailure) {
                                            ExceptionsKt.addSuppressed(failure, closeFailure);
                                        }
                                    }
                                    throw failure;
                                }
                                try {
                                    // On success the handle is closed and any close error is
                                    // dropped, because the index is already complete.
                                    fileHandle.close();
                                } catch (Throwable ignored) {
                                }
                                // Each archive gets its own zip file system, with its root at
                                // ClasspathFileSystem.ROOT.
                                zipRoot = new Pair(zipFileSystem, ClasspathFileSystem.ROOT);
                            }
                        }
                        if (zipRoot != null) {
                            arrayList2.add(zipRoot);
                        }
                    }
                    // The archive roots are passed first and the directory roots second, so that
                    // is their order in the combined list.
                    return CollectionUtils.plus(arrayList2, arrayList);
                }
                case 8: {
                    FontRepository repository = ((FontViewModel) this.target).repository;
                    Integer count = 6;
                    // Builds a new paging source over the view model's repository on every call.
                    // No instance is shared between calls.
                    return new FontPagingSource(repository, null, count);
                }
                case 9: {
                    WorkContinuation continuation = (WorkContinuation) this.target;
                    String tag = EnqueueRunnable.TAG;
                    WorkManager workManager = continuation.workManager;
                    // A copy of the continuation's own IDs. The loop below scans the copy, not the
                    // continuation.
                    HashSet hashSet = new HashSet();
                    hashSet.addAll(continuation.ids);
                    // A cycle exists when any of the continuation's own IDs appears in this
                    // prerequisite set. Example: IDs {a} with prerequisites {b, a} is a cycle;
                    // with {b, c} it is not.
                    HashSet prerequisites = WorkContinuation.collectPrerequisiteIds(continuation);
                    Iterator it = hashSet.iterator();
                    boolean hasCycle;
                    while (true) {
                        if (!it.hasNext()) {
                            hashSet.removeAll(continuation.ids);
                            hasCycle = false;
                            break;
                        }
                        if (prerequisites.contains((String) it.next())) {
                            hasCycle = true;
                            break;
                        }
                    }
                    // The cycle check throws before the transaction begins, so a cyclic
                    // continuation never reaches the database.
                    if (hasCycle) {
                        throw new IllegalStateException("WorkContinuation has cycles (" + continuation + ")");
                    }
                    WorkDatabase workDatabase = workManager.workDatabase;
                    Configuration configuration = workManager.configuration;
                    // endTransaction() sits in a finally, so it runs whether verify and process succeed or
                    // throw. setTransactionSuccessful() is reached only when both complete.
                    workDatabase.beginTransaction();
                    boolean needsScheduling;
                    try {
                        // verify runs before process, inside the same transaction. If either one
                        // fails, the transaction is never marked successful, so nothing from this
                        // enqueue is committed.
                        EnqueueChecks.verify(workDatabase, configuration, continuation);
                        needsScheduling = EnqueueRunnable.process(continuation);
                        workDatabase.setTransactionSuccessful();
                    } finally {
                        workDatabase.endTransaction();
                    }
                    // Scheduling happens only after the transaction has ended, and only when
                    // process reported that it is needed.
                    if (needsScheduling) {
                        Schedulers.schedule(configuration, workManager.workDatabase, workManager.schedulers);
                    }
                    return unit;
                }
                case 10: {
                    WorkManager workManager = (WorkManager) this.target;
                    WorkDatabase workDatabase = workManager.workDatabase;
                    int sdkInt = Build.VERSION.SDK_INT;
                    Context context = workManager.context;
                    String tag = JobSchedulerHelper.TAG;
                    // On API level 34 and above, every job of the scheduler from JobSchedulers is
                    // cancelled first. The framework scheduler's pending jobs are then cancelled
                    // one by one at every level.
                    if (sdkInt >= 34) {
                        JobSchedulers.getScheduler(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    ArrayList pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                    // A null or empty pending list skips the per-job cancellation.
                    if (pendingJobs != null && !pendingJobs.isEmpty()) {
                        for (JobInfo jobInfo : (ArrayList<JobInfo>) pendingJobs) {
                            JobSchedulerHelper.cancelJob(jobScheduler, jobInfo.getId());
                        }
                    }
                    // A new DAO over the same database, used here only for its reset statement.
                    WorkSpecDaoImpl workSpecDao = new WorkSpecDaoImpl(workDatabase);
                    Database database = workSpecDao.database;
                    // This work must not run on the main thread. The assertion fails before any
                    // database work starts.
                    database.assertNotMainThread();
                    SharedStatement resetStatement = workSpecDao.resetStatement;
                    // The statement is acquired before the transaction and released in the outer
                    // finally, so it is returned even if beginning the transaction or the update
                    // throws.
                    FrameworkStatement statement = resetStatement.acquire();
                    try {
                        database.beginTransaction();
                        try {
                            // The reset runs after the jobs are cancelled and before scheduling,
                            // so the schedulers start from the reset state.
                            statement.executeUpdateDelete();
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                    } finally {
                        resetStatement.release(statement);
                    }
                    // Always reschedules, unlike kind 9, which schedules only when process asks
                    // for it.
                    Schedulers.schedule(workManager.configuration, workDatabase, workManager.schedulers);
                    return unit;
                }
                case 11:
                    ((ComponentActivity) this.target).reportFullyDrawn();
                    // The only branch that returns null instead of Unit.
                    return null;
                case 12:
                    // Returns the owner's saved-state view model as found by the library call.
                    return SavedStateHandleSupport.getSavedStateHandlesVM((ViewModelStoreOwner) this.target);
                case 13: {
                    RalneLiaActivity ralneLiaActivity = (RalneLiaActivity) this.target;
                    int marker = RalneLiaActivity.INIT_MARKER;
                    // Follows the same lookup pattern as kind 5: missingId tracks the current ID,
                    // and the first null lookup ends in the exception below.
                    View inflate = ralneLiaActivity.getLayoutInflater().inflate(2131558429, null, false);
                    int missingId = 2131361889;
                    // The app bar and the two constraint layouts only have to exist. The binding
                    // keeps the root plus six views.
                    if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361889)) != null) {
                        missingId = 2131361921;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131361921);
                        if (materialButton != null) {
                            missingId = 2131362133;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362133);
                            if (appCompatImageView != null) {
                                missingId = 2131362116;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362116);
                                if (appCompatImageView2 != null) {
                                    missingId = 2131362173;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362173);
                                    if (frameLayout != null) {
                                        missingId = 2131362174;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362174)) != null) {
                                            missingId = 2131362177;
                                            if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362177)) != null) {
                                                missingId = 2131362178;
                                                MyStickerView myStickerView = (MyStickerView) ViewBindings.findChildViewById(inflate, 2131362178);
                                                if (myStickerView != null) {
                                                    missingId = 2131362503;
                                                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362503);
                                                    if (materialToolbar != null) {
                                                        // The root must be a CoordinatorLayout, or this cast
                                                        // fails with ClassCastException.
                                                        return new EditFramesBinding((CoordinatorLayout) inflate, materialButton, appCompatImageView, appCompatImageView2, frameLayout, myStickerView, materialToolbar);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                case 14: {
                    TemplateAllActivity templateAllActivity = (TemplateAllActivity) this.target;
                    int marker = TemplateAllActivity.INIT_MARKER;
                    // Same lookup pattern. The first ID checked is the chip group's, so a missing
                    // chip group reports 2131361877.
                    View inflate = templateAllActivity.getLayoutInflater().inflate(2131558438, null, false);
                    int missingId = 2131361877;
                    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, 2131361877);
                    if (chipGroup != null) {
                        missingId = 2131361889;
                        // The app bar and the constraint layout further down are checked but not
                        // kept. The binding receives the root plus seven views.
                        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361889)) != null) {
                            missingId = 2131361922;
                            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131361922);
                            if (materialButton != null) {
                                missingId = 2131362084;
                                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(inflate, 2131362084);
                                if (horizontalScrollView != null) {
                                    missingId = 2131362175;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, 2131362175);
                                    if (linearLayout != null) {
                                        missingId = 2131362176;
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362176)) != null) {
                                            missingId = 2131362343;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362343);
                                            if (recyclerView != null) {
                                                missingId = 2131362503;
                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362503);
                                                if (materialToolbar != null) {
                                                    missingId = 2131362518;
                                                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362518);
                                                    if (materialTextView != null) {
                                                        return new TemplateAllBinding((CoordinatorLayout) inflate, chipGroup, materialButton, horizontalScrollView, linearLayout, recyclerView, materialToolbar, materialTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                case 15: {
                    PreviewActivity previewActivity = (PreviewActivity) this.target;
                    int marker = PreviewActivity.DEFAULT_VALUE;
                    // Same lookup pattern. A missing ad view is reported first, as 2131361873.
                    View inflate = previewActivity.getLayoutInflater().inflate(2131558435, null, false);
                    int missingId = 2131361873;
                    AdView adView = (AdView) ViewBindings.findChildViewById(inflate, 2131361873);
                    if (adView != null) {
                        missingId = 2131361887;
                        if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361887)) != null) {
                            // The root is cast only after the ad view and app bar are found. It is
                            // then passed twice to the binding, as the root and as the next field.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            missingId = 2131362128;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362128);
                            if (appCompatImageView != null) {
                                missingId = 2131362135;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362135);
                                if (appCompatImageView2 != null) {
                                    missingId = 2131362140;
                                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362140);
                                    if (appCompatImageView3 != null) {
                                        missingId = 2131362150;
                                        AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362150);
                                        if (appCompatImageView4 != null) {
                                            missingId = 2131362151;
                                            AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362151);
                                            if (appCompatImageView5 != null) {
                                                missingId = 2131362158;
                                                AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131362158);
                                                if (appCompatImageView6 != null) {
                                                    missingId = 2131362475;
                                                    // This text view is checked but not kept.
                                                    if (((MaterialTextView) ViewBindings.findChildViewById(inflate, 2131362475)) != null) {
                                                        missingId = 2131362503;
                                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362503);
                                                        if (materialToolbar != null) {
                                                            // The binding receives the root twice, plus the ad
                                                            // view, six image views and the toolbar.
                                                            return new PreviewBinding(constraintLayout, adView, constraintLayout, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, appCompatImageView5, appCompatImageView6, materialToolbar);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                case 16: {
                    FeedbackActivity feedbackActivity = (FeedbackActivity) this.target;
                    int marker = FeedbackActivity.DEFAULT_VALUE;
                    // Same lookup pattern. The app bar is checked first, so a missing app bar
                    // reports 2131361887.
                    View inflate = feedbackActivity.getLayoutInflater().inflate(2131558430, null, false);
                    int missingId = 2131361887;
                    if (((AppBarLayout) ViewBindings.findChildViewById(inflate, 2131361887)) != null) {
                        missingId = 2131361934;
                        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, 2131361934);
                        if (materialButton != null) {
                            missingId = 2131362039;
                            TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(inflate, 2131362039);
                            if (textInputEditText != null) {
                                missingId = 2131362503;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, 2131362503);
                                if (materialToolbar != null) {
                                    // The app bar is not kept. The binding receives the root plus
                                    // the button, the edit text and the toolbar.
                                    return new FeedbackBinding((ConstraintLayout) inflate, materialButton, textInputEditText, materialToolbar);
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
                }
                case 17: {
                    RefreshCondition refreshCondition = (RefreshCondition) this.target;
                    // Returns a boxed Boolean that is true when the database is closed or inside a
                    // transaction. inTransaction() is only asked of an open database.
                    return !refreshCondition.database.isOpen() || refreshCondition.database.inTransaction();
                }
                case 18:
                    ((Runnable) this.target).run();
                    // Runs synchronously on the calling thread and returns Unit.
                    return unit;
                case 19:
                    // The Callable's result is returned as is. Checked exceptions from call() pass
                    // unchanged through the outer catch.
                    return ((Callable) this.target).call();
                case 20:
                    // Creates a new statement on each call; nothing is cached here.
                    return ((SharedStatement) this.target).createStatement();
                default:
                    // Reached by any kind not listed above, so an out-of-range kind opens an
                    // in-memory database rather than failing.
                    return ((ConnectionFactory) this.target).open(":memory:");
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword is there only so the catch ends in a
            // statement the language accepts as always throwing.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it checks nothing at run time, and the
        // original throwable is thrown as is, checked or not. The declared RuntimeException return
        // is never produced.
        throw (T) thrown;
    }
}
