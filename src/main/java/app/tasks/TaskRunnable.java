/*
 * Runs one of many small, unrelated deferred actions, chosen by kind, against the objects held in
 * target and argument. Each branch casts those two fields to the types it expects and then works
 * on them: it starts activities, updates views, resolves providers, finishes futures, notifies
 * listeners, or queries and cancels work. Several branches change state owned by their target, and
 * three of them (3, 4 and 9) do so while holding a lock on that target. The caller must pair each
 * kind with matching target and argument types.
 */
package app.tasks;

import home.adapter.LogoAdapter;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.work.impl.WorkDatabase;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.frames.RalneLiaActivity;
import com.privevel.winsome.baby.home.HomeActivity;
import com.privevel.winsome.baby.home.TemplateAllActivity;
import com.privevel.winsome.baby.home.TemplateAllList;
import com.privevel.winsome.baby.home.model.Template;
import com.privevel.winsome.baby.home.model.TemplateItem;
import com.privevel.winsome.baby.preview.PreviewActivity;
import com.privevel.winsome.baby.purchase.PurchaseActivity;
import com.privevel.winsome.baby.room.viewmodel.LogoViewModel;
import com.lanrator.lib.constant.logo.bean.LogoMaster;
import com.xiaopo.flying.sticker.ImageViewFilter;
import com.xiaopo.flying.sticker.StickerView;
import com.yalantis.ucrop.util.FileUtils;

import compat.IntentCompatHelper;

import components.DeferredProvider;
import components.ProviderSet;

import concurrent.PriorityThreadFactory;
import concurrent.TaskFuture;

import dao.LogoDao;
import dao.LogoQuery;

import events.Message;

import flows.Dispatcher;

import futures.BaseFuture;

import holders.FutureHolder;

import inject.ProviderHandler;
import inject.ValueProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import launch.LauncherHolder;

import listeners.ConstraintListener;

import app.ui2.StickerAddListener;
import model.GenerationalWorkId;
import model.WorkLauncher;
import model.WorkSpecQueries;

import observers.LogoResultHandler;
import observers.ObserverAdapter;

import priorities.SendPriority;


import reports.ReportSender;

import room.Database;
import room.Query;

import runtime.SendContext;
import runtime.SendRuntime;

import snackbar.MessageBar;

import state.KeyValueStore;

import app.sticker2.Sticker;

import strings.StringExtensions;

import trackers.ConstraintTracker;

import transports.TransportWrapper;

import utils.AppUtils;

import workimpl.ExecutionCallback;
import workimpl.WorkManagerInstance;
import workimpl.WorkProcessor;
import workimpl.WorkToken;

import workutils.SerialTaskQueue;
import workutils.WorkCanceller;

/**
 * Runnable that performs one of several small deferred actions, selected by {@code kind}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run(); any value without its own case, negative ones included, takes the
     * default branch, which runs target as a task and then advances the queue in argument.
     */
    public final int kind;
    /**
     * What target and argument hold depends entirely on kind; a mismatched type fails with
     * ClassCastException when run() casts it.
     */
    public final Object target;
    public final Object argument;

    /**
     * The parameter order here is target, kind, argument, which differs from
     * PositionTaskRunnable's value, kind, target.
     */
    public TaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((FontLoadCallback) this.target).onFontRetrieved((Typeface) this.argument);
                return;
            case 1:
                {
                    // Nothing happens unless the logo's overlay image is a .webp name; the file
                    // name supplies the numeric id, and the logo supplies the intensity.
                    LogoMaster logo = (LogoMaster) this.target;
                    MainActivity activity = (MainActivity) this.argument;
                    String overlayImage = logo.getOverlayImage();
                    if (overlayImage != null && StringExtensions.endsWith(overlayImage, ".webp")) {
                        ImageViewFilter filterView = activity.getMainLayoutBinding().photoView;
                        int overlayIntensity = logo.getOverlayIntensity();
                        // The overlay id sits between "_" and "." in the file name
                        String overlayId = overlayImage.substring(StringExtensions.indexOf(overlayImage, "_", 0, 6) + 1,
                                StringExtensions.indexOf(overlayImage, ".", 0, 6));
                        // Integer.parseInt throws NumberFormatException when the cut-out text is
                        // not a decimal integer, so run() ends by exception and no overlay is
                        // applied.
                        filterView.applyOverlay(overlayIntensity, Integer.parseInt(overlayId), overlayImage);
                    }
                    return;
                }
            case 2:
                {
                    // The thumb extra joins the logo directory, parent folder, folder name and
                    // thumb name with slashes, for example "/d/" + "p" + "/" + "f" + "/" + "t.png"
                    // gives "/d/p/f/t.png"; when no logo is selected, string concatenation puts
                    // the text null in place of each missing part.
                    MainActivity activity = (MainActivity) this.target;
                    Uri image = (Uri) this.argument;
                    Intent intent = new Intent(activity, PreviewActivity.class).putExtra("image", image);
                    String logoDirectory = AppUtils.getLogoDirectory(activity);
                    LogoMaster selected = activity.logoMaster;
                    String parentFolder = selected != null ? selected.getParentFolder() : null;
                    LogoMaster selected1 = activity.logoMaster;
                    String folderName = selected1 != null ? selected1.getFolderName() : null;
                    LogoMaster selected2 = activity.logoMaster;
                    activity.startActivity(intent.putExtra("thumb",
                            logoDirectory + parentFolder + "/" + folderName + "/" + (selected2 != null ? selected2.getThumb() : null)));
                    return;
                }
            case 3:
                {
                    DeferredProvider deferred = (DeferredProvider) this.target;
                    ValueProvider provider = (ValueProvider) this.argument;
                    // provide() may happen only once: the delegate must still be the EMPTY marker,
                    // and any later call throws.
                    if (deferred.delegate != DeferredProvider.EMPTY) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    ProviderHandler handler;
                    // The pending handler is taken and cleared, and the delegate is set, as one
                    // step under the lock, so the handler can be taken only once; it is then
                    // called outside the lock.
                    synchronized (deferred) {
                        handler = deferred.handler;
                        deferred.handler = null;
                        deferred.delegate = provider;
                    }
                    handler.handle(provider);
                    return;
                }
            case 4:
                {
                    ProviderSet providerSet = (ProviderSet) this.target;
                    ValueProvider provider = (ValueProvider) this.argument;
                    // Under the set's lock, a null values list means the values have not been
                    // collected yet, so the provider is queued unresolved; otherwise it is
                    // resolved at once and its value is added.
                    synchronized (providerSet) {
                        if (providerSet.values == null) {
                            providerSet.pendingProviders.add(provider);
                        } else {
                            providerSet.values.add(provider.get());
                        }
                    }
                    return;
                }
            case 5:
                {
                    PriorityThreadFactory factory = (PriorityThreadFactory) this.target;
                    Runnable task = (Runnable) this.argument;
                    // Process.setThreadPriority and StrictMode.setThreadPolicy both apply to the
                    // thread that calls run(), so the task that follows runs with the factory's
                    // priority and, when one is set, its policy; a null policy leaves the thread's
                    // current policy in place.
                    android.os.Process.setThreadPriority(factory.priority);
                    StrictMode.ThreadPolicy threadPolicy = factory.threadPolicy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    task.run();
                    return;
                }
            case 6:
                {
                    Callable callable = (Callable) this.target;
                    // The callable's result completes the future, and any Exception it throws is
                    // stored in the future instead of escaping run(); an Error still propagates.
                    BaseFuture future = (TaskFuture) ((FutureHolder) this.argument).future;
                    try {
                        future.set(callable.call());
                    } catch (Exception e) {
                        future.setException(e);
                    }
                    return;
                }
            // Stores Boolean.FALSE under the given key.
            case 7:
                ((KeyValueStore) this.target).put((String) this.argument, Boolean.FALSE);
                return;
            case 8:
                {
                    JobService service = (JobInfoSchedulerService) this.target;
                    JobParameters params = (JobParameters) this.argument;
                    // Passing false to JobService.jobFinished reports the job as done without
                    // asking for it to be rescheduled.
                    service.jobFinished(params, false);
                    return;
                }
            case 9:
                {
                    WorkProcessor processor = (WorkProcessor) this.target;
                    GenerationalWorkId workId = (GenerationalWorkId) this.argument;
                    // Every execution callback is told, under the processor's lock, that this work
                    // id has executed, with false as the flag.
                    synchronized (processor.lock) {
                        for (ExecutionCallback callback : (ArrayList<ExecutionCallback>) processor.listeners) {
                            callback.onExecuted(workId, false);
                        }
                    }
                    return;
                }
            case 10:
                {
                    // Stops the work that belongs to the token through the holder's launcher.
                    LauncherHolder holder = (LauncherHolder) this.target;
                    WorkToken token = (WorkToken) this.argument;
                    ((WorkLauncher) holder.launcher).stopWork(token, 3);
                    return;
                }
            case 11:
                {
                    RalneLiaActivity activity = (RalneLiaActivity) this.target;
                    String background = (String) this.argument;
                    Intent intent = new Intent();
                    intent.putExtra("frame_item", activity.frameItem);
                    intent.putExtra("frame_background", background);
                    // The caller receives the frame item and the chosen background.
                    activity.setResult(Activity.RESULT_OK, intent);
                    // setResult runs before finish so that the result is delivered to the caller
                    // when the activity closes.
                    activity.finish();
                    return;
                }
            case 12:
                {
                    // Opens the preview with only the image extra, and no thumb extra as kind 2
                    // adds.
                    Context context = (RalneLiaActivity) this.target;
                    Uri image = (Uri) this.argument;
                    context.startActivity(new Intent(context, PreviewActivity.class).putExtra("image", image));
                    return;
                }
            case 13:
                {
                    ReportSender sender = (ReportSender) this.target;
                    CountDownLatch latch = (CountDownLatch) this.argument;
                    try {
                        TransportWrapper transport = sender.transport;
                        SendPriority priority = SendPriority.HIGHEST;
                        // The transport's context is copied with HIGHEST priority, and one upload
                        // is requested from the shared runtime; a thread waiting on the latch
                        // waits until this attempt ends.
                        SendContext sendContext = ((SendContext) transport.context).withPriority(priority);
                        SendRuntime.getInstance().uploader.upload(sendContext, 1);
                    } catch (Exception e) {
                        // Failures are ignored; the latch is released either way
                    }
                    latch.countDown();
                    return;
                }
            case 14:
                {
                    HomeActivity activity = (HomeActivity) this.target;
                    Intent intent = (Intent) this.argument;
                    try {
                        Uri uri;
                        // On API 33 and newer the stream Uri is read through the compat helper;
                        // older versions read the EXTRA_STREAM parcelable directly.
                        if (Build.VERSION.SDK_INT >= 33) {
                            uri = (Uri) IntentCompatHelper.getStreamUri(intent);
                        } else {
                            uri = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                        }
                        // The Uri is stored even when it is null, so it replaces any earlier
                        // shared image; the image is opened only when a stream exists, storage
                        // permission is held and the Uri resolves to a file path.
                        activity.sharedImageUri = uri;
                        if (uri != null) {
                            // Without permission, the request is made and nothing is opened here.
                            if (!AppUtils.hasStoragePermission(activity)) {
                                AppUtils.requestStoragePermission(activity);
                            } else {
                                String path = FileUtils.getPath(activity.getApplicationContext(), uri);
                                if (path != null) {
                                    activity.openImagePath(path);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception from the steps above is reported to the user with a
                        // message bar instead of escaping run().
                        MessageBar.make(activity.getBinding().rootLayout, activity.getString(R.string.share_image_failed), 0).show();
                    }
                    return;
                }
            case 15:
                {
                    HomeActivity activity = (HomeActivity) this.target;
                    LogoMaster logo = (LogoMaster) this.argument;
                    LogoAdapter adapter = activity.homeLogoAdapter;
                    // Passing the item count as the new selection moves the adapter's selection
                    // past its last row before the loading layout is hidden and the logo opens.
                    adapter.updateSelection(adapter.getItemCount());
                    activity.getBinding().loadingLayout.setVisibility(View.GONE);
                    activity.openLogo(logo);
                    return;
                }
            case 16:
                {
                    HomeActivity activity = (HomeActivity) this.target;
                    kotlin.jvm.internal.Ref.LongRef logoId = (kotlin.jvm.internal.Ref.LongRef) this.argument;
                    LogoViewModel model = activity.logoViewModel;
                    if (model != null) {
                        long id = logoId.element;
                        // The live data watches the LogoMaster table and runs LogoQuery for this
                        // id, so its result is delivered again when that table changes; nothing is
                        // observed when the activity has no view model.
                        LiveData liveData = ((LogoDao) model.repository.dao).database.getInvalidationTracker()
                                .createLiveData(new String[]{"LogoMaster"}, new LogoQuery(1, id));
                        LogoResultHandler handler = new LogoResultHandler(activity, 2);
                        // Observing with the activity as lifecycle owner ties delivery to the
                        // activity's lifecycle.
                        liveData.observe(activity, new ObserverAdapter(handler, 0));
                    }
                    return;
                }
            case 17:
                {
                    ArrayList templates = (TemplateAllList) this.target;
                    TemplateAllActivity activity = (TemplateAllActivity) this.argument;
                    // An empty template list hides the chip row; otherwise the chips are rebuilt
                    // from scratch, and the status layout is hidden in both cases.
                    if (!templates.isEmpty()) {
                        activity.getBinding().chipGroup.removeAllViews();
                        ChipGroup chipGroup = activity.getBinding().chipGroup;
                        try {
                            ArrayList<TemplateItem> list = new ArrayList<>();
                            for (Template template : (ArrayList<Template>) templates) {
                                Chip chip = (Chip) StickerAddListener.inflate(LayoutInflater.from(chipGroup.getContext())).target;
                                chip.setCheckable(true);
                                chip.setChecked(false);
                                chip.setId(template.getId());
                                chip.setTag(template);
                                chip.setText(template.getTitle());
                                list.addAll(template.getItems());
                                chipGroup.addView(chip);
                            }
                            // An "All" chip with every item goes first
                            if (!list.isEmpty()) {
                                // Items from all templates go into an All chip at index 0:
                                // templates with 3 and 2 items give three chips, the first holding
                                // 5 items; if no template has items, no All chip is added.
                                Template template = new Template(0, list, "1", "All", "All");
                                Chip chip = (Chip) StickerAddListener.inflate(LayoutInflater.from(chipGroup.getContext())).target;
                                chip.setCheckable(true);
                                chip.setChecked(false);
                                chip.setId(template.getId());
                                chip.setTag(template);
                                chip.setText(template.getTitle());
                                chipGroup.addView(chip, 0);
                            }
                            // Any exception while the chips are built is printed, and the chip row
                            // is still shown with whatever chips were added.
                            TemplateAllActivity.updateChipSelection(activity.getBinding().chipGroup);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.getBinding().chipScroll.setVisibility(View.VISIBLE);
                    } else {
                        activity.getBinding().chipScroll.setVisibility(View.GONE);
                    }
                    activity.getBinding().statusLayout.setVisibility(View.GONE);
                    return;
                }
            case 18:
                {
                    Iterable listeners = (List) this.target;
                    ConstraintTracker tracker = (ConstraintTracker) this.argument;
                    for (ConstraintListener listener : (Iterable<ConstraintListener>) listeners) {
                        // Each listener receives the tracker's current state, read afresh on each
                        // call.
                        listener.onConstraintChanged(tracker.currentState);
                    }
                    return;
                }
            case 19:
                {
                    SerialTaskQueue queue = (SerialTaskQueue) this.target;
                    Runnable task = (Runnable) this.argument;
                    // The finally block makes the queue schedule its next task even when this task
                    // throws; the exception still leaves run().
                    try {
                        task.run();
                    } finally {
                        queue.scheduleNext();
                    }
                    return;
                }
            case 20:
                {
                    WorkManagerInstance workManager = (WorkManagerInstance) this.target;
                    // The work id is cancelled by the text form of its UUID.
                    String workId = ((UUID) this.argument).toString();
                    WorkCanceller.cancel(workManager, workId);
                    return;
                }
            case 21:
                {
                    WorkDatabase workDatabase = (WorkDatabase) this.target;
                    WorkManagerInstance workManager = (WorkManagerInstance) this.argument;
                    WorkSpecQueries workSpecQueries = new WorkSpecQueries(workDatabase);
                    // The single bound parameter is the tag; the query keeps rows whose state is
                    // not in the listed codes and whose id carries that tag.
                    Query query = Query.acquire(1,
                            "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    query.bindString(1, "offline_ping_sender_work");
                    Database database = workSpecQueries.database;
                    database.assertNotSuspendingTransaction();
                    // All ids are read into a list first; the cursor is closed and the query
                    // released in finally, even when reading fails, and cancelling starts only
                    // after that.
                    Cursor cursor = database.query(query);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // Each collected id is cancelled one at a time; an empty result cancels
                    // nothing.
                    for (String workId : (ArrayList<String>) list) {
                        WorkCanceller.cancel(workManager, workId);
                    }
                    return;
                }
            // Hands the message to the dispatcher.
            case 22:
                ((Dispatcher) this.target).dispatch((Message) this.argument);
                return;
            case 23:
                {
                    PurchaseActivity activity = (PurchaseActivity) this.target;
                    String text = (String) this.argument;
                    // Shows the given text in the purchase screen's status text.
                    activity.getBinding().statusText.setText(text);
                    return;
                }
            case 24:
                {
                    StickerView stickerView = (StickerView) this.target;
                    Sticker sticker = (Sticker) this.argument;
                    // Adds the sticker to the sticker view.
                    stickerView.addSticker(sticker);
                    return;
                }
            default:
                {
                    // Same as kind 19 but with the roles swapped: target is the task, argument is
                    // the queue.
                    Runnable task = (Runnable) this.target;
                    SerialTaskQueue queue = (SerialTaskQueue) this.argument;
                    try {
                        task.run();
                    } finally {
                        queue.scheduleNext();
                    }
                    return;
                }
        }
    }
}
