package com.ralterix.videogallery.utils;

import android.content.Context;
import android.database.Cursor;

import com.hjq.toast.Oo;
import com.ralterix.videogallery.bean.HistoryDbBean;
import com.ralterix.videogallery.greendao.DaoMaster;
import com.ralterix.videogallery.greendao.DaoSession;
import com.ralterix.videogallery.greendao.HistoryDbBeanDao;
import com.ralterix.videogallery.net.bean.MovieDetailResp;
import com.ralterix.videogallery.net.bean.MovieTipInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.oo0u3007OOu3007O8;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;

/**
 * Stores the browsing history. Every method does nothing until init has set mDaoSession.
 */
public final class DaoHelper {
    public static final DaoHelper INSTANCE = new DaoHelper();
    /**
     * Null until init runs. Only init assigns it.
     */
    private static DaoSession mDaoSession;

    private DaoHelper() {
    }

    public final void deleteAllBrowsingHistory() {
        DaoSession daoSession = mDaoSession;
        if (daoSession != null) {
            daoSession.getHistoryDbBeanDao().deleteAll();
        }
    }

    /**
     * Issues one delete call per bean. An empty list deletes nothing.
     */
    public final void deleteSomeBrowsingHistory(ArrayList<HistoryDbBean> beans) {
        kotlin.collections.builders.u3007O8.〇oO00O(beans, "beans");
        DaoSession daoSession = mDaoSession;
        if (daoSession != null) {
            Iterator<HistoryDbBean> it = beans.iterator();
            while (it.hasNext()) {
                daoSession.getHistoryDbBeanDao().delete(it.next());
            }
        }
    }

    /**
     * Runs the query on the calling thread and passes the result list to callback. Without a
     * session the callback is never invoked.
     */
    public final void getAllBrowsingHistory(oo0u3007OOu3007O8 callback) {
        kotlin.collections.builders.u3007O8.〇oO00O(callback, "callback");
        DaoSession daoSession = mDaoSession;
        if (daoSession != null) {
            // Builds and runs the history query ordered by date, newest first.
            org.greenrobot.greendao.query.QueryBuilder query = daoSession.getHistoryDbBeanDao().queryBuilder();
            Property[] orderProperties = {HistoryDbBeanDao.Properties.Date};
            int found = 0;
            Property orderProperty = orderProperties[0];
            StringBuilder orderBuilder = query.〇Ooo;
            // A comma separates this term from any order terms already present.
            if (orderBuilder == null) {
                query.〇Ooo = new StringBuilder();
            } else if (orderBuilder.length() > 0) {
                query.〇Ooo.append(",");
            }
            StringBuilder orderClause = query.〇Ooo;
            com.chad.library.adapter.base.diff.u3007O8 whereCollector = query.O8〇oO8〇88;
            AbstractDao collectorDao = (AbstractDao) whereCollector.〇oO;
            // Date must be one of the DAO's properties, otherwise a DaoException is thrown.
            if (collectorDao != null) {
                Property[] properties = collectorDao.getProperties();
                for (Property property : properties) {
                    if (orderProperty == property) {
                        found = 1;
                        break;
                    }
                }
                if (found == 0) {
                    throw new org.greenrobot.greendao.DaoException("Property '" + orderProperty.〇O8 + "' is not part of "
                            + whereCollector.〇oO);
                }
            }
            // The order term is qualified with alias T, the same alias used in the select built
            // below.
            orderClause.append("T").append('.').append('\'').append(orderProperty.〇oO).append('\'');
            // The collation is appended only for String-typed properties.
            if (String.class.equals(orderProperty.〇Ooo)) {
                String collation = query.Oo0;
                if (collation != null) {
                    query.〇Ooo.append(collation);
                }
            }
            // Descending date puts the newest entries first.
            query.〇Ooo.append(" DESC");
            AbstractDao dao = query.〇oO;
            String select = org.greenrobot.greendao.internal.u3007o0u3007o0.〇O8(dao.getTablename(), "T",
                    dao.getAllColumns());
            StringBuilder sql = new StringBuilder(select);
            ArrayList values = query.〇O8;
            // The bind values are rebuilt from scratch for this SQL.
            values.clear();
            ArrayList joins = query.〇o0〇o0;
            Iterator joinIterator = joins.iterator();
            // Only a query with no joins and no where conditions gets past these loops. Any join
            // or condition reaches a throw.
            if (joinIterator.hasNext()) {
                unnamed.SyntheticHelpers.castCheck(joinIterator.next());
                sql.append(" JOIN \"");
                throw null;
            }
            if (!((List) whereCollector.Oo0_2).isEmpty()) {
                sql = sql.append(" WHERE ");
                ListIterator conditionIterator = ((List) whereCollector.Oo0_2).listIterator();
                if (conditionIterator.hasNext()) {
                    if (conditionIterator.hasPrevious()) {
                        sql.append(" AND ");
                    }
                    unnamed.SyntheticHelpers.castCheck(conditionIterator.next());
                    throw null;
                }
            }
            Iterator joinValuesIterator = joins.iterator();
            if (joinValuesIterator.hasNext()) {
                unnamed.SyntheticHelpers.castCheck(joinValuesIterator.next());
                throw null;
            }
            StringBuilder finalOrder = query.〇Ooo;
            // ORDER BY is added only when there is order text.
            if (finalOrder != null && finalOrder.length() > 0) {
                sql.append(" ORDER BY ");
                sql.append(query.〇Ooo);
            }
            org.greenrobot.greendao.query.O8u3007oO8u300788 builtQuery = org.greenrobot.greendao.query.u3007O8.O8〇oO8〇88(dao,
                    sql.toString(), values.toArray());
            // The query belongs to the thread that built it. It was built just above on this
            // thread, so this check passes here.
            if (Thread.currentThread() != builtQuery.〇oO) {
                throw new org.greenrobot.greendao.DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
            }
            Cursor cursor = builtQuery.O8〇oO8〇88.getDatabase().Oo(builtQuery.〇O8, builtQuery.〇o0〇o0);
            // Loads every row, then closes the cursor.
            List<Object> list = ((AbstractDao) builtQuery.〇Ooo.〇oO).loadAllAndCloseCursor(cursor);
            kotlin.collections.builders.u3007O8.〇O8O00oo〇(list, "list(...)");
            callback.invoke(list);
        }
    }

    public final void init(Context context) {
        kotlin.collections.builders.u3007O8.〇oO00O(context, "context");
        // Opens the writable database file "videogallery.db". Calling init again replaces the
        // session.
        mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, "videogallery.db").getWritableDatabase()).newSession_2();
    }

    public final void insertOrUpdateBrowsingHistory(MovieDetailResp movieDetailResp) {
        String videoTypeName;
        kotlin.collections.builders.u3007O8.〇oO00O(movieDetailResp, "movieDetailResp");
        DaoSession daoSession = mDaoSession;
        if (daoSession != null) {
            // The row key is the movie id. For an existing row only the date is refreshed, and the
            // other fields keep their first stored values.
            HistoryDbBean existingBean = (HistoryDbBean) daoSession.getHistoryDbBeanDao().load(Long.valueOf(movieDetailResp.getId()));
            if (existingBean != null) {
                existingBean.setDate(System.currentTimeMillis());
                daoSession.getHistoryDbBeanDao().update(existingBean);
                return;
            }
            HistoryDbBean newBean = new HistoryDbBean();
            newBean.setDate(System.currentTimeMillis());
            newBean.setMovieId((long) movieDetailResp.getId());
            newBean.setMovieCoverUrl(movieDetailResp.getLogo());
            newBean.setMovieTitle(movieDetailResp.getTitle());
            newBean.setMovieScore(movieDetailResp.getScore());
            // Type ids 1, 2, 4, 6 and 15 map to fixed labels. Any other id stores "".
            int video_type_id = movieDetailResp.getVideo_type_id();
            if (video_type_id != 1) {
                if (video_type_id != 2) {
                    if (video_type_id != 4) {
                        if (video_type_id != 6) {
                            if (video_type_id != 15) {
                                videoTypeName = "";
                            } else {
                                videoTypeName = "儿童";
                            }
                        } else {
                            videoTypeName = "综艺";
                        }
                    } else {
                        videoTypeName = "动漫";
                    }
                } else {
                    videoTypeName = "电视剧";
                }
            } else {
                videoTypeName = "电影";
            }
            newBean.setVideoTypeName(videoTypeName);
            int typeIndex = 0;
            String movieType = "";
            // Joins type names with commas and writes null names as "". For example, names A,
            // null, B give "A,,B".
            for (Object typeObj : movieDetailResp.getType_list()) {
                int nextTypeIndex = typeIndex + 1;
                // The else branch is reached only if the index overflows past Integer.MAX_VALUE.
                if (typeIndex >= 0) {
                    MovieTipInfoBean typeBean = (MovieTipInfoBean) typeObj;
                    if (typeIndex != 0) {
                        movieType = movieType + ",";
                    }
                    StringBuilder builder = unnamed.SyntheticHelpers.newStringBuilder(movieType);
                    String name = typeBean.getName();
                    if (name == null) {
                        name = "";
                    }
                    builder.append(name);
                    movieType = builder.toString();
                    typeIndex = nextTypeIndex;
                } else {
                    Oo.〇0o0o〇8O〇();
                    throw null;
                }
            }
            newBean.setMovieType(movieType);
            MovieTipInfoBean year_info = movieDetailResp.getYear_info();
            String year = year_info != null ? year_info.getName() : null;
            if (year == null) {
                year = "";
            }
            newBean.setMovieYear(year);
            String movieArea = "";
            int areaIndex = 0;
            // Areas are joined the same way as types.
            for (Object areaObj : movieDetailResp.getArea_list()) {
                int nextAreaIndex = areaIndex + 1;
                if (areaIndex >= 0) {
                    MovieTipInfoBean areaBean = (MovieTipInfoBean) areaObj;
                    if (areaIndex != 0) {
                        movieArea = movieArea + ",";
                    }
                    StringBuilder builder = unnamed.SyntheticHelpers.newStringBuilder(movieArea);
                    String areaName = areaBean.getName();
                    if (areaName == null) {
                        areaName = "";
                    }
                    builder.append(areaName);
                    movieArea = builder.toString();
                    areaIndex = nextAreaIndex;
                } else {
                    Oo.〇0o0o〇8O〇();
                    throw null;
                }
            }
            newBean.setMovieArea(movieArea);
            newBean.setMoviePerformer(movieDetailResp.getPerformer());
            // Overwrites any row that has the same movie id.
            daoSession.getHistoryDbBeanDao().insertOrReplace(newBean);
        }
    }
}
