/*
 * Opens SettingsActivity and clicks rows of its 15-row list by adapter position, checking which
 * intent each row starts. The purchase and feedback screens are started for a result, while the
 * privacy, Facebook and share rows start plain intents.
 */
package com.privevel.winsome.baby.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privevel.winsome.baby.R;
import com.privevel.winsome.baby.purchase.PurchaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SettingsActivity activity;

    /**
     * The list is measured and laid out at a fixed 480 px wide on every call, so that its rows are
     * bound. The 4000 px height leaves room for all 15 rows, so findViewHolderForAdapterPosition
     * finds a holder for any position rather than null.
     */
    private View row(int position) {
        RecyclerView list = activity.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void rowsSendTheirIntents() {
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(15, activity.getBinding().recyclerView.getAdapter().getItemCount());
        // the titles of the "Like our app?" section and of the social pages' section differ
        org.junit.Assert.assertNotEquals(((android.widget.TextView) row(2)).getText().toString(), ((android.widget.TextView) row(6)).getText().toString());

        row(1).performClick();
        assertEquals(PurchaseActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        row(4).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // The privacy row opens its URL string resource with ACTION_VIEW.
        row(12).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.settings_privacy_url), privacy.getDataString());

        // The Facebook row likewise opens the URL from its string resource.
        row(7).performClick();
        assertEquals(activity.getString(R.string.settings_facebook_url), shadowOf(activity).getNextStartedActivity().getDataString());

        row(5).performClick();
        // The share row starts a chooser whose wrapped intent is an ACTION_SEND share.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }
}
