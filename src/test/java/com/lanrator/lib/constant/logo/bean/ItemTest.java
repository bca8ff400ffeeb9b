/*
 * Round-trips an Item through a Parcel and checks that set values, an unset null width and the
 * lock flag all read back unchanged.
 */
package com.lanrator.lib.constant.logo.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemTest {
    @Test
    public void anItemReadsBackFromItsParcelWithItsNullsAndFlags() {
        Item item = new Item();
        item.setText("Logo");
        item.setAlpha(128);
        item.setLock(true);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // The write leaves the position at the end, so it must be rewound before createFromParcel
        // reads.
        parcel.setDataPosition(0);
        Item copy = Item.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Logo", copy.getText());
        assertEquals(Integer.valueOf(128), copy.getAlpha());
        // Width was never set, so null must survive the parcel instead of turning into a default
        // number.
        assertNull(copy.getWidth());
        assertTrue(copy.getLock());
    }
}
