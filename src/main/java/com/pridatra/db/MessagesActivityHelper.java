/*
 * Binds BaseDbHelper to MessagesActivitysBeen rows with Long keys, using the DAO that DbUtil
 * passes in.
 */
package com.pridatra.db;

import com.pridatra.usecar.mvp.model.entity.MessagesActivitysBeen;

import org.greenrobot.greendao.AbstractDao;

public class MessagesActivityHelper extends BaseDbHelper<MessagesActivitysBeen, Long> {

    public MessagesActivityHelper(AbstractDao dao) {
        super(dao);
    }


}
