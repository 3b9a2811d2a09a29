/*
 * A session built from DaoMaster's registered configs that hands out one HistoryDbBeanDao. The
 * constructor clones the shared config, so the identity scope chosen by type belongs to this
 * session alone; clear() empties that scope.
 */
package com.ralterix.videogallery.greendao;

import com.ralterix.videogallery.bean.HistoryDbBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig historyDbBeanDaoConfig;

    private final HistoryDbBeanDao historyDbBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the master's config unchanged; get returns null, and this line throws, if
        // HistoryDbBeanDao is missing from the map.
        historyDbBeanDaoConfig = daoConfigMap.get(HistoryDbBeanDao.class).clone();
        historyDbBeanDaoConfig.initIdentityScope(type);

        historyDbBeanDao = new HistoryDbBeanDao(historyDbBeanDaoConfig, this);

        registerDao(HistoryDbBean.class, historyDbBeanDao);
    }

    public void clear() {
        historyDbBeanDaoConfig.clearIdentityScope();
    }

    public HistoryDbBeanDao getHistoryDbBeanDao() {
        return historyDbBeanDao;
    }
}
