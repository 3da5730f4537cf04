/*
 * Wrapper over the generated CollectionEntity DAO. The constructor takes the DaoManager singleton
 * and initialises it with a Context. Each method then fetches the DAO from the session for one
 * insert, lookup, list or count.
 */
package com.prisanex.exquisite.greendao.daoUtils;

import android.content.Context;

import com.prisanex.exquisite.entitys.CollectionEntity;
import com.prisanex.exquisite.greendao.gen.CollectionEntityDao;

import java.util.List;

public class CollectionDao {

    private DaoManager mManager;

    public CollectionDao(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 插入数据
     *
     * @param collectionEntity 数据
     * @return 是否插入成功
     */
    public boolean insert(CollectionEntity collectionEntity) {
        boolean flag = false;
        try {
            mManager.getDaoSession().getCollectionEntityDao().insert(collectionEntity);
            flag = true;
        } catch (Exception e) {
            // Any failure is printed and reported as false rather than thrown, so callers see it
            // only through the return value.
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 拿数据
     *
     * @param name 唯一标示
     * @return 对应数据，没有时为 null
     */
    public CollectionEntity getCollection(String name) {
        // In greenDAO, unique() gives null when no row has this name and throws if more than one
        // row matches.
        return mManager.getDaoSession().getCollectionEntityDao().queryBuilder()
                .where(CollectionEntityDao.Properties.Name.eq(name)).unique();
    }

    /**
     * 拿全部数据 按照添加的时间降序排序
     *
     * @return 返回全部数据
     */
    public List<CollectionEntity> getCollectionAll() {
        return mManager.getDaoSession().getCollectionEntityDao().queryBuilder().orderDesc(CollectionEntityDao.Properties.VtbTime).list();
    }


    /**
     * 拿全部数据的行数
     *
     * @return 返回数据行数
     */
    public long getCollectionAllCount() {
        // count() runs a count query over every row without loading the entities.
        return mManager.getDaoSession().getCollectionEntityDao().queryBuilder().orderDesc(CollectionEntityDao.Properties.VtbTime).count();
    }


}
