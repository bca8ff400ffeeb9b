package app.fonts.ui;

import app.fonts.actions.FontDetailsCallback;

import U6.l_2;

import V.D_2;
import V.L_2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.td;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.app.ApplicationClass;
import com.privevel.winsome.baby.fonts.model.FontsItem;
import com.privevel.winsome.baby.fonts.model.Item;
import com.privevel.winsome.baby.fonts.views.ShapeableImageViewSquareWidth;

import E2.f_2;

import kotlinx.coroutines.Dispatchers;

import i7.h0_2;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.CoroutineDispatcher;

import m0.F0_2;
import m0.F_2;
import m0.H0_2;
import m0.I0_2;
import m0.J0_2;
import m0.b1_2;
import m0.e_2;
import m0.i_2;
import m0.t_2;

import v0.T_2;
import v0.q0_2;

import app.support.TypefaceCache;
import app.bridge.MultiRoleHolder;
import app.editor.ClickDispatcher;
import app.binding.ButtonItemBinding;
import template.TemplateViewHolder;

/**
 * Serves two lists, chosen by constructor and fixed in mode; every override branches on it, and
 * the three Object fields change meaning with it.
 */
public final class FontsAdapter extends T_2 {
    // Mode 0: font list, typefaces and font directory; mode 1: paged store list, callback and image loader
    public final Object content;
    public final Object source;
    public final Object resource;
    public final int mode;
    public boolean ready;


    /**
     * In mode 0, ready is passed to each FontLoadTask as useAssets: true loads bundled assets,
     * false loads from fontDirectory.
     */
    public FontsAdapter(TypefaceCache typefaceMap, List items, boolean ready, File fontDirectory) {
        super();
        this.mode = 0;
        V6.i_2.e("fontDirectory", fontDirectory);
        this.source = typefaceMap;
        this.content = items;
        this.ready = ready;
        this.resource = fontDirectory;
    }

    public FontsAdapter(FontDetailsCallback listener) {
        super();
        this.mode = 1;
        CoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        CoroutineDispatcher workerDispatcher = Dispatchers.getDefault();
        V6.i_2.e("mainDispatcher", mainDispatcher);
        V6.i_2.e("workerDispatcher", workerDispatcher);
        this.source = new i_2(new v0.b_2(0, this), mainDispatcher, workerDispatcher);
        // c starts at 3 in mode 1, with ready still false, so allowStateRestoration can act once
        // later.
        this.c = 3;
        this.a.g();
        u(new I0_2(0, this));
        addLoadStateListener(new J0_2(this));
        this.content = listener;
        this.resource = MultiRoleHolder.getInstance();
    }

    /**
     * Acts at most once: it needs c to be 3 and ready to be false, then sets ready and moves c to
     * 1. Later calls do nothing.
     */
    public static final void allowStateRestoration(FontsAdapter adapter) {
        if (adapter.c == 3 && !adapter.ready) {
            adapter.ready = true;
            adapter.c = 1;
            adapter.a.g();
        }
    }

    @Override
    public long d(int position) {
        int i = mode;
        if (i != 0) {
            if (i != 1) {
                return super.d(position);
            }
            return -1L;
        }
        return super.d(position);
    }

    @Override
    public final int c() {
        int theCount;
        if (mode == 0) {
            return ((List) this.content).size();
        }
        // Mode 1 counts from the snapshot in p.e when one is set, otherwise from p.f.d.
        i_2 p = (i_2) this.source;
        b1_2 snapshot = (b1_2) p.e.get();
        if (snapshot != null) {
            theCount = ((F0_2) snapshot).e();
        } else {
            theCount = p.f.d.e();
        }
        return theCount;
    }

    @Override
    public final void n(q0_2 holder, int index) {
        int mode2 = this.mode;
        if (mode2 == 0) {
            FontItemViewHolder binding = (FontItemViewHolder) holder;
            String[] params = new String[1];
            Item objFontItem = (Item) ((List) this.content).get(index);
            V6.i_2.e("item", objFontItem);
            ((MaterialTextView) binding.binding.title).setText(objFontItem.getTitle());
            FontLoadTask task = new FontLoadTask(
                    binding.adapter,
                    objFontItem,
                    binding.adapter.ready,
                    (MaterialTextView) binding.binding.title
            );
            params[0] = objFontItem.getFontName();
            // Each bind starts a new load task, even when the row shows the same font again.
            task.execute(params);
            return;
        }
        if (mode2 == 1) {
            TemplateViewHolder templateHolder = (TemplateViewHolder) holder;
            i_2 p = (i_2) this.source;
            h0_2 busyFlag = p.c;
            Object obj;
            // The flag is raised while the item is read and lowered again afterwards
            try {
                Object current;
                do {
                    current = busyFlag.i();
                } while (!busyFlag.h(current, Boolean.TRUE));
                // The requested index is recorded before the item is read.
                p.d = index;
                b1_2 snapshot = (b1_2) p.e.get();
                obj = snapshot != null ? F_2.b(snapshot, index) : p.f.b(index);
            } finally {
                Object current;
                do {
                    current = busyFlag.i();
                } while (!busyFlag.h(current, Boolean.FALSE));
            }
            FontsItem fontsItem = (FontsItem) obj;
            // A null item leaves the holder as last bound, including its click listener.
            if (fontsItem != null) {
                final FontsAdapter objFontsAdapter = templateHolder.adapter;
                td binding = templateHolder.binding;
                View root = (ConstraintLayout) binding.x;
                // Pro badge is hidden once everything is unlocked
                int visibility;
                if (fontsItem.getPro()) {
                    Context context = root.getContext();
                    visibility = View.VISIBLE;
                    // A missing preference counts as locked, so the badge shows by default.
                    if (context.getSharedPreferences("app_preferences", 0).getBoolean("is_all_unlocked", false)) {
                        visibility = View.GONE;
                    }
                } else {
                    visibility = View.GONE;
                }
                ((Chip) binding.y).setVisibility(visibility);
                ((MaterialTextView) binding.A).setVisibility(View.GONE);
                ((MultiRoleHolder) objFontsAdapter.resource).loadImage(fontsItem.getThumb(), (ShapeableImageViewSquareWidth) binding.z, ApplicationClass.imageOptions);
                root.setOnClickListener(new ClickDispatcher(objFontsAdapter, 5, fontsItem));
            }
        }
    }

    @Override
    public final q0_2 o(ViewGroup parent, int i) {
        // The view type is ignored; the layout depends only on mode.
        if (mode != 0) {
            td templateBinding = td.k(LayoutInflater.from(parent.getContext()), parent);
            return new TemplateViewHolder(this, templateBinding);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558451, parent, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        MaterialTextView materialTextView = (MaterialTextView) view;
        ButtonItemBinding binding = new ButtonItemBinding(materialTextView, 10, materialTextView);
        return new FontItemViewHolder(this, binding);
    }


    /**
     * The inner listener p.j is registered only while p.h is empty. On registration it gets the
     * current state at once, if there is one. The callback is added on every call, so adding it
     * twice delivers events twice.
     */
    public void addLoadStateListener(l_2 callback) {
        i_2 p = (i_2) this.source;
        p.getClass();
        AtomicReference atomicReference = p.h;
        Object obj = atomicReference.get();
        if (obj == null) {
            L_2 loadListener = p.j;
            V6.i_2.e("listener", loadListener);
            atomicReference.set(loadListener);
            e_2 presenter = p.f;
            presenter.getClass();
            f_2 states = presenter.e;
            states.getClass();
            ((CopyOnWriteArrayList) states.x).add(loadListener);
            h0_2 stateFlow = (h0_2) (states.y);
            Object current = stateFlow.i();
            if (current != null) {
                loadListener.e((t_2) current);
            }
        }
        CopyOnWriteArrayList listeners = p.i;
        listeners.add(callback);
    }

    public Object submitData(H0_2 list, M6.h continuation) {
        i_2 p = (i_2) this.source;
        // The counter rises before the data is handed on, even if that call then suspends.
        p.g.incrementAndGet();
        e_2 presenter = p.f;
        Object result = presenter.g.I(new D_2(presenter, list, null), continuation);
        kotlin.Unit unit = G6.l_2.a;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (result != suspended) {
            result = unit;
        }

        // Callers get only the suspension marker or G6.l_2.a, never the presenter's own result.
        Object outcome = result;
        if (result != suspended) {
            outcome = unit;
        }

        if (outcome == suspended) {
            return result;
        } else {
            return unit;
        }
    }
}
