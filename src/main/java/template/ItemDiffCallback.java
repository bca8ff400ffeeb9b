/*
 * Compares list items for two item types, chosen by kind. Kind 0, used by CATEGORIES_DIFF, handles
 * FontCategoriesItem; any other value, such as LANGUAGES_DIFF's 1, handles FontLanguagesItem. b
 * reports full equality through equals. d matches on id first and then on thumb for categories or
 * title for languages, so it can differ from b when other fields change.
 */
package template;

import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.FontLanguagesItem;

import V6.i_2;

import v0.c_2;

public final class ItemDiffCallback extends c_2 {
    public static final ItemDiffCallback LANGUAGES_DIFF = new ItemDiffCallback(1);
    public static final ItemDiffCallback CATEGORIES_DIFF = new ItemDiffCallback(0);
    /**
     * Selects the branch in both b and d; items of the other type fail the casts with
     * ClassCastException.
     */
    public final int kind;

    public ItemDiffCallback(int i) {
        this.kind = i;
    }

    @Override // v0.c_2
    public final boolean b(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FontCategoriesItem fontCategoriesItem = (FontCategoriesItem) obj;
                FontCategoriesItem fontCategoriesItem2 = (FontCategoriesItem) obj2;
                i_2.e("oldItem", fontCategoriesItem);
                i_2.e("newItem", fontCategoriesItem2);
                return fontCategoriesItem.equals(fontCategoriesItem2);
            default:
                FontLanguagesItem fontLanguagesItem = (FontLanguagesItem) obj;
                FontLanguagesItem fontLanguagesItem2 = (FontLanguagesItem) obj2;
                i_2.e("oldItem", fontLanguagesItem);
                i_2.e("newItem", fontLanguagesItem2);
                return fontLanguagesItem.equals(fontLanguagesItem2);
        }
    }

    @Override // v0.c_2
    public final boolean d(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                FontCategoriesItem fontCategoriesItem = (FontCategoriesItem) obj;
                FontCategoriesItem fontCategoriesItem2 = (FontCategoriesItem) obj2;
                i_2.e("oldItem", fontCategoriesItem);
                i_2.e("newItem", fontCategoriesItem2);
                // Differing ids return false before thumbs are compared. For ids 5 and 5 with
                // thumbs "a" and "b" the result is false, and with equal thumbs it is true.
                if (fontCategoriesItem.getId() != fontCategoriesItem2.getId()) {
                    return false;
                }
                return i_2.a(fontCategoriesItem.getThumb(), fontCategoriesItem2.getThumb());
            default:
                FontLanguagesItem fontLanguagesItem = (FontLanguagesItem) obj;
                FontLanguagesItem fontLanguagesItem2 = (FontLanguagesItem) obj2;
                i_2.e("oldItem", fontLanguagesItem);
                i_2.e("newItem", fontLanguagesItem2);
                // Same order for languages: the id check comes first, then the title decides, so a
                // changed title on the same id gives false.
                if (fontLanguagesItem.getId() != fontLanguagesItem2.getId()) {
                    return false;
                }
                return i_2.a(fontLanguagesItem.getTitle(), fontLanguagesItem2.getTitle());
        }
    }
}
