package com.prisanex.exquisite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.ui.mime.main.MainActivity;
import com.vtb.commonlibrary.utils.SharedPreferencesUtil;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its host does, here under Robolectric: the stand-in content server on loopback, the manifest's
 * launcher activity in the App class, the first-run privacy dialog agreed and the storage permission granted, and
 * each activity that the app starts brought up in turn. Run alone (see README) it prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** Runs the main looper, and lets the background threads work, until the condition holds (60 s at most). */
    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Brings up the activity that the app started last, as the host does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = shadowOf(app).getNextStartedActivity();
        try {
            Class<T> type = (Class<T>) Class.forName(intent.resolveActivity(app.getPackageManager()).getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits for the app to start an activity, then brings it up. */
    public static <T extends Activity> T awaitNext() {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next();
    }

    /** The launcher activity of the manifest, started as the home screen starts it. */
    public static Activity startLauncher() {
        ContentServer.start();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        app.startActivity(launch);
        return next();
    }

    /** The dialog on top, once the app shows one. */
    public static Dialog awaitDialog() {
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** The user grants what the activity asked for last, on the system's permission screen. */
    public static void grantRequested(Activity activity) {
        awaitStarted();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Starts the app and, on a first run, agrees to the privacy terms and grants storage; returns the main screen. */
    public static MainActivity launch() {
        Activity launcher = startLauncher();
        if (!SharedPreferencesUtil.getArgeePrivacy(launcher)) {
            awaitDialog().findViewById(com.vtb.commonlibrary.R.id.tv_dialog_agree).performClick();
            grantRequested(launcher);
        }
        MainActivity main = awaitNext();
        until(() -> main.findViewById(R.id.tabLayout) != null);
        return main;
    }

    /** The view of the item at position, scrolled into sight. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the item at position and returns the wallpaper that the details screen is opened with. */
    public static WallpaperEntity tap(RecyclerView list, int position) {
        item(list, position).performClick();
        Intent details = awaitStarted();
        return (WallpaperEntity) details.getSerializableExtra("wallpaperDetails");
    }

    /** The next activity that the app starts, taken without bringing it up. */
    public static Intent awaitStarted() {
        until(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The grid of page i of the home tab. */
    public static RecyclerView page(MainActivity main, int i) {
        ViewPager pages = main.findViewById(R.id.viewpager);
        pages.setCurrentItem(i);
        Fragment page = ((FragmentPagerAdapter) pages.getAdapter()).getItem(i);
        until(() -> page.getView() != null);
        return (RecyclerView) page.getView();
    }

    private static void print(String title, RecyclerView list) {
        StringBuilder line = new StringBuilder(title + " (" + list.getAdapter().getItemCount() + "):");
        for (int i = 0; i < 3 && i < list.getAdapter().getItemCount(); i++) {
            line.append(' ').append(tap(list, i).getName());
        }
        System.out.println(line);
    }

    @Test
    public void start() {
        MainActivity main = launch();
        print("picks", main.findViewById(R.id.recycler));
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            print("tab " + tabs.getTabAt(i).getText(), page(main, i));
        }
    }
}
