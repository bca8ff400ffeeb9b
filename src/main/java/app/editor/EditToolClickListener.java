/*
 * Handles taps on three kinds of list row, using the view holder, owning adapter, payload and
 * position captured when the listener was built. Kind 0 is a tool row: it sets the activity's
 * currentMode and opens the matching editor panel. Before opening, it loads the slider range and
 * current value from photoView, or copies the selected sticker's properties into StickerView
 * fields. Kind 1 is a filter row that applies a named filter to photoView at the slider's maximum.
 * Any other kind is a font row that moves the selection and posts MainTaskRunnable when a sticker
 * is selected.
 */
package app.editor;

import static androidx.activity.result.PickVisualMediaRequestKt.PickVisualMediaRequest;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import com.privevel.winsome.baby.activity.EditorPanels;
import com.google.android.material.slider.Slider;
import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.artwork.ArtworkActivity;
import com.privevel.winsome.baby.fonts.model.Item;
import com.evrolix.mycolorpicker.utility.HSLColor;
import com.xiaopo.flying.sticker.StickerView;

import app.sticker2.Sticker;
import app.sticker2.TextSticker;

import color.ColorAdapter;
import font.FontInstalledAdapter;
import font.FontViewHolder;
import format.ValueLabelFormatter;
import app.menu.ImageViewHolder;
import app.menu.MenuAdapter;
import app.ui.FileUtilsKt;
import v0.T_2;
import v0.q0_2;

/**
 * The fields are typed loosely so that one class can serve ToolAdapter, MenuAdapter and
 * FontInstalledAdapter rows. onClick casts them by kind, so a listener built with a kind that does
 * not match its holder and payload types throws ClassCastException on click.
 */
public final class EditToolClickListener implements View.OnClickListener {

    public final T_2 owner;
    public final q0_2 viewHolder;
    public final Object payload;
    public final int position;
    public final int kind;

    /**
     * Font rows always get kind 2, which onClick treats like any kind other than 0 and 1.
     */
    public EditToolClickListener(FontViewHolder viewHolder, FontInstalledAdapter owner, int position, Item item) {

        this.kind = 2;

        this.viewHolder = viewHolder;
        this.owner = owner;
        this.position = position;
        this.payload = item;

    }

    /**
     * Kind 0 expects a ToolViewHolder, a ToolAdapter and a ToolItem, and kind 1 expects an
     * ImageViewHolder and a String filter name. The owner argument is not read for kind 1, which
     * takes its adapter from the holder.
     */
    public EditToolClickListener(q0_2 viewHolder, T_2 owner, Object payload, int position, int kind) {

        this.kind = kind;

        this.viewHolder = viewHolder;
        this.owner = owner;
        this.payload = payload;
        this.position = position;

    }

    @Override
    public final void onClick(View v) {

        int kind = this.kind;
        int position = this.position;
        T_2 owner = this.owner;
        q0_2 viewHolder = this.viewHolder;

        ToolViewHolder holder;
        if (kind != 0) {

            if (kind != 1) {

                FontViewHolder fontViewHolder = (FontViewHolder) viewHolder;

                FontInstalledAdapter adapter = (FontInstalledAdapter) owner;

                ActivityHolder activityHolder = adapter.holder;

                Item item = (Item) payload;

                // The click is ignored when the holder's b() returns -1. It is also ignored when
                // the adapter has no ActivityHolder, and in that case the selection does not move
                // either.
                if (fontViewHolder.b() != -1 && activityHolder != null) {

                    // The old index is saved before selectedPosition changes. g is then called once
                    // with selectedPosition at 0 and again at the new position, so each call sees the
                    // value set just before it.
                    int oldSelected = adapter.selectedPosition;

                    adapter.selectedPosition = 0;

                    adapter.g(oldSelected);

                    adapter.selectedPosition = position;

                    adapter.g(position);

                    MainActivity activity = activityHolder.activity;


                    StickerView sticker = activity.getMainLayoutBinding().stickerView;

                    // The list is scrolled and MainTaskRunnable posted only when a sticker is
                    // selected. Posting queues the runnable on the list's UI thread, so it runs
                    // after this click handler returns.
                    if (sticker.getCurrentSticker() != null) {

                        // The font list starts scrolling to the tapped row before the runnable is
                        // posted, so MainTaskRunnable runs after the scroll has begun.
                        activity.getFontBinding().list.smoothScrollToPosition(position);
                        activity.getFontBinding().list.post(new MainTaskRunnable(activity, item, position, 1));
                    }
                }

            } else {

                ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;

                MenuAdapter adapter = imageViewHolder.adapter;

                String nameToLoad = (String) payload;

                // When b() returns -1 the whole click is skipped. Past that check the selection
                // always moves, even when the adapter has no MainActivity context.
                if (imageViewHolder.b() != -1) {

                    String name = nameToLoad;

                    // The adapter's context is cast straight to MainActivity; the null check below
                    // only guards against a missing context.
                    MainActivity activity = (MainActivity) adapter.context;

                    int pos = position;

                    if (activity != null) {

                        // The first filter row, at position 0, disables the slider and every other
                        // row enables it. In both cases the slider is reset to its maximum.
                        boolean isNotZero = pos != 0;

                        activity.getBackgroundBinding().slider.setEnabled(isNotZero);

                        activity.getBackgroundBinding().slider.setValue(activity.getBackgroundBinding().slider.getValueTo());

                        // The filter is applied with the slider's maximum as its strength, so a
                        // newly chosen filter starts at full value; for example, a slider whose
                        // valueTo is 100 passes 100.
                        activity.getMainLayoutBinding().photoView.applyFilter(name, activity.getBackgroundBinding().slider.getValueTo(), pos);

                        activity.getBackgroundBinding().list.smoothScrollToPosition(pos);
                    }

                    int oldIndex = adapter.selectedIndex;

                    // The old index is cleared to -1 here, whereas the font branch clears to 0. g
                    // is then called for the old index and again for the new one.
                    adapter.selectedIndex = -1;

                    adapter.g(oldIndex);

                    adapter.selectedIndex = pos;

                    adapter.g(pos);
                }
            }

        } else {

            // The tool branch casts the holder, owner and payload to ToolViewHolder, ToolAdapter
            // and ToolItem, which are the types ToolAdapter passes with kind 0.
            holder = (ToolViewHolder) viewHolder;

            ToolAdapter adapter = (ToolAdapter) owner;
            int pos = position;
            ToolItem tool = (ToolItem) payload;

            if (holder.b() != -1) {

                MainActivity activity = (MainActivity) adapter.host;

                if (activity != null) {

                    // The ToolItem's AdjustmentMode decides which panel opens. A null mode is
                    // still stored as currentMode and the list still scrolls, but no panel opens.
                    AdjustmentMode mode = tool.mode;

                    activity.currentMode = mode;

                    activity.getMainLayoutBinding().toolList.smoothScrollToPosition(pos);

                    // The tool is resolved through the enum switch table of AdjustmentMode
                    switch (mode != null ? ModeSwitchMap.$SwitchMap$editor$AdjustmentMode[mode.ordinal()] : -1) {

                        // The outer cases are switch-table values for the mode, while the inner
                        // switches below test raw ordinals. Reordering the AdjustmentMode
                        // constants therefore changes both numberings.
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:

                            // Every mode in outer cases 1 to 11 reaches the shared spacing panel.
                            // Ordinals 16 and 18 to 26 set its title, range and value; any other
                            // ordinal leaves the slider as it was last configured.
                            switch (mode.ordinal()) {

                                case 16:
                                    activity.getSpacingBinding().title.setText(R.string.tool_contrast);
                                    activity.getSpacingBinding().slider.setValueFrom(-80.0f);
                                    activity.getSpacingBinding().slider.setValueTo(80.0f);
                                    activity.getSpacingBinding().slider.setValue(activity.getMainLayoutBinding().photoView.getContrast());
                                    activity.getSpacingBinding().colorPicker.setVisibility(View.GONE);
                                    break;
                                case 18:
                                    activity.getSpacingBinding().title.setText(R.string.tool_saturation);
                                    activity.getSpacingBinding().slider.setValueFrom(-100.0f);
                                    activity.getSpacingBinding().slider.setValueTo(100.0f);
                                    activity.getSpacingBinding().slider.setValue(activity.getMainLayoutBinding().photoView.getSaturation());
                                    activity.getSpacingBinding().colorPicker.setVisibility(View.GONE);
                                    break;
                                case 19:
                                    activity.getSpacingBinding().title.setText(R.string.tool_brightness);
                                    activity.getSpacingBinding().slider.setValueFrom(-100.0f);
                                    activity.getSpacingBinding().slider.setValueTo(100.0f);
                                    activity.getSpacingBinding().slider.setValue(activity.getMainLayoutBinding().photoView.getBrightness());
                                    activity.getSpacingBinding().colorPicker.setVisibility(View.GONE);
                                    break;
                                case 20:
                                    activity.getSpacingBinding().title.setText(R.string.tool_blur);
                                    activity.getSpacingBinding().slider.setValueFrom(0.0f);
                                    activity.getSpacingBinding().slider.setValueTo(100.0f);
                                    float blur = activity.getMainLayoutBinding().photoView.getBlur();
                                    // Blur is kept on a 0 to 25 scale and shown as a whole-number
                                    // percentage, truncated: a blur of 12.5 shows 50, and a blur
                                    // of 5 shows 20.
                                    activity.getSpacingBinding().slider.setValue((int) (100.0f * (blur - 0.0f) / 25.0f));
                                    activity.getSpacingBinding().colorPicker.setVisibility(View.GONE);
                                    break;
                                case 21:
                                    activity.getSpacingBinding().title.setText(R.string.tool_exposure);
                                    activity.getSpacingBinding().slider.setValueFrom(-50.0f);
                                    activity.getSpacingBinding().slider.setValueTo(50.0f);
                                    activity.getSpacingBinding().slider.setValue(activity.getMainLayoutBinding().photoView.getExposure());
                                    activity.getSpacingBinding().colorPicker.setVisibility(View.GONE);
                                    break;
                                case 22:
                                    activity.getSpacingBinding().title.setText(R.string.tool_xprogress);
                                    activity.getSpacingBinding().slider.setValueFrom(0.0f);
                                    activity.getSpacingBinding().slider.setValueTo(100.0f);
                                    activity.getSpacingBinding().slider.setValue(activity.getMainLayoutBinding().photoView.getxProcess());
                                    activity.getSpacingBinding().colorPicker.setVisibility(View.GONE);
                                    break;
                                case 23:
                                    activity.getSpacingBinding().title.setText(R.string.tool_hue);
                                    activity.getSpacingBinding().slider.setValueFrom(-180.0f);
                                    activity.getSpacingBinding().slider.setValueTo(180.0f);
                                    activity.getSpacingBinding().slider.setValue(activity.getMainLayoutBinding().photoView.getHue());
                                    activity.getSpacingBinding().colorPicker.setVisibility(View.GONE);
                                    break;
                                case 24:
                                    activity.getSpacingBinding().title.setText(R.string.tool_temprature);
                                    activity.getSpacingBinding().slider.setValueFrom(0.0f);
                                    activity.getSpacingBinding().slider.setValueTo(100.0f);
                                    activity.getSpacingBinding().slider.setValue(activity.getMainLayoutBinding().photoView.getTemperature());
                                    activity.getSpacingBinding().colorPicker.setVisibility(View.GONE);
                                    break;
                                case 25:
                                    activity.getSpacingBinding().title.setText(R.string.tool_colorize);
                                    activity.getSpacingBinding().slider.setValueFrom(0.0f);
                                    activity.getSpacingBinding().slider.setValueTo(100.0f);
                                    activity.getSpacingBinding().slider.setValue(activity.getMainLayoutBinding().photoView.getColorizeIntensity());
                                    // Colorize is the only branch that shows the colour picker,
                                    // and it loads photoView's current colour into it alongside
                                    // the intensity on the slider.
                                    activity.getSpacingBinding().colorPicker.setColor(activity.getMainLayoutBinding().photoView.getColorize());
                                    activity.getSpacingBinding().colorPicker.setVisibility(View.VISIBLE);
                                    break;
                                case 26:
                                    activity.getSpacingBinding().title.setText(R.string.tool_vintage);
                                    activity.getSpacingBinding().slider.setValueFrom(0.0f);
                                    // Vintage uses a range of 0 to 255, while blur, xprogress,
                                    // temperature and colorize use 0 to 100.
                                    activity.getSpacingBinding().slider.setValueTo(255.0f);
                                    activity.getSpacingBinding().slider.setValue(activity.getMainLayoutBinding().photoView.getVintage());
                                    activity.getSpacingBinding().colorPicker.setVisibility(View.GONE);
                                    break;
                                default:
                                    break;
                            }

                            // These lines run after the inner switch, so they snapshot what the
                            // panel now shows. The slider value goes to textAlphaParam, and the
                            // picker's hue is written into defaultColor, whose RGB goes to
                            // textSizeParam.
                            activity.textAlphaParam = activity.getSpacingBinding().slider.getValue();
                            HSLColor defaultColor2 = activity.defaultColor;
                            // defaultColor is changed in place, so any other holder of this
                            // HSLColor instance sees the new hue.
                            defaultColor2.setHue(activity.getSpacingBinding().colorPicker.getHue());
                            activity.textSizeParam = defaultColor2.getRGB();

                            EditorPanels.show(activity.getSpacingBinding().panel);
                            break;

                        case 12:
                            StickerView stickerView3 = activity.getMainLayoutBinding().stickerView;
                            Sticker sticker3 = stickerView3.f0;

                            // The text-sticker values are copied into the view only when the
                            // selected sticker is a TextSticker. Otherwise the font panel opens with the
                            // view's earlier values.
                            if (sticker3 instanceof TextSticker) {

                                TextSticker textSticker2 = (TextSticker) sticker3;

                                stickerView3.savedFontName = textSticker2.fontName;
                                stickerView3.savedFontPosition = textSticker2.fontPosition;
                                stickerView3.savedCustomFont = textSticker2.customFont;
                                stickerView3.savedFontPath = textSticker2.fontPath;

                            }

                            EditorPanels.show(activity.getFontBinding().panel);
                            break;
                        case 13:
                            EditorPanels.show(activity.getAlignBinding().panel);

                            break;
                        case 14:
                        case 15:
                        case 16:
                            // Ordinal 6 sets up opacity, 8 sets up spacing and 9 sets up rotation.
                            // Any other ordinal in these cases configures nothing but still
                            // reaches onStickerSelected and shows the effect panel.
                            int ordinal = mode.ordinal();
                            if (ordinal != 6) {
                                if (ordinal != 8) {
                                    if (ordinal == 9) {
                                        StickerView stickerView6 = activity.getMainLayoutBinding().stickerView;
                                        Sticker sticker6 = stickerView6.f0;
                                        if (sticker6 != null) {
                                            // The sticker's rotation is copied into savedRotation
                                            // before the slider is touched; with no selected
                                            // sticker, the earlier saved value stays.
                                            stickerView6.savedRotation = sticker6.getRotation();
                                        }

                                        activity.getEffectBinding().title.setText(R.string.tool_rotation);

                                        FileUtilsKt.setHueSliderValue(activity.getEffectBinding().slider, 180.0f);

                                        activity.getEffectBinding().slider.setLabelFormatter(new ValueLabelFormatter(11));

                                        // The panel is opened again and again, so the listeners are replaced, not added.
                                        activity.getEffectBinding().slider.clearOnChangeListeners();
                                        activity.getEffectBinding().slider.addOnChangeListener(new ToolSliderListener(activity));

                                        Slider slider = activity.getEffectBinding().slider;
                                        // The touch listener is replaced the same way as the
                                        // change listener, by clearing any earlier one first.
                                        SliderTouchListener touchListener = new SliderTouchListener(activity, 1);
                                        slider.clearOnSliderTouchListeners();
                                        slider.addOnSliderTouchListener(touchListener);
                                    }
                                } else {
                                    FileUtilsKt.setSizeSliderValue(activity.getEffectBinding().slider, 10.0f);

                                    activity.getEffectBinding().slider.setLabelFormatter(new ValueLabelFormatter(10));

                                    activity.getEffectBinding().slider.clearOnChangeListeners();
                                    activity.getEffectBinding().slider.addOnChangeListener(new ToolSliderListener(activity));

                                    StickerView stickerView2 = activity.getMainLayoutBinding().stickerView;
                                    Sticker sticker2 = stickerView2.f0;
                                    // Only a TextSticker supplies the value, so for any other
                                    // sticker C keeps its earlier value.
                                    if (sticker2 instanceof TextSticker) {

                                        Object stickerObj = sticker2;
                                        Object target = stickerObj;
                                        TextSticker textSticker = (TextSticker) target;
                                        stickerView2.savedLetterSpacing = textSticker.letterSpacing;

                                    }

                                    activity.getEffectBinding().title.setText(R.string.tool_spacing);
                                }
                            } else {
                                FileUtilsKt.setupOpacitySlider(activity.getEffectBinding().slider);

                                activity.getEffectBinding().slider.setLabelFormatter(new ValueLabelFormatter(9));

                                activity.getEffectBinding().slider.clearOnChangeListeners();
                                activity.getEffectBinding().slider.addOnChangeListener(new ToolSliderListener(activity));

                                // Opacity copies the sticker's alpha into savedAlpha after the
                                // slider is set up; with no selected sticker, savedAlpha keeps its
                                // earlier value.
                                StickerView stickerView = activity.getMainLayoutBinding().stickerView;
                                Sticker sticker = stickerView.f0;
                                if (sticker != null) {
                                    stickerView.savedAlpha = sticker.getAlpha();
                                }

                                activity.getEffectBinding().title.setText(R.string.tool_opacity);
                            }

                            // This runs after all three branches' setup and receives the current
                            // sticker, which may be null.
                            activity.onStickerSelected(activity.getMainLayoutBinding().stickerView.getCurrentSticker());
                            EditorPanels.show(activity.getEffectBinding().panel);
                            break;
                        case 17:
                            EditorPanels.show(activity.getColorBinding().panel);

                            // Sync color state
                            StickerView stickerView5 = activity.getMainLayoutBinding().stickerView;
                            Sticker sticker1 = stickerView5.getCurrentSticker();
                            if (sticker1 != null) {

                                int colorMode = sticker1.getColorMode();
                                // A negative colorMode leaves the colour list and its adapter
                                // selection untouched. If colorAdapter is null, only the scroll
                                // happens.
                                if (colorMode >= 0) {
                                    activity.getColorBinding().list.smoothScrollToPosition(colorMode);

                                    if (activity.colorAdapter != null) {
                                        activity.colorAdapter.setSelectedPosition(colorMode);
                                    }
                                }
                            }

                            StickerView stickerView1 = activity.getMainLayoutBinding().stickerView;
                            Sticker sticker4 = stickerView1.f0;

                            if (sticker4 != null) {
                                // The colour string and colour position are saved from f0, which
                                // is read separately from the getCurrentSticker call above; when
                                // f0 is null nothing is saved.
                                stickerView1.savedColor = sticker4.getColorString();
                                stickerView1.savedColorPosition = stickerView1.f0.getColorMode();
                            }
                            break;
                        case 18:
                            EditorPanels.show(activity.getTransformBinding().panel);
                            StickerView stickerView4 = activity.getMainLayoutBinding().stickerView;
                            Sticker sticker5 = stickerView4.f0;
                            if (sticker5 != null) {
                                // savedMatrix is filled through set(), so the field keeps the same
                                // object and only its contents change.
                                stickerView4.savedMatrix.set(sticker5.getTransform());
                            }
                            break;
                        case 19:
                            // Both picker cases launch an image-only PickVisualMediaRequest. A
                            // launcher that is still null makes the tap do nothing.
                            ActivityResultLauncher launcher = activity.galleryLauncher;

                            if (launcher != null) {

                                Object o = PickVisualMediaRequest(ImageOnly.INSTANCE);
                                launcher.launch(o);
                            }
                            break;
                        case 20:
                            ActivityResultLauncher launcher2 = activity.cameraLauncher;
                            if (launcher2 != null) {

                                Object o = PickVisualMediaRequest(ImageOnly.INSTANCE);
                                launcher2.launch(o);
                            }
                            break;
                        case 21:
                            // The stored category position is sent as artwork_category_position,
                            // and ActivityResultHandler kind 2 writes the returned position back,
                            // so the value carries over between visits.
                            int value = activity.artworkCategoryPosition;
                            Intent intent = new Intent(activity, ArtworkActivity.class);
                            intent.putExtra("artwork_category_position", value);

                            ActivityResultLauncher launcher3 = activity.artworkLauncher;
                            if (launcher3 != null) {
                                launcher3.launch(intent);
                            }
                            break;
                        case 22:
                            // Crops the current backgroundUri with target 10, a value distinct
                            // from the 6 and 9 that ActivityResultHandler passes.
                            activity.startImageCrop(activity.backgroundUri, 10);
                            break;
                        case 23:
                            // With a text selected, the text tool edits it; otherwise it adds a new one.
                            Sticker selected = activity.getMainLayoutBinding().stickerView.getCurrentSticker();
                            activity.showTextEditDialog(selected instanceof TextSticker ? (TextSticker) selected : null);
                            break;
                        default:
                            break;
                    }

                }
            }

        }
    }
}
