/*
 * Builds everything at start in a fixed order. First come the views and toolbar, then the
 * navigator and its back-stack watcher, then the repository and settings, then the drawer list.
 * The router comes next because it needs the navigator, repository and drawer adapter. Screens
 * reach these through the public fields, so all of them are set before the first screen is shown
 * near the end of onCreate. Ads start after that, and a review flow is requested while the rating
 * flag is unset.
 */
package com.qr.barcode.scanner.ui.main;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SidebarAdapter;
import app.base.BaseActivity;
import app.camera.scan.ReviewFlowListener;
import app.export.BarcodeRepository;
import app.export.BitmapSaver;
import app.export.ExportManager;
import app.export.FavoriteItemStorage;
import app.export.HistoryItemStorage;
import app.export.SettingsStore;
import app.prefs.AppPreferences;
import app.prefs.ContextHelper;
import app.result.ContextHolder;
import app.screen.BackStackWatcher;
import app.ui.ShareHandler;
import app.ui.drawer.AdsInitListener;
import app.ui.drawer.CameraDrawerEventHandler;
import app.ui.drawer.DrawerOpenClickListener;
import app.ui.drawer.DrawerStateListener;
import app.ui.drawer.FullscreenScreenController;
import app.ui.drawer.NavigationItemListener;
import app.ui.drawer.NavigationMenuItems;
import app.ui.drawer.ScanImageHandler;
import app.ui.drawer.ScanResultRouter;
import app.ui.drawer.ToolbarStateListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.qrsk.qrscanner.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The one activity: a toolbar, the drawer with its rows, and the two frames the screens go in.
 * It makes the stores, the navigator and the router once and hands them to the screens.
 */
public class MainActivity extends BaseActivity implements ShareHandler {
    public DrawerLayout drawerLayout;
    public FullscreenScreenController codeScreenNavigator;
    public ScanResultRouter scanResultRouter;
    public BarcodeRepository barcodeRepository;
    public SettingsStore settingsStore;
    public ExportManager exportManager;
    public BitmapSaver imageSaver;
    public SidebarAdapter sidebarAdapter;
    public ActivityResultLauncher<String> scanImageLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which would otherwise return null.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar that setToolbarTitle and the fragments' option menus
        // use.
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        toolbar.setNavigationOnClickListener(new DrawerOpenClickListener(drawerLayout));

        codeScreenNavigator = new FullscreenScreenController(this, getSupportFragmentManager());
        codeScreenNavigator.navigationListener = new ToolbarStateListener(this);
        // The watcher receives every back-stack change of the activity's fragment manager.
        getSupportFragmentManager().addOnBackStackChangedListener(new BackStackWatcher(codeScreenNavigator));

        // Favorites and history are kept in separately named stores, passed favorites first.
        barcodeRepository = new BarcodeRepository(new FavoriteItemStorage(this, "favorites"),
                new HistoryItemStorage(this, "history"));
        settingsStore = new SettingsStore(new AppPreferences(this), new ContextHelper(this));

        sidebarAdapter = new SidebarAdapter();
        sidebarAdapter.items = new NavigationMenuItems(this);
        sidebarAdapter.clickListener = new NavigationItemListener(this, drawerLayout);
        RecyclerView sidebar = findViewById(R.id.sidebar);
        sidebar.setAdapter(sidebarAdapter);

        // Must come after the navigator, the repository and the sidebar adapter exist, since it
        // receives all three.
        scanResultRouter = new ScanResultRouter(this, codeScreenNavigator, barcodeRepository,
                sidebarAdapter, new ContextHolder(this));
        // Both register activity-result launchers, which must happen while the activity is created.
        exportManager = new ExportManager(this, this, scanResultRouter);
        imageSaver = new BitmapSaver(this, this, getContentResolver());
        scanImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new ScanImageHandler(this));

        // Starts true, so the first slide after start reports MOTION.
        drawerLayout.addDrawerListener(new DrawerStateListener(this, new AtomicBoolean(true),
                new CameraDrawerEventHandler(this)));
        // Initialization completes asynchronously, and AdsInitListener.INSTANCE receives the
        // callback.
        MobileAds.initialize(this, AdsInitListener.INSTANCE);

        // The camera is the first screen; this call comes late so that every field the screens
        // read is already set.
        codeScreenNavigator.showCamera();
        // Asks for a rating once per start until the user has rated (RatingCompleteListener).
        if (!getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("isAlreadyRating", false)) {
            // requestReviewFlow is asynchronous, and ReviewFlowListener receives its result.
            ReviewManagerFactory.create(this).requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(this));
        }
    }

    public void setToolbarTitle(String title) {
        // The action bar is set in onCreate; calling this before then throws NullPointerException.
        getSupportActionBar().setTitle(title);
    }
}
