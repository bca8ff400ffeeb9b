/*
 * Runs many unrelated jobs from one class, chosen by the integer kind fixed at construction, with
 * target holding whatever object the chosen job works on. The sticker methods cast target to
 * MainActivity, change one sticker found by id, redraw the StickerView and refresh undo/redo. The
 * session methods cast target to u1_2 and use its n0_2 storage flags to decide when to start a
 * measurement session and log its events. The consent methods treat target as an EnumMap from z0_2
 * to M2.f_2, which toString encodes. The remaining overrides pass call results, tasks and
 * providers through to the object in target. Callers must pair each method with a constructor that
 * stored a matching target, or the cast throws ClassCastException.
 */
package app.handler;

import A3.s_2;

import B7.A_2;
import B7.J_2;

import I2.C_2;
import I2.D_2;
import I2.E_2;
import I2.S_2;
import I2.T_2;

import app.editor.AdjustmentMode;
import app.editor.FilterSwitchMap;
import concurrent.NamedThreadFactory;

import measurement.MeasurementSource;
import M2.P_2;
import measurement.EventLogger;
import M2.a0_2;
import M2.n0_2;
import M2.u1_2;
import clocks.MonotonicClock;
import M2.w_2;
import M2.z0_2;

import compat.ViewCommand;

import playtasks.SuccessListener;
import playtasks.SuccessContinuation;
import playtasks.Task;

import crashreport.CrashReporter;
import crashreport.CrashReportController;

import V6.i_2;
import kotlin.jvm.internal.Reflection;

import W7.O_2;
import request.ResponseCallback;
import W7.k_2;
import W7.q_2;
import W7.x_2;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.W;
import com.google.android.gms.internal.measurement.j0_2;
import com.privevel.winsome.baby.activity.MainActivity;
import com.xiaopo.flying.sticker.ImageViewFilter;
import com.xiaopo.flying.sticker.StickerView;

import widget.PagerAccessibilityProvider;

import f7.h;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import color.ColorAdapter;

import app.filter.AdjustyMode;

import app.sticker2.Sticker;
import app.sticker2.TextSticker;

import app.tasks.PositionTaskRunnable;

import app.util.ViewExtensions;
import kotlin.ResultKt;

/**
 * Shared delegate whose behaviour is selected by {@code kind}; {@code target} holds the object it works on.
 */
public final class ComponentDelegate implements S_2, SuccessListener, providers.InstanceProvider, ViewCommand, analytics.EventParamsReceiver, SuccessContinuation, ResponseCallback, request.CallAdapter, k_2 {

    /**
     * Fixed per instance; toString, zza and get branch on it. The typed constructors set 14, 24,
     * 17, 2, 11, 25, 9 or 13, and the int constructors take it from the caller.
     */
    public final int kind;

    /**
     * Its runtime type depends on the constructor used, and every method casts it without
     * checking, so calling a method meant for another kind throws ClassCastException.
     */
    public Object target;

    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public static volatile ComponentDelegate instance = null;

    /**
     * A null Handler makes GestureDetector use the calling thread's Looper, so this must be
     * constructed on a thread that has one.
     */
    public ComponentDelegate(Context context, GestureDetector.OnGestureListener onGestureListener) {
        this.kind = 14;
        this.target = new GestureDetector(context, onGestureListener, null);
    }

    /**
     * The name argument is ignored; only the owner is kept, and then() reads its controller.
     */
    public ComponentDelegate(CrashReporter owner, String name) {
        this.kind = 24;
        this.target = owner;
    }

    /**
     * Only the edit text is kept; the layout and both image views are dropped.
     */
    public ComponentDelegate(ConstraintLayout constraintLayout, AppCompatEditText appCompatEditText, AppCompatImageView firstImageView, AppCompatImageView secondImageView) {
        this.kind = 17;
        this.target = appCompatEditText;
    }

    /**
     * Picks the starting target from the kind: 3 gets an insertion-ordered LinkedHashSet, 4 gets
     * null, 9 gets an empty EnumMap over z0_2 for the consent methods, 22 gets an AtomicInteger at
     * 0, and any other value, for example 7, gets a HashSet.
     */
    public ComponentDelegate(int i) {
        this.kind = i;
        switch (i) {
            case 3:
                this.target = new LinkedHashSet();
                return;
            case 4:
                this.target = null;
                return;
            case 9:
                this.target = new EnumMap(z0_2.class);
                return;
            case 22:
                this.target = new AtomicInteger(0);
                return;
            default:
                this.target = new HashSet();
                return;
        }
    }

    /**
     * A cached pool with no core threads, no thread limit and a 60 second idle timeout. The
     * SynchronousQueue holds no tasks, so a submission with no idle thread starts a new thread
     * from the factory.
     */
    public ComponentDelegate(NamedThreadFactory threadFactory) {
        this.kind = 2;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * The flag is unused and target stays null.
     */
    public ComponentDelegate(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * The source is ignored; the stored n0_2 is what isDebugLoggable reads.
     */
    public ComponentDelegate(MeasurementSource source, n0_2 measurement) {
        this.kind = 11;
        this.target = measurement;
    }

    /**
     * The cast throws ClassCastException unless the function is a Kotlin lambda object.
     */
    public ComponentDelegate(U6.l_2 function) {
        this.kind = 25;
        this.target = (kotlin.jvm.internal.Lambda) function;
    }

    /**
     * Copies the entries into a new map, so later puts through setConsentStatus do not touch the
     * caller's map.
     */
    public ComponentDelegate(EnumMap enumMap) {
        this.kind = 9;
        EnumMap statuses = new EnumMap(z0_2.class);
        this.target = statuses;
        statuses.putAll(enumMap);
    }

    /**
     * Target is assigned before owner.q receives a callback that holds this, so the listener is
     * already set if that callback runs during construction.
     */
    public ComponentDelegate(V0.j_2 owner, analytics.AnalyticsEventListener listener) {
        this.kind = 13;
        this.target = listener;
        owner.q(new analytics.ConnectorCallback(1, this));
    }

    /**
     * The caller decides what target holds and must match it to the methods it will call.
     */
    public ComponentDelegate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Every sticker editor first clears stickerView.f0. A missing id still redraws and refreshes
     * undo/redo. The list scroll and selection change only when the index is non-negative and the
     * color panel is open, so an index of -1 recolors the sticker but leaves the list alone.
     */
    public void applyStickerTextColor(int colorIndex, String color, long stickerId) {
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultMode = MainActivity.DEFAULT_MODE;
        StickerView stickerView = mainActivity.getMainLayoutBinding().stickerView;
        stickerView.f0 = null;
        Sticker sticker = stickerView.findStickerById(stickerId);
        if (sticker != null) {
            sticker.setColor(colorIndex, color);
        }
        stickerView.invalidate();
        if (colorIndex >= 0 && mainActivity.currentMode == AdjustmentMode.COLOR) {
            mainActivity.getColorBinding().list.smoothScrollToPosition(colorIndex);
            ColorAdapter colorAdapter = mainActivity.colorAdapter;
            if (colorAdapter != null) {
                colorAdapter.setSelectedPosition(colorIndex);
            }
        }
        mainActivity.refreshUndoRedo();
    }

    /**
     * Kind 1 describes the wrapped download connection and prints the other fields as null. Kind 9
     * writes "1" followed by the w value of each consent type's source in z0_2 declaration order,
     * using UNSET's value for types with no entry. Other kinds use Object's form.
     */
    public String toString() {
        switch (this.kind) {
            case 1:
                downloads.DownloadConnection connection = (downloads.DownloadConnection) this.target;
                int i = downloads.DownloadUtil.logLevel;
                Locale locale = Locale.ENGLISH;
                return "component: database[" + ((Object) null) + "], maxNetworkCount[" + ((Object) null) + "], outputStream[" + ((Object) null) + "], connection[" + connection + "], connectionCountAdapter[" + ((Object) null) + "]";
            case 9:
                StringBuilder sb = new StringBuilder("1");
                for (z0_2 consentType : z0_2.values()) {
                    M2.f_2 source = (M2.f_2) ((EnumMap) this.target).get(consentType);
                    if (source == null) {
                        source = M2.f_2.UNSET;
                    }
                    sb.append(source.w);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Passes the body to the wrapped k_2 converter; a null result becomes Optional.empty() instead
     * of null.
     */
    @Override
    public Object c(Object obj) {
        J_2 body = (J_2) obj;
        return Optional.ofNullable(((k_2) this.target).c(body));
    }

    @Override
    public boolean b(View view) {
        // The next index comes from the view passed in, but the page is moved on the provider's
        // pager, so current item 2 asks that pager for 3 with a smooth scroll.
        ViewPager2 viewPager2 = (ViewPager2) view;
        PagerAccessibilityProvider accessibility = (PagerAccessibilityProvider) this.target;
        int nextItem = viewPager2.getCurrentItem() + 1;
        ViewPager2 pager = (ViewPager2) accessibility.pager;
        // True is returned even when user input is disabled and the page does not change.
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(nextItem, true);
        }
        return true;
    }

    /**
     * The result is ignored. Target must be another ComponentDelegate whose own target is a
     * TaskCompletionSource, and that source's task is marked complete.
     */
    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        ComponentDelegate componentDelegate = (ComponentDelegate) this.target;
        ((playtasks.TaskCompletionSource) componentDelegate.target).task.markComplete();
    }

    /**
     * When response.a.K is set, a non-null body is passed to hVar.f. A null body becomes a
     * KotlinNullPointerException failure that names the service class and method taken from the
     * q_2 tag on the request. Otherwise the response is wrapped in an s_2 failure.
     */
    @Override
    public void k(W7.d_2 call, O_2 response) {
        h hVar = (h) this.target;
        if (response.a.K) {
            Object obj = response.b;
            if (obj == null) {
                A_2 request = call.n();
                // Throws NullPointerException here if the call returned no request.
                request.getClass();
                kotlin.reflect.KClass key = Reflection.getOrCreateKotlinClass(q_2.class);
                // Looks up the tag by the q_2 KClass key; the cast fails if that entry holds
                // another type.
                Object objCast = kotlin.jvm.JvmClassMappingKt.getJavaClass(key).cast(((Map) request.B).get(key));
                i_2.b(objCast);
                q_2 invocation = (q_2) objCast;
                Class cls = invocation.a;
                Method method = invocation.c;
                hVar.f(ResultKt.createFailure(new kotlin.KotlinNullPointerException("Response from " + cls.getName() + "." + method.getName() + " was null but response body type was declared as non-null")));
                return;
            }
            hVar.f(obj);
            return;
        }
        hVar.f(ResultKt.createFailure(new s_2(response)));
    }

    /**
     * A null sticker removes nothing and skips the redraw, but undo/redo is still refreshed.
     * Removal first tries equality in the list, then falls back to the first entry with the same
     * timestamp. For example, timestamps [5, 9] and a non-contained sticker with timestamp 9
     * remove index 1.
     */
    public void removeSticker(Sticker sticker) {
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultMode = MainActivity.DEFAULT_MODE;
        StickerView stickerView = mainActivity.getMainLayoutBinding().stickerView;
        ArrayList stickers = stickerView.stickers;
        stickerView.f0 = null;
        if (sticker != null) {
            if (stickers.contains(sticker)) {
                stickers.remove(sticker);
            } else {
                // Fall back to matching by id when the exact instance is not in the list
                int index = 0;
                while (true) {
                    if (index < stickers.size()) {
                        if (((Sticker) stickers.get(index)).getTimestamp() == sticker.getTimestamp()) {
                            break;
                        } else {
                            index++;
                        }
                    } else {
                        // Marks that no entry matched, so the removal below is skipped but the
                        // view is still redrawn.
                        index = -1;
                        break;
                    }
                }
                if (index >= 0) {
                    stickers.remove(index);
                }
            }
            stickerView.invalidate();
        }
        mainActivity.refreshUndoRedo();
    }

    /**
     * Kind 5 builds an I2.f_2 from the Application in the T_2 target's w field. Any other kind
     * needs a V0.j_2 target, which is paired with the provider D_2.b.
     */
    @Override
    public Object zza() {
        switch (this.kind) {
            case 5:
                Application application = (Application) ((T_2) this.target).w;
                return new I2.f_2(application);
            default:
                C_2 provider = D_2.b;
                E_2.c(provider);
                return new I2.l_2((V0.j_2) this.target, provider);
        }
    }

    /**
     * Sends the bundle as an "_ae" event from origin "clx", tagged with "_r" = 1, unless one of
     * the three block rules matches.
     */
    @Override
    public void j(Bundle bundle) {
        analytics.MeasurementAnalyticsConnector logger = (analytics.MeasurementAnalyticsConnector) ((analytics.AnalyticsConnector) this.target);
        logger.getClass();
        // Logging is skipped if either origin or event list already holds these names, or if the
        // bundle has any key from blockedParamKeys.
        if (analytics.ConnectorRules.blockedOrigins.contains("clx")) {
            return;
        }
        if (analytics.ConnectorRules.blockedEvents.contains("_ae")) {
            return;
        }
        // Linear scan that stops at the first blocked key present in the bundle; an empty key list
        // never blocks.
        analytics.FixedList keys = analytics.ConnectorRules.blockedParamKeys;
        int count = keys.size;
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= count) {
                break;
            }
            if (bundle.containsKey((String) keys.get(i))) {
                found = true;
                break;
            }
            i++;
        }
        if (found) {
            return;
        }
        // Writes into the caller's bundle in place before handing it to the measurement queue.
        bundle.putLong("_r", 1L);
        j0_2 measurement = (j0_2) logger.a.x;
        measurement.a(new W(measurement, "clx", "_ae", bundle, 1));
    }

    /**
     * Overwrites the sticker's matrix from the given values; an unknown id still redraws and
     * refreshes undo/redo.
     */
    public void setStickerMatrix(long stickerId, float[] matrixValues) {
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultMode = MainActivity.DEFAULT_MODE;
        StickerView stickerView = mainActivity.getMainLayoutBinding().stickerView;
        stickerView.f0 = null;
        Sticker sticker = stickerView.findStickerById(stickerId);
        if (sticker != null) {
            sticker.matrix.setValues(matrixValues);
        }
        stickerView.invalidate();
        mainActivity.refreshUndoRedo();
    }

    /**
     * Reads the log tag from the kind 11 n0_2's logger; level 3 is Log.DEBUG.
     */
    public boolean isDebugLoggable() {
        n0_2 measurement = (n0_2) this.target;
        P_2 log = measurement.B;
        n0_2.l(log);
        return Log.isLoggable(log.A(), 3);
    }

    /**
     * The argument order is the reverse of the parameter order: matrixValues go to matrix and
     * transformValues go to getTransform(). Both are written only when the sticker exists.
     */
    public void setStickerMatrixPair(long stickerId, float[] transformValues, float[] matrixValues) {
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultMode = MainActivity.DEFAULT_MODE;
        StickerView stickerView = mainActivity.getMainLayoutBinding().stickerView;
        stickerView.f0 = null;
        Sticker sticker = stickerView.findStickerById(stickerId);
        if (sticker != null) {
            sticker.matrix.setValues(matrixValues);
            sticker.getTransform().setValues(transformValues);
        }
        stickerView.invalidate();
        mainActivity.refreshUndoRedo();
    }

    /**
     * Only a TextSticker is changed. resizeToText runs after the new text is set so the bounds fit
     * it, and other sticker types just get a redraw.
     */
    public void setStickerText(String text, long stickerId) {
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultMode = MainActivity.DEFAULT_MODE;
        StickerView stickerView = mainActivity.getMainLayoutBinding().stickerView;
        stickerView.f0 = null;
        Sticker sticker = stickerView.findStickerById(stickerId);
        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            textSticker.text = text;
            textSticker.resizeToText();
        }
        stickerView.invalidate();
        mainActivity.refreshUndoRedo();
    }

    /**
     * A negative font index makes the whole call do nothing, not even an undo/redo refresh.
     */
    public void applyStickerFont(int fontIndex, long stickerId, String fontName, String fontPath, boolean isAsset) {
        MainActivity mainActivity = (MainActivity) this.target;
        if (fontIndex >= 0) {
            int defaultMode = MainActivity.DEFAULT_MODE;
            StickerView stickerView = mainActivity.getMainLayoutBinding().stickerView;
            stickerView.f0 = null;
            Sticker sticker = stickerView.findStickerById(stickerId);
            if (sticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) sticker;
                textSticker.setFont(fontIndex, fontName, isAsset, fontPath);
                textSticker.resizeToText();
            }
            stickerView.invalidate();
            if (mainActivity.currentMode == AdjustmentMode.FONT) {
                // Posted to the font list rather than run now, so the position update happens on a
                // later pass of the list's message queue.
                mainActivity.getFontBinding().list.post(new PositionTaskRunnable(fontIndex, 1, mainActivity));
            }
            mainActivity.refreshUndoRedo();
        }
    }

    /**
     * The slider shows the inverse of alpha: alpha 255 gives 0 and alpha 55 gives 200. It changes
     * only while the opacity panel is open.
     */
    public void setStickerOpacity(int alpha, long stickerId) {
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultMode = MainActivity.DEFAULT_MODE;
        StickerView stickerView = mainActivity.getMainLayoutBinding().stickerView;
        stickerView.f0 = null;
        Sticker sticker = stickerView.findStickerById(stickerId);
        if (sticker != null) {
            sticker.setAlpha(alpha);
        }
        stickerView.invalidate();
        if (mainActivity.currentMode == AdjustmentMode.OPACITY) {
            ViewExtensions.updateOpacityProgress(mainActivity.getEffectBinding().slider, 255 - alpha);
        }
        mainActivity.refreshUndoRedo();
    }

    /**
     * The panel is shown first. A null mode maps to -1 and matches no case, so no filter changes,
     * but undo/redo is still refreshed.
     */
    public void applyFilterProgress(AdjustyMode adjustyMode, float progress, int level) {
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultMode = MainActivity.DEFAULT_MODE;
        mainActivity.showPanelForMode();
        switch (adjustyMode == null ? -1 : FilterSwitchMap.$SwitchMap$filter$AdjustyMode[adjustyMode.ordinal()]) {
            case 1:
                // Progress is truncated to an int and scaled to 0..25, so 60.7 becomes 60, then 25
                // * 60 / 100 = 15.0.
                mainActivity.getMainLayoutBinding().photoView.setBlurProgress(25.0f * (int) progress / 100.0f + 0.0f);
                break;
            case 2:
                mainActivity.getMainLayoutBinding().photoView.setBrightnessProgress(progress);
                break;
            case 3:
                mainActivity.getMainLayoutBinding().photoView.setContrastProgress(progress);
                break;
            case 4:
                mainActivity.getMainLayoutBinding().photoView.setSaturationProgress(progress);
                break;
            case 5:
                mainActivity.getMainLayoutBinding().photoView.setXProcessProgress(progress);
                break;
            case 6:
                mainActivity.getMainLayoutBinding().photoView.setExposureProgress(progress);
                break;
            case 7:
                mainActivity.getMainLayoutBinding().photoView.setTemperatureProgress(progress);
                break;
            case 8:
                mainActivity.getMainLayoutBinding().photoView.setHueProgress(progress);
                break;
            case 9:
                ImageViewFilter imageViewFilter = mainActivity.getMainLayoutBinding().photoView;
                // G and H must both be set before renderFilters, which is the only call in this
                // branch that redraws.
                imageViewFilter.G = level;
                imageViewFilter.H = progress;
                imageViewFilter.renderFilters();
                break;
            case 10:
                mainActivity.getMainLayoutBinding().photoView.setVintage(progress);
                break;
        }
        mainActivity.refreshUndoRedo();
    }

    /**
     * Uses wall-clock time. When storage.A(now) holds, the H flag is set before the importance
     * check, so a background process leaves H set for checkSessionTimeout to act on. Only a
     * foreground process starts the session here.
     */
    public void checkForegroundSession() {
        u1_2 tracker = (u1_2) this.target;
        tracker.q();
        n0_2 measurement = (n0_2) tracker.w;
        a0_2 storage = measurement.A;
        n0_2.j(storage);
        clocks.DefaultClock clock = measurement.G;
        clock.getClass();
        if (storage.A(System.currentTimeMillis())) {
            a0_2 currentStorage = measurement.A;
            n0_2.j(currentStorage);
            currentStorage.H.b(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is IMPORTANCE_FOREGROUND
            if (runningAppProcessInfo.importance != 100) {
                return;
            }
            P_2 log = measurement.B;
            n0_2.l(log);
            log.J.a("Detected application was in foreground");
            clock.getClass();
            startSession(System.currentTimeMillis());
        }
    }

    /**
     * Unlike the other sticker editors, this one redraws only when a text sticker matched.
     */
    public void setStickerLetterSpacing(long stickerId, float spacing) {
        MainActivity mainActivity = (MainActivity) this.target;
        int defaultMode = MainActivity.DEFAULT_MODE;
        StickerView stickerView = mainActivity.getMainLayoutBinding().stickerView;
        stickerView.f0 = null;
        Sticker sticker = stickerView.findStickerById(stickerId);
        if (sticker instanceof TextSticker) {
            TextSticker textSticker = (TextSticker) sticker;
            textSticker.paint.setLetterSpacing(spacing);
            textSticker.letterSpacing = spacing;
            textSticker.resizeToText();
            stickerView.invalidate();
        }
        // The slider is updated even when no text sticker matched the id; for example spacing -0.2
        // gives 0 and spacing 0 gives 10.
        if (mainActivity.currentMode == AdjustmentMode.SPACING) {
            // Maps spacing in [-0.2, 0.2] to the 0..20 slider value, as the spacing panel does
            ViewExtensions.updateSpacingProgress(mainActivity.getEffectBinding().slider, (int) (((spacing - (-0.2f)) * 20.0f) / 0.4f));
        }
        mainActivity.refreshUndoRedo();
    }

    /**
     * Returns the future straight away; the FutureBodyCallback registered on the call completes it
     * later.
     */
    @Override
    public Object s(x_2 call) {
        W7.h future = new W7.h(call);
        call.e(new request.FutureBodyCallback(25, future));
        return future;
    }

    /**
     * Maps the code to a source: -30 is TCF, -20 and 0 are API, -10 is MANIFEST, 30 is
     * INITIALIZATION, and any other code, for example 15, is UNSET. The result replaces any
     * earlier entry for that type.
     */
    public void setConsentSourceFromCode(z0_2 consentType, int code) {
        M2.f_2 source;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = M2.f_2.MANIFEST;
                } else if (code != 0) {
                    source = code != 30 ? M2.f_2.UNSET : M2.f_2.INITIALIZATION;
                } else {
                    source = M2.f_2.API;
                }
            } else {
                source = M2.f_2.API;
            }
        } else {
            source = M2.f_2.TCF;
        }
        ((EnumMap) this.target).put(consentType, source);
    }

    /**
     * EnumMap accepts a null value, and toString then treats that type as UNSET.
     */
    public void setConsentStatus(z0_2 consentType, M2.f_2 source) {
        ((EnumMap) this.target).put(consentType, source);
    }

    /**
     * H is set before it is tested, so a call where storage.A(timeMillis) holds starts the session
     * in the same call. A true H left over from an earlier call also starts one. L always gets
     * timeMillis.
     */
    public void checkSessionTimeout(long timeMillis) {
        u1_2 tracker = (u1_2) this.target;
        tracker.q();
        tracker.u();
        n0_2 measurement = (n0_2) tracker.w;
        a0_2 storage = measurement.A;
        n0_2.j(storage);
        if (storage.A(timeMillis)) {
            n0_2.j(storage);
            storage.H.b(true);
            measurement.q().v();
        }
        n0_2.j(storage);
        storage.L.b(timeMillis);
        if (storage.H.a()) {
            startSession(timeMillis);
        }
    }

    @Override
    public Type e() {
        return (Type) this.target;
    }

    /**
     * The controller is read from the owner before the null check. With null settings, a warning
     * is logged and an already completed task is returned. Otherwise the returned task completes
     * when both sending pending reports and the report manager's background work finish.
     */
    @Override
    public Task then(Object obj) {
        crashreport.AppSettings settings = (crashreport.AppSettings) obj;
        CrashReporter owner = (CrashReporter) this.target;
        CrashReportController controller = owner.ownController;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return playtasks.Tasks.completed(null);
        }
        return playtasks.Tasks.whenAll(Arrays.asList(new Task[]{CrashReportController.sendPendingReports(controller), controller.reportManager.w(controller.executors.background, null)}));
    }

    /**
     * Wraps any transport error as a Result failure for the same h that k() completes.
     */
    @Override
    public void d(W7.d_2 call, Throwable error) {
        ((h) this.target).f(ResultKt.createFailure(error));
    }

    /**
     * Does nothing unless measurement.d() holds. The session id is the time in whole seconds, so
     * 123456789 ms gives 123456. The id is logged as "_sid" and stored in M, and H is cleared so
     * later checks do not restart the session.
     */
    public void startSession(long timeMillis) {
        u1_2 tracker = (u1_2) this.target;
        tracker.q();
        n0_2 measurement = (n0_2) tracker.w;
        if (measurement.d()) {
            a0_2 storage = measurement.A;
            n0_2.j(storage);
            storage.L.b(timeMillis);
            measurement.G.getClass();
            // The log uses elapsed realtime, while the events below use the wall-clock timeMillis.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            P_2 log = measurement.B;
            n0_2.l(log);
            log.J.b("Session started, time", elapsedRealtime);
            long sessionId = timeMillis / 1000L;
            Long boxedSessionId = sessionId;
            EventLogger events = measurement.I;
            n0_2.k(events);
            events.B(timeMillis, boxedSessionId, "auto", "_sid");
            n0_2.j(storage);
            storage.M.b(sessionId);
            storage.H.b(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", sessionId);
            n0_2.k(events);
            events.y(timeMillis, bundle, "auto", "_s");
            String referrer = storage.R.q();
            // "_ssr" is logged only when the stored referrer is non-empty.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                n0_2.k(events);
                events.y(timeMillis, referrerBundle, "auto", "_ssr");
            }
        }
    }

    /**
     * Each call creates a new object. Kind 18 builds a CreationContext from the fixed context with
     * new clocks, and every other kind builds an EventStore from the provider's context.
     */
    @Override
    public Object get() {
        // Any kind other than 18 must hold a providers.ContextProvider target.
        switch (this.kind) {
            case 18:
                Context context = (Context) ((providers.FixedInstanceProvider) this.target).value;
                w_2 wallClock = new w_2(28);
                MonotonicClock monotonicClock = new MonotonicClock(28);
                return new eventtransport.CreationContext(context, wallClock, monotonicClock);
            default:
                Context appContext = (Context) ((providers.ContextProvider) this.target).get();
                return new eventtransport.EventStore(eventtransport.EventStore.SCHEMA_VERSION, appContext, "com.google.android.datatransport.events");
        }
    }
}
