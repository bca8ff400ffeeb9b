/*
 * One final class implements many unrelated callback and provider interfaces. classId picks which
 * behaviour an instance serves, and target holds the object that behaviour works on. Most methods
 * cast target to the type they need without checking classId, so an instance must only be called
 * through the interfaces that match how it was built. zza, d, k and toString switch on classId.
 * The sticker callbacks forward to a MainActivity, recording history events and calling
 * refreshUndoRedo. The crash-reporting members share target as the breadcrumb receiver: i stores
 * it and u writes analytics events through it.
 */
package app.ui2;

import A3.s_2;

import F7.w_2;
import connectionpool.RoutePlanner;

import I2.Q_2;
import I2.S_2;
import crashreport.SettingsProvider;

import measurement.UploadReceiver;

import compat.ViewCompatState;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import W7.O_2;

import fontstore.FontStateHolder;

import app.filter.AdjustyMode;

import app.editor.AdjustmentMode;

import app.events.StickerEvent;


import history.HistoryManager;

import app.sticker2.Sticker;
import app.sticker2.StickerCallback;
import app.sticker2.TextSticker;

import app.task.DaoListTask;

import app.ui.FileUtilsKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.slider.Slider;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.fonts.aws.FontViewModel;
import com.privevel.winsome.baby.fonts.model.FontCategories;
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.FontLanguages;
import com.privevel.winsome.baby.fonts.model.FontLanguagesItem;
import com.privevel.winsome.baby.fonts.model.WebFontHome;

import android.app.Application;
import android.app.Notification;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContentInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.model.PreferenceDao_Impl;

import com.nostra13.universalimageloader.core.download.ImageDownloader;

import kotlin.ResultKt;

import okhttp3.Address;
import okhttp3.HttpUrl;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RouteDatabase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class StickerAddListener implements playtasks.TaskContinuation, RoutePlanner, S_2, providers.DeferredProviderHandler, StickerCallback, measurement.NetworkCallback, compat.ContentInfoWrapper, OnApplyWindowInsetsListener, crashreport.BreadcrumbSource, analytics.NamedEventReceiver, request.CallAdapter, request.ResponseCallback, providers.InstanceProvider, downloads.ImageStreamOpener, Callback {
    // Selects which of the merged behaviours this instance provides.
    public final int classId;
    /**
     * Each method casts this to the type its behaviour expects, so a target that does not match
     * classId fails with ClassCastException. It is not final: i replaces it with the registered
     * breadcrumb receiver.
     */
    public Object target;

    @Override
    public boolean g(HttpUrl url) {
        V6.i_2.e("url", url);
        // g, n, c, f, h and p all delegate to the F7.t_2 held in target.
        return ((F7.t_2) this.target).g(url);
    }

    @Override
    public InputStream m(String url) {
        // The first two schemes are network schemes, which are refused here.
        int ordinal = ImageDownloader.Scheme.ofUri(url).ordinal();
        // Throws instead of falling back, so only the remaining schemes reach the delegate; the
        // test relies on the declaration order of the Scheme enum.
        if (ordinal == 0 || ordinal == 1) {
            throw new IllegalStateException();
        }
        return ((downloads.ImageStreamOpener) this.target).m(url);
    }

    /**
     * Builds {"name":..., "parameters":{...}} with one entry per bundle key; for example, name
     * "open" with a bundle holding id=3 gives {"name":"open","parameters":{"id":3}}. org.json
     * drops a key whose value is null, and put throws JSONException for values it rejects.
     */
    public static String buildEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public kotlin.collections.ArrayDeque n() {
        // Returns the target's own deque object, so callers and target share it.
        return ((F7.t_2) this.target).K;
    }

    @Override
    public boolean c() {
        return ((F7.t_2) this.target).G.m();
    }

    /**
     * Kind 12 wraps a platform ContentInfo; getClass() throws NullPointerException on a null
     * argument before anything is stored. a, q, r, t and toString read this value.
     */
    public StickerAddListener(ContentInfo contentInfo) {
        this.classId = 12;
        contentInfo.getClass();
        this.target = contentInfo;
    }

    @Override
    public Object zza() {
        // Kind 5 builds a new I2.d_2 from the Application held in the I2.T_2 target. Any other
        // kind forwards to a Q_2 target, and a null target raises IllegalStateException.
        switch (this.classId) {
            case 5:
                return new I2.d_2((Application) ((I2.T_2) this.target).w);
            default:
                Q_2 provider = (Q_2) this.target;
                if (provider != null) {
                    return provider.zza();
                }
                throw new IllegalStateException();
        }
    }

    /**
     * Inflates the chip layout with no parent, so the root view is itself the Chip. It is passed
     * as both arguments and stored as kind 17.
     */
    public static StickerAddListener inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.chip_filter, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        Chip chip = (Chip) view;
        return new StickerAddListener(chip, chip);
    }

    /**
     * Kind 0 keeps the WorkDatabase_Impl as target.
     */
    public StickerAddListener(WorkDatabase_Impl workDatabase) {
        this.classId = 0;
        this.target = workDatabase;
        new PreferenceDao_Impl(workDatabase);
    }

    /**
     * Kind 17 keeps the chip as target.
     */
    public StickerAddListener(Chip root, Chip chip) {
        this.classId = 17;
        this.target = chip;
    }

    /**
     * Wraps an accessibility CollectionInfo as kind 13, always with hierarchical set to false.
     */
    public static StickerAddListener obtainCollectionInfo(int rowCount, int columnCount, int selectionMode) {
        return new StickerAddListener(13, AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, false, selectionMode));
    }

    public StickerAddListener(int classId, boolean flag) {
        this.classId = classId;
    }

    /**
     * Kind 1 makes target a connection pool. The four timing values and two flags go into
     * PlannerSettings unchanged. The pool gets the shared TaskRunner, TimeUnit.MINUTES and the
     * NONE listener.
     */
    public StickerAddListener(int connectTimeoutMillis, int readTimeoutMillis, int writeTimeoutMillis, int pingIntervalMillis, boolean retryOnConnectionFailure, boolean fastFallback, RouteDatabase routeDatabase) {
        this.classId = 1;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        TaskRunner taskRunner = TaskRunner.INSTANCE;
        V6.i_2.e("timeUnit", timeUnit);
        V6.i_2.e("taskRunner", taskRunner);
        connectionpool.PlannerSettings planner = new connectionpool.PlannerSettings(taskRunner, connectTimeoutMillis, readTimeoutMillis, writeTimeoutMillis, pingIntervalMillis, retryOnConnectionFailure, fastFallback, routeDatabase);
        connectionpool.ConnectionListener listener = connectionpool.ConnectionListener.NONE;
        this.target = new connectionpool.ConnectionPool(taskRunner, timeUnit, listener, planner);
    }

    /**
     * Kind 16 wraps a content URI, its ClipDescription and a link URI in a holder suited to the
     * running API level.
     */
    public StickerAddListener(Uri contentUri, ClipDescription clipDescription, Uri linkUri) {
        this.classId = 16;
        // API 25 and later use InputContentInfoCompat. Older versions use E2.f_2.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new InputContentInfoCompat(contentUri, clipDescription, linkUri);
        } else {
            this.target = new E2.f_2(contentUri, clipDescription, linkUri, 11);
        }
    }

    /**
     * For example, new StickerAddListener(7) gives a kind-7 instance whose target is a kind-15
     * instance, whose target is a new Task. Passing 15 skips the outer level.
     */
    public StickerAddListener(int classId) {
        this.classId = classId;
        // Id 15 ends the nesting. Any other id wraps exactly one id-15 instance, whose target is a
        // fresh playtasks.Task.
        switch (classId) {
            case 15:
                this.target = new playtasks.Task();
                return;
            default:
                this.target = new StickerAddListener(15);
                return;
        }
    }

    /**
     * Accepts any kind and target as given; nothing checks that the target suits the methods that
     * kind will receive.
     */
    public StickerAddListener(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public void onAvailable(providers.ComponentProvider provider) {
        ((providers.ProviderConsumer) this.target).accept(provider);
    }

    @Override
    public void d(W7.d_2 call, Throwable throwable) {
        // Shared failure path, also reached from onFailure. Kind 22 only prints the stack trace.
        // Kind 25 fails the W7.h future held in target. Every other kind passes a Kotlin failure
        // Result to the f7.h target.
        int id = this.classId;
        Object receiver = this.target;
        switch (id) {
            case 22:
                throwable.printStackTrace();
                return;
            case 25:
                ((W7.h) receiver).completeExceptionally(throwable);
                return;
            default:
                ((f7.h) receiver).f(ResultKt.createFailure(throwable));
                return;
        }
    }

    @Override
    public boolean f(connectionpool.PooledConnection connection) {
        return ((F7.t_2) this.target).f(connection);
    }

    @Override
    public void i(crashreport.BreadcrumbReceiver breadcrumbReceiver) {
        this.target = breadcrumbReceiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Runs under the controller's monitor, so concurrent uncaught exceptions are handled one at a
     * time. The report job is appended to the background chain and this thread then blocks until
     * that job finishes. Timeouts and other failures are logged, never rethrown, so the caller
     * always returns.
     */
    public void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable throwable) {
        crashreport.CrashReportController crashHandlerCore = (crashreport.CrashReportController) this.target;
        synchronized (crashHandlerCore) {
            String message = "Handling uncaught exception \"" + throwable + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The timestamp is taken before queuing, so the report carries the moment of handling,
            // not the moment the job runs.
            long currentTimeMillis = System.currentTimeMillis();
            playtasks.SerialTaskChain settingsStore = (playtasks.SerialTaskChain) crashHandlerCore.executors.background;
            crashreport.CrashReporter crashReportTask = new crashreport.CrashReporter(crashHandlerCore, currentTimeMillis, throwable, thread, settingsProvider);
            playtasks.Task continueWith;
            // Reading and replacing tail under lock x keeps the chain serial; without the lock,
            // two callers could both continue from the same old tail.
            synchronized (settingsStore.x) {
                continueWith = settingsStore.tail.continueWithTask(settingsStore.executor, new playtasks.CallableContinuation(11, crashReportTask));
                settingsStore.tail = continueWith;
            }
            try {
                playtasks.TaskAwaiter.await(continueWith);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    @Override
    public Address h() {
        return ((F7.t_2) this.target).E;
    }

    @Override
    public Type e() {
        // Returns target as the response Type, so it is meaningful only when target was stored as
        // a Type.
        return (Type) this.target;
    }

    @Override
    public w_2 p() {
        return ((F7.t_2) this.target).a();
    }

    @Override
    public Object s(W7.x_2 call) {
        // Builds a W7.h future for the call and passes it, wrapped in a kind-29 V0.j_2, to call.e.
        // The future is returned at once, before the call settles.
        W7.h resultFuture = new W7.h(call);
        call.e(new V0.j_2(29, resultFuture));
        return resultFuture;
    }

    @Override
    public Object then(playtasks.Task task) {
        // Returns the task unchanged when task.h() or task.d is true, or when the failure is not
        // an ApiException. Only the listed status codes replace it.
        AppSetIdState appSetIdState = (AppSetIdState) this.target;
        if (!task.h() && !task.d) {
            Exception exception = task.e();
            if (exception instanceof playtasks.ApiException) {
                int statusCode = ((playtasks.ApiException) exception).status.code;
                // These status codes fall back to the alternative source.
                if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                    task = ((E2.f_2) appSetIdState.service).a();
                } else if (statusCode == 43000) {
                    // For codes 43000 and 15, a new Task failed with a readable message replaces
                    // the original. For example, code 15 yields the timed-out message. Any other
                    // code keeps the original failed task.
                    task = new playtasks.Task();
                    task.j(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                } else if (statusCode == 15) {
                    task = new playtasks.Task();
                    task.j(new Exception("The operation to get app set ID timed out. Please try again later."));
                }
            }
        }
        return task;
    }

    @Override
    public ClipData a() {
        // a, q, r and t read the ContentInfo stored by kind 12.
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public int q() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public ContentInfo r() {
        return (ContentInfo) this.target;
    }

    @Override
    public int t() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.target;
        WeakHashMap propertyMap = ViewCompatState.animatorMap;
        // Insets are tracked only when the bar fits system windows; otherwise null is stored and
        // compared.
        WindowInsetsCompat appliedInsets = appBarLayout.getFitsSystemWindows() ? windowInsets : null;
        // Comparing with the stored value skips drawing changes and relayout when the same insets
        // arrive again.
        if (!Objects.equals(lastInsets(appBarLayout), appliedInsets)) {
            setLastInsets(appBarLayout, appliedInsets);
            // Drawing stays on only with a status-bar foreground and a top inset above zero. For
            // example, a top inset of 24 with a foreground draws, while a top inset of 0 turns
            // drawing off.
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && appliedInsets != null && appliedInsets.getSystemWindowInsetTop() > 0));
            appBarLayout.requestLayout();
        }
        // The incoming insets are returned unconsumed, whatever was stored.
        return windowInsets;
    }

    /** AppBarLayout keeps the applied insets in its private lastInsets field. */
    private static WindowInsetsCompat lastInsets(AppBarLayout appBarLayout) {
        try {
            java.lang.reflect.Field field = AppBarLayout.class.getDeclaredField("lastInsets");
            field.setAccessible(true);
            return (WindowInsetsCompat) field.get(appBarLayout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the same private field by reflection; a missing field surfaces as
     * IllegalStateException.
     */
    private static void setLastInsets(AppBarLayout appBarLayout, WindowInsetsCompat insets) {
        try {
            java.lang.reflect.Field field = AppBarLayout.class.getDeclaredField("lastInsets");
            field.setAccessible(true);
            field.set(appBarLayout, insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public void addStickerToEditor(Sticker sticker) {
        MainActivity mainActivity = (MainActivity) this.target;
        V6.i_2.e("sticker", sticker);
        // A sticker that is neither locked nor added during preview is moved 20 units right and 20
        // units down on its matrix before it is recorded.
        if (!sticker.isLocked() && !mainActivity.isPreviewing) {
            sticker.matrix.postTranslate(20.0f, 20.0f);
        }
        HistoryManager stickerView = mainActivity.stickerEditor;
        // With no history manager, nothing is recorded, but refreshUndoRedo still runs. Text
        // stickers record ADD_TEXT and every other sticker records ADD_STICKER, stamped with the
        // sticker's own timestamp.
        if (stickerView != null) {
            StickerEvent stickerEvent = new StickerEvent();
            stickerEvent.sticker = sticker;
            stickerEvent.timestamp = sticker.getTimestamp();
            stickerEvent.type = sticker instanceof TextSticker ? AdjustyMode.ADD_TEXT : AdjustyMode.ADD_STICKER;
            stickerView.onEvent(stickerEvent);
        }
        mainActivity.refreshUndoRedo();
        // A text sticker added while the editor is in ALIGNMENT mode triggers setTextAlignment(1,
        // false).
        if (sticker instanceof TextSticker && mainActivity.currentMode == AdjustmentMode.ALIGNMENT) {
            mainActivity.setTextAlignment(1, false);
        }
    }

    @Override
    public void onStickerAdded(Sticker sticker) {
        // Takes the same path as a direct call to addStickerToEditor.
        addStickerToEditor(sticker);
    }

    /** A touched sticker syncs the editor's tab and panels with it. */
    @Override
    public void onStickerSelected(Sticker sticker) {
        ((MainActivity) this.target).onStickerSelected(sticker);
    }

    /**
     * Drag-finish and flip record no history event here; they only call refreshUndoRedo.
     */
    @Override
    public void onStickerDragFinished(Sticker sticker) {
        ((MainActivity) this.target).refreshUndoRedo();
    }

    @Override
    public void onStickerRotated(Sticker sticker) {
        // Rotation updates the slider and records no history here.
        rotateSticker(sticker);
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        ((MainActivity) this.target).refreshUndoRedo();
    }

    /** A sticker deleted from the canvas is recorded, so undo can put it back. */
    @Override
    public void onStickerDeleted(Sticker sticker) {
        MainActivity mainActivity = (MainActivity) this.target;
        HistoryManager history = mainActivity.stickerEditor;
        if (history != null) {
            StickerEvent stickerEvent = new StickerEvent();
            stickerEvent.sticker = sticker;
            stickerEvent.timestamp = sticker.getTimestamp();
            // The delete kinds mirror the add kinds, so undo can tell text stickers from image
            // stickers.
            stickerEvent.type = sticker instanceof TextSticker ? AdjustyMode.DELETE_TEXT : AdjustyMode.DELETE_STICKER;
            history.onEvent(stickerEvent);
        }
        mainActivity.refreshUndoRedo();
    }

    public void rotateSticker(Sticker sticker) {
        V6.i_2.e("sticker", sticker);
        MainActivity mainActivity = (MainActivity) this.target;
        // Acts only in ROTATION mode while the sticker view has a current sticker. The rotation is
        // shifted by 180 before reaching the slider: for example, -90 becomes 90 and 0 becomes
        // 180.
        if (mainActivity.currentMode == AdjustmentMode.ROTATION && mainActivity.getMainLayoutBinding().stickerView.getCurrentSticker() != null) {
            Slider slider = mainActivity.getEffectBinding().slider;
            V6.i_2.d("seekbarMain", slider);
            FileUtilsKt.setHueSliderValue(slider, sticker.getRotation() + 180.0f);
        }
    }

    @Override
    public String toString() {
        // Kind 3 prints a fixed foreground-service description around the stored Notification.
        // Kind 12 wraps the ContentInfo's own text. Other kinds fall back to Object.toString.
        switch (this.classId) {
            case 3:
                return "ForegroundServiceConfig{notificationId=17301506, notificationChannelId='filedownloader_channel', notificationChannelName='Filedownloader', notification=" + ((Notification) this.target) + ", needRecreateChannelId=true}";
            case 12:
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public Object get() {
        // Reads the package name from the Context supplied by the provider in target. A null name
        // throws NullPointerException instead of being returned.
        String packageName = ((Context) ((providers.ContextProvider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public void u(String name, Bundle bundle) {
        // Does nothing until i has registered a receiver.
        crashreport.BreadcrumbReceiver breadcrumbReceiver = (crashreport.BreadcrumbReceiver) this.target;
        if (breadcrumbReceiver != null) {
            try {
                // For example, event "open" with an empty bundle becomes
                // $A$:{"name":"open","parameters":{}}.
                String breadcrumb = "$A$:" + buildEventJson(name, bundle);
                crashreport.CrashCore crashCore = breadcrumbReceiver.core;
                // Each breadcrumb is stamped with the current time minus crashCore.d and written
                // on the disk-writer executor, off the calling thread.
                long currentTimeMillis = System.currentTimeMillis() - crashCore.d;
                crashCore.workers.diskWriter.submit(new crashreport.LogLineWriter(crashCore, currentTimeMillis, breadcrumb, 0));
            } catch (JSONException e) {
                // A serialization failure drops only this event, with a warning.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public void l(String packageName, int status, Throwable error, byte[] response, Map headers) {
        ((UploadReceiver) this.target).record(packageName, status, error, response, headers);
    }

    /** Retrofit's own callback (the font-home fetch, kind 22): hands the response on to k. */
    @Override
    public void onResponse(Call call, Response response) {
        // Packs the success flag, the HTTP code and the body into an O_2. The call passed on is
        // null, so k must not rely on its call argument.
        k(null, new O_2(new O_2.Raw(response.isSuccessful(), response.code()), response.body()));
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Routes failures through d with a null call, which for kind 22 only prints the trace.
        d(null, throwable);
    }

    @Override
    public void k(W7.d_2 call, O_2 response) {
        // Kind 22 stores the fetched font home. Kind 25 completes its future with the body when
        // response.a.K is set, and otherwise fails it with an s_2 wrapping the response. Every
        // other kind hands the whole O_2 to the f7.h target.
        int id = this.classId;
        Object receiver = this.target;
        switch (id) {
            case 22:
                WebFontHome webFontHome = (WebFontHome) response.b;
                // A null body ends the handling without storing anything.
                if (webFontHome != null) {
                    FontViewModel fontViewModel = (FontViewModel) receiver;
                    FontStateHolder fontStateHolder = fontViewModel.stateHolder;
                    FontCategories categories = webFontHome.getCategories();
                    // Each category gets its position as itemOrder, type 0 and today's date as
                    // yyyy-MM-dd in the device's default zone. For example, three categories
                    // receive orders 0, 1 and 2. The whole list is then written through the
                    // category DAO in a DaoListTask.
                    if (categories != null && categories.size() > 0) {
                        String format = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                        V6.i_2.d("format(...)", format);
                        int index = 0;
                        for (FontCategoriesItem category : categories) {
                            int nextIndex = index + 1;
                            // The index can only turn negative after overflowing past
                            // Integer.MAX_VALUE items, which this check reports.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            category.setItemOrder(index);
                            category.setItemType(0);
                            category.setLastUpdate(format);
                            index = nextIndex;
                        }
                        fontStateHolder.getClass();
                        new DaoListTask(fontStateHolder.categoryDao).execute(new List[]{categories});
                    }
                    FontLanguages languages = webFontHome.getLanguages();
                    // Missing or empty languages return here, after any categories have already
                    // been queued.
                    if (languages == null || languages.size() <= 0) {
                        return;
                    }
                    String languagesFormat = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                    V6.i_2.d("format(...)", languagesFormat);
                    int languageIndex = 0;
                    // Languages get order and date like categories, but no item type.
                    for (FontLanguagesItem language : languages) {
                        int nextLanguageIndex = languageIndex + 1;
                        if (languageIndex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        language.setItemOrder(languageIndex);
                        language.setLastUpdate(languagesFormat);
                        languageIndex = nextLanguageIndex;
                    }
                    fontStateHolder.getClass();
                    new DaoListTask(fontStateHolder.languageDao).execute(new List[]{languages});
                    return;
                }
                return;
            case 25:
                // The W7.h target is used through its CompletableFuture methods.
                CompletableFuture completableFuture = (W7.h) receiver;
                if (response.a.K) {
                    completableFuture.complete(response.b);
                    return;
                } else {
                    completableFuture.completeExceptionally(new s_2(response));
                    return;
                }
            default:
                ((f7.h) receiver).f(response);
                return;
        }
    }
}
