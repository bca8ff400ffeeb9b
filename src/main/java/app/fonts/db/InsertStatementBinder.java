/*
 * Supplies the SQL text and the parameter binding for inserting one of four entity kinds, chosen
 * once by entityType at construction. b returns the statement for that kind, and a fills its
 * placeholders from one entity object. The caller must pass an entity whose class matches
 * entityType, or the cast at the top of the matching case throws ClassCastException. The slot
 * numbers used in a follow the column order written in b, so the two must be edited together.
 */
package app.fonts.db;

import com.privevel.winsome.baby.fonts.model.FontCategoriesItem;
import com.privevel.winsome.baby.fonts.model.FontLanguagesItem;
import com.privevel.winsome.baby.room.model.LogoCategoryMaster;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import F0.c_2;
import V6.i_2;
import w0.d_2;

public final class InsertStatementBinder extends d_2 {
    // Selects the entity table: 0 font categories, 1 font languages, 2 logo categories, otherwise logos.
    public final int entityType;

    public InsertStatementBinder(int entityType) {
        this.entityType = entityType;
    }

    @Override
    public final String b() {
        switch (this.entityType) {
            case 0:
                return "INSERT OR REPLACE INTO `fontcategoriesitem` (`id`,`thumb`,`title`,`itemType`,`itemOrder`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `fontlanguagesitem` (`id`,`title`,`itemOrder`,`lastUpdate`) VALUES (?,?,?,?)";
            case 2:
                // nullif(?, 0) turns a bound id of 0 into NULL, so a LogoCategoryMaster whose id
                // is 0 is written with a NULL id; any other id is stored as given.
                return "INSERT OR REPLACE INTO `LogoCategoryMaster` (`id`,`name`,`isPro`,`price`,`isPurchased`,`folderName`,`sku`,`keywords`,`orderId`,`logoType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            default:
                // The same nullif rule applies to logoId; slots 1 through 28 in a fill the 28
                // listed columns in order.
                return "INSERT OR ABORT INTO `LogoMaster` (`logoId`,`categoryId`,`projectName`,`dateCreated`,`dateModified`,`backgroundType`,`backgroundParent`,`backgroundImage`,`thumb`,`folderName`,`parentFolder`,`zip`,`previewWidth`,`previewHeight`,`itemJson`,`logoOrder`,`downloaded`,`dpi`,`filterImage`,`filterIntensity`,`overlayImage`,`overlayIntensity`,`blurIntensity`,`brightnessIntensity`,`contrastIntensity`,`saturationIntensity`,`sharpnessIntensity`,`logoVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void a(c_2 statement, Object entity) {
        int type = this.entityType;
        // proFlag starts at 1 and is cleared only in the logo-category case when isPro is false,
        // giving the 1/0 integer stored in the isPro column; the other cases never read it.
        int proFlag = 1;
        switch (type) {
            case 0:
                FontCategoriesItem fontCategoriesItem = (FontCategoriesItem) entity;
                i_2.e("statement", statement);
                statement.b(1, fontCategoriesItem.getId());
                String thumb = fontCategoriesItem.getThumb();
                // A null thumb goes to d for slot 2, and t is used only for a present string;
                // title and lastUpdate below follow the same split.
                if (thumb == null) {
                    statement.d(2);
                } else {
                    statement.t(2, thumb);
                }
                String title = fontCategoriesItem.getTitle();
                if (title == null) {
                    statement.d(3);
                } else {
                    statement.t(3, title);
                }
                statement.b(4, fontCategoriesItem.getItemType());
                statement.b(5, fontCategoriesItem.getItemOrder());
                String lastUpdate = fontCategoriesItem.getLastUpdate();
                if (lastUpdate == null) {
                    statement.d(6);
                    // Returning from both branches ends the case here, so control never falls into
                    // the next case.
                    return;
                } else {
                    statement.t(6, lastUpdate);
                    return;
                }
            case 1:
                FontLanguagesItem fontLanguagesItem = (FontLanguagesItem) entity;
                i_2.e("statement", statement);
                // Font languages use four slots, for id, title, itemOrder and lastUpdate, with the
                // same null split for the two strings.
                statement.b(1, fontLanguagesItem.getId());
                String title2 = fontLanguagesItem.getTitle();
                if (title2 == null) {
                    statement.d(2);
                } else {
                    statement.t(2, title2);
                }
                statement.b(3, fontLanguagesItem.getItemOrder());
                String lastUpdate2 = fontLanguagesItem.getLastUpdate();
                if (lastUpdate2 == null) {
                    statement.d(4);
                    return;
                } else {
                    statement.t(4, lastUpdate2);
                    return;
                }
            case 2:
                LogoCategoryMaster logoCategoryMaster = (LogoCategoryMaster) entity;
                i_2.e("statement", statement);
                statement.b(1, logoCategoryMaster.getId());
                statement.t(2, logoCategoryMaster.getName());
                if (!logoCategoryMaster.isPro()) {
                    proFlag = 0;
                }
                // Example: isPro true keeps proFlag at 1, and false sets it to 0, so slot 3
                // receives 1 or 0.
                statement.b(3, (long) proFlag);
                statement.t(4, logoCategoryMaster.getPrice());
                // isPurchased uses the same 1/0 encoding through a ternary rather than a flag
                // variable.
                statement.b(5, logoCategoryMaster.isPurchased() ? (long) 1 : 0);
                statement.t(6, logoCategoryMaster.getFolderName());
                statement.t(7, logoCategoryMaster.getSku());
                statement.t(8, logoCategoryMaster.getKeywords());
                statement.t(9, logoCategoryMaster.getOrderId());
                statement.b(10, logoCategoryMaster.getLogoType());
                return;
            default:
                // Boxed Integer fields below are checked for null before intValue is called,
                // because unboxing a null Integer throws NullPointerException; a null value is
                // sent to d for its slot.
                LogoMaster logoMaster = (LogoMaster) entity;
                i_2.e("statement", statement);
                statement.b(1, logoMaster.getLogoId());
                statement.b(2, logoMaster.getCategoryId());
                String projectName = logoMaster.getProjectName();
                if (projectName == null) {
                    statement.d(3);
                } else {
                    statement.t(3, projectName);
                }
                String dateCreated = logoMaster.getDateCreated();
                if (dateCreated == null) {
                    statement.d(4);
                } else {
                    statement.t(4, dateCreated);
                }
                String dateModified = logoMaster.getDateModified();
                if (dateModified == null) {
                    statement.d(5);
                } else {
                    statement.t(5, dateModified);
                }
                // Example: a null backgroundType goes to d(6), and a backgroundType of 3 is
                // widened and bound as 3L in slot 6.
                Integer backgroundType = logoMaster.getBackgroundType();
                if (backgroundType == null) {
                    statement.d(6);
                } else {
                    statement.b(6, (long) backgroundType.intValue());
                }
                statement.t(7, logoMaster.getBackgroundParent());
                statement.t(8, logoMaster.getBackgroundImage());
                statement.t(9, logoMaster.getThumb());
                // folderName, parentFolder, zip, itemJson, filterImage and overlayImage each use
                // the null-to-d, otherwise-t split, in slots 10, 11, 12, 15, 19 and 21.
                String folderName = logoMaster.getFolderName();
                if (folderName == null) {
                    statement.d(10);
                } else {
                    statement.t(10, folderName);
                }
                String parentFolder = logoMaster.getParentFolder();
                if (parentFolder == null) {
                    statement.d(11);
                } else {
                    statement.t(11, parentFolder);
                }
                String zip = logoMaster.getZip();
                if (zip == null) {
                    statement.d(12);
                } else {
                    statement.t(12, zip);
                }
                // The preview size, dpi, and the filter, blur, brightness, contrast, saturation
                // and sharpness intensities are Integers; each is bound as a long in slots 13, 14,
                // 18, 20 and 23 to 27, or sent to d when null.
                Integer previewWidth = logoMaster.getPreviewWidth();
                if (previewWidth == null) {
                    statement.d(13);
                } else {
                    statement.b(13, (long) previewWidth.intValue());
                }
                Integer previewHeight = logoMaster.getPreviewHeight();
                if (previewHeight == null) {
                    statement.d(14);
                } else {
                    statement.b(14, (long) previewHeight.intValue());
                }
                String itemJson = logoMaster.getItemJson();
                if (itemJson == null) {
                    statement.d(15);
                } else {
                    statement.t(15, itemJson);
                }
                statement.b(16, logoMaster.getLogoOrder());
                statement.b(17, logoMaster.getDownloaded());
                Integer dpi = logoMaster.getDpi();
                if (dpi == null) {
                    statement.d(18);
                } else {
                    statement.b(18, (long) dpi.intValue());
                }
                String filterImage = logoMaster.getFilterImage();
                if (filterImage == null) {
                    statement.d(19);
                } else {
                    statement.t(19, filterImage);
                }
                Integer filterIntensity = logoMaster.getFilterIntensity();
                if (filterIntensity == null) {
                    statement.d(20);
                } else {
                    statement.b(20, (long) filterIntensity.intValue());
                }
                String overlayImage = logoMaster.getOverlayImage();
                if (overlayImage == null) {
                    statement.d(21);
                } else {
                    statement.t(21, overlayImage);
                }
                statement.b(22, logoMaster.getOverlayIntensity());
                Integer blurIntensity = logoMaster.getBlurIntensity();
                if (blurIntensity == null) {
                    statement.d(23);
                } else {
                    statement.b(23, (long) blurIntensity.intValue());
                }
                Integer brightnessIntensity = logoMaster.getBrightnessIntensity();
                if (brightnessIntensity == null) {
                    statement.d(24);
                } else {
                    statement.b(24, (long) brightnessIntensity.intValue());
                }
                Integer contrastIntensity = logoMaster.getContrastIntensity();
                if (contrastIntensity == null) {
                    statement.d(25);
                } else {
                    statement.b(25, (long) contrastIntensity.intValue());
                }
                Integer saturationIntensity = logoMaster.getSaturationIntensity();
                if (saturationIntensity == null) {
                    statement.d(26);
                } else {
                    statement.b(26, (long) saturationIntensity.intValue());
                }
                Integer sharpnessIntensity = logoMaster.getSharpnessIntensity();
                if (sharpnessIntensity == null) {
                    statement.d(27);
                } else {
                    statement.b(27, (long) sharpnessIntensity.intValue());
                }
                // logoVersion fills the final slot, 28, and the case then returns with every
                // LogoMaster column bound.
                statement.b(28, (long) logoMaster.getLogoVersion());
                return;
        }
    }
}
