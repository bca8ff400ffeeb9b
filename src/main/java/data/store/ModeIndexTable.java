/*
 * Builds a static int table sized by the number of values returned by
 * enums.IntEnumValues.values(9). It fills positions with the case numbers 1 to 9 in a fixed order,
 * for example indexes[6] = 3 and indexes[2] = 4. Each store sits in its own NoSuchFieldError
 * guard, so a failed lookup leaves that slot at zero and the next assignment still runs.
 */
package data.store;

public abstract class ModeIndexTable {
    public static final int[] indexes;

    static {
        int[] iArr = new int[enums.IntEnumValues.values(9).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[6] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[2] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[3] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[4] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[5] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[7] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[8] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        // The table is published only after every slot has been tried.
        indexes = iArr;
    }
}
