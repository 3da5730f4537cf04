/*
 * Reads and writes WallpaperEntity rows through DaoManager's shared DaoSession, fetching the DAO
 * on each call so that a reopened session is used. Queries filter by type, class, local flag or
 * record flags. The browse, download and collection setters load the stored row by the entity's
 * _id, change it and update it, so the entity must already be stored. deleteAllCollection ties
 * wallpapers to CollectionEntity rows through the key and name kept on each wallpaper.
 */
package com.prisanex.exquisite.greendao.daoUtils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.prisanex.exquisite.entitys.WallpaperEntity;
import com.prisanex.exquisite.greendao.gen.CollectionEntityDao;
import com.prisanex.exquisite.greendao.gen.WallpaperEntityDao;
import com.prisanex.exquisite.greendao.gen.WallpaperEntityDao.Properties;
import com.prisanex.exquisite.utils.VTBTimeUtils;

import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description : 壁纸数据，及其浏览、下载、收藏记录
 */
public class WallpaperDao {

    private DaoManager mManager;

    /**
     * Construction initialises the shared manager; another instance with the same application
     * context reuses the open session.
     */
    public WallpaperDao(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    private WallpaperEntityDao getDao() {
        return mManager.getDaoSession().getWallpaperEntityDao();
    }

    public long getWallpaperOnCount() {
        return getDao().count();
    }

    /**
     * 在一个事务里异步存入全部数据，key 存为 vtbType，为 null 的列表跳过；
     * 事务在调用方的这次主线程任务结束后才入队，所以调用方随后设置的监听不会错过完成
     *
     * @return 异步会话，其 setListenerMainThread 在存完后于主线程回调
     */
    public AsyncSession insertWallpaperAll(final Map<String, List<WallpaperEntity>> map) {
        AsyncSession asyncSession = mManager.getDaoSession().startAsyncSession();
        new Handler(Looper.getMainLooper()).post(() -> asyncSession.runInTx(new Runnable() {
            @Override
            public void run() {
                for (Map.Entry<String, List<WallpaperEntity>> entry : map.entrySet()) {
                    if (entry.getValue() != null) {
                        for (WallpaperEntity entity : entry.getValue()) {
                            // The map key replaces any vtbType already set, so every entity in the
                            // list under key X is stored with type X.
                            entity.setVtbType(entry.getKey());
                        }
                        // Autoincrement ids follow list order, and the queries here use that order
                        // as stored order.
                        getDao().insertInTx(entry.getValue());
                    }
                }
            }
        }));
        return asyncSession;
    }

    /**
     * 该类型中 isLocal 等于 flag 的数据，按存入顺序
     */
    public List<WallpaperEntity> getWallpaperInType(String type, boolean flag) {
        return getDao().queryBuilder().where(Properties.VtbType.eq(type), Properties.IsLocal.eq(flag))
                .orderAsc(Properties._id).list();
    }

    /**
     * 该类型每个分类的第一条非本地数据，按存入顺序
     */
    public List<WallpaperEntity> getWallpaperClassCovers(String type) {
        List<WallpaperEntity> covers = new ArrayList<>();
        Set<String> classes = new HashSet<>();
        for (WallpaperEntity entity : getWallpaperInType(type, false)) {
            // add returns false for a class already seen, so only the lowest-_id row of each class
            // is kept; null counts as one class.
            if (classes.add(entity.getClasses())) {
                covers.add(entity);
            }
        }
        return covers;
    }

    /**
     * An unknown class gives an empty list.
     */
    public List<WallpaperEntity> getWallpaperInClass(String type, String classes, boolean flag) {
        return getDao().queryBuilder().where(Properties.VtbType.eq(type), Properties.Classes.eq(classes),
                Properties.IsLocal.eq(flag)).orderAsc(Properties._id).list();
    }

    /**
     * 该类型中名称或分类含 keyword 的非本地数据，按存入顺序
     */
    public List<WallpaperEntity> getWallpaperInSearch(String type, String keyword) {
        QueryBuilder<WallpaperEntity> builder = getDao().queryBuilder();
        // Keyword "sky" becomes "%sky%", matching "blue sky" in either column; SQLite LIKE ignores
        // ASCII case.
        return builder.where(Properties.VtbType.eq(type), Properties.IsLocal.eq(false),
                builder.or(Properties.Name.like("%" + keyword + "%"), Properties.Classes.like("%" + keyword + "%")))
                .orderAsc(Properties._id).list();
    }

    /**
     * 把已存的这一行记为刚浏览过
     */
    public void setWallpaperInBrowseRecords(WallpaperEntity entity) {
        // load returns null for an _id with no stored row, and the next line then throws.
        WallpaperEntity stored = getDao().load(entity.get_id());
        stored.setIsBrowseRecords(true);
        // This time orders the browse records, so browsing a row again moves it to the front.
        stored.setRecordsTime(VTBTimeUtils.currentDateParserLong());
        getDao().update(stored);
    }

    /**
     * 浏览记录，新的在前
     */
    public List<WallpaperEntity> getWallpaperInBrowseRecords() {
        return getDao().queryBuilder().where(Properties.IsBrowseRecords.eq(true))
                .orderDesc(Properties.RecordsTime).list();
    }

    /**
     * 把已存的这一行记为刚下载过
     */
    public void setWallpaperInDownLoad(WallpaperEntity entity) {
        WallpaperEntity stored = getDao().load(entity.get_id());
        stored.setIsDownLoad(true);
        // As with browsing, a repeated download moves the row to the front of the download
        // records.
        stored.setDownLoadTime(VTBTimeUtils.currentDateParserLong());
        getDao().update(stored);
    }

    /**
     * 下载记录，新的在前
     */
    public List<WallpaperEntity> getWallpaperInDownLoad() {
        return getDao().queryBuilder().where(Properties.IsDownLoad.eq(true))
                .orderDesc(Properties.DownLoadTime).list();
    }

    /**
     * 在 entity 和已存的行上设收藏状态；(entity, false, "", "") 取消收藏
     */
    public void setWallpaperInCollection(WallpaperEntity entity, boolean isCollection, String key, String name) {
        // A single timestamp is taken so that both copies carry the same collection time.
        long time = VTBTimeUtils.currentDateParserLong();
        WallpaperEntity stored = getDao().load(entity.get_id());
        // The caller's entity changes in memory only; the stored copy is the one that gets
        // written.
        setCollection(entity, isCollection, key, name, time);
        setCollection(stored, isCollection, key, name, time);
        getDao().update(stored);
    }

    private static void setCollection(WallpaperEntity entity, boolean isCollection, String key, String name, long time) {
        entity.setIsCollection(isCollection);
        entity.setCollectionKey(key);
        entity.setCollectionName(name);
        entity.setCollectionTime(time);
    }

    /**
     * Exact match on all four columns plus the flag, with no ordering.
     */
    public List<WallpaperEntity> getWallpaperInCollection(String type, String name, String classes, String url,
                                                          boolean isCollection) {
        return getDao().queryBuilder().where(Properties.VtbType.eq(type), Properties.Name.eq(name),
                Properties.Classes.eq(classes), Properties.Url.eq(url), Properties.IsCollection.eq(isCollection)).list();
    }

    /**
     * 收藏在该 key 下的数据，新的在前
     */
    public List<WallpaperEntity> getWallpaperInCollectionOnAll(String key) {
        return getDao().queryBuilder().where(Properties.IsCollection.eq(true), Properties.CollectionKey.eq(key))
                .orderDesc(Properties.CollectionTime).list();
    }

    /**
     * 把该 key 下的数据移出收藏，并删掉该名称的收藏夹
     */
    public void deleteAllCollection(String key, String name) {
        List<WallpaperEntity> list = getWallpaperInCollectionOnAll(key);
        long time = VTBTimeUtils.currentDateParserLong();
        for (WallpaperEntity entity : list) {
            // Each row gets the state that setWallpaperInCollection(entity, false, "", "") gives,
            // all with one time.
            setCollection(entity, false, "", "", time);
        }
        // The rows came from a query with their _ids, so one transaction writes them all back.
        getDao().updateInTx(list);
        CollectionEntityDao collectionDao = mManager.getDaoSession().getCollectionEntityDao();
        // Collections are matched by name, not key, so they are deleted even when no wallpaper was
        // in them.
        collectionDao.deleteInTx(collectionDao.queryBuilder().where(CollectionEntityDao.Properties.Name.eq(name)).list());
    }
}
