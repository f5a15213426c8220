/*
 * Binds BaseDbHelper to SearchStationBean rows with Long keys, using the DAO that DbUtil passes
 * in.
 */
package com.pridatra.db;

import com.pridatra.usecar.mvp.model.entity.search.SearchStationBean;

import org.greenrobot.greendao.AbstractDao;

public class SearchStationHelper extends BaseDbHelper<SearchStationBean, Long> {

    public SearchStationHelper(AbstractDao dao) {
        super(dao);
    }


}
