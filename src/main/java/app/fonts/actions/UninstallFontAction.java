/*
 * Removes one installed font group from the details screen. It deletes the item from the view
 * model's state holder, sets fontInstalled, empties the items list and the reference shared with
 * the caller, and deletes the font's folder under directory together with everything in it.
 */
package app.fonts.actions;

import com.privevel.winsome.baby.fonts.FontManagerDetailsActivity;
import com.privevel.winsome.baby.fonts.aws.FontViewModel;
import com.privevel.winsome.baby.fonts.model.InstalledFontsItem;

import kotlin.Unit;
import kotlin.io.FilesKt;
import U6.a_2;
import kotlin.jvm.internal.Ref;

import java.io.File;
import java.util.ArrayList;

public final class UninstallFontAction implements a_2 {
    public final FontManagerDetailsActivity activity;
    public final InstalledFontsItem item;
    public final ArrayList items;
    public final Ref.ObjectRef reference;
    public final File directory;
    public final String folderName;

    public UninstallFontAction(FontManagerDetailsActivity fontManagerDetailsActivity, InstalledFontsItem installedFontsItem, ArrayList arrayList, Ref.ObjectRef objectRef, File file, String str) {
        this.activity = fontManagerDetailsActivity;
        this.item = installedFontsItem;
        this.items = arrayList;
        this.reference = objectRef;
        this.directory = file;
        this.folderName = str;
    }

    @Override
    public final Object a() {
        FontManagerDetailsActivity fontManagerDetailsActivity = this.activity;
        FontViewModel fontViewModel = fontManagerDetailsActivity.viewModel;
        if (fontViewModel != null) {
            fontViewModel.stateHolder.delete(this.item);
        }
        // The flag is set even when viewModel is null, so FontDetailsAction type 0 still returns
        // RESULT_OK with EXTRA_INSTALLED when the screen closes.
        fontManagerDetailsActivity.fontInstalled = true;
        this.items.clear();
        // items and reference come from the caller, so clearing them here is visible to whoever
        // else holds them.
        this.reference.element = null;
        // The boolean result of deleteRecursively is ignored, so a folder that is only partly
        // deleted is not reported.
        FilesKt.deleteRecursively(new File(this.directory, this.folderName));
        return Unit.INSTANCE;
    }
}
