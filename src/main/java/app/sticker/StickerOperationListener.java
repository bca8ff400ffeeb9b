package app.sticker;

/**
 * The listener MyStickerView keeps; the gesture listener reads the activity through the
 * implementer (DispatchAdapter kind 2, whose target is the frame composer).
 */
public interface StickerOperationListener {
}
