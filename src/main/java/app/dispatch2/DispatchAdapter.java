/*
 * Routes many unrelated callback interfaces through one adapter whose behaviour depends on the
 * integer kind and the untyped target supplied at construction. Each callback casts target to the
 * type it expects and forwards the event there, covering menus and toolbars, window insets,
 * settings parsing, billing results, ad-signal webview setup, overlay events, image-fetcher
 * creation and in-place byte decryption. Methods shared by several roles switch on kind to pick
 * which work to do. An adapter is only usable for the callbacks that match the kind and target it
 * was built with.
 */
package app.dispatch2;

import sources.TaskSource;

import actions.ScheduledAction;
import actions.SaveTemplateTask;

import insets.InsetsCompat;
import insets.InsetsListener;
import insets.LifecycleCallback;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import widget.ActionMenuView;
import widget.FragmentMenuProvider;
import widget.OverflowPresenter;
import widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.fonts.actions.FontManagerEventHandler;
import app.scroll.ScrollVectorProvider;
import app.sticker.StickerOperationListener;
import app.tasks.TaskPair;

import binders.AdapterBinder;

import cipher.CipherState;

import crypto.DecryptException;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.k_2;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.zzk;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.nonagon.signalgeneration.zzaa;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.internal.ads.Gv;
import com.google.android.gms.internal.ads.V3_2;
import com.google.android.gms.internal.ads.W3_2;
import com.google.android.gms.internal.ads.Ze;
import com.google.android.gms.internal.ads.Zy;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.kw;
import com.google.android.gms.internal.play_billing.t_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privevel.winsome.baby.fonts.FontManagerActivity;

import handles.TaskHandle;

import layouts.InsetsState;

import panels.MenuHost;
import panels.PanelHost;

import menu.MenuBuilder;
import menu.MenuItemEntry;
import menu.MenuPanelState;
import menu.MenuPresenter;
import menu.MenuPresenterCallback;
import menu.SubMenuPopup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import widget.ActionMenuCallback;
import widget.ContextMenuListener;
import widget.PopupMenuHolder;

import navigation.MenuItemFilter;

import org.json.JSONException;
import org.json.JSONObject;

import resolved.ResolvedTask;

import retry.RetryPolicy;

import progress.ProgressListener;

import remote.config.ConfigParser;
import remote.config.ConfigRecord;

import loaders.DataFetcher;
import loaders.FetchListener;
import loaders.FetcherSource;
import loaders.LoaderRegistry;
import loaders.ModelLoaderFactory;
import loaders.ResourceFetcher;
import loaders.StreamFetcher;

import refs.ToolbarRef;

public final class DispatchAdapter
implements WebViewInitCallback,
StickerOperationListener,
com.google.android.gms.internal.ads.Gv,
MenuPresenterCallback,
MenuPresenter,
V3_2,
ScrollVectorProvider,
ContextMenuListener,
androidx.activity.result.a_2,
com.google.android.gms.internal.ads.Zy,
ProgressListener,
RetryPolicy,
ModelLoaderFactory,
FetchListener,
FetcherSource,
InsetsListener {
    /* Selects which of the merged callbacks a multi-purpose method performs. */
    public final int kind;
    /**
     * Receives the casts in every callback, so pairing an adapter with the wrong target type makes
     * those methods throw ClassCastException rather than fail quietly.
     */
    public Object target;

    public DispatchAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads settings_version and picks a parser for it, then parses the JSON against target, which
     * must be a SaveTemplateTask. Version 3 is the expected case. Any other version is logged as
     * an error but still parsed with a parser built for that version, so an unknown version does
     * not stop the call. A missing settings_version key throws JSONException from getInt.
     */
    public ConfigRecord parseSettings(JSONObject json) throws JSONException {
        int settingsVersion = json.getInt("settings_version");
        ConfigParser transform;
        switch (settingsVersion) {
            case 3:
                transform = new remote.config.SettingsParser(3);
                break;
            default:
                Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
                transform = new remote.config.SettingsParser(settingsVersion);
                break;
        }
        return transform.parse((SaveTemplateTask) this.target, json);
    }

    private void clearMenu(MenuBuilder menuBuilder) {
    }

    @Override
    public void c(int versionCode, long startTime) {
        // Reports the time since startTime, so a start of 1000 ms with a current clock of 1450 ms
        // passes 450 together with versionCode.
        zzk sdk = (zzk) this.target;
        sdk.D.t(versionCode, System.currentTimeMillis() - startTime);
    }

    @Override
    public void setMenuVisibility(MenuBuilder menuBuilder, boolean allClosing) {
        ((MenuHost) this.target).closeActionMenu(menuBuilder);
    }

    @Override
    public void e(Object object) {
        // Handles the result of a billing dialog launched by the activity held in target.
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) this.target;
        ActivityResult result = (ActivityResult) object;
        Intent data = result.getData();
        // The response code is read from the result Intent, which may be null, before any use of
        // the receiver.
        int responseCode = t_2.e(data, "ProxyBillingActivityV2").a;
        ResultReceiver receiver = activity.z;
        // The receiver is optional; when present it gets the response code and the Intent's
        // extras, or null extras if there is no Intent.
        if (receiver != null) {
            receiver.send(responseCode, data == null ? null : data.getExtras());
        }
        int resultCode = result.getResultCode();
        // Logs unless the activity result was RESULT_OK (-1) and the billing response code is 0;
        // either one differing is enough to log.
        if (resultCode != -1 || responseCode != 0) {
            t_2.h("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode);
        }
        // Finishes the activity on every path, whether or not a receiver was present or the result
        // was a success.
        activity.finish();
    }

    @Override
    public void f(int versionCode, String description, long startTime) {
        zzk sdk = (zzk) this.target;
        // Same elapsed-time rule as c, but also passes the description and two null arguments.
        sdk.D.u(versionCode, System.currentTimeMillis() - startTime, null, null, description);
    }

    @Override
    public PointF computeScrollVectorForPosition(int position) {
        return ((LinearLayoutManager) this.target).computeScrollVectorForPosition(position);
    }

    @Override
    public boolean onOpenMenu(MenuBuilder menuBuilder) {
        // The window's callback can be null, so the open notification is skipped in that case
        // while the method still reports true.
        Window.Callback callback = ((MenuHost) this.target).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menuBuilder);
        }
        return true;
    }

    @Override
    public void a(Object object) {
        zzo.zze("Initialized webview successfully for SDKCore.");
        // Only when the config flag is on does a success record an "sgs" event carrying the
        // current retry count and set X, which q later checks to stop further retries.
        if ((Boolean) zzbd.zzc().a(f8.V9)) {
            zzaa.zzd(((zzau) this.target).G, null, "sgs", new Pair[]{new Pair("se", "query_g"), new Pair("ad_format", AdFormat.BANNER.name()), new Pair("rtype", Integer.toString(6)), new Pair("scar", "true"), new Pair("sgi_rn", Integer.toString(((zzau) this.target).Y.get()))});
            ((zzau) this.target).X.set(true);
        }
    }

    /**
     * Applies an overlay event to the overlay held in target, keeping the event's message and then
     * acting on its numeric code.
     */
    public void onOverlayEvent(kw event) {
        zzz overlay = (zzz) this.target;
        String message = event.b;
        int code = event.a;
        // A non-empty message replaces the stored one unless the Kb flag is on; the code switch
        // below can still clear it.
        if (!TextUtils.isEmpty(message) && !((Boolean) zzbd.zzc().a(f8.Kb)).booleanValue()) {
            overlay.a = message;
        }
        switch (code) {
            // Resets the stored message, b and the e flag; codes not listed below change nothing
            // beyond the message step.
            case 8157: {
                overlay.a = null;
                overlay.b = null;
                overlay.e = false;
                break;
            }
            case 8161:
            // Codes 8161, 8162 and 8160 send the same failure event, with the code written as a
            // decimal string under "error".
            case 8162: {
                HashMap map = new HashMap();
                map.put("error", String.valueOf(code));
                overlay.a("onLMDOverlayFailedToOpen", map);
                break;
            }
            case 8160: {
                HashMap map = new HashMap();
                map.put("error", String.valueOf(code));
                overlay.a("onLMDOverlayFailedToOpen", map);
                break;
            }
            case 8155: {
                overlay.a("onLMDOverlayClose", new HashMap());
                break;
            }
            case 8153: {
                overlay.a("onLMDOverlayClicked", new HashMap());
                break;
            }
            case 8152: {
                overlay.a("onLMDOverlayOpened", new HashMap());
                break;
            }
        }
    }

    @Override
    public Object getSignalState() {
        // Combines the pair's handle and source into a ResolvedTask; both fields are cast, so
        // their types must match.
        TaskPair pair = (TaskPair) this.target;
        TaskHandle taskHandle = (TaskHandle) pair.handle;
        return new ResolvedTask(taskHandle, (TaskSource) pair.source);
    }

    @Override
    public void q(Throwable error) {
        // Handles a failed webview setup: records the error, reports an "sgf" event that includes
        // the error message and the current retry count, then logs it.
        zzv.zzp().h("SignalGeneratorImpl.initializeWebViewForSignalCollection", error);
        zzau generator = (zzau) this.target;
        Pair reason = new Pair("sgf_reason", error.getMessage());
        Pair event = new Pair("se", "query_g");
        Pair adFormat = new Pair("ad_format", AdFormat.BANNER.name());
        Pair pair = new Pair("rtype", Integer.toString(6));
        Pair pair2 = new Pair("scar", "true");
        Pair[] pairs = new Pair[]{reason, event, adFormat, pair, pair2, new Pair("sgi_rn", Integer.toString(generator.Y.get()))};
        zzaa.zzd(generator.G, null, "sgf", pairs);
        zzo.zzh("Failed to initialize webview for loading SDKCore. ", error);
        // Retries only if the flag is on, no success has been recorded in X, and the retry counter
        // is below the W9 limit. The counter is read and then incremented, and only when the first
        // two conditions hold, because && stops early. With a limit of 3, counter values 0, 1 and
        // 2 allow a retry and 3 stops it.
        if ((Boolean) zzbd.zzc().a(f8.V9) && !generator.X.get() && generator.Y.getAndIncrement() < (Integer) zzbd.zzc().a(f8.W9)) {
            generator.V1();
        }
    }

    @Override
    public void i(W3_2 listener) {
        ((Ze) this.target).c(listener);
    }

    @Override
    public void onMenuChanged(MenuBuilder bundle) {
        // Each kind means a different target: 18 is a Toolbar, 17 an ActionMenuView and 8 a
        // PanelHost; any other kind does nothing.
        int kind = this.kind;
        switch (kind) {
            case 18: {
                Toolbar toolbar = (Toolbar) this.target;
                OverflowPresenter presenter = toolbar.menuView.presenter;
                // Menu providers run only when no presenter exists or its overflow menu is not showing. The
                // change is then always passed on to the toolbar's chained adapter.
                if (presenter == null || !presenter.isOverflowMenuShowing()) {
                    for (LifecycleCallback provider : (CopyOnWriteArrayList<LifecycleCallback>) toolbar.menuHostHelper.providers) {
                        ((FragmentMenuProvider) provider).invalidator.invalidateMenu();
                    }
                }
                // The toolbar's chained adapter gets the same menu, so its own kind decides what
                // happens next.
                DispatchAdapter next = toolbar.menuBuilderCallback;
                if (next != null) {
                    next.onMenuChanged(bundle);
                }
                break;
            }
            case 17: {
                MenuPresenter callback = ((ActionMenuView) this.target).menuBuilderCallback;
                if (callback != null) {
                    callback.onMenuChanged(bundle);
                }
                break;
            }
            case 8: {
                PanelHost host = (PanelHost) this.target;
                Window.Callback callback = host.windowCallback;
                // While the overflow menu shows, the panel is reported closed; otherwise it is
                // reported opened only if onPreparePanel accepts the menu.
                if (host.decorToolbar.toolbar.isOverflowMenuShowing()) {
                    callback.onPanelClosed(108, bundle);
                    break;
                }
                if (!callback.onPreparePanel(0, null, bundle)) break;
                callback.onMenuOpened(108, bundle);
                break;
            }
        }
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem item) {
        // Starts as true and is returned from the default and kind 17 branches, each of which may
        // set or replace it.
        boolean handled = true;
        switch (this.kind) {
            default: {
                com.google.android.material.navigation.NavigationBarListeners navigationView = (com.google.android.material.navigation.NavigationBarListeners) this.target;
                // Picking the item that is already selected, with B set, makes the activity show
                // that tab and report true. Otherwise the result is false when there is no filter
                // or when the filter returns true, and true only when the filter returns false.
                if (navigationView.B != null && item.getItemId() == navigationView.getSelectedItemId()) {
                    FontManagerActivity activity = ((FontManagerEventHandler) navigationView.B).activity;
                    activity.showTab(item.getItemId());
                } else {
                    MenuItemFilter listener = navigationView.A;
                    if (listener == null || listener.onItemSelected(item)) {
                        handled = false;
                    }
                }
                return handled;
            }
            case 18: {
                // Kind 18 never handles a selection.
                return false;
            }
            case 17: {
                ActionMenuCallback actionMenuCallback = ((ActionMenuView) this.target).onMenuItemClickListener;
                if (actionMenuCallback != null) {
                    Toolbar toolbar = (Toolbar) ((ToolbarRef) actionMenuCallback).target;
                    boolean selected;
                    // The toolbar's menu providers get the first chance; only if they decline is
                    // the item passed to the window callback through the click listener's
                    // PanelHost, and with no click listener it counts as unhandled.
                    if (toolbar.menuHostHelper.onMenuItemSelected()) {
                        selected = true;
                    } else {
                        PopupMenuHolder clickListener = toolbar.onMenuItemClickListener;
                        selected = clickListener != null ? ((PanelHost) ((ToolbarRef) clickListener).target).windowCallback.onMenuItemSelected(0, item) : false;
                    }
                    if (selected) return handled;
                }
                return false;
            }
            // Kind 8 falls through to the final return, so it is always unhandled.
            case 8: 
        }
        return false;
    }

    @Override
    public void postPanelUpdate(MenuBuilder otherMenu, MenuPanelState item) {
        SubMenuPopup popup = (SubMenuPopup) this.target;
        Handler handler = popup.handler;
        // Clears every pending callback on the handler, for all tokens, before scheduling again.
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = popup.entries;
        int n = entries.size();
        for (int i = 0; i < n; ++i) {
            // Finds the first entry for this menu and schedules work for the entry after it, or
            // null when it is the last. The action uses otherMenu as its token and runs 200 ms
            // after the current uptime. If no entry matches, nothing is scheduled but the earlier
            // clear still applies.
            if (otherMenu != ((MenuItemEntry) entries.get(i)).menu) continue;
            MenuItemEntry menuItemEntry = i + 1 < entries.size() ? (MenuItemEntry) entries.get(i + 1) : null;
            handler.postAtTime(new ScheduledAction(this, menuItemEntry, item, otherMenu, 12, false), otherMenu, SystemClock.uptimeMillis() + 200L);
            return;
        }
    }

    @Override
    public void cancelPendingUpdate(MenuBuilder otherMenu, MenuItem item) {
        Handler handler = ((SubMenuPopup) this.target).handler;
        // Removes only callbacks posted with this menu as token, which is the token
        // postPanelUpdate uses.
        handler.removeCallbacksAndMessages(otherMenu);
    }

    @Override
    public DataFetcher createDataFetcher(LoaderRegistry loaderFactory) {
        DataFetcher loader;
        int kind = this.kind;
        // Kind 27 expects Resources in target and builds a Uri to AssetFileDescriptor loader from
        // the registry; kind 26 expects an AssetManager; any other kind uses a stream fetcher that
        // calls back into this adapter.
        switch (kind) {
            case 27: {
                loader = new ResourceFetcher((Resources) this.target, loaderFactory.build(Uri.class, AssetFileDescriptor.class));
                break;
            }
            case 26: {
                loader = new ResourceFetcher((AssetManager) this.target, 0, this);
                break;
            }
            default: {
                loader = new StreamFetcher(this);
            }
        }
        return loader;
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat insets) {
        InsetsState state = (InsetsState) this.target;
        // Copies the left, top and right insets, but not the bottom, before the state recomputes
        // its layout. The insets are returned unchanged, so they are not consumed.
        state.insetLeft = insets.insetLeft();
        state.insetTop = insets.insetTop();
        state.insetRight = insets.insetRight();
        state.applyInsets();
        return insets;
    }

    @Override
    public int decryptInPlace(byte[] data, int offset, int length) throws DecryptException {
        CipherState cipherState = (CipherState) this.target;
        if (offset >= 0 && length >= 0) {
            int end = offset + length;
            for (int i = offset; i < end; ++i) {
                // Each byte is XORed with the next key byte, and the plain result is fed back into
                // the cipher state. Bytes must therefore be processed strictly in order: offset 2
                // with length 3 handles indices 2, 3 and 4 and returns 3.
                byte plain = (byte) ((data[i] & 255 ^ cipherState.nextKeyByte()) & 255);
                cipherState.feed(plain);
                data[i] = plain;
            }
            return length;
        }
        throw new DecryptException("one of the input parameters were null in standard decrypt data");
    }

    /**
     * Leaves target null, so it must be assigned before any callback that casts it.
     */
    public DispatchAdapter(int kind, boolean marker) {
        this.kind = kind;
    }

    public DispatchAdapter(com.bumptech.glide.f_2 glide) {
        this.kind = 4;
        // Stores an unmodifiable copy of the given map, so later changes to the source map do not
        // show through.
        this.target = Collections.unmodifiableMap(new HashMap<>(glide.a));
    }

    public DispatchAdapter(int kind) {
        this.kind = kind;
        // Kind 24 gets an empty deque as target; every other kind gets an AdapterBinder that holds
        // a reference back to this adapter.
        switch (kind) {
            case 24:
                this.target = new ArrayDeque<>();
                return;
            default:
                this.target = new AdapterBinder(this);
                return;
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        // Target must be the ContentResolver used to open the URI.
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, uri, 0);
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager assetManager, String path) {
        // Unlike createUriFetcher, it ignores target and builds the fetcher only from the given
        // manager and path.
        return new k_2(assetManager, path, 0);
    }

}
