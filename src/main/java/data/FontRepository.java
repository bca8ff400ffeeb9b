/*
 * Thin pass-through over FontApi: each method returns a Retrofit Call that has not been executed,
 * so no network work happens here.
 */
package data;

import api.FontApi;

import com.privevel.winsome.baby.fonts.model.Fonts;
import com.privevel.winsome.baby.fonts.model.WebFontHome;

import retrofit2.Call;

/** The font service behind FontViewModel: the store home and the pages of a category or language. */
public final class FontRepository {

    public final FontApi api;

    public FontRepository(FontApi api) {
        this.api = api;
    }

    /** The store home (categories and languages); the caller enqueues it. */
    public final Call<WebFontHome> getFonts() {
        return api.getFontHome();
    }

    /** One page (from 1) of the fonts of a category (mode 1) or of a language (any other mode). */
    public final Call<Fonts> getFontsPage(int id, int mode, int page, int size) {
        // Example: mode 1 with id 7 calls getCategoryFonts(7, page, size), while mode 0 or 2 calls
        // getLanguageFonts; page and size are forwarded unchecked.
        return mode == 1 ? api.getCategoryFonts(id, page, size) : api.getLanguageFonts(id, page, size);
    }
}
