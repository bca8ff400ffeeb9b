/*
 * Handles the confirm button of the text dialog. If the text is non-blank after trimming and a
 * sticker is being edited, that sticker's text is replaced. A TEXT_CHANGED history action with the
 * old and new text is then recorded, and undo and redo are refreshed. Otherwise a new TextSticker
 * is built, its text size is shrunk until the text fits its box, and it is added to the sticker
 * view. Blank text changes nothing. The keyboard is hidden whenever the field's text is non-null,
 * and the dialog is dismissed in every case.
 */
package app.editor

import android.app.Dialog
import android.content.Context
import android.text.StaticLayout
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import app.filter.AdjustyMode as AdjustmentType
import app.history.HistoryAction
import app.sticker2.TextSticker
import com.privevel.winsome.baby.activity.MainActivity
import dialog.TextDialogBinding

class TextConfirmClickListener(
    val binding: TextDialogBinding,
    val sticker: TextSticker?,
    val activity: MainActivity,
    val dialog: Dialog
) :
    View.OnClickListener {
    override fun onClick(v: View) {
        val editText: AppCompatEditText = binding.editText
        if (editText.text != null) {
            // trim { it <= ' ' } drops spaces and control characters, so input made only of
            // whitespace counts as empty.
            if (editText.text.toString()
                    .trim { it <= ' ' }.length > 0
            ) {
                if (sticker != null) {
                    sticker.text = editText.text.toString().trim()
                    val history = activity.stickerEditor
                    if (history != null) {
                        val action = HistoryAction(2)
                        action.adjustmentType = AdjustmentType.TEXT_CHANGED
                        action.stickerId = sticker.timestamp
                        action.targetSticker = activity.mainLayoutBinding.stickerView.currentSticker
                        // The old text was kept in stickerView.editedText when the dialog opened.
                        action.oldText = activity.mainLayoutBinding.stickerView.editedText
                        // The history keeps the untrimmed text, while the sticker gets the trimmed
                        // one.
                        action.text = editText.text.toString()
                        history.addAction(action)
                    }
                    activity.refreshUndoRedo()
                    sticker.resizeToText()
                    activity.mainLayoutBinding.stickerView.invalidate()
                } else {

                    val stickerView = activity.mainLayoutBinding.stickerView

                    val newSticker = TextSticker(activity)
                    // The timestamp serves as the sticker's id; history actions store it as
                    // stickerId.
                    newSticker.timestamp = System.currentTimeMillis()
                    newSticker.text =
                        editText.text.toString().trim()

                    val boundingRect = newSticker.textRect
                    val maxHeight = boundingRect.height()
                    val maxWidth = boundingRect.width()
                    val text = newSticker.text
                    // Fitting is skipped when there is no text or the text box has no area, and
                    // the sticker keeps its default text size.
                    if (text != null && !text.isEmpty() && maxHeight > 0 && maxWidth > 0) {
                        val startSize = newSticker.maxTextSize
                        if (!(startSize <= 0f)) {

                            var size = startSize
                            val textPaint = newSticker.paint
                            textPaint.textSize = size
                            newSticker.textSize = size
                            var layout =
                                StaticLayout(text, textPaint, maxWidth, newSticker.layoutAlignment, newSticker.lineSpacingMultiplier, 0f, true)
                            // shrink the text in 2px steps until it fits the box or reaches the minimum size
                            while (layout.height > maxHeight && size > newSticker.minTextSize) {
                                // Each step shrinks the size by 2 but never below minTextSize.
                                // Starting at 40 with a minimum of 13, sizes go 38, 36 … 14, 13,
                                // and the loop stops at 13 even if the text is still too tall.
                                size = Math.max(size - 2, newSticker.minTextSize)
                                textPaint.textSize = size
                                newSticker.textSize = size
                                layout =
                                    StaticLayout(text, textPaint, maxWidth, newSticker.layoutAlignment, newSticker.lineSpacingMultiplier, 0f, true)
                            }
                            newSticker.textSize = size
                            textPaint.textSize = size
                            // The final layout is built at the fitted size and kept on the
                            // sticker.
                            newSticker.layout = StaticLayout(
                                text, textPaint, newSticker.textRect.width(), newSticker.layoutAlignment,
                                newSticker.lineSpacingMultiplier, 0f, true,
                            )


                        }
                    }

                    newSticker.resizeToText()
                    newSticker.version = 1
                    stickerView.addSticker(
                        newSticker,
                    )
                }
            }
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(editText.windowToken, 0)
        }
        dialog.dismiss()
    }
}
