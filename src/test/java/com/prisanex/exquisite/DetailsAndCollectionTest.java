/*
 * Robolectric tests of the wallpaper details screen and the mine tab's records, downloads and
 * collections, driven from the launched app through AppHost. Helpers open a details screen by
 * tapping a grid item and building the activity from the intent that the tap started. They open a
 * mine-tab list by clicking its row, and confirm a dialog by pressing its positive button. Within
 * a test, what one step stores is read back through the mine tab in a later step.
 */
package com.prisanex.exquisite;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static com.prisanex.exquisite.AppHost.awaitStarted;
import static com.prisanex.exquisite.AppHost.item;
import static com.prisanex.exquisite.AppHost.launch;
import static com.prisanex.exquisite.AppHost.next;
import static com.prisanex.exquisite.AppHost.page;
import static com.prisanex.exquisite.AppHost.tap;
import static com.prisanex.exquisite.AppHost.until;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.CollectionDao;
import com.prisanex.exquisite.ui.mime.main.MainActivity;
import com.prisanex.exquisite.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class DetailsAndCollectionTest {

    /**
     * The activity is built by hand from the started intent so that the test holds its controller
     * and can pause and resume it later.
     */
    private static ActivityController<WallpaperDetailsActivity> details(RecyclerView list, int i) {
        item(list, i).performClick();
        return Robolectric.buildActivity(WallpaperDetailsActivity.class, awaitStarted()).setup();
    }

    /**
     * The url of the wallpaper the activity was opened with; the browse, download and collection
     * lists are compared against it.
     */
    private static String url(Activity details) {
        return ((WallpaperEntity) details.getIntent().getSerializableExtra("wallpaperDetails")).getUrl();
    }

    /**
     * Clicking a mine-tab row starts a list screen, and next brings it up so that its rv_all list
     * can be returned.
     */
    private static RecyclerView list(MainActivity main, int row) {
        main.findViewById(row).performClick();
        return ((Activity) next()).findViewById(R.id.rv_all);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Robolectric records the resource ID that a drawable was loaded from, so the collection
     * icon's state is compared by ID.
     */
    private static int icon(Activity details) {
        return shadowOf(((ImageView) details.findViewById(R.id.iv_details_collection)).getDrawable()).getCreatedFromResId();
    }

    /**
     * On a wallpaper that is not yet collected, the icon opens the screen for choosing or creating
     * a collection.
     */
    private static Activity collect(Activity details) {
        details.findViewById(R.id.iv_details_collection).performClick();
        return next();
    }

    /**
     * The caller then checks whether the screen finished or a toast was shown.
     */
    private static void create(Activity collection, String name) {
        ((EditText) collection.findViewById(R.id.et_name)).setText(name);
        collection.findViewById(R.id.tv_create).performClick();
    }

    private static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // until with a true condition only runs the final idle of the main looper, so work started
        // by the click ends before the next assertion.
        until(() -> true);
    }

    private static void share(Activity details, int entry) {
        details.findViewById(R.id.iv_details_share).performClick();
        // The share icon opens a popup window, and the entry is clicked inside the latest popup's
        // content view.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    // Details from home: browse record, download with and without storage, share to QQ / WeChat, back.
    @Test
    public void detailsBrowseDownloadShareBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = launch();
        WallpaperDetailsActivity details = details(main.findViewById(R.id.recycler), 0).get();
        // Waiting for the image and for the loading dialog to close makes sure the image is ready
        // before download and share.
        until(() -> ((ImageView) details.findViewById(R.id.iv_details)).getDrawable() != null);
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());
        main.findViewById(R.id.rb_mine).performClick();
        // Opening details stores a browse record, so the first item of the records list is this
        // same wallpaper.
        assertEquals(url(details), tap(list(main, R.id.ll_mine_records), 0).getUrl());

        File folder = new File(Environment.getExternalStorageDirectory(), "exampleuser");
        // With storage denied, download only starts the permission request, and no folder or
        // download entry appears.
        shadowOf(app).denyPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        details.findViewById(R.id.iv_details_download).performClick();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", awaitStarted().getAction());
        assertFalse(folder.exists());
        assertEquals(0, list(main, R.id.ll_mine_download).getAdapter().getItemCount());
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // With storage granted, exactly one .jpg is written, its first two bytes are checked, and
        // it becomes the first download entry.
        details.findViewById(R.id.iv_details_download).performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        File[] files = folder.listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().endsWith(".jpg"));
        assertArrayEquals(new byte[] {(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(Files.readAllBytes(files[0].toPath()), 2));
        assertEquals(url(details), tap(list(main, R.id.ll_mine_download), 0).getUrl());

        String[][] apps = {{"com.tencent.mobileqq", "QQ"}, {"com.tencent.mm", "微信"}};
        int[] entries = {R.id.ll_qq, R.id.ll_wechat};
        // Each app is missing at first, which must only toast and start nothing. It is then
        // installed in the shadow package manager, so the second share starts ACTION_SEND to that
        // package.
        for (int i = 0; i < 2; i++) {
            share(details, entries[i]);
            assertEquals("未安装" + apps[i][1], ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(app).peekNextStartedActivity());
            PackageInfo info = new PackageInfo();
            info.packageName = apps[i][0];
            shadowOf(app.getPackageManager()).installPackage(info);
            share(details, entries[i]);
            Intent send = awaitStarted();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals(apps[i][0], send.getComponent().getPackageName());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
            // QQ shares the cache file written from the bitmap, while WeChat shares the downloaded
            // file.
            File shared = i == 0 ? new File(app.getExternalCacheDir(), "share.jpg") : files[0];
            assertEquals("com.prisanex.exquisite.fileprovider", stream.getAuthority());
            assertTrue(stream.getPath().endsWith("/" + shared.getName()));
            assertEquals((byte) 0xFF, Files.readAllBytes(shared.toPath())[0]);
        }
        details.findViewById(R.id.iv_details_back).performClick();
        // The back icon must finish the details screen.
        assertTrue(details.isFinishing());
    }

    // Share refused while the image is missing; WeChat refused when the image could not be saved.
    @Test
    public void shareWithoutImageOrSavedFile() throws Exception {
        MainActivity main = launch();
        item(page(main, 1), 1).performClick();
        Intent open = awaitStarted();
        WallpaperEntity missing = (WallpaperEntity) open.getSerializableExtra("wallpaperDetails");
        // Changing the url makes the image fetch fail, and once the fetch dialog closes, share
        // must refuse with a toast.
        missing.setUrl(missing.getUrl() + ".missing");
        Activity broken = Robolectric.buildActivity(WallpaperDetailsActivity.class,
                open.putExtra("wallpaperDetails", missing)).setup().get();
        Dialog fetching = ShadowDialog.getLatestDialog();
        until(() -> !fetching.isShowing());
        broken.findViewById(R.id.iv_details_share).performClick();
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());

        Activity details = details(page(main, 1), 0).get();
        Dialog loading = ShadowDialog.getLatestDialog();
        until(() -> !loading.isShowing());
        // A plain file is created where the download folder goes, so the folder cannot be made and
        // the save before the WeChat share fails.
        new File(Environment.getExternalStorageDirectory(), "exampleuser").createNewFile();
        share(details, R.id.ll_wechat);
        assertEquals("图片保存失败", ShadowToast.getTextOfLatestToast());
        // After the failed save, no share activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    // Two wallpapers into a new collection, shown on the mine tab, one uncollected, then the collection deleted.
    @Test
    public void collectUncollectDelete() {
        MainActivity main = launch();
        RecyclerView grid = page(main, 1);
        ActivityController<WallpaperDetailsActivity> one = details(grid, 0);
        Activity add = collect(one.get());
        create(add, "风景");
        assertTrue(add.isFinishing());
        // Creating a collection finishes the add screen, and the icon is checked after the details
        // screen is paused and resumed.
        one.pause().resume();
        assertEquals(R.mipmap.ic_collection_six, icon(one.get()));
        Activity two = details(grid, 1).get();
        // The second wallpaper joins the existing collection by tapping its row in the chooser
        // list.
        item(collect(two).findViewById(R.id.recycler), 0).performClick();

        main.findViewById(R.id.rb_mine).performClick();
        assertEquals("1条收藏", text(main.findViewById(R.id.tv_c_count)));
        RecyclerView strip = main.findViewById(R.id.recyclerView);
        assertEquals("风景", text(item(strip, 0).findViewById(R.id.tv_name)));
        item(strip, 0).performClick();
        Activity shown = next();
        assertEquals("2张图片", text(shown.findViewById(R.id.tv_count)));
        RecyclerView all = shown.findViewById(R.id.rv_all);
        // The order of the two images is not asserted, so the urls are compared as sets.
        assertEquals(Set.of(url(one.get()), url(two)), Set.of(tap(all, 0).getUrl(), tap(all, 1).getUrl()));

        one.get().findViewById(R.id.iv_details_collection).performClick();
        // On a collected wallpaper the icon asks for confirmation, after which the icon reverts
        // and the collection holds one image.
        confirm();
        assertEquals(R.mipmap.ic_collection_three, icon(one.get()));
        item(strip, 0).performClick();
        assertEquals("1张图片", text(((Activity) next()).findViewById(R.id.tv_count)));

        item(strip, 0).findViewById(R.id.iv_delete).performClick();
        // Deleting the collection from its strip item, once confirmed, empties both the count and
        // the strip.
        confirm();
        assertEquals("0条收藏", text(main.findViewById(R.id.tv_c_count)));
        assertEquals(0, strip.getAdapter().getItemCount());
    }

    // CollectionActivity refuses an empty name and a name already used.
    @Test
    public void refusedCollectionNames() {
        MainActivity main = launch();
        RecyclerView grid = page(main, 1);
        create(collect(details(grid, 0).get()), "风景");
        Activity add = collect(details(grid, 1).get());
        // A single space is refused as an empty name.
        create(add, " ");
        assertEquals("请输入收藏夹名称", ShadowToast.getTextOfLatestToast());
        create(add, "风景");
        assertEquals("该收藏夹已存在", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        // After the duplicate name the screen stays open, and only the first collection exists.
        assertEquals(1, new CollectionDao(main).getCollectionAllCount());
    }
}
