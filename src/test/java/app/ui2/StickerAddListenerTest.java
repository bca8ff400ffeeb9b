/*
 * Covers two paths that feed the editor's state. Adding and then removing a TextSticker on the
 * sticker view records an ADD_TEXT and a DELETE_TEXT action on the undo stack and enables the undo
 * button. A font-home response handed to StickerAddListener is written to the fontcategoriesitem
 * table, each row stamped with its list position, type 0 and today's date. The database is a
 * static singleton, so teardown closes it and clears the reference between tests.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Looper;

import app.events.StickerEvent;
import app.filter.AdjustyMode;
import app.history.EditAction;
import app.sticker2.TextSticker;

import com.privevel.winsome.baby.activity.MainActivity;
import com.privevel.winsome.baby.fonts.aws.FontViewModel;
import com.privevel.winsome.baby.fonts.model.FontCategories;
import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.WebFontHome;
import com.privevel.winsome.baby.room.database.WinsomeDatabase;

import data.FontRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class StickerAddListenerTest {
    @After
    public void tearDown() {
        // INSTANCE is static and would otherwise carry into the next test; closing and nulling it
        // means the next use opens a new database.
        if (WinsomeDatabase.INSTANCE != null) {
            WinsomeDatabase.INSTANCE.close();
            WinsomeDatabase.INSTANCE = null;
        }
    }

    /** A text added to and then deleted from the canvas leaves an undoable add and delete. */
    @Test
    public void addedAndDeletedTextIsRecordedForUndo() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextSticker sticker = new TextSticker(activity);
        activity.getMainLayoutBinding().stickerView.addSticker(sticker);
        activity.getMainLayoutBinding().stickerView.removeSticker(sticker);

        // Entries are kept in the order the changes happened, the add before the delete.
        List<EditAction> undo = activity.stickerEditor.getUndoStack();
        assertEquals(2, undo.size());
        assertEquals(AdjustyMode.ADD_TEXT, undo.get(0).type);
        assertEquals(AdjustyMode.DELETE_TEXT, undo.get(1).type);
        // The delete entry holds the very sticker object that was removed.
        assertEquals(sticker, ((StickerEvent) undo.get(1)).sticker);
        assertEquals(true, activity.getMainLayoutBinding().undoButton.isEnabled());
    }

    /** The font-home answer is stored with the server's order as position, type 0 and today's date. */
    @Test
    public void fontHomeCategoriesAreStampedWithOrderTypeAndDate() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The response is handed straight to onResponse below, so the repository is built with
        // null.
        FontViewModel viewModel = new FontViewModel(new FontRepository(null), new fontstore.FontStateHolder(app, 0), false);
        FontCategories categories = new FontCategories();
        // Ids 7 and 3 are listed out of numeric order so the stored itemOrder can be seen to
        // follow the list position, not the id.
        categories.add(new FontCategoriesItem(7, null, "Serif", 5, 9, ""));
        categories.add(new FontCategoriesItem(3, null, "Mono", 5, 9, ""));
        WebFontHome home = new WebFontHome(1L);
        home.setCategories(categories);
        // The Call argument is null; only the Response is supplied.
        new StickerAddListener(22, viewModel).onResponse(null, Response.success(home));

        // Uses the same yyyy-MM-dd form as the stored lastUpdate, so the strings compare directly.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        StringBuilder rows = new StringBuilder();
        // The write happens asynchronously, so this polls up to 200 times at 25 ms, idling the
        // main looper each round, until at least one row can be read.
        for (int i = 0; i < 200 && rows.length() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            // Ordering by itemOrder makes the row order match the response's order.
            try (Cursor c = WinsomeDatabase.INSTANCE.query("SELECT id, itemOrder, itemType, lastUpdate FROM fontcategoriesitem ORDER BY itemOrder", null)) {
                while (c.moveToNext()) {
                    rows.append(c.getInt(0)).append(':').append(c.getInt(1)).append(':').append(c.getInt(2)).append(':').append(c.getString(3)).append(' ');
                }
            }
        }
        // Each row reads id:order:type:date with a trailing space: 7 took position 0 and 3 took
        // position 1, both with type 0.
        assertEquals("7:0:0:" + today + " 3:1:0:" + today + " ", rows.toString());
    }
}
