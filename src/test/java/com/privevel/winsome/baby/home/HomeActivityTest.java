package com.privevel.winsome.baby.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.privevel.winsome.baby.home.model.Home;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @After
    public void stopServer() {
        BackendServer.clearFailures();
        BackendServer.stop();
    }

    private static Home awaitFeed(HomeActivity activity) throws InterruptedException {
        for (int i = 0; i < 200 && activity.homeViewModel.frameData.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        return (Home) activity.homeViewModel.frameData.getValue();
    }

    @Test
    public void feedFromTheServerFillsTheSections() throws Exception {
        BackendServer.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(200, awaitFeed(activity).getItemType());
        assertEquals(1, activity.artworkAdapter.items instanceof java.util.List ? ((java.util.List) activity.artworkAdapter.items).size() : -1);
        assertEquals(1, activity.frameAdapter.getItemCount());
        assertEquals(1, activity.templateAdapter.getItemCount());
        assertEquals(View.GONE, activity.getBinding().layoutStatus.getVisibility());
    }

    @Test
    public void serverErrorShowsTheMessageAndRetry() throws Exception {
        BackendServer.start();
        BackendServer.failWith("app/home", 500);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(500, awaitFeed(activity).getItemType());
        assertEquals(View.VISIBLE, activity.getBinding().layoutStatus.getVisibility());
        assertEquals("Error\nInternal Server Error. Please try later", activity.getBinding().tvStatus.getText().toString());
        assertEquals(0, activity.frameAdapter.getItemCount());
    }
}
