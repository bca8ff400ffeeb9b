package com.privevel.winsome.baby.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privevel.winsome.baby.R;

/**
 * The home screen's views (layout activity_home).
 */
public final class HomeBinding {
    public final CoordinatorLayout rootLayout;
    public final MaterialToolbar toolbar;
    public final NestedScrollView homeContent;
    public final RecyclerView rvArtworks;
    public final RecyclerView rvFrames;
    public final RecyclerView rvTemplates;
    public final LinearLayout layoutStatus;
    public final TextView tvStatus;
    public final Button btnRetry;
    public final RecyclerView rvLogos;
    public final LinearLayout layoutNoTemplate;
    public final FrameLayout loadingLayout;
    public final FrameLayout adContainer;
    public final BottomNavigationView bottomNavigation;

    public HomeBinding(View root) {
        this.rootLayout = (CoordinatorLayout) root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.homeContent = root.findViewById(R.id.homeContent);
        this.rvArtworks = root.findViewById(R.id.rvArtworks);
        this.rvFrames = root.findViewById(R.id.rvFrames);
        this.rvTemplates = root.findViewById(R.id.rvTemplates);
        this.layoutStatus = root.findViewById(R.id.layoutStatus);
        this.tvStatus = root.findViewById(R.id.tvStatus);
        this.btnRetry = root.findViewById(R.id.btnRetry);
        this.rvLogos = root.findViewById(R.id.rvLogos);
        this.layoutNoTemplate = root.findViewById(R.id.layoutNoTemplate);
        this.loadingLayout = root.findViewById(R.id.loadingLayout);
        this.adContainer = root.findViewById(R.id.adContainer);
        this.bottomNavigation = root.findViewById(R.id.bottomNavigation);
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        return new HomeBinding(inflater.inflate(R.layout.activity_home, null, false));
    }

    public CoordinatorLayout getRoot() {
        return this.rootLayout;
    }
}
