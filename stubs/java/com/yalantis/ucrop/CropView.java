// Stand-in for uCrop (not served here): a small working replacement with the members the code calls.
// Its screen (UCropActivity) really crops the input image to the output Uri.
package com.yalantis.ucrop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the image fitted to the view with the crop frame over it. Dragging across the image draws a
 * new frame (held to the aspect ratio when one is set).
 */
final class CropView extends View {
    private final Bitmap bitmap;
    /** Width / height of the frame, or 0 for any. */
    private final float aspectRatio;
    private final Rect cropRect = new Rect();
    private final RectF shown = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private float startX;
    private float startY;

    CropView(Context context, Bitmap bitmap, float aspectRatio) {
        super(context);
        this.bitmap = bitmap;
        this.aspectRatio = aspectRatio;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(3f);
        shadePaint.setColor(0x99000000);
        cropRect.set(initialFrame());
    }

    private Rect initialFrame() {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectRatio <= 0f) {
            return new Rect(0, 0, width, height);
        }
        int frameWidth = width;
        int frameHeight = Math.round(width / aspectRatio);
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = Math.round(height * aspectRatio);
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + Math.max(1, frameWidth), top + Math.max(1, frameHeight));
    }

    Rect getCropRect() {
        return new Rect(cropRect);
    }

    void setCropRect(Rect rect) {
        Rect bounds = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Rect next = new Rect(rect);
        if (!next.intersect(bounds) || next.isEmpty()) {
            return;
        }
        cropRect.set(next);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float left = (getWidth() - bitmap.getWidth() * scale) / 2f;
        float top = (getHeight() - bitmap.getHeight() * scale) / 2f;
        shown.set(left, top, left + bitmap.getWidth() * scale, top + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, shown, null);
        RectF frame = new RectF(left + cropRect.left * scale, top + cropRect.top * scale,
                left + cropRect.right * scale, top + cropRect.bottom * scale);
        canvas.drawRect(shown.left, shown.top, shown.right, frame.top, shadePaint);
        canvas.drawRect(shown.left, frame.bottom, shown.right, shown.bottom, shadePaint);
        canvas.drawRect(shown.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, shown.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (shown.isEmpty()) {
            return false;
        }
        float scale = shown.width() / bitmap.getWidth();
        float x = (event.getX() - shown.left) / scale;
        float y = (event.getY() - shown.top) / scale;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float width = Math.abs(x - startX);
                float height = Math.abs(y - startY);
                if (aspectRatio > 0f) {
                    height = width / aspectRatio;
                }
                float left = x < startX ? startX - width : startX;
                float top = y < startY ? startY - height : startY;
                if (width >= 1f && height >= 1f) {
                    setCropRect(new Rect(Math.round(left), Math.round(top), Math.round(left + width), Math.round(top + height)));
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
