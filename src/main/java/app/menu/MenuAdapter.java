/*
 * Feeds a RecyclerView one of three lists chosen by mode: filter-preset thumbnails of one bitmap
 * (0), overlay thumbnails from app assets (1), or settings headers and icon buttons (2). The
 * constructors fill items and set source, whose type depends on the mode. onCreateViewHolder picks
 * a holder class from the mode and, in mode 2, from getItemViewType. onBindViewHolder then reads
 * the item plus the shared source and selectedIndex fields through the holder's adapter reference.
 * selectedIndex is the highlighted row in modes 0 and 1 but a pixel spacing in mode 2. Callers
 * change source or selectedIndex and then call f or g so the affected rows are rebound.
 */
package app.menu;

import kotlin.collections.ArraysKt;

import app.artwork.ItemClickListener;
import bindings.ButtonItemBinding;
import app.binding.SingleChildBinding;
import app.bridge.MultiRoleHolder;
import app.editor.EditToolClickListener;
import holders.ButtonViewHolder;
import holders.TextViewHolder;
import app.model.TypedItem;
import picker.ImageClickListener;
import app.support.AppUtils;
import app.ui.ColorFilterBuilder;
import app.ui.FileUtilsKt;
import app.ui.ShareTarget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.app.ApplicationClass;
import com.privevel.winsome.baby.settings.SettingsActivity;
import com.lanrator.lib.constant.views.CardViewHeight;
import com.xiaopo.flying.sticker.StickerView;

import java.util.ArrayList;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // 0: filter previews, 1: overlays, 2: settings entries
    public final int mode;
    /**
     * Read only in mode 2, where bind resolves each button's icon drawable through it; the other
     * modes take contexts from their views.
     */
    public final Context context;
    /**
     * Its type depends on the mode: a Bitmap or null in mode 0, the MultiRoleHolder singleton used
     * as image loader in mode 1, and the SettingsActivity in mode 2. The first constructor never
     * sets it for mode 0, so those rows show the placeholder until a bitmap is assigned.
     */
    public Object source;
    /**
     * Holds preset strings in mode 0, asset paths in mode 1 and TypedItem entries in mode 2; its
     * size is the row count.
     */
    public final ArrayList items;
    /**
     * Row drawn with a 2dp stroke in modes 0 and 1; -1 matches no position, so nothing is
     * highlighted until a caller sets it.
     */
    public int selectedIndex;

    /**
     * Every mode other than 1 takes the default branch, so mode 0 and any unknown mode get the
     * same filter presets.
     */
    public MenuAdapter(MainActivity mainActivity, int mode) {
        super();
        this.mode = mode;
        switch (mode) {
            case 1:
                this.context = mainActivity;
                this.items = new ArrayList();
                this.selectedIndex = -1;
                this.source = MultiRoleHolder.getInstance();
                // The grid icon sits at position 0, so overlay i lands at position i. The loop
                // adds 142 overlays for 143 rows; for example, position 5 is
                // overlay/th_overlay_5.webp.
                this.items.add("ic_grid.png");
                for (int i = 1; i < 143; i++) {
                    this.items.add("overlay/th_overlay_" + i + ".webp");
                }
                break;
            default:
                // Each preset is ten comma-separated integers; bind parses every field except
                // index 5.
                this.context = mainActivity;
                this.selectedIndex = -1;
                // filter presets; the empty first entry is the unfiltered image
                this.items = new ArrayList<>(ArraysKt.asList(new String[]{
                        "",

                        "50,50,56,50,37,43,5,-18944,50,50",
                        "50,50,50,55,50,51,5,-10240,50,50",
                        "43,58,60,50,42,51,17,-10240,50,50",
                        "42,56,50,50,61,51,0,-10240,50,50",
                        "43,58,59,50,46,51,1,-10240,50,50",

                        "50,50,0,50,58,37,31,-25344,50,50",
                        "50,50,0,50,66,293,0,-2031361,50,50",
                        "41,56,0,50,62,217,0,-16752129,50,100",
                        "41,56,0,50,50,217,0,-16752129,50,100",
                        "71,50,0,33,50,217,0,-16752129,50,100",
                        "20,71,0,57,50,217,0,-16752129,50,100",
                        "64,54,0,57,50,51,0,-10240,50,0",
                        "29,60,0,54,50,50,0,0,50,50",

                        "46,50,54,50,54,326,8,-65392,50,50",
                        "50,55,57,50,62,146,26,-16711826,30,50",
                        "60,50,57,54,50,152,0,-16711801,50,50",
                        "54,50,41,50,63,14,6,-50432,50,50",

                        "50,50,50,50,35,51,33,-10240,50,50",
                        "32,65,32,50,28,51,33,-10240,50,50",
                        "32,67,50,50,35,51,33,-10240,50,50",
                        "32,67,18,50,35,51,33,-10240,30,50",

                        "41,50,50,50,66,346,0,-65477,36,50",
                        "50,50,59,50,35,51,33,-10240,30,50",
                        "50,50,50,50,50,51,14,-10240,50,50",
                        "41,50,58,50,43,45,0,-16640,45,50",
                        "37,55,50,50,35,51,33,-10240,30,50",

                        "42,58,50,50,50,242,11,-16252673,50,50",
                        "38,50,50,54,54,50,12,-11264,50,50",
                        "63,43,10,50,36,38,40,-24320,50,50",
                        "50,50,31,50,50,69,20,-2556160,50,50",

                        "41,50,59,50,37,45,14,-16640,37,50",
                        "40,57,38,50,64,346,12,-65477,30,50",
                        "50,50,0,50,35,51,33,-10240,50,50",

                        "50,50,13,50,58,184,33,-16716289,50,50",
                        "59,65,20,50,35,17,50,-47104,30,50",
                        "54,50,0,54,28,350,19,-65494,50,50",
                        "42,50,41,50,45,43,21,-18944,50,50",
                        "34,50,18,50,72,228,16,-16763905,50,50"
                }));
                break;
        }
    }

    /**
     * Builds the settings list of 15 rows in fixed order. Entries with icon -1 become headers
     * (positions 0, 2, 6 and 11) and the rest become icon buttons; the last row, MORE_APPS at
     * position 14, gets the enlarged bottom margin at bind time.
     */
    public MenuAdapter(Context context, SettingsActivity settingsActivity) {
        super();
        this.mode = 2;
        this.context = context;
        this.source = settingsActivity;
        this.items = new ArrayList();
        // in settings mode this holds the item spacing
        this.selectedIndex = FileUtilsKt.dpToPx(context, 4);
        String string = context.getString(R.string.support_best_rate_word);
        this.items.add(new TypedItem(-1, string, ShareTarget.IN_APP));
        String string2 = context.getString(R.string.premium_feature_word);
        this.items.add(new TypedItem(R.drawable.ic_restore, string2, ShareTarget.RESTORE));
        String string3 = context.getString(R.string.social_word);
        this.items.add(new TypedItem(-1, string3, ShareTarget.FEEDBACK));
        String string4 = context.getString(R.string.like_our_app_word);
        this.items.add(new TypedItem(R.drawable.ic_rating, string4, ShareTarget.RATE));
        String string5 = context.getString(R.string.settings_feedback);
        this.items.add(new TypedItem(R.drawable.ic_settings_feedback, string5, ShareTarget.FEEDBACK));
        String string6 = context.getString(R.string.settings_recommend);
        this.items.add(new TypedItem(R.drawable.ic_settings_recommend, string6, ShareTarget.RECOMMEND));
        String string7 = context.getString(R.string.settings_social);
        this.items.add(new TypedItem(-1, string7, ShareTarget.SOCIAL));
        this.items.add(new TypedItem(R.drawable.ic_settings_facebook, "Facebook", ShareTarget.FACEBOOK));
        this.items.add(new TypedItem(R.drawable.ic_settings_instagram, "Instagram", ShareTarget.INSTAGRAM));
        this.items.add(new TypedItem(R.drawable.ic_settings_twitter, "Twitter", ShareTarget.TWITTER));
        this.items.add(new TypedItem(R.drawable.ic_settings_pinterest, "Pinterest", ShareTarget.PINTEREST));
        String string8 = context.getString(R.string.settings_developer);
        this.items.add(new TypedItem(-1, string8, ShareTarget.DEVELOPER));
        String string9 = context.getString(R.string.settings_privacy);
        this.items.add(new TypedItem(R.drawable.ic_settings_privacy, string9, ShareTarget.PRIVACY));
        String string10 = context.getString(R.string.settings_terms);
        this.items.add(new TypedItem(R.drawable.ic_settings_terms, string10, ShareTarget.TERMS));
        String string11 = context.getString(R.string.settings_more_apps);
        this.items.add(new TypedItem(R.drawable.ic_settings_more_apps, string11, ShareTarget.MORE_APPS));
    }

    @Override
    public final int getItemCount() {
        // All three branches return the list size, so the row count follows items in every mode.
        switch (this.mode) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int adapterPosition) {
        // Only mode 2 mixes row kinds: type -1 maps to view type 0 (text header) and anything else
        // to 1 (button). Modes 0 and 1 fall to the default, which onCreateViewHolder ignores for
        // them.
        switch (this.mode) {
            case 2:
                // headers have no icon
                return ((TypedItem) this.items.get(adapterPosition)).type == -1 ? 0 : 1;
            default:
                return super.getItemViewType(adapterPosition);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int adapterPosition) {
        switch (this.mode) {
            case 0: {
                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
                String str = (String) this.items.get(adapterPosition);
                MultiRoleHolder binding = imageViewHolder.binding;
                AppCompatImageView appCompatImageView = (AppCompatImageView) binding.tertiary;
                // Each bind sets the image, the filter and the stroke because views are recycled;
                // skipping one would leave a previous row's state visible.
                appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                MenuAdapter adapter = imageViewHolder.adapter;
                Bitmap bitmap = (Bitmap) adapter.source;
                // A missing or recycled bitmap cannot be drawn, so the row falls back to the
                // placeholder drawable.
                if (bitmap != null && !bitmap.isRecycled()) {
                    appCompatImageView.setImageBitmap((Bitmap) adapter.source);
                } else {
                    AppUtils.loadImageResource(appCompatImageView, R.drawable.default_placeholder);
                }
                ColorMatrixColorFilter colorFilter = null;
                // Position 0 is the unfiltered entry and gets a null filter; an empty preset at
                // any other position also leaves the filter null.
                if (adapterPosition > 0) {
                    // value is not used
                    int ignored = StickerView.p0;
                    if (!str.equals("")) {
                        // Fields map by index, not by order. For 50,50,56,50,37,43,5,-18944,50,50,
                        // contrast comes from field 0 (50), brightness from field 1 (50, passed
                        // with the range -80 to 80) and saturation from field 2 (56). Sharpness
                        // comes from field 4 (37), tint strength from 6 (5), tint color from 7
                        // (-18944), vignette from 8 and hue from 9. Fewer than ten fields throws
                        // ArrayIndexOutOfBoundsException; a non-integer field throws
                        // NumberFormatException.
                        String[] split = str.split(",");
                        ColorFilterBuilder builder = new ColorFilterBuilder();
                        builder.brightness = B1_2.i(Integer.parseInt(split[1]), -80.0f, 80.0f);
                        builder.saturation = B1_2.i(Integer.parseInt(split[2]), -100.0f, 100.0f);
                        builder.contrast = B1_2.i(Integer.parseInt(split[0]), -100.0f, 100.0f);
                        builder.warmth = B1_2.i(Integer.parseInt(split[3]), -50.0f, 50.0f);
                        builder.vignette = Integer.parseInt(split[8]);
                        builder.hue = B1_2.i(Integer.parseInt(split[9]), -180.0f, 180.0f);
                        builder.sharpness = Integer.parseInt(split[4]);
                        int parseInt = Integer.parseInt(split[7]);
                        int parseInt2 = Integer.parseInt(split[6]);
                        builder.tintColor = parseInt;
                        builder.tintStrength = parseInt2;
                        colorFilter = builder.toColorFilter();
                    }
                    appCompatImageView.setColorFilter(colorFilter);
                } else {
                    appCompatImageView.setColorFilter(null);
                }
                CardViewHeight secondary = (CardViewHeight) binding.secondary;
                int strokeWidth;
                // Only the row equal to selectedIndex gets a 2dp border, and every other row is
                // reset to 0 so a recycled view loses an old highlight.
                if (adapter.selectedIndex == adapterPosition) {
                    Context context = secondary.getContext();
                    strokeWidth = FileUtilsKt.dpToPx(context, 2);
                } else {
                    strokeWidth = 0;
                }
                secondary.setStrokeWidth(strokeWidth);
                ((CardViewHeight) binding.primary).setOnClickListener(new EditToolClickListener(imageViewHolder, null, str, adapterPosition, 1));
                return;
            }
            case 1: {
                OverlayViewHolder overlayViewHolder = (OverlayViewHolder) viewHolder;
                String str4 = (String) this.items.get(adapterPosition);
                MultiRoleHolder binding2 = overlayViewHolder.binding;
                CardViewHeight secondary4 = (CardViewHeight) binding2.secondary;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) binding2.tertiary;
                MenuAdapter adapter = overlayViewHolder.adapter;
                // Uses the same highlight rule as mode 0: 2dp on the selected position, 0
                // elsewhere.
                secondary4.setStrokeWidth(adapter.selectedIndex == adapterPosition ? FileUtilsKt.dpToPx(secondary4.getContext(), 2) : 0);
                ((MultiRoleHolder) adapter.source).loadImage("assets://" + str4, appCompatImageView2, ApplicationClass.displayOptions);
                appCompatImageView2.setOnClickListener(new ImageClickListener(overlayViewHolder, adapter, adapterPosition, 1));
                return;
            }
            default:
                // Mode 2 tells rows apart by holder class, which onCreateViewHolder chose from
                // getItemViewType.
                if (viewHolder instanceof ButtonViewHolder) {
                    ButtonViewHolder buttonViewHolder = (ButtonViewHolder) viewHolder;
                    TypedItem item = (TypedItem) this.items.get(adapterPosition);
                    ButtonItemBinding binding3 = buttonViewHolder.binding;
                    MaterialButton materialButton = (MaterialButton) binding3.view;
                    View root = (MaterialButton) binding3.root;
                    MenuAdapter adapter = buttonViewHolder.adapter;
                    Context context = adapter.context;
                    int spacing = adapter.selectedIndex;
                    // The item's type field doubles as the icon drawable id; headers with -1 never
                    // reach this branch because they get a TextViewHolder.
                    materialButton.setIcon(context.getDrawable(item.type));
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                    // Width matches the parent and height wraps. Each button gets one spacing unit
                    // below it and the last row gets four; for example, with a spacing of 12px the
                    // final row gets 48px.
                    layoutParams.bottomMargin = adapter.items.size() - 1 == adapterPosition ? spacing * 4 : spacing;
                    root.setLayoutParams(layoutParams);
                    ((MaterialButton) binding3.view).setText(item.label);
                    // Only buttons get a click listener, and it receives the whole TypedItem,
                    // including its ShareTarget.
                    root.setOnClickListener(new ItemClickListener(buttonViewHolder, adapter, item, 2));
                } else if (viewHolder instanceof TextViewHolder) {
                    TextViewHolder textViewHolder = (TextViewHolder) viewHolder;
                    TypedItem header = (TypedItem) this.items.get(adapterPosition);
                    SingleChildBinding binding4 = textViewHolder.binding;
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
                    // Only the first row, which is a header, gets a top margin of twice the
                    // spacing. Later headers sit flush and have no click handling.
                    layoutParams.topMargin = adapterPosition == 0 ? textViewHolder.adapter.selectedIndex * 2 : 0;
                    ((MaterialTextView) binding4.view).setLayoutParams(layoutParams);
                    ((MaterialTextView) binding4.view).setText(header.label);
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Modes 0 and 1 inflate the same card layout and differ only in holder class; viewType
        // plays no part for them.
        switch (this.mode) {
            case 0: {
                MultiRoleHolder binding = MultiRoleHolder.inflateCardView(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new ImageViewHolder(this, binding);
            }
            case 1: {
                MultiRoleHolder binding2 = MultiRoleHolder.inflateCardView(LayoutInflater.from(viewGroup.getContext()), viewGroup);
                return new OverlayViewHolder(this, binding2);
            }
            default: {
                RecyclerView.ViewHolder holder;
                String str = "rootView";
                // viewType 1 is a button row; anything else, including the headers' 0, inflates
                // the text layout.
                if (viewType == 1) {
                    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_button, viewGroup, false);
                    // A null inflation result is turned into a NullPointerException naming
                    // rootView rather than passing null into the binding.
                    if (inflate == null) {
                        throw new NullPointerException(str);
                    }
                    MaterialButton materialButton = (MaterialButton) inflate;
                    ButtonItemBinding buttonItemBinding = new ButtonItemBinding(materialButton, 11, materialButton);
                    holder = new ButtonViewHolder(this, buttonItemBinding);
                } else {
                    View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_edit_text, viewGroup, false);
                    if (inflate2 == null) {
                        throw new NullPointerException(str);
                    }
                    MaterialTextView materialTextView = (MaterialTextView) inflate2;
                    SingleChildBinding headerBinding = new SingleChildBinding(materialTextView, 11, materialTextView);
                    holder = new TextViewHolder(this, headerBinding);
                }
                return holder;
            }
        }
    }

    /** Rebinds every row. */
    public final void f() {
        // Needed after source changes, because every mode 0 row draws the same bitmap.
        notifyDataSetChanged();
    }

    /** Rebinds one row. */
    public final void g(int position) {
        // Re-runs onBindViewHolder for one position, which is how a changed selectedIndex reaches
        // the stroke widths of the old and new rows.
        notifyItemChanged(position);
    }
}
