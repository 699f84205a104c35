/*
 * Runs the cross-promotion screen. onCreate wires its views and helper listeners, fades the screen
 * in, subscribes to the app info event and loads pages at once. When the request ends, onResult
 * arrives on another thread and passes a PageLoader or a failure runnable to the UI thread. The
 * static accessors let those helper classes read and set this activity's private views and flags.
 * Closing fades out the same view that faded in, and the bus listener is removed in onDestroy.
 */
package com.queensgame.crosspromotion.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import java.util.ArrayList;

import unnamed.CloseButtonListener;
import unnamed.EventBus;
import unnamed.ExitButtonListener;
import unnamed.FinishAnimationListener;
import unnamed.GridPage;
import unnamed.ImagePagerAdapter;
import unnamed.LayoutIds;
import unnamed.PageChangeListener;
import unnamed.PageLoader;
import unnamed.RequestState;
import unnamed.RequestResult;
import unnamed.ResultListener;
import unnamed.RetryClickListener;
import unnamed.ShowAnimationListener;
import unnamed.ShowFailureRunnable;
import unnamed.ViewIds;

/**
 * The cross-promotion page: the promoted apps in pages of nine with indicator dots. It rebuilds
 * its pages when the app info request ends, or shows the failure. Extra "isExit" adds the quit
 * button.
 */
public class CrossPromotionActivity extends Activity implements ResultListener {
    /**
     * The event name this activity listens for on the bus; adding and removing the listener must
     * use the same string.
     */
    private static final String APP_INFO_EVENT = "HTTP_GET_APPINFO_END";

    /**
     * Reached through getPages; the field is final, so helpers holding the list always see the
     * current one.
     */
    private final ArrayList<GridPage> pages = new ArrayList<>();
    private ViewPager viewPager;
    private ViewGroup pointContainer;
    private ImageView currentPoint;
    private View loadingView;
    private View animView;
    /**
     * Stays false until it is set through setAnimationFinished; close does nothing while it is
     * false.
     */
    private boolean animationFinished;

    public static ArrayList<GridPage> getPages(CrossPromotionActivity activity) {
        return activity.pages;
    }

    public static ViewPager getViewPager(CrossPromotionActivity activity) {
        return activity.viewPager;
    }

    public static ViewGroup getPointContainer(CrossPromotionActivity activity) {
        return activity.pointContainer;
    }

    public static ImageView getCurrentPoint(CrossPromotionActivity activity) {
        return activity.currentPoint;
    }

    public static void setCurrentPoint(CrossPromotionActivity activity, ImageView point) {
        activity.currentPoint = point;
    }

    public static View getLoadingView(CrossPromotionActivity activity) {
        return activity.loadingView;
    }

    public static Activity getHostActivity(CrossPromotionActivity activity) {
        return activity;
    }

    public static void setAnimationFinished(CrossPromotionActivity activity, boolean finished) {
        activity.animationFinished = finished;
    }

    public static void refresh(CrossPromotionActivity activity) {
        // Runs the loader at once on the calling thread, unlike onResult, which posts it to the UI
        // thread.
        new PageLoader(activity, activity).run();
    }

    /** Fades the page out and then finishes; ignored while the opening animation runs. */
    public static void close(CrossPromotionActivity activity) {
        if (!activity.animationFinished) {
            return;
        }
        // Cleared before the fade, so a second back press during the 300 ms fade-out is ignored.
        activity.animationFinished = false;
        Animation hide = new AlphaAnimation(1f, 0f);
        hide.setDuration(300);
        hide.setAnimationListener(new FinishAnimationListener(activity, activity.animView));
        activity.animView.startAnimation(hide);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.cross_promotion_view);
        animView = findViewById(ViewIds.anim_view);
        viewPager = (ViewPager) findViewById(ViewIds.view_pager);
        pointContainer = (ViewGroup) findViewById(ViewIds.point_container);
        loadingView = findViewById(ViewIds.progressBar);
        viewPager.setAdapter(new ImagePagerAdapter(this));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        findViewById(ViewIds.btn_close).setOnClickListener(new CloseButtonListener(this));
        findViewById(ViewIds.btn_refresh).setOnClickListener(new RetryClickListener(this));
        // The quit row stays hidden unless the caller passes isExit as true.
        if (getIntent().getBooleanExtra("isExit", false)) {
            findViewById(ViewIds.exit_container).setVisibility(View.VISIBLE);
            findViewById(ViewIds.btn_quit).setOnClickListener(new ExitButtonListener(this));
        }
        // Registered here and removed in onDestroy, so the bus stops calling a destroyed activity.
        EventBus.getInstance().addListener(APP_INFO_EVENT, this);
        Animation show = new AlphaAnimation(0f, 1f);
        show.setDuration(300);
        show.setAnimationListener(new ShowAnimationListener(this));
        animView.startAnimation(show);
        // Loads pages straight away rather than waiting for the event.
        refresh(this);
    }

    @Override
    public void onBackPressed() {
        close(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().removeListener(APP_INFO_EVENT, this);
        super.onDestroy();
    }

    /** Called on the request's thread. */
    @Override
    public void onResult(RequestResult response) {
        if (response.state == RequestState.HTTP_SUCCESS) {
            // PageLoader and ShowFailureRunnable touch views, so both must go through
            // runOnUiThread.
            runOnUiThread(new PageLoader(this, this));
        } else {
            runOnUiThread(new ShowFailureRunnable(this));
        }
    }
}
