/*
 * Checks the wallpaper, collection and search record DAOs against Robolectric's application
 * context. Before each test, five wallpapers are inserted asynchronously. Each test then reads
 * them back by type, class and local flag, records browsing and downloads, marks them into a
 * collection or writes search records. Calls whose newest-first order is asserted are separated by
 * later().
 */
package com.prisanex.exquisite.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.prisanex.exquisite.AppHost;
import com.prisanex.exquisite.common.VtbConstants;
import com.prisanex.exquisite.entitys.CollectionEntity;
import com.prisanex.exquisite.entitys.SearchRecordsEntity;
import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.daoUtils.CollectionDao;
import com.prisanex.exquisite.greendao.daoUtils.SearchRecordsDao;
import com.prisanex.exquisite.greendao.daoUtils.WallpaperDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {
    /**
     * JUnit makes a new instance for each test, so context and dao are created again each time.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final WallpaperDao dao = new WallpaperDao(context);

    /**
     * The url is "u/" plus the name, so collection lookups can name a wallpaper by url, for
     * example "u/a".
     */
    private static WallpaperEntity wallpaper(String name, String classes, boolean local) {
        WallpaperEntity entity = new WallpaperEntity();
        entity.setName(name);
        entity.setClasses(classes);
        entity.setUrl("u/" + name);
        entity.setIsLocal(local);
        return entity;
    }

    private static List<String> names(List<WallpaperEntity> list) {
        List<String> names = new ArrayList<>();
        for (WallpaperEntity entity : list) {
            names.add(entity.getName());
        }
        return names;
    }

    /**
     * Pauses a few milliseconds between calls whose newest-first order the tests assert.
     */
    private static void later() throws InterruptedException {
        Thread.sleep(3);
    }

    @Before
    public void store() {
        // Four new wallpapers, one of them local, and one touxiang wallpaper; the null biaoqing
        // list must store nothing.
        Map<String, List<WallpaperEntity>> map = new HashMap<>();
        map.put("new_wallpaper_data", Arrays.asList(wallpaper("a", "c1", false), wallpaper("b", "c2", false),
                wallpaper("c", "c1", false), wallpaper("l", "c1", true)));
        map.put("touxiang_wallpaper_data", Arrays.asList(wallpaper("t", "c1", false)));
        map.put("biaoqing_bao_data", null);
        // A one-element array lets the lambda set the flag; until is given done[0] as its
        // condition, so the tests start only after the listener has run.
        boolean[] done = {false};
        dao.insertWallpaperAll(map).setListenerMainThread(operation -> done[0] = true);
        AppHost.until(() -> done[0]);
    }

    @Test
    public void storesEachListUnderItsKeyAndQueriesByTypeClassAndFlag() {
        // The total of 5 is a, b, c, l and t, with none from the null list. Flag false leaves out
        // the local l and true returns only l; class c1 without local gives a and c.
        assertEquals(5, dao.getWallpaperOnCount());
        assertEquals(Arrays.asList("a", "b", "c"), names(dao.getWallpaperInType("new_wallpaper_data", false)));
        assertEquals(Arrays.asList("l"), names(dao.getWallpaperInType("new_wallpaper_data", true)));
        assertEquals(Arrays.asList("t"), names(dao.getWallpaperInType("touxiang_wallpaper_data", false)));
        assertTrue(dao.getWallpaperInType("biaoqing_bao_data", false).isEmpty());
        assertEquals(Arrays.asList("a", "c"), names(dao.getWallpaperInClass("new_wallpaper_data", "c1", false)));
    }

    @Test
    public void browseAndDownloadRecordsNewestFirst() throws InterruptedException {
        List<WallpaperEntity> stored = dao.getWallpaperInType("new_wallpaper_data", false);
        // a is browsed before c, so browsing lists c, a; c is downloaded before b, so downloads
        // list b, c.
        dao.setWallpaperInBrowseRecords(stored.get(0));
        later();
        dao.setWallpaperInBrowseRecords(stored.get(2));
        dao.setWallpaperInDownLoad(stored.get(2));
        later();
        dao.setWallpaperInDownLoad(stored.get(1));
        assertEquals(Arrays.asList("c", "a"), names(dao.getWallpaperInBrowseRecords()));
        assertEquals(Arrays.asList("b", "c"), names(dao.getWallpaperInDownLoad()));
    }

    @Test
    public void collectsUnderAKeyAndDeletesTheCollection() throws InterruptedException {
        CollectionDao collections = new CollectionDao(context);
        // The collection has id 42 and key "mine"; wallpapers are collected under the id given as
        // the string "42".
        CollectionEntity collection = new CollectionEntity(null, "mine", "u/a", 42L);
        collections.insert(collection);
        List<WallpaperEntity> stored = dao.getWallpaperInType("new_wallpaper_data", false);
        dao.setWallpaperInCollection(stored.get(0), true, "42", "mine");
        later();
        dao.setWallpaperInCollection(stored.get(1), true, "42", "mine");
        // b was collected after a, so it comes first. The lookup by type, name, class, url and
        // flag finds a but not c, which was never collected.
        assertEquals(Arrays.asList("b", "a"), names(dao.getWallpaperInCollectionOnAll("42")));
        assertEquals(1, dao.getWallpaperInCollection("new_wallpaper_data", "a", "c1", "u/a", true).size());
        assertTrue(dao.getWallpaperInCollection("new_wallpaper_data", "c", "c1", "u/c", true).isEmpty());

        // Un-collecting b with an empty id and key leaves only a.
        dao.setWallpaperInCollection(stored.get(1), false, "", "");
        assertEquals(Arrays.asList("a"), names(dao.getWallpaperInCollectionOnAll("42")));
        // Deleting collection 42 "mine" unmarks a and removes the collection row, while all five
        // wallpapers remain stored.
        dao.deleteAllCollection("42", "mine");
        assertTrue(dao.getWallpaperInCollectionOnAll("42").isEmpty());
        assertTrue(dao.getWallpaperInCollection("new_wallpaper_data", "a", "c1", "u/a", true).isEmpty());
        assertNull(collections.getCollection("mine"));
        assertEquals(5, dao.getWallpaperOnCount());
    }

    @Test
    public void repeatedSearchIsKeptOnceAndDeleteAllKeepsOtherTypes() throws InterruptedException {
        SearchRecordsDao records = new SearchRecordsDao(context);
        // The order is x, y, x: the repeated x is kept once and is now newest, so the history
        // reads x, y; the hot x belongs to another type.
        records.insertOrUp(VtbConstants.SEARCHTYPE_ORDINARY, "x");
        later();
        records.insertOrUp(VtbConstants.SEARCHTYPE_ORDINARY, "y");
        later();
        records.insertOrUp(VtbConstants.SEARCHTYPE_ORDINARY, "x");
        records.insertOrUp(VtbConstants.SEARCHTYPE_HOT, "x");
        List<String> history = new ArrayList<>();
        for (SearchRecordsEntity record : records.getSearchRecordsAllInType(VtbConstants.SEARCHTYPE_ORDINARY)) {
            history.add(record.getVtbName());
        }
        assertEquals(Arrays.asList("x", "y"), history);

        // deleteAll clears only the ordinary type, leaving the single hot record.
        records.deleteAll(VtbConstants.SEARCHTYPE_ORDINARY);
        assertTrue(records.getSearchRecordsAllInType(VtbConstants.SEARCHTYPE_ORDINARY).isEmpty());
        assertEquals(1, records.getSearchRecordsAllInType(VtbConstants.SEARCHTYPE_HOT).size());
    }
}
