/*
 * Keeps search history through the generated greenDAO DAO, grouped by a type string. The
 * constructor initialises the DaoManager singleton with a Context, and each method takes the DAO
 * from its session. Writes catch any exception, print it and return false, so callers learn of
 * failure only through the boolean. Reads return records newest first by vtbTime, either for one
 * type or for all types.
 */
package com.prisanex.exquisite.greendao.daoUtils;

import android.content.Context;

import com.prisanex.exquisite.entitys.SearchRecordsEntity;
import com.prisanex.exquisite.greendao.gen.SearchRecordsEntityDao;
import com.prisanex.exquisite.utils.VTBTimeUtils;

import java.util.List;

/**
 * @description :搜索记录
 */
public class SearchRecordsDao {

    private DaoManager mManager;

    public SearchRecordsDao(Context context) {
        mManager = DaoManager.getInstance();
        mManager.init(context);
    }

    /**
     * 插入数据，有数据就替换，没有就插入
     *
     * @param searchRecordsEntity 数据
     * @return 是否插入成功
     */
    public boolean insertOrUp(SearchRecordsEntity searchRecordsEntity) {
        boolean flag = false;
        try {
            // insertOrReplace keys on _id: a null _id adds a new row, and an _id already stored
            // overwrites that row.
            mManager.getDaoSession().getSearchRecordsEntityDao().insertOrReplace(searchRecordsEntity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 以当前时间新建一条搜索记录并插入
     *
     * @param vtbType 类型
     * @param vtbName 搜索文字
     * @return 是否插入成功
     */
    public boolean insertOrUp(String vtbType,String vtbName) {
        boolean flag = false;
        try {
            // A stored record of the same type and text lends its _id, so insertOrReplace replaces it
            // and a repeated search moves to the front once.
            SearchRecordsEntity searchRecordsEntity = new SearchRecordsEntity();
            // limit(1) keeps unique() from throwing when duplicate rows share this type and text;
            // with no match it gives null, and a fresh row is inserted.
            SearchRecordsEntity stored = mManager.getDaoSession().getSearchRecordsEntityDao().queryBuilder().where(SearchRecordsEntityDao.Properties.VtbType.eq(vtbType), SearchRecordsEntityDao.Properties.VtbName.eq(vtbName)).limit(1).unique();
            searchRecordsEntity.set_id(stored == null ? null : stored.get_id());
            searchRecordsEntity.setVtbType(vtbType);
            searchRecordsEntity.setVtbName(vtbName);
            searchRecordsEntity.setVtbTime(VTBTimeUtils.currentDateParserLong());
            mManager.getDaoSession().getSearchRecordsEntityDao().insertOrReplace(searchRecordsEntity);
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 拿全部数据按照时间降序排序
     *
     * @param type 类型
     * @return 数据
     */
    public List<SearchRecordsEntity> getSearchRecordsAllInType(String type) {
        // The type must match exactly; a type with no rows gives an empty list.
        return mManager.getDaoSession().getSearchRecordsEntityDao().queryBuilder().where(SearchRecordsEntityDao.Properties.VtbType.eq(type)).orderDesc(SearchRecordsEntityDao.Properties.VtbTime).list();
    }

    /**
     * 拿全部数据 按照添加的时间降序排序
     *
     * @return 全部数据
     */
    public List<SearchRecordsEntity> getSearchRecordsAll()   {
        return mManager.getDaoSession().getSearchRecordsEntityDao().queryBuilder().orderDesc(SearchRecordsEntityDao.Properties.VtbTime).list();
    }
    /**
     * 删除该类型的全部数据
     *
     * @param vtbType 类型
     * @return 是否删除成功
     */
    public boolean deleteAll(String vtbType) {
        boolean flag = false;
        try {
            List<SearchRecordsEntity> searchRecordsEntityList = mManager.getDaoSession().getSearchRecordsEntityDao().queryBuilder().where(SearchRecordsEntityDao.Properties.VtbType.eq(vtbType)).list();
            // An empty result skips the delete but still returns true, so true means no rows of
            // that type remain, not that rows were removed.
            if (searchRecordsEntityList.size() > 0) {
                // deleteInTx removes every listed row in one transaction.
                mManager.getDaoSession().getSearchRecordsEntityDao().deleteInTx(searchRecordsEntityList);
            }
            flag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }


}
