/*
 * Binds BaseDbHelper to MessageBean rows with Long keys, using the DAO that DbUtil passes in.
 */
package com.pridatra.db;

import com.pridatra.usecar.mvp.model.entity.MessageBean;

import org.greenrobot.greendao.AbstractDao;

public class MessagesInHelper extends BaseDbHelper<MessageBean, Long> {

    public MessagesInHelper(AbstractDao dao) {
        super(dao);
    }


}
