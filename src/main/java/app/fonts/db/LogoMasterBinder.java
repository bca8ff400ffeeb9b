/*
 * Copies every field of a LogoMaster into 29 numbered arguments, following the column order of the
 * UPDATE text in LogoMasterWriteTask, whose default branch calls a here. Indices 1 to 28 carry the
 * columns, and index 29 repeats logoId for the WHERE clause. Nullable String and Integer fields
 * are checked first and sent through d when null. Otherwise t receives the strings and b the
 * numbers.
 */
package app.fonts.db;

import com.lanrator.lib.constant.logo.bean.LogoMaster;

import F0.c_2;
import w0.d_2;

public final class LogoMasterBinder
        extends d_2 {
    public LogoMasterBinder() {
    }

    @Override
    public final void a(c_2 statement, Object obj) {
        LogoMaster logoMaster = (LogoMaster) obj;
        V6.i_2.e("statement", statement);
        // logoId is sent at index 1 and again at index 29. For a logo with id 42, the update reads
        // SET logoId = 42 ... WHERE logoId = 42, so it targets its own row and leaves that id
        // unchanged.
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
        // Each Integer is unboxed with intValue only on its non-null branch, because calling
        // intValue on a null Integer throws NullPointerException.
        Integer backgroundType = logoMaster.getBackgroundType();
        if (backgroundType == null) {
            statement.d(6);
        } else {
            statement.b(6, backgroundType.intValue());
        }
        // Indices 7 to 9 pass their getter results straight to t with no null branch, unlike the
        // optional strings around them.
        statement.t(7, logoMaster.getBackgroundParent());
        statement.t(8, logoMaster.getBackgroundImage());
        statement.t(9, logoMaster.getThumb());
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
        Integer previewWidth = logoMaster.getPreviewWidth();
        if (previewWidth == null) {
            statement.d(13);
        } else {
            statement.b(13, previewWidth.intValue());
        }
        Integer previewHeight = logoMaster.getPreviewHeight();
        if (previewHeight == null) {
            statement.d(14);
        } else {
            statement.b(14, previewHeight.intValue());
        }
        String itemJson = logoMaster.getItemJson();
        if (itemJson == null) {
            statement.d(15);
        } else {
            statement.t(15, itemJson);
        }
        // logoOrder and downloaded go to b directly with no null branch, as do overlayIntensity at
        // 22 and logoVersion at 28.
        statement.b(16, logoMaster.getLogoOrder());
        statement.b(17, logoMaster.getDownloaded());
        Integer dpi = logoMaster.getDpi();
        if (dpi == null) {
            statement.d(18);
        } else {
            statement.b(18, dpi.intValue());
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
            statement.b(20, filterIntensity.intValue());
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
            statement.b(23, blurIntensity.intValue());
        }
        Integer brightnessIntensity = logoMaster.getBrightnessIntensity();
        if (brightnessIntensity == null) {
            statement.d(24);
        } else {
            statement.b(24, brightnessIntensity.intValue());
        }
        Integer contrastIntensity = logoMaster.getContrastIntensity();
        if (contrastIntensity == null) {
            statement.d(25);
        } else {
            statement.b(25, contrastIntensity.intValue());
        }
        Integer saturationIntensity = logoMaster.getSaturationIntensity();
        if (saturationIntensity == null) {
            statement.d(26);
        } else {
            statement.b(26, saturationIntensity.intValue());
        }
        Integer sharpnessIntensity = logoMaster.getSharpnessIntensity();
        if (sharpnessIntensity == null) {
            statement.d(27);
        } else {
            statement.b(27, sharpnessIntensity.intValue());
        }
        statement.b(28, logoMaster.getLogoVersion());
        // Index 29 fills the placeholder after WHERE in LogoMasterWriteTask's UPDATE, which has
        // one more placeholder than it has columns.
        statement.b(29, logoMaster.getLogoId());
    }
}
