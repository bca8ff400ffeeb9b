/*
 * Runs one of three fixed SQL operations on the connection passed to e, each keyed by a single
 * long. It can remove an InstalledFontsItem by itemId, read every LogoMaster of a category with
 * the latest dateModified first, or remove a LogoMaster by logoId. The operation code and key are
 * fixed at construction, so each instance does one kind of work. Each branch prepares its
 * statement with a0, binds the key at index 1, and closes the statement in a finally block before
 * returning, so a failure while binding or reading still closes it.
 */
package app.fonts.db;

import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.H1_2;
import com.lanrator.lib.constant.logo.bean.LogoMaster;

import F0.a_2;
import F0.c_2;
import U6.l_2;

import java.util.ArrayList;

public final class LogoMasterTask implements l_2 {
    /**
     * Selects the branch in e: 0 and 1 pick their named cases, and any other value, negative ones
     * included, falls to the LogoMaster delete.
     */
    public final int operation;
    /**
     * The sole parameter of every branch's SQL: an itemId for case 0, a categoryId for case 1, and
     * a logoId otherwise.
     */
    public final long key;

    public LogoMasterTask(int operation, long key) {
        this.operation = operation;
        this.key = key;
    }

    @Override
    public final java.lang.Object e(java.lang.Object obj) {
        // The try covers the whole switch, so any throwable from a0, binding, reading or close
        // leaves e through sneakyThrow without being wrapped.
        try {
            // 0: delete an installed fonts item, 1: load the logos of a category, otherwise: delete a logo
            switch (operation) {
                case 0: {
                    // Every branch casts its argument to a_2, so e must be given that type; any
                    // other object fails here with ClassCastException before any SQL is prepared.
                    a_2 connection = (a_2) obj;
                    V6.i_2.e("_connection", connection);
                    c_2 statement = connection.a0("DELETE from installedfontsitem WHERE itemId=?");
                    try {
                        statement.b(1, key);
                        // The result of W is ignored, and this branch returns kotlin Unit, so
                        // callers get no value from this delete.
                        statement.W();
                    } finally {
                        statement.close();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    a_2 connection = (a_2) obj;
                    V6.i_2.e("_connection", connection);
                    // In SQLite, NULL sorts below every other value, so under DESC the logos whose
                    // dateModified is null come after all the others.
                    c_2 statement = connection.a0("SELECT * FROM LogoMaster WHERE categoryId=? ORDER BY dateModified DESC");
                    ArrayList<LogoMaster> list;
                    try {
                        statement.b(1, key);
                        // Every name lookup runs once, before the row loop, so each row reuses
                        // these ints instead of repeating 28 lookups.
                        int logoIdIndex = H1_2.j(statement, "logoId");
                        int categoryIdIndex = H1_2.j(statement, "categoryId");
                        int projectNameIndex = H1_2.j(statement, "projectName");
                        int dateCreatedIndex = H1_2.j(statement, "dateCreated");
                        int dateModifiedIndex = H1_2.j(statement, "dateModified");
                        int backgroundTypeIndex = H1_2.j(statement, "backgroundType");
                        int backgroundParentIndex = H1_2.j(statement, "backgroundParent");
                        int backgroundImageIndex = H1_2.j(statement, "backgroundImage");
                        int thumbIndex = H1_2.j(statement, "thumb");
                        int folderNameIndex = H1_2.j(statement, "folderName");
                        int parentFolderIndex = H1_2.j(statement, "parentFolder");
                        int zipIndex = H1_2.j(statement, "zip");
                        int previewWidthIndex = H1_2.j(statement, "previewWidth");
                        int previewHeightIndex = H1_2.j(statement, "previewHeight");
                        int itemJsonIndex = H1_2.j(statement, "itemJson");
                        int logoOrderIndex = H1_2.j(statement, "logoOrder");
                        int downloadedIndex = H1_2.j(statement, "downloaded");
                        int dpiIndex = H1_2.j(statement, "dpi");
                        int filterImageIndex = H1_2.j(statement, "filterImage");
                        int filterIntensityIndex = H1_2.j(statement, "filterIntensity");
                        int overlayImageIndex = H1_2.j(statement, "overlayImage");
                        int overlayIntensityIndex = H1_2.j(statement, "overlayIntensity");
                        int blurIntensityIndex = H1_2.j(statement, "blurIntensity");
                        int brightnessIntensityIndex = H1_2.j(statement, "brightnessIntensity");
                        int contrastIntensityIndex = H1_2.j(statement, "contrastIntensity");
                        int saturationIntensityIndex = H1_2.j(statement, "saturationIntensity");
                        int sharpnessIntensityIndex = H1_2.j(statement, "sharpnessIntensity");
                        int logoVersionIndex = H1_2.j(statement, "logoVersion");
                        // The list is created before the loop, so a category with no logos yields
                        // an empty list, never null.
                        list = new ArrayList<>();
                        // Each pass in which W returns true builds a fresh LogoMaster and appends
                        // it, which keeps the query's dateModified order in the list.
                        while (statement.W()) {
                            LogoMaster master = new LogoMaster();
                            master.setLogoId(statement.getLong(logoIdIndex));
                            master.setCategoryId(statement.getLong(categoryIdIndex));
                            // Each nullable column is checked with isNull before it is read, so a
                            // stored NULL becomes a null field rather than whatever a direct read
                            // would give.
                            if (statement.isNull(projectNameIndex)) {
                                master.setProjectName(null);
                            } else {
                                master.setProjectName(statement.K(projectNameIndex));
                            }
                            if (statement.isNull(dateCreatedIndex)) {
                                master.setDateCreated(null);
                            } else {
                                master.setDateCreated(statement.K(dateCreatedIndex));
                            }
                            if (statement.isNull(dateModifiedIndex)) {
                                master.setDateModified(null);
                            } else {
                                master.setDateModified(statement.K(dateModifiedIndex));
                            }
                            if (statement.isNull(backgroundTypeIndex)) {
                                master.setBackgroundType(null);
                            } else {
                                // The int cast keeps only the low 32 bits of getLong: a stored
                                // 4294967297 becomes 1, and 2147483648 becomes -2147483648.
                                master.setBackgroundType((int) statement.getLong(backgroundTypeIndex));
                            }
                            // backgroundParent, backgroundImage and thumb are read with K without
                            // an isNull check, unlike the other text columns.
                            master.setBackgroundParent(statement.K(backgroundParentIndex));
                            master.setBackgroundImage(statement.K(backgroundImageIndex));
                            master.setThumb(statement.K(thumbIndex));
                            if (statement.isNull(folderNameIndex)) {
                                master.setFolderName(null);
                            } else {
                                master.setFolderName(statement.K(folderNameIndex));
                            }
                            if (statement.isNull(parentFolderIndex)) {
                                master.setParentFolder(null);
                            } else {
                                master.setParentFolder(statement.K(parentFolderIndex));
                            }
                            if (statement.isNull(zipIndex)) {
                                master.setZip(null);
                            } else {
                                master.setZip(statement.K(zipIndex));
                            }
                            if (statement.isNull(previewWidthIndex)) {
                                master.setPreviewWidth(null);
                            } else {
                                master.setPreviewWidth((int) statement.getLong(previewWidthIndex));
                            }
                            if (statement.isNull(previewHeightIndex)) {
                                master.setPreviewHeight(null);
                            } else {
                                master.setPreviewHeight((int) statement.getLong(previewHeightIndex));
                            }
                            if (statement.isNull(itemJsonIndex)) {
                                master.setItemJson(null);
                            } else {
                                master.setItemJson(statement.K(itemJsonIndex));
                            }
                            // logoOrder and downloaded are read without an isNull check, matching
                            // LogoMasterBinder, which binds them with no null branch;
                            // overlayIntensity below is handled the same way.
                            master.setLogoOrder((int) statement.getLong(logoOrderIndex));
                            master.setDownloaded((int) statement.getLong(downloadedIndex));
                            if (statement.isNull(dpiIndex)) {
                                master.setDpi(null);
                            } else {
                                master.setDpi((int) statement.getLong(dpiIndex));
                            }
                            if (statement.isNull(filterImageIndex)) {
                                master.setFilterImage(null);
                            } else {
                                master.setFilterImage(statement.K(filterImageIndex));
                            }
                            if (statement.isNull(filterIntensityIndex)) {
                                master.setFilterIntensity(null);
                            } else {
                                master.setFilterIntensity((int) statement.getLong(filterIntensityIndex));
                            }
                            if (statement.isNull(overlayImageIndex)) {
                                master.setOverlayImage(null);
                            } else {
                                master.setOverlayImage(statement.K(overlayImageIndex));
                            }
                            master.setOverlayIntensity((int) statement.getLong(overlayIntensityIndex));
                            if (statement.isNull(blurIntensityIndex)) {
                                master.setBlurIntensity(null);
                            } else {
                                master.setBlurIntensity((int) statement.getLong(blurIntensityIndex));
                            }
                            if (statement.isNull(brightnessIntensityIndex)) {
                                master.setBrightnessIntensity(null);
                            } else {
                                master.setBrightnessIntensity((int) statement.getLong(brightnessIntensityIndex));
                            }
                            if (statement.isNull(contrastIntensityIndex)) {
                                master.setContrastIntensity(null);
                            } else {
                                master.setContrastIntensity((int) statement.getLong(contrastIntensityIndex));
                            }
                            if (statement.isNull(saturationIntensityIndex)) {
                                master.setSaturationIntensity(null);
                            } else {
                                master.setSaturationIntensity((int) statement.getLong(saturationIntensityIndex));
                            }
                            if (statement.isNull(sharpnessIntensityIndex)) {
                                master.setSharpnessIntensity(null);
                            } else {
                                master.setSharpnessIntensity((int) statement.getLong(sharpnessIntensityIndex));
                            }
                            // logoVersion, the last of the 28 columns LogoMasterBinder writes, is
                            // also read without an isNull check.
                            master.setLogoVersion((int) statement.getLong(logoVersionIndex));
                            list.add(master);
                        }
                    } finally {
                        // The finally block runs whether the loop ends normally or a read throws,
                        // so the list is returned only after the statement is closed.
                        statement.close();
                    }
                    return list;
                }
                default: {
                    a_2 connection = (a_2) obj;
                    V6.i_2.e("_connection", connection);
                    // Unlike case 0, this delete returns a value: the int from B1_2.d, boxed to
                    // Integer because e returns Object.
                    c_2 statement = connection.a0("DELETE FROM LogoMaster WHERE logoId=?");
                    int changedRows;
                    try {
                        statement.b(1, key);
                        statement.W();
                        // B1_2.d runs on the same connection right after W and before the finally
                        // block closes the statement.
                        changedRows = B1_2.d(connection);
                    } finally {
                        statement.close();
                    }
                    return changedRows;
                }
            }
        } catch (Throwable error) {
            // The throwable leaves e unchanged, with no wrapping exception. The throw keyword here
            // only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions from close() pass through unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never throws ClassCastException. T is
        // inferred as RuntimeException at the call site, so e needs no throws clause.
        throw (T) thrown;
    }
}
