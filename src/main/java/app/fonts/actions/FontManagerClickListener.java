/*
 * A view click handler shared by several screens, where type picks both the branch and what target
 * is. The branches open the document picker for font or archive files, run an action item, toggle
 * a date header, go back from the preview, send trimmed feedback, clear a text field, toggle a
 * dropdown, or switch password masking. Each branch casts target to the class it needs, so a type
 * paired with the wrong target throws ClassCastException.
 */
package app.fonts.actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.support.AppUtils;
import app.ui.FileUtilsKt;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.fonts.FontManagerActivity;
import com.privevel.winsome.baby.preview.PreviewActivity;
import com.privevel.winsome.baby.settings.FeedbackActivity;

import kotlin.collections.CollectionsKt;
import V6.Intrinsics;
import actions.ActionItem;
import widget.ClearTextEndIcon;
import widget.DropdownEndIcon;
import widget.PasswordToggleEndIcon;

import java.util.ArrayList;

public final class FontManagerClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public FontManagerClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                FontManagerActivity activity = (FontManagerActivity) obj;
                int defaultValue = FontManagerActivity.defaultValue;
                activity.getClass();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.addFlags(65);
                intent.setType("*/*");
                ArrayList mimeTypes = new ArrayList();
                CollectionsKt.addAll(mimeTypes, AppUtils.FONT_MIME_TYPES);
                CollectionsKt.addAll(mimeTypes, AppUtils.ARCHIVE_MIME_TYPES);
                intent.putExtra("android.intent.extra.MIME_TYPES", (String[]) mimeTypes.toArray(new String[0]));
                // EXTRA_INITIAL_URI is honoured from API 26, so on older versions the picker opens
                // at its default location.
                if (Build.VERSION.SDK_INT >= 26) {
                    intent.putExtra("android.provider.extra.INITIAL_URI", Uri.fromFile(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)));
                }
                // The chosen document is delivered to the callback registered for folderLauncher.
                activity.folderLauncher.launch(intent);
                return;
            case 1:
                ((ActionItem) obj).action.a();
                return;
            case 2:
                ((com.google.android.material.datepicker.DateHeaderToggle) obj).toggle();
                throw null;
            case 3:
                PreviewActivity previewActivity = (PreviewActivity) obj;
                int i = PreviewActivity.DEFAULT_VALUE;
                // Back goes through the dispatcher, so any registered back callbacks run before
                // the default handling.
                previewActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 4:
                FeedbackActivity activity2 = (FeedbackActivity) obj;
                int defaultValue2 = FeedbackActivity.DEFAULT_VALUE;
                String s = String.valueOf(activity2.getBinding().messageInput.getText());
                // Trim leading and trailing whitespace
                boolean startFound = false;
                // startIndex moves forward while the character is judged empty; once one is not,
                // startFound flips and lastIndex moves back the same way. If every character is
                // judged empty, startIndex passes lastIndex and the message is empty.
                int startIndex = 0;
                int lastIndex = s.length() - 1;
                while (startIndex <= lastIndex) {
                    boolean isFirstCharEmpty;
                    int i2 = startFound ? lastIndex : startIndex;
                    if (Intrinsics.g(s.charAt(i2), 32) > 0) {
                        isFirstCharEmpty = false;
                    } else {
                        isFirstCharEmpty = true;
                    }
                    if (!startFound) {
                        if (!isFirstCharEmpty) {
                            startFound = true;
                        } else {
                            startIndex++;
                        }
                    } else if (isFirstCharEmpty) {
                        lastIndex--;
                    } else {
                        break;
                    }
                }
                String message = s.subSequence(startIndex, lastIndex + 1).toString();
                // If nothing is left after trimming, feedback_msg_blank is shown and nothing is
                // sent.
                if (message.length() > 0) {
                    FileUtilsKt.sendFeedback(activity2, message, activity2.resultLauncher);
                } else {
                    Toast.makeText(activity2.getApplicationContext(), R.string.feedback_msg_blank, Toast.LENGTH_SHORT).show();
                }
                return;
            case 5:
                ClearTextEndIcon clearTextDelegate = (ClearTextEndIcon) obj;
                // Without an attached EditText the click does nothing, not even an icon refresh.
                EditText editText = clearTextDelegate.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIcon();
                    return;
                }
                return;
            case 6:
                ((DropdownEndIcon) obj).toggleDropDown();
                return;
            default:
                PasswordToggleEndIcon passwordDelegate = (PasswordToggleEndIcon) obj;
                TextView textView = passwordDelegate.field;
                if (textView != null) {
                    // The cursor position is saved before the transformation changes and put back
                    // afterwards; a negative value, meaning no cursor, is not restored.
                    int selection = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.field;
                    // When the current method is a PasswordTransformationMethod, masking is
                    // removed; otherwise the password mask is applied.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.field.setTransformationMethod(null);
                    } else {
                        passwordDelegate.field.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        passwordDelegate.field.setSelection(selection);
                    }
                    passwordDelegate.refreshIcon();
                    return;
                }
                return;
        }
    }
}
