/*
 * A text sticker that keeps its string, font, color, alpha, size and alignment in a TextPaint plus
 * a box drawable, and draws the text inside that box through a StaticLayout after applying the
 * inherited matrix. The constructors set up the paint and box. setFont, setColor and setAlpha
 * later change the paint, and resizeToText rebuilds the box from the measured text. getWidth and
 * getHeight read the drawable's intrinsic size, so they follow that box. draw2 builds a fresh
 * layout on each call, copy replays the setters on a new instance, and toJson writes the state out
 * as one JSON string.
 */
package app.sticker2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.privevel.winsome.baby.R;

import app.ui.TypefaceCache;

public final class TextSticker extends Sticker {
    public final TextPaint paint;
    /**
     * Passed to the layout in draw2 as the line spacing multiplier; 1.0 adds no extra space
     * between lines.
     */
    public final float lineSpacingMultiplier = 1.0f;
    public String text = "";
    /**
     * Only the value 1 changes drawing: draw2 then shifts the text by the font's top minus its
     * ascent.
     */
    public int version = 0;
    public final Context context;
    public final float maxTextSize;
    public final Rect drawableRect;
    public final Rect textRect;
    /**
     * fontPath and fontName are joined with no separator, so fontPath must end in a slash, as
     * "fonts/" does.
     */
    public String fontName = "GothamRoundedMedium_21022.ttf";
    public String fontPath = "fonts/";
    public int fontPosition = 0;
    public int alpha = 255;
    /**
     * color holds the parsed int and colorHex the string that getColorString returns; setColor
     * sets both together.
     */
    public int color = Color.parseColor("#000000");
    public String colorHex = "#000000";
    public int colorPosition = 0;
    public float letterSpacing = 0f;
    public StaticLayout layout;
    public final float minTextSize;
    /**
     * Written to JSON as "alignment"; both constructors set it to 1 together with ALIGN_CENTER.
     */
    public int alignmentCode;
    public Layout.Alignment layoutAlignment;
    public Drawable drawable;
    public float textSize;
    public Typeface typeface;

    /**
     * True loads fontPath plus fontName as a file path; false loads it from the app assets through
     * TypefaceCache.
     */
    public boolean customFont = false;
    public boolean locked = false;
    public long timestamp;
    /**
     * Only getTransform and setTransform use this; drawing and toJson use the inherited matrix
     * instead.
     */
    public Matrix matrix2 = new Matrix();

    public TextSticker(Context context) {
        new PointF();
        this.context = context;
        //get our shape for reference
        this.drawable = null;
        // The box comes from a drawable resource, and its intrinsic size sets both rects, so the
        // sticker starts at that size.
        drawable = context.getDrawable(R.drawable.text_sticker_box);
        //set our text stuff
        this.paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.drawableRect = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        this.textRect = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        //set up font size helpful
        this.minTextSize = spToPx(6.0f);
        this.maxTextSize = spToPx(300.0f);
        //setup layout align
        this.layoutAlignment = Layout.Alignment.ALIGN_CENTER;
        this.alignmentCode = 1;
        Typeface test;
        // customFont is still false here, so this constructor always loads the default font from
        // assets.
        if (this.customFont) {
            test = Typeface.createFromFile(this.fontPath + this.fontName);
        } else {
            test = TypefaceCache.loadFromAssets(this.context, this.fontPath + this.fontName);
        }
        this.typeface = test;
        this.paint.setTypeface(this.typeface);
        float rec = this.maxTextSize;
        // The text starts at the largest size, maxTextSize.
        this.textSize = rec;
        this.paint.setTextSize(rec);


        // Built from the empty text so layout is set before the first draw; draw2 replaces it.
        this.layout = new StaticLayout(this.text, this.paint, this.textRect.width(), this.layoutAlignment, 1.0f, 0.0f, true);
    }

    /**
     * Uses a plain rectangle sized to rect instead of the resource box, and takes size directly as
     * the text size, with no clamp to minTextSize or maxTextSize.
     */
    public TextSticker(Context context, Rect rect, float size) {
        new PointF();
        this.context = context;
        //get our shape for reference
        GradientDrawable shap = new GradientDrawable();
        shap.setShape(GradientDrawable.RECTANGLE);
        // setSize makes the GradientDrawable report this as its intrinsic size. A rect from 10,20
        // to 110,70 gives 100 by 50, and both rects start at the origin, so the rect's offset is
        // dropped.
        shap.setSize(rect.width(), rect.height());
        this.drawable = shap;
        //set up font size helpful
        this.minTextSize = spToPx(6.0f);
        this.maxTextSize = spToPx(300.0f);
        //set our text stuff
        this.paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.FILL);
        this.drawableRect = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        this.textRect = new Rect(0, 0, this.drawable.getIntrinsicWidth(), this.drawable.getIntrinsicHeight());
        Typeface test;
        if (this.customFont) {
            test = Typeface.createFromFile(this.fontPath + this.fontName);
        } else {
            test = TypefaceCache.loadFromAssets(this.context, this.fontPath + this.fontName);
        }
        this.typeface = test;
        this.paint.setTypeface(this.typeface);
        this.textSize = size;
        this.paint.setTextSize(size);
        //setup layout align
        this.layoutAlignment = Layout.Alignment.ALIGN_CENTER;
        this.alignmentCode = 1;


        this.layout = new StaticLayout(this.text, this.paint, this.textRect.width(), this.layoutAlignment, 1.0f, 0.0f, true);
    }

    public final float spToPx(float sp) {
        // scaledDensity includes the user's font scale setting, so the same sp can give different
        // pixels on the same device.
        return this.context.getResources().getDisplayMetrics().scaledDensity * sp;
    }

    /**
     * Sizes the box to the text as the paint now measures it, so it must be called after the text,
     * font, size or letter spacing change.
     */
    public final void resizeToText() {
        float w = 0f;
        float h = 0f;
        float width = this.paint.measureText(this.text);
        Paint.FontMetrics metrics = this.paint.getFontMetrics();
        // For several lines the width is the widest line and the height is one line height times
        // the line count. Lines of 80 and 120 px with a 30 px line height give 120 by 60. split
        // drops trailing empty strings, so a final newline adds no line.
        if (this.text.contains("\n")) {
            String[] splitted = this.text.split("\n");
            for (String s : splitted) {
                float wp = this.paint.measureText(s);
                if (wp > w) {
                    w = wp;
                }
            }
            h = (metrics.descent - metrics.ascent) * ((float) splitted.length);
        } else {
            w = width;
            h = metrics.descent - metrics.ascent;
        }
        // Adds 10 px to each dimension, then truncates: 120 by 60 becomes 130 by 70.
        int width2 = (int) (w + 10f);
        int height = (int) (h + 10f);

        GradientDrawable e = new GradientDrawable();
        e.setShape(GradientDrawable.RECTANGLE);
        e.setSize(width2, height);

        this.drawable = e;
        // getWidth and getHeight now read the new drawable, so both rects take the padded size.
        this.drawableRect.set(0, 0, this.getWidth(), this.getHeight());
        this.textRect.set(0, 0, this.getWidth(), this.getHeight());
    }

    @Override
    public final void draw2(Canvas canvas) {
        // save and restore keep the matrix and translations from leaking into later drawing on the
        // same canvas.
        canvas.save();
        canvas.concat(super.matrix);

        if (this.drawable != null) {
            // The box is stretched to drawableRect, which may differ from its intrinsic size.
            this.drawable.setBounds(this.drawableRect);
            this.drawable.draw(canvas);
        }

        if (this.version == 1) {
            Paint.FontMetricsInt fontMetricsInt = new Paint.FontMetricsInt();
            this.paint.getFontMetricsInt(fontMetricsInt);
            // top lies at or above ascent and both are negative, so this moves the text up by the
            // extra room above the ascent.
            canvas.translate(0.0f, (float) (fontMetricsInt.top - fontMetricsInt.ascent));
        }
        // Rebuilt on each draw so the current text, paint and textRect width apply; lines wrap at
        // textRect's width.
        this.layout = new StaticLayout(this.text, this.paint, this.textRect.width(), this.layoutAlignment, this.lineSpacingMultiplier, 0.0f, true);
        // The text is centred vertically in its box, so the translate comes before the draw.
        if (this.textRect.width() == this.drawable.getIntrinsicWidth()) {
            // Integer division: a box height of 70 and a layout height of 41 give 35 minus 20, so
            // the text moves 15 px down.
            canvas.translate(0.0f, (float) ((this.drawable.getIntrinsicHeight() / 2) - (this.layout.getHeight() / 2)));
        } else {
            // When textRect is narrower than the box, the text is offset by textRect's left and
            // centred on textRect's own vertical middle.
            canvas.translate((float) this.textRect.left, (float) ((this.textRect.top + (this.textRect.height() / 2)) - (this.layout.getHeight() / 2)));
        }
        this.layout.draw(canvas);

        canvas.restore();
    }

    @Override
    public final Sticker copy() {
        // The new box takes drawableRect's size but not its position.
        TextSticker clone = new TextSticker(this.context, this.drawableRect, this.textSize);
        // The clone gets a fresh timestamp instead of the source's.
        clone.timestamp = System.currentTimeMillis();
        clone.setFont(this.fontPosition, this.fontName, this.customFont, this.fontPath);
        clone.text = this.text;
        clone.paint.setLetterSpacing(this.letterSpacing);
        clone.letterSpacing = this.letterSpacing;
        // setColor reapplies the clone's alpha, which is still 255, so setAlpha must come after it
        // to carry the real value over.
        clone.setColor(this.colorPosition, this.colorHex);
        clone.setAlpha(this.alpha);
        new PointF((float) this.drawable.getIntrinsicWidth(), (float) this.drawable.getIntrinsicWidth());
        clone.setMatrix(this.matrix);
        clone.locked = this.isLocked();
        clone.version = this.getVersion();
        return clone;
    }

    @Override
    public final int getAlpha() {
        return this.alpha;
    }

    @Override
    public final String getPath() {
        return "";
    }

    @Override
    public final int getColorMode() {
        return this.colorPosition;
    }

    @Override
    public final Matrix getTransform() {
        return this.matrix2;
    }

    @Override
    public final int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public final String getColorString() {
        return this.colorHex;
    }

    @Override
    public final String toJson() {
        StringBuilder builder = new StringBuilder();
        // The rect values, text_size, letter_spacing and matrix entries are written as JSON
        // strings, not numbers. Backslashes, quotes and newlines in the text are escaped.
        builder.append("{\"type\":0");
        StringBuilder rectBuilder = builder.append(",\"drawable_rect\":");
        Rect aDrawableRect = this.drawableRect;
        String rectJson = "{\"left\":\"" + aDrawableRect.left + "\",\"top\":\"" + aDrawableRect.top
                + "\",\"right\":\"" + aDrawableRect.right + "\",\"bottom\":\"" + aDrawableRect.bottom + "\"}";
        rectBuilder.append(rectJson);
        builder.append(",\"font_name\":\"");
        builder.append(this.fontName);
        builder.append("\",");

        String textValue = this.text;
        try {
            if (textValue != null) {
                // Backslashes are escaped first so the backslashes added for quotes and newlines
                // are not doubled. If text is null, the word null is written inside the quotes.
                textValue = textValue.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
            }

            builder.append("\"text\"");
            builder.append(":");
            builder.append("\"");
            builder.append(textValue);
            builder.append("\"");
            builder.append(",");
        } catch (Exception e) {
            builder.append("\"text\":\"");
            builder.append(textValue);
            builder.append("\",");
        }

        // is_custom_font is written as 1 or 0, while lock below is a JSON boolean literal.
        builder.append("\"alignment\":" + this.alignmentCode).append(",\"font_path\":\"" + this.fontPath).append("\",\"font_position\":").append(this.fontPosition).append(",\"is_custom_font\":").append(this.customFont ? 1 : 0).append(",\"text_size\":\"").append(this.textSize).append("\",\"text_color\":\"");
        int colorValue = this.color;
        // Only the RGB channels are written, as lowercase hex, so a color parsed from "#FF8800" is
        // written as "#ff8800". Alpha goes under its own key.
        StringBuilder colorBuilder = builder.append(String.format("#%02x%02x%02x", Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue)));
        String quote = "\"";
        String comma = ",";
        colorBuilder.append(quote).append(",\"text_color_position\":").append(this.colorPosition)
                .append(",\"alpha\":").append(this.alpha).append(",\"letter_spacing\":\"")
                .append(this.letterSpacing).append(quote).append(comma)
                .append("\"lock\":").append(this.isLocked())
                .append(",\"version\":").append(this.getVersion()).append(",\"matrix_values\":");
        float[] values = new float[9];
        this.matrix.getValues(values);
        // The indices follow Android's Matrix layout, so scale_y is entry 4, screw_y is entry 3,
        // and the three per_sp keys hold the perspective row.
        String matrixJson = "{\"scale_x\":\"" + values[0] + "\",\"screw_x\":\"" + values[1] + "\",\"translate_x\":\"" + values[2] + "\",\"scale_y\":\"" + values[4] + "\",\"screw_y\":\"" + values[3] + "\",\"translate_y\":\"" + values[5] + "\",\"per_sp_0\":\"" + values[6] + "\",\"per_sp_1\":\"" + values[7] + "\",\"per_sp_2\":\"" + values[8] + "\"}";
        builder.append(matrixJson).append("}");
        return builder.toString();
    }

    @Override
    public final boolean isLocked() {
        return this.locked;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final int getWidth() {
        // This follows the drawable, so it changes after resizeToText or when the box is replaced.
        return this.drawable.getIntrinsicWidth();
    }

    @Override
    public final Sticker setAlpha(int alpha) {
        this.alpha = alpha;
        // Stored so setColor can put it back, since Paint.setColor also sets alpha from the color.
        this.paint.setAlpha(alpha);
        return this;
    }

    @Override
    public final void setTransform(Matrix matrix2) {
        // Keeps the caller's Matrix object itself, so later changes the caller makes to it show
        // here.
        this.matrix2 = matrix2;
    }

    @Override
    public final void setColor(int colorPos, String colorHex) {
        // Position 0 always means black and ignores colorHex. Other positions parse colorHex with
        // Color.parseColor, which throws IllegalArgumentException for strings it cannot parse.
        if (colorPos == 0) {
            this.colorHex = "#000000";
            this.colorPosition = colorPos;
            this.color = Color.parseColor(this.colorHex);
            this.paint.setColor(this.color);
        } else {
            this.colorHex = colorHex;
            this.colorPosition = colorPos;
            this.color = Color.parseColor(colorHex);
            this.paint.setColor(this.color);
        }
        this.paint.setAlpha(this.alpha);
    }

    @Override
    public final void setLocked(Boolean v) {
        this.locked = v;
    }

    /**
     * The fields change before the load, so if loading throws, they name the new font while the
     * paint keeps the previous typeface.
     */
    public final void setFont(int fontPos, String fontName, boolean customFont, String fontPath) {
        this.fontName = fontName;
        this.fontPosition = fontPos;
        this.customFont = customFont;
        this.fontPath = fontPath;

        try {
            Typeface test;
            if (this.customFont) {
                test = Typeface.createFromFile(this.fontPath + this.fontName);
            } else {
                test = TypefaceCache.loadFromAssets(this.context, this.fontPath + this.fontName);
            }
            this.typeface = test;
            this.paint.setTypeface(this.typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
