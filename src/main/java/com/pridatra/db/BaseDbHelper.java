package com.pridatra.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Table helper over one greenDAO DAO: the subclasses fix the entity and key types, DbUtil hands
 * out one shared instance per table. save inserts a new row; saveOrUpdate inserts or replaces the
 * row with the same key.
 */
public class BaseDbHelper<T, K> {

    private final AbstractDao<T, K> mDao;

    @SuppressWarnings("unchecked")
    public BaseDbHelper(AbstractDao dao) {
        this.mDao = dao;
    }

    public void save(T item) {
        mDao.insert(item);
    }

    public void saveOrUpdate(T item) {
        mDao.insertOrReplace(item);
    }

    public void delete(T item) {
        mDao.delete(item);
    }

    public void delete(List<T> items) {
        mDao.deleteInTx(items);
    }

    public void deleteByKey(K key) {
        mDao.deleteByKey(key);
    }

    public void deleteAll() {
        mDao.deleteAll();
    }

    public QueryBuilder<T> queryBuilder() {
        return mDao.queryBuilder();
    }

    public long count() {
        return mDao.count();
    }
}
