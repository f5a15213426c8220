/*
 * Binds BaseDbHelper to MessagesSystemBeen rows with Long keys, using the DAO that DbUtil passes
 * in.
 */
package com.pridatra.db;

import com.pridatra.usecar.mvp.model.entity.MessagesSystemBeen;

import org.greenrobot.greendao.AbstractDao;

public class MessagesSystemHelper extends BaseDbHelper<MessagesSystemBeen, Long> {

    public MessagesSystemHelper(AbstractDao dao) {
        super(dao);
    }

}
