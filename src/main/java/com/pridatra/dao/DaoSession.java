/*
 * Builds one unit of work over the database. For each of the four entity types it copies the
 * master's DAO configuration, gives the copy its own identity cache, creates the DAO on it and
 * registers the DAO under the entity class. Callers then reach tables through the getters, or
 * through the generic entity methods of the base session, which find the DAO by entity class.
 * clear empties the caches of this session only.
 */
package com.pridatra.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.pridatra.usecar.mvp.model.entity.MessageBean;
import com.pridatra.usecar.mvp.model.entity.MessagesActivitysBeen;
import com.pridatra.usecar.mvp.model.entity.MessagesSystemBeen;
import com.pridatra.usecar.mvp.model.entity.search.SearchStationBean;

// Written by hand in the shape of the DaoSession that greenDAO 3.3.0 generates.

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig messageBeanDaoConfig;
    private final DaoConfig messagesActivitysBeenDaoConfig;
    private final DaoConfig messagesSystemBeenDaoConfig;
    private final DaoConfig searchStationBeanDaoConfig;

    private final MessageBeanDao messageBeanDao;
    private final MessagesActivitysBeenDao messagesActivitysBeenDao;
    private final MessagesSystemBeenDao messagesSystemBeenDao;
    private final SearchStationBeanDao searchStationBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // clone gives this session its own DaoConfig, so its identity cache is not shared with
        // other sessions built from the same map; get returns null for a DAO class the master did
        // not register.
        messageBeanDaoConfig = daoConfigMap.get(MessageBeanDao.class).clone();
        // Must run before the DAO is constructed below, because the DAO takes its identity scope
        // from the config when it is built.
        messageBeanDaoConfig.initIdentityScope(type);

        messagesActivitysBeenDaoConfig = daoConfigMap.get(MessagesActivitysBeenDao.class).clone();
        messagesActivitysBeenDaoConfig.initIdentityScope(type);

        messagesSystemBeenDaoConfig = daoConfigMap.get(MessagesSystemBeenDao.class).clone();
        messagesSystemBeenDaoConfig.initIdentityScope(type);

        searchStationBeanDaoConfig = daoConfigMap.get(SearchStationBeanDao.class).clone();
        searchStationBeanDaoConfig.initIdentityScope(type);

        messageBeanDao = new MessageBeanDao(messageBeanDaoConfig, this);
        messagesActivitysBeenDao = new MessagesActivitysBeenDao(messagesActivitysBeenDaoConfig, this);
        messagesSystemBeenDao = new MessagesSystemBeenDao(messagesSystemBeenDaoConfig, this);
        searchStationBeanDao = new SearchStationBeanDao(searchStationBeanDaoConfig, this);

        // Maps the entity class to its DAO so base-session calls such as insert(entity) can find
        // the right table.
        registerDao(MessageBean.class, messageBeanDao);
        registerDao(MessagesActivitysBeen.class, messagesActivitysBeenDao);
        registerDao(MessagesSystemBeen.class, messagesSystemBeenDao);
        registerDao(SearchStationBean.class, searchStationBeanDao);
    }
    
    public void clear() {
        // Only forgets cached objects; rows stay in the database, and later loads read fresh
        // copies from it.
        messageBeanDaoConfig.clearIdentityScope();
        messagesActivitysBeenDaoConfig.clearIdentityScope();
        messagesSystemBeenDaoConfig.clearIdentityScope();
        searchStationBeanDaoConfig.clearIdentityScope();
    }

    public MessageBeanDao getMessageBeanDao() {
        return messageBeanDao;
    }

    public MessagesActivitysBeenDao getMessagesActivitysBeenDao() {
        return messagesActivitysBeenDao;
    }

    public MessagesSystemBeenDao getMessagesSystemBeenDao() {
        return messagesSystemBeenDao;
    }

    public SearchStationBeanDao getSearchStationBeanDao() {
        return searchStationBeanDao;
    }

}
