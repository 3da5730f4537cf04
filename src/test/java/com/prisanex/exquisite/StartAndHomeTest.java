/*
 * Drives the app end to end under Robolectric, from the launcher's privacy dialog through the main
 * screen's tabs, albums, recommendations and mine rows. Each screen is checked by its views, its
 * intent extras and the wallpapers the DAO holds. Screens are started and awaited through
 * AppHost's static helpers, such as launch, awaitNext and until. Tests that load data read the
 * content server address from the "wallpaper.url" system property; firstLaunchData changes that
 * property and restores the served address in its finally block, so tests run after it still load
 * data.
 */
package com.prisanex.exquisite;

import static com.prisanex.exquisite.AppHost.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;
import com.prisanex.exquisite.ui.mime.main.MainActivity;
import com.prisanex.exquisite.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import contentserver.ContentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

    /**
     * Reads the text shown by the view with this id, which must be a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Asserts that the intent opens WallpaperDetailsActivity and returns the name of the
     * WallpaperEntity sent in its "wallpaperDetails" extra, so callers can compare it with stored
     * names.
     */
    private static String details(Intent intent) {
        assertEquals(WallpaperDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return ((WallpaperEntity) intent.getSerializableExtra("wallpaperDetails")).getName();
    }

    /**
     * Names of the stored wallpapers of one type with the flag false, in the order the DAO returns
     * them; Arrays.asList lets assertEquals compare them element by element with an expected list.
     */
    private static List<String> names(Activity activity, String type) {
        return Arrays.asList(new WallpaperDao(activity).getWallpaperInType(type, false).stream()
                .map(WallpaperEntity::getName).toArray(String[]::new));
    }

    // Privacy dialog, its links, decline, agree -> permission -> main; later runs skip the dialog
    @Test
    public void start() {
        Activity launcher = startLauncher();
        Dialog dialog = awaitDialog();
        String[] types = {"privacy", "agreement"};
        int[] links = {R.id.tv_dialog_privacy, R.id.tv_dialog_agreement};
        // types and links are indexed together: each link opens a page whose "type" extra and text
        // are checked.
        for (int i = 0; i < 2; i++) {
            dialog.findViewById(links[i]).performClick();
            Activity page = next();
            assertEquals(types[i], page.getIntent().getStringExtra("type"));
            String shown = text(page, R.id.tv_page_text);
            assertTrue(shown.contains("示例科技") && shown.contains("多态兔兔"));
        }
        // Declining finishes the launcher without reaching the main screen.
        dialog.findViewById(R.id.tv_dialog_disagree).performClick();
        assertTrue(launcher.isFinishing());

        // After the decline, a fresh launcher must show the dialog again, and agreeing this time
        // leads to the permission request.
        launcher = startLauncher();
        awaitDialog().findViewById(R.id.tv_dialog_agree).performClick();
        // The check below reads the launcher's last permission request, which must include write
        // access to external storage.
        grantRequested(launcher);
        assertTrue(Arrays.asList(shadowOf(launcher).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        MainActivity main = awaitNext();
        // The presence of the tab layout is the condition handed to until before the main screen
        // is used.
        until(() -> main.findViewById(R.id.tabLayout) != null);

        // The latest dialog is kept; a further launch must show none, so the latest dialog is
        // still the same object.
        Dialog last = ShadowDialog.getLatestDialog();
        launch();
        assertSame(last, ShadowDialog.getLatestDialog());
    }

    // Server down -> error toast; then the four files stored; a later launch fetches nothing
    @Test
    public void firstLaunchData() {
        // ContentServer.start() returns the served base address, which is kept so the finally
        // block can restore it.
        String url = ContentServer.start();
        // The first launch uses an address other than the server's, so the request fails;
        // BaseCommonPresenter's error path hides the loading dialog and shows a toast, and the
        // main screen stays open.
        System.setProperty("wallpaper.url", "http://127.0.0.1:1/");
        try {
            Activity launcher = startLauncher();
            awaitDialog().findViewById(R.id.tv_dialog_agree).performClick();
            grantRequested(launcher);
            MainActivity down = awaitNext();
            until(() -> ShadowToast.getTextOfLatestToast() != null);
            assertFalse(down.isFinishing());
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            // With the served address, launch stores eight new wallpapers and three of each other
            // type, and page 1 lists the same eight.
            System.setProperty("wallpaper.url", url);
            MainActivity main = launch();
            List<String> wallpapers = Arrays.asList("雪山", "海边日落", "少女与猫", "星空少年", "湖光山色", "橘猫午睡", "柴犬", "森林小径");
            assertEquals(wallpapers, names(main, "new_wallpaper_data"));
            assertEquals(Arrays.asList("微笑女孩", "牵手", "小熊"), names(main, "touxiang_wallpaper_data"));
            assertEquals(Arrays.asList("哈哈哈", "晚安", "我太难了"), names(main, "biaoqing_bao_data"));
            assertEquals(8, page(main, 1).getAdapter().getItemCount());

            // The toast is cleared and the address broken again; the stored lists and the total of
            // 14 (8 + 3 + 3) are unchanged and no toast appears, which shows this launch fetched
            // nothing.
            ShadowToast.reset();
            System.setProperty("wallpaper.url", "http://127.0.0.1:1/");
            MainActivity again = launch();
            assertEquals(wallpapers, names(again, "new_wallpaper_data"));
            assertEquals(14, new WallpaperDao(again).getWallpaperOnCount());
            assertEquals(8, page(again, 1).getAdapter().getItemCount());
            assertNull(ShadowToast.getTextOfLatestToast());
        } finally {
            // Restores the served address even when an assertion fails, so tests run after this
            // one still load data.
            System.setProperty("wallpaper.url", url);
        }
    }

    // Picks, the four pages (again after swiping back and after the system rebuilds the screen), home/mine
    // switching, taps open details
    @Test
    public void homeTab() {
        MainActivity main = launch();
        RecyclerView picks = main.findViewById(R.id.recycler);
        // Tapping the first of the 31 picks must open details of one of the stored new wallpapers.
        assertEquals(31, picks.getAdapter().getItemCount());
        picks.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(names(main, "new_wallpaper_data").contains(details(awaitStarted())));

        TabLayout tabs = main.findViewById(R.id.tabLayout);
        String[] titles = {"热门", "壁纸", "表情", "头像"};
        // titles and counts are indexed by tab; page 1's 8 matches the eight stored new
        // wallpapers, and pages 2 and 3 match the three of each other type.
        int[] counts = {41, 8, 3, 3};
        assertEquals(4, tabs.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
            assertEquals(counts[i], page(main, i).getAdapter().getItemCount());
        }
        // Walking back from the last page checks that the counts still hold when earlier pages are
        // returned to.
        for (int i = 3; i >= 0; i--) {
            assertEquals(counts[i], page(main, i).getAdapter().getItemCount());
        }
        // Taps on the first three items of pages 2 and 3 must return entities of those pages'
        // types.
        for (int i = 0; i < 3; i++) {
            assertEquals("biaoqing_bao_data", tap(page(main, 2), i).getVtbType());
            assertEquals("touxiang_wallpaper_data", tap(page(main, 3), i).getVtbType());
        }
        // Position 7 is the last of page 1's eight items, matching the last stored new wallpaper
        // name.
        assertEquals("森林小径", tap(page(main, 1), 7).getName());

        ViewPager pages = main.findViewById(R.id.main_page);
        RadioButton one = main.findViewById(R.id.rb_one);
        RadioButton mine = main.findViewById(R.id.rb_mine);
        // The radio buttons and the ViewPager track each other both ways: a click moves the pager,
        // and moving the pager checks the matching button.
        mine.performClick();
        assertEquals(1, pages.getCurrentItem());
        pages.setCurrentItem(0);
        assertTrue(one.isChecked());
        pages.setCurrentItem(1);
        assertTrue(mine.isChecked());
        one.performClick();
        assertEquals(0, pages.getCurrentItem());

        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> turned.get().findViewById(R.id.viewpager) != null);
        ((ViewPager) turned.get().findViewById(R.id.viewpager)).setCurrentItem(2, false);
        // With page 2 selected and ViewPager keeping one page on each side by default, the rebuilt
        // pager holds pages 1, 2 and 3, whose first items carry the three types; a set is compared
        // because child order need not follow page order.
        turned.recreate();
        ViewPager restored = turned.get().findViewById(R.id.viewpager);
        until(() -> restored.getChildCount() == 3);
        Set<String> types = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            types.add(tap((RecyclerView) restored.getChildAt(i), 0).getVtbType());
        }
        assertEquals(Set.of("new_wallpaper_data", "biaoqing_bao_data", "touxiang_wallpaper_data"), types);
    }

    // Albums list one cover per class, a cover's grid holds that class, taps open details
    @Test
    public void albums() {
        MainActivity main = launch();
        // iv_three opens the albums screen, whose covers are checked one per class.
        main.findViewById(R.id.iv_three).performClick();
        Activity albums = awaitNext();
        assertEquals("主题", text(albums, R.id.tv_title));
        RecyclerView covers = albums.findViewById(R.id.recycler);
        assertEquals(3, covers.getAdapter().getItemCount());
        String classes = "";
        // Walking from position 2 down to 0 and prepending builds the class names in position
        // order 0, 1, 2.
        for (int i = 2; i >= 0; i--) {
            classes = tap(covers, i).getClasses() + classes;
        }
        assertEquals("风景系列动漫系列萌宠系列", classes);

        // Cover 0 opens a grid of four wallpapers, all of its class.
        covers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity album = awaitNext();
        RecyclerView grid = album.findViewById(R.id.recycler);
        assertEquals(4, grid.getAdapter().getItemCount());
        for (int i = 0; i < 4; i++) {
            assertEquals("风景系列", tap(grid, i).getClasses());
        }
        // The title image opens details for the first name in the stored new wallpaper list.
        album.findViewById(R.id.iv_title).performClick();
        assertEquals("雪山", details(awaitStarted()));
    }

    // iv_more opens 推荐 with 51 picks of the stored wallpapers
    @Test
    public void recommend() {
        MainActivity main = launch();
        main.findViewById(R.id.iv_more).performClick();
        Activity more = awaitNext();
        assertEquals("推荐", text(more, R.id.tv_tool_bar_title));
        RecyclerView all = more.findViewById(R.id.rv_all);
        // Position 50 is the last of the 51 items, and its type is new_wallpaper_data.
        assertEquals(51, all.getAdapter().getItemCount());
        assertEquals("new_wallpaper_data", tap(all, 50).getVtbType());
    }

    // Each mine row opens its screen
    @Test
    public void mineRows() {
        MainActivity main = launch();
        // The mine tab is chosen first; rows and titles are indexed together, and each click
        // starts a screen whose toolbar title is checked.
        main.findViewById(R.id.rb_mine).performClick();
        int[] rows = {R.id.ll_mine_download, R.id.ll_mine_records, R.id.ll_mine_message, R.id.ll_mine_about_us,
                R.id.ll_mine_tiaokuan, R.id.ll_mine_yinsi};
        String[] titles = {"下载记录", "浏览记录", "意见反馈", "关于我们", "用户协议", "隐私政策"};
        for (int i = 0; i < 6; i++) {
            main.findViewById(rows[i]).performClick();
            assertEquals(titles[i], text(awaitNext(), R.id.tv_tool_bar_title));
        }
    }
}
