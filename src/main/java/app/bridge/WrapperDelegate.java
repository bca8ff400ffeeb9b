/*
 * One class serves many unrelated roles. Each constructor fixes kind and puts an object of a
 * chosen type in target, and each interface method casts target to the type it needs, then
 * forwards to it or acts on it. A method therefore works only on an instance built for that role;
 * on any other instance it throws ClassCastException, or NullPointerException when target was left
 * null. kind is read again only by build, which picks a model loader from it. The roles include
 * RecyclerView position bookkeeping, scroll vectors, profile-installer and billing results,
 * licence-check answers, JSON encoding and reading a cached settings file.
 */
package app.bridge;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.PointF;
import android.net.Uri;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import app.channel.Channel;
import app.channel.FallbackChannel;
import app.channel.PrimaryChannel;
import app.chip.CheckedStateListener;
import app.common.ValueHolder;
import app.config.FeatureFlags;
import app.dispatch2.DispatchAdapter;
import app.download.StreamSource;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import app.engine.EngineJob;
import app.engine.JobListener;
import app.executor.JobExecutor;
import app.json.JsonEncoderConfig;
import app.json.JsonEncoderContext;
import app.loader.AssetFetcherFactory;
import app.loader.DelegatingModelLoader;
import app.loader.LocalModelLoader;
import app.loader.ModelCache;
import app.loader.ModelLoader;
import app.loader.ModelLoaderFactory;
import app.loader.MultiModelLoaderFactory;
import app.loader.UriFetcherFactory;
import app.pager.PageChangeListener;
import app.pool.ObjectPool;
import app.profile.DiagnosticsCallback;
import app.provider.ObjectFactory;
import app.recycler.BoundsCallback;
import app.recycler.RecyclerHost;
import app.recycler.ChildHelper;
import app.recycler.ItemLayoutParams;
import app.recycler.Recycler;
import app.recycler.UpdateOp;
import app.recycler.ViewHolder;
import app.scroll.ScrollVectorProvider;
import app.session.ListenerHandle;
import app.session.ListenerRegistry;
import app.session.SessionCallback;
import app.session.SessionHost;
import app.session.SessionListener;
import io.stream.FullSkipInputStream;
import app.util.CommonUtils;
import app.view.ViewStateCallback;
import app.widget.SessionListeners;
import app.widget.EditTextHolder;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.Lk;
import com.google.android.gms.internal.ads.NE;
import com.google.android.gms.internal.ads.Nz;
import app.dispatch2.WebViewInitCallback;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.play_billing.q_2;
import com.google.android.material.chip.ChipGroup;
import com.privevel.winsome.baby.licence.LicenceActivity;
import com.privevel.winsome.baby.room.database.WinsomeDatabase;
import com.nshmura.snappysmoothscroller.SnappyStaggeredGridLayoutManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class WrapperDelegate implements StreamSource, CheckedStateListener, ScrollVectorProvider, ActivityResultCallback, WebViewInitCallback,
        PageChangeListener, ListenerRegistry, ObjectFactory, DiagnosticsCallback, ModelLoaderFactory, AssetFetcherFactory,
        UriFetcherFactory, BoundsCallback, Channel, licensing.LicenseCheckerCallback {
    /**
     * Also picks the loader in build; 0 and any kind not listed there fall to the
     * delegating loader.
     */
    public final int kind;
    /**
     * Holds the object every method works on, and its type depends on the constructor. Because it
     * is public and not final, a caller may swap it, after which only the methods matching the new
     * type work.
     */
    public Object target;

    /**
     * Lets the caller pick kind and target freely, and nothing checks that they match. TaskConfig,
     * for one, passes kind 0 with a MemoryCache, so build on that instance returns a
     * DelegatingModelLoader.
     */
    public WrapperDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * This and the other Channel methods (isConnected, release, checkCapability, logMessage,
     * initialize, getByte) pass straight through to a Channel target, such as the PrimaryChannel
     * or FallbackChannel that the kind-29 constructor picks.
     */
    @Override
    public boolean isReady() {
        return ((Channel) target).isReady();
    }

    @Override
    public void registerListener(SessionListener listener) {
        // Target must be a SessionHost whose dispatcher's target is a SessionListeners. The
        // listener is passed as the callback only when it also implements SessionCallback,
        // otherwise null is passed, and it is always wrapped in a new ListenerHandle.
        SessionHost host = (SessionHost) target;
        DispatchAdapter backHandler = host.dispatcher;
        SessionCallback callback = listener instanceof SessionCallback ? (SessionCallback) listener : null;
        ((SessionListeners) backHandler.target).register(callback, new ListenerHandle(listener));
    }

    /**
     * Target must be a RecyclerView.LayoutManager, as it must also be for getDecoratedBottom,
     * getDecoratedTop, getItemCount and getRemainingSpace.
     */
    @Override
    public View getChildAt(int index) {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) target;
        return layoutManager.getChildAt(index);
    }

    /**
     * Layout params must be ItemLayoutParams or the cast throws; the bottom margin is added to the
     * value getDecoratedBottom reports.
     */
    @Override
    public int getDecoratedBottom(View view) {
        // Example: a decorated bottom of 200 with bottomMargin 8 gives 208, the lower edge
        // including the margin.
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) target).getDecoratedBottom(view) + params.bottomMargin;
    }

    @Override
    public boolean isConnected() {
        return ((Channel) target).isConnected();
    }

    @Override
    public int getItemCount() {
        return ((RecyclerView.LayoutManager) target).getItemCount();
    }

    @Override
    public int getRemainingSpace() {
        RecyclerView.LayoutManager layout = (RecyclerView.LayoutManager) target;
        // Gives the y at which the padded content area ends. Example: height 1000 with bottom
        // padding 24 gives 976.
        return layout.getHeight() - layout.getPaddingBottom();
    }

    @Override
    public void q(Throwable error) {
        // Target must be an Lk. The error's message, which may be null, goes into a new Nz with 5.
        // V0 is called while holding the target's monitor, the same lock a(Object) takes, so the
        // two never run V0 at once on one target.
        NE adsConfig = (Lk) target;
        String message = error.getMessage();
        synchronized (adsConfig) {
            adsConfig.V0(new Nz(message, 5));
        }
    }

    @Override
    public InputStream openStream(String uri) {
        // The target source does the opening, and this method only decides whether to wrap what it
        // returns, by the scheme parsed from the same URI.
        InputStream stream = ((StreamSource) target).openStream(uri);
        // Branches on the declaration order of the downloader Scheme (HTTP, HTTPS first): only those get a
        // FullSkipInputStream wrapper, so reordering the enum changes which schemes are wrapped.
        switch (ImageDownloader.Scheme.ofUri(uri).ordinal()) {
            case 0:
            case 1:
                return new FullSkipInputStream(stream);
            default:
                return stream;
        }
    }

    @Override
    public void release() {
        ((Channel) target).release();
    }

    @Override
    public boolean checkCapability(int capability) {
        return ((Channel) target).checkCapability(capability);
    }

    @Override
    public void logCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public boolean logMessage(int level, String tag, String message) {
        return ((Channel) target).logMessage(level, tag, message);
    }

    @Override
    public void initialize(Context applicationContext) {
        ((Channel) target).initialize(applicationContext);
    }

    /**
     * These three page callbacks do nothing, whatever the kind.
     */
    @Override
    public void onIndexChanged(int index) {

    }

    @Override
    public void onPageScrolled(int page, float offset) {

    }

    @Override
    public void onPageSelected(int page) {

    }

    /**
     * Kind 11. The adapter's target is cast to q_2 here, so a mismatched adapter fails at
     * construction rather than at first use.
     */
    public WrapperDelegate(DispatchAdapter dispatchAdapter) {
        this.kind = 11;
        this.target = (q_2) dispatchAdapter.target;
    }

    @Override
    public Object create() {
        // Target must be a ValueHolder laid out as four JobExecutors, two JobListeners and an
        // ObjectPool in slots first to seventh. Each call builds a new EngineJob from them.
        ValueHolder holder = (ValueHolder) target;
        return new EngineJob((JobExecutor) holder.first, (JobExecutor) holder.second, (JobExecutor) holder.third,
                (JobExecutor) holder.fourth, (JobListener) holder.fifth, (JobListener) holder.sixth,
                (ObjectPool) holder.seventh);
    }

    @Override
    public void onActivityResult(Object data) {
        // Target must be the ProxyBillingActivityV2 and data an ActivityResult. The response code
        // comes from the billing library helper applied to the returned intent, which may be null;
        // in that case the receiver gets null extras.
        ProxyBillingActivityV2 activity = (ProxyBillingActivityV2) target;
        ActivityResult activityResult = (ActivityResult) data;
        Intent intent = activityResult.getData();
        int responseCode = com.google.android.gms.internal.play_billing.t_2.e(intent, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = activity.A;
        // The receiver is optional: with none set, the result is only logged and the activity
        // finished.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = activityResult.getResultCode();
        // -1 is Activity.RESULT_OK, so the message is logged whenever the dialog did not return OK
        // or billing's code is not 0. Example: resultCode 0 with responseCode 0 is logged.
        if (resultCode != -1 || responseCode != 0) {
            com.google.android.gms.internal.play_billing.t_2.h("ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: " + resultCode + " and billing's responseCode: " + responseCode);
        }
        // Runs on every path, after the receiver has been told, so every path ends the proxy
        // activity.
        activity.finish();
    }

    public WrapperDelegate(ViewGroup group) {
        this.kind = 9;
        // Kind 9. The target is the group's ViewGroupOverlay, not the group itself.
        this.target = group.getOverlay();
    }

    @Override
    public byte getByte(int index) {
        return ((Channel) target).getByte(index);
    }

    @Override
    public void reportResult(int resultCode, Object data) {
        String str;
        // Maps the code to its name for logging. 9 and any unlisted code give an empty message.
        switch (resultCode) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Codes 6, 7 and 8 log at error level with data as the Throwable, so for them data must be
        // a Throwable or null. All other codes log at debug level and ignore data.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", str, (Throwable) data);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) target).setResultCode(resultCode);
    }

    /**
     * Layout params must be ItemLayoutParams; the top margin is subtracted from the value
     * getDecoratedTop reports.
     */
    @Override
    public int getDecoratedTop(View view) {
        ViewGroup.MarginLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        // Example: a decorated top of 50 with topMargin 8 gives 42, the upper edge including the
        // margin.
        return ((RecyclerView.LayoutManager) target).getDecoratedTop(view) - params.topMargin;
    }

    @Override
    public void onCheckedChanged(ChipGroup group, ArrayList checkedIds) {
        ChipGroup chipGroup = (ChipGroup) target;
        if (chipGroup.isSingleSelection()) {
            // The single-selection listener this fed is not held here; the read stays.
            chipGroup.getCheckedChipId();
        }
    }

    /**
     * Only commands 1, 2, 4 and 8 reach layoutCalls; any other value returns without effect.
     */
    public void dispatchAdapterUpdate(UpdateOp op) {
        // Target must be a RecyclerHost. 1 adds, 2 removes, 4 updates and 8 moves. Each passes
        // positionStart and itemCount on unchanged, and only the update call also receives the
        // host.
        RecyclerHost recyclerView = (RecyclerHost) target;
        int cmd = op.cmd;
        if (cmd != 1) {
            if (cmd == 2) {
                recyclerView.layoutCalls.onItemsRemoved(op.positionStart, op.itemCount);
                return;
            }
            if (cmd != 4) {
                if (cmd != 8) {
                    return;
                }
                recyclerView.layoutCalls.onItemsMoved(op.positionStart, op.itemCount);
                return;
            }
            recyclerView.layoutCalls.onItemsUpdated(recyclerView, op.positionStart, op.itemCount);
            return;
        }
        recyclerView.layoutCalls.onItemsAdded(op.positionStart, op.itemCount);
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory factory) {
        // Kind 21 uses an AssetManager target and hands this instance in as the fetcher factory.
        // Kind 23 combines a Resources target with the Uri-to-InputStream loader the factory
        // builds. Any other kind wraps this instance in a DelegatingModelLoader.
        switch (kind) {
            case 21:
                return new LocalModelLoader((AssetManager) target, 0, this);
            case 23:
                return new LocalModelLoader((Resources) target, factory.build(Uri.class, InputStream.class));
            default:
                return new DelegatingModelLoader(this);
        }
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createAssetFetcher(AssetManager manager, String path) {
        // The target is not read; the fetcher comes from the manager and path alone.
        return new com.bumptech.glide.load.data.k_2(manager, path, 1);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Target must be a SnappyStaggeredGridLayoutManager. The result is a unit vector along the
        // layout's axis.
        SnappyStaggeredGridLayoutManager layoutManager = (SnappyStaggeredGridLayoutManager) target;
        int childCount = layoutManager.getChildCount();
        // -1 scrolls towards the start, 1 towards the end; a reversed layout flips the direction
        int direction = -1;
        // The direction is 1 when "target lies before the first child" equals the reverse flag.
        // Example, not reversed, first child at position 10: target 4 gives -1 and target 15
        // gives 1; reversed swaps them. With no children, the flag alone decides.
        if (childCount == 0 ? layoutManager.getReverseLayout()
                : targetPosition < (layoutManager.getChildCount() == 0 ? 0 : layoutManager.getPosition(layoutManager.getChildAt(0))) == layoutManager.getReverseLayout()) {
            direction = 1;
        }

        if (direction == 0) {
            return null;
        }
        // When the orientation is 0 (horizontal) the vector lies on the x axis, otherwise on the y axis.
        if (layoutManager.getOrientation() == 0) {
            return new PointF(direction, 0.0F);
        }
        return new PointF(0.0F, direction);
    }

    /**
     * Target must be a RecyclerHost. Marks every attached, non-ignored holder whose position lies
     * in [positionStart, positionStart + itemCount) and recycles matching cached views. Example:
     * start 3 with count 2 touches positions 3 and 4 but not 5.
     */
    public void offsetRangeWithPayload(int positionStart, int itemCount, Object changePayload) {
        RecyclerHost recyclerView = (RecyclerHost) target;
        int childCount = recyclerView.childHelper.getUnfilteredChildCount();
        int positionEnd = positionStart + itemCount;
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.childHelper.getUnfilteredChildAt(i);
            ViewHolder viewHolder = RecyclerHost.holderOf(child);
            if (viewHolder != null && !viewHolder.shouldIgnore()) {
                int position = viewHolder.position;
                if (position >= positionStart && position < positionEnd) {
                    viewHolder.addFlags(2);
                    // A null payload sets flag 1024. Otherwise the payload is kept only while flag
                    // 1024 is clear, so once a holder has 1024, later payloads for it are not
                    // recorded.
                    if (changePayload == null) {
                        viewHolder.addFlags(1024);
                    } else if ((viewHolder.flags & 1024) == 0) {
                        // The list is made on the first payload. The unmodifiable view is built
                        // over that same list, so later adds show through it.
                        if (viewHolder.payloads == null) {
                            ArrayList payloads = new ArrayList();
                            viewHolder.payloads = payloads;
                            viewHolder.unmodifiablePayloads = Collections.unmodifiableList(payloads);
                        }
                        viewHolder.payloads.add(changePayload);
                    }
                    // The child's layout params must be ItemLayoutParams, or this cast throws.
                    ItemLayoutParams lp = (ItemLayoutParams) child.getLayoutParams();
                    lp.insetsDirty = true;
                }
            }
        }
        Recycler recycler = recyclerView.recycler;
        ArrayList cachedViews = recycler.cachedViews;
        // Walks from the end so that, if recycleCachedViewAt removes entry i, the entries still to
        // be visited keep their indices.
        for (int i = cachedViews.size() - 1; i >= 0; i--) {
            ViewHolder cachedHolder = (ViewHolder) cachedViews.get(i);
            if (cachedHolder != null) {
                int position = cachedHolder.position;
                if (position >= positionStart && position < positionEnd) {
                    cachedHolder.addFlags(2);
                    recycler.recycleCachedViewAt(i);
                }
            }
        }
        // Set even when no holder fell in the range.
        recyclerView.itemsChanged = true;
    }

    /**
     * Kind 6. The database itself is the target.
     */
    public WrapperDelegate(WorkDatabase workDatabase) {
        this.kind = 6;
        this.target = workDatabase;
    }

    @Override
    public com.bumptech.glide.load.data.e_2 createUriFetcher(Uri uri) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) target, uri, 1);
    }

    public WrapperDelegate(EditText editText) {
        this.kind = 2;
        // Kind 2. The field is wrapped in an EditTextHolder, which becomes the target.
        this.target = new EditTextHolder(editText);
    }

    public WrapperDelegate(int kind) {
        this.kind = kind;
        // Only kinds 22 and 29 get a target here; any other kind leaves it null until a caller
        // assigns it. For 29 the flag is read once, at construction, so a later change of
        // FeatureFlags does not switch channels.
        switch (kind) {
            case 22:
                this.target = new ModelCache(500L);
                return;
            case 29:
                this.target = FeatureFlags.INSTANCE.enabled ? new PrimaryChannel() : new FallbackChannel();
                return;
            default:
                return;
        }
    }

    public WrapperDelegate(boolean initialValue) {
        this.kind = 1;
        // Kind 1. The target is a fresh AtomicBoolean holding the given value.
        this.target = new AtomicBoolean(initialValue);
    }

    public WrapperDelegate(ValueHolder holder) {
        this.kind = 4;
        // Kind 4. holder.third must be a File naming a directory, and the target is the settings
        // file inside it, which readCachedSettings opens.
        this.target = new File((File) holder.third, "com.crashlytics.settings.json");
    }

    public WrapperDelegate(Context context) {
        this.kind = 16;
        // Kind 16. The target is the DAO from the database that getInstance returns for this
        // context, fetched once here.
        this.target = WinsomeDatabase.emojiConfig.getInstance(context).logoCategoryDao();
    }

    /**
     * Kind 7, the licence check's answers: each records the check and goes on (see below).
     */
    @Override
    public void allow(int reason) {
        markLicenceChecked();
    }

    @Override
    public void dontAllow(int reason) {
        finishLicenceCheck();
    }

    @Override
    public void applicationError(int errorCode) {
        completeLicenceCheck();
    }

    /**
     * Reached from allow. Unlike the other two licence answers, this one does not check
     * isFinishing, so it writes the flag and starts the check even on a finishing activity.
     */
    public void markLicenceChecked() {
        LicenceActivity activity = (LicenceActivity) target;
        Context applicationContext = activity.getApplicationContext();
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("app_preferences", 0).edit();
        // Mode 0 is MODE_PRIVATE. apply updates memory at once and writes to disk in the
        // background, so the flag is readable before startLicenceCheck runs.
        editor.putBoolean("is_licence_checked", true).apply();
        activity.startLicenceCheck();
    }

    /**
     * 8 is View.GONE. A view with no parent keeps its visibility, but the target ViewStateCallback
     * is told state 0 in both cases.
     */
    public void hideChild(View view) {
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ViewStateCallback) target).onStateChanged(0);
    }

    /**
     * Target must be a RecyclerHost. Shifts by itemCount every attached, non-ignored holder and
     * every cached holder at or after positionStart. Example: inserting 2 at 5 moves 5 to 7 and 9
     * to 11, and leaves 4 alone.
     */
    public void offsetPositionsForInsert(int positionStart, int itemCount) {
        RecyclerHost recyclerView = (RecyclerHost) target;
        int childCount = recyclerView.childHelper.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.childHelper.getUnfilteredChildAt(i);
            ViewHolder holder = RecyclerHost.holderOf(child);
            if (holder != null && !holder.shouldIgnore() && holder.position >= positionStart) {
                if (RecyclerHost.verboseLogging) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i + " holder " + holder + " now at position " + (holder.position + itemCount));
                }
                holder.offsetPosition(itemCount, false);
                // structureChanged is set only when an attached holder moved. The layout request
                // and itemsAddedOrRemoved below happen on every call.
                recyclerView.state.structureChanged = true;
            }
        }
        ArrayList views = recyclerView.recycler.cachedViews;
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ViewHolder cachedHolder = (ViewHolder) views.get(i);
            if (cachedHolder != null && cachedHolder.position >= positionStart) {
                if (RecyclerHost.verboseLogging) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i + " holder " + cachedHolder + " now at position " + (cachedHolder.position + itemCount));
                }
                cachedHolder.offsetPosition(itemCount, false);
            }
        }
        recyclerView.requestLayout();
        recyclerView.itemsAddedOrRemoved = true;
    }

    /**
     * Target must be a RecyclerHost. Within the closed range between the two positions, the moved
     * holder jumps by toPosition - fromPosition and the rest shift one step the other way.
     * Example: 2 to 5 puts 2 at 5 and 3, 4, 5 at 2, 3, 4; 5 to 2 puts 5 at 2 and 2, 3, 4 at 3, 4,
     * 5.
     */
    public void offsetPositionsForMove(int fromPosition, int toPosition) {
        RecyclerHost recyclerView = (RecyclerHost) target;
        int childCount = recyclerView.childHelper.getUnfilteredChildCount();
        int start;
        int end;
        int inBetweenOffset;
        if (fromPosition < toPosition) {
            start = fromPosition;
            end = toPosition;
            inBetweenOffset = -1;
        } else {
            end = fromPosition;
            start = toPosition;
            inBetweenOffset = 1;
        }
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.childHelper.getUnfilteredChildAt(i);
            ViewHolder holder = RecyclerHost.holderOf(child);
            if (holder != null) {
                int position = holder.position;
                if (position >= start && position <= end) {
                    if (RecyclerHost.verboseLogging) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i + " holder " + holder);
                    }
                    if (holder.position == fromPosition) {
                        holder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        holder.offsetPosition(inBetweenOffset, false);
                    }
                    recyclerView.state.structureChanged = true;
                }
            }
        }
        // The cached pass recomputes the same range and step as the attached pass above.
        ArrayList views = recyclerView.recycler.cachedViews;
        int cachedStart;
        int cachedEnd;
        int cachedOffset;
        if (fromPosition < toPosition) {
            cachedStart = fromPosition;
            cachedEnd = toPosition;
            cachedOffset = -1;
        } else {
            cachedEnd = fromPosition;
            cachedStart = toPosition;
            cachedOffset = 1;
        }
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ViewHolder cachedHolder = (ViewHolder) views.get(i);
            if (cachedHolder != null) {
                int position = cachedHolder.position;
                if (position >= cachedStart && position <= cachedEnd) {
                    if (position == fromPosition) {
                        cachedHolder.offsetPosition(toPosition - fromPosition, false);
                    } else {
                        cachedHolder.offsetPosition(cachedOffset, false);
                    }
                    if (RecyclerHost.verboseLogging) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i + " holder " + cachedHolder);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        recyclerView.itemsAddedOrRemoved = true;
    }

    /**
     * Reached from dontAllow. A finishing activity is left alone: no flag is written and no check
     * is started.
     */
    public void finishLicenceCheck() {
        LicenceActivity activity = (LicenceActivity) target;
        if (activity.isFinishing()) {
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("app_preferences", 0).edit();
        editor.putBoolean("is_licence_checked", true).apply();
        activity.startLicenceCheck();
    }

    @Override
    public void a(Object event) {
        // Target must be an Lk and event a zzbk. The signal goes to V0 wrapped in sq with 17,
        // under the same lock q takes.
        NE adsConfig = (Lk) target;
        zzbk signal = (zzbk) event;
        synchronized (adsConfig) {
            adsConfig.V0(new sq(17, signal));
        }
    }

    /**
     * Reached from applicationError, and behaves like finishLicenceCheck.
     */
    public void completeLicenceCheck() {
        LicenceActivity activity = (LicenceActivity) target;
        if (activity.isFinishing()) {
            return;
        }
        Context applicationContext = activity.getApplicationContext();
        SharedPreferences.Editor editor = applicationContext.getSharedPreferences("app_preferences", 0).edit();
        editor.putBoolean("is_licence_checked", true).apply();
        activity.startLicenceCheck();
    }

    /**
     * Target must be a JsonEncoderConfig. Each call makes a fresh encoder context over its own
     * StringWriter, so calls share only the config's encoders. If encoding throws IOException, the
     * steps after it are skipped and whatever text was written so far is returned, possibly empty.
     */
    public String serialize(Object data) {
        StringWriter writer = new StringWriter();
        try {
            JsonEncoderConfig encoderConfig = (JsonEncoderConfig) this.target;
            JsonEncoderContext encoderContext = new JsonEncoderContext(writer, encoderConfig.objectEncoders,
                    encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
            encoderContext.add(data);
            encoderContext.close();
            encoderContext.jsonWriter.flush();
        } catch (IOException ignored) {
        }
        return writer.toString();
    }

    /**
     * Target must be a RecyclerHost. Looks among attached children for a holder at position that
     * is not removed. A visible one ends the search, while a hidden one is remembered and the
     * search goes on.
     */
    public ViewHolder findViewHolderForLayoutPosition(int position) {
        ViewHolder found = null;
        RecyclerHost recyclerView = (RecyclerHost) target;
        int childCount = recyclerView.childHelper.getUnfilteredChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewHolder viewHolder = RecyclerHost.holderOf(recyclerView.childHelper.getUnfilteredChildAt(i));
            if (viewHolder != null && !viewHolder.isRemoved() && viewHolder.position == position) {
                ChildHelper childHelper = recyclerView.childHelper;
                View view = viewHolder.itemView;
                // a visible holder wins over a hidden one
                if (!((ArrayList) childHelper.hiddenViews).contains(view)) {
                    found = viewHolder;
                    break;
                }
                found = viewHolder;
            }
        }
        // Only a visible holder is returned; if the only match is hidden, the result is null.
        // Example: a hidden match at child 1 and a visible one at child 3 returns child 3's
        // holder.
        if (found != null) {
            ChildHelper childHelper = recyclerView.childHelper;
            View view = found.itemView;
            if (!((ArrayList) childHelper.hiddenViews).contains(view)) {
                return found;
            }
            if (RecyclerHost.verboseLogging) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
            }
        }
        return null;
    }


    /**
     * Target must be the File the kind-4 constructor set. Returns the parsed JSON object, or null
     * when the file is missing or when reading or parsing fails, since any exception is caught and
     * logged.
     */
    public JSONObject readCachedSettings() {
        // 3 is Log.DEBUG and 2 below is Log.VERBOSE, so each message is logged only when that
        // level is enabled.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream fileInputStream = null;
        try {
            File settingsFile = (File) this.target;
            if (settingsFile.exists()) {
                fileInputStream = new FileInputStream(settingsFile);
                settings = new JSONObject(CommonUtils.streamToString(fileInputStream));
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            // Runs on every path, including when the file was never opened and the stream is still
            // null.
            CommonUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
        return settings;
    }
}
