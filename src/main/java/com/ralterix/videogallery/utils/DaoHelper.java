/*
 * Keeps the browsing history in a local database through one static DaoSession. init opens
 * "videogallery.db" and must run first; until then every other method finds the session null and
 * returns without doing anything or calling back. insertOrUpdateBrowsingHistory adds a movie or
 * refreshes the date of the one already stored. getAllBrowsingHistory hands the rows, newest
 * first, to a callback on the calling thread, and the two delete methods remove rows.
 */
package com.ralterix.videogallery.utils;

import android.content.Context;

import com.ralterix.videogallery.bean.HistoryDbBean;
import com.ralterix.videogallery.greendao.DaoMaster;
import com.ralterix.videogallery.greendao.DaoSession;
import com.ralterix.videogallery.greendao.HistoryDbBeanDao;
import com.ralterix.videogallery.net.bean.MovieDetailResp;
import com.ralterix.videogallery.net.bean.MovieTipInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DaoHelper {
    public static final DaoHelper INSTANCE = new DaoHelper();
    private static DaoSession mDaoSession;

    private DaoHelper() {
    }

    /**
     * Removes every history row in one deleteAll call.
     */
    public static void deleteAllBrowsingHistory() {
        DaoSession daoSession = mDaoSession;
        if (daoSession != null) {
            daoSession.getHistoryDbBeanDao().deleteAll();
        }
    }

    public static void deleteSomeBrowsingHistory(ArrayList<HistoryDbBean> beans) {
        Intrinsics.checkNotNullParameter(beans, "beans");
        DaoSession daoSession = mDaoSession;
        if (daoSession != null) {
            // Deletes row by row, with a separate delete call per bean. An empty list deletes
            // nothing.
            Iterator<HistoryDbBean> it = beans.iterator();
            while (it.hasNext()) {
                daoSession.getHistoryDbBeanDao().delete(it.next());
            }
        }
    }

    public static void getAllBrowsingHistory(Function1<? super List<HistoryDbBean>, Unit> callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        DaoSession daoSession = mDaoSession;
        if (daoSession != null) {
            // Runs the history query ordered by date, newest first.
            List<HistoryDbBean> list = daoSession.getHistoryDbBeanDao().queryBuilder().orderDesc(HistoryDbBeanDao.Properties.Date).list();
            Intrinsics.checkNotNullExpressionValue(list, "list(...)");
            // The callback runs synchronously before this method returns, and is not called when
            // init has not run.
            callback.invoke(list);
        }
    }

    public static void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Each call builds a new session on the same file and replaces the old one.
        mDaoSession = new DaoMaster(new DaoMaster.DevOpenHelper(context, "videogallery.db").getWritableDatabase()).newSession();
    }

    public static void insertOrUpdateBrowsingHistory(MovieDetailResp movieDetailResp) {
        String videoTypeName;
        Intrinsics.checkNotNullParameter(movieDetailResp, "movieDetailResp");
        DaoSession daoSession = mDaoSession;
        if (daoSession != null) {
            // load looks the row up with the movie id as key. A row that already exists gets only
            // a new date, so its title, cover, score and other fields keep their first stored
            // values. The early return skips building a new bean.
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
            int video_type_id = movieDetailResp.getVideo_type_id();
            // Maps the numeric type to a fixed name: 1 gives 电影, 2 gives 电视剧, 4 gives 动漫, 6 gives
            // 综艺, 15 gives 儿童, and any other id gives an empty string.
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
            // Joins the type names with commas and no spaces, writing a null name as "". Names
            // "A", null and "B" give "A,,B", and an empty list gives "".
            for (Object typeObj : movieDetailResp.getType_list()) {
                int nextTypeIndex = typeIndex + 1;
                // The index turns negative only after int overflow, and then the loop throws
                // instead of continuing.
                if (typeIndex >= 0) {
                    MovieTipInfoBean typeBean = (MovieTipInfoBean) typeObj;
                    if (typeIndex != 0) {
                        movieType = movieType + ",";
                    }
                    StringBuilder builder = new StringBuilder(movieType);
                    String name = typeBean.getName();
                    if (name == null) {
                        name = "";
                    }
                    builder.append(name);
                    movieType = builder.toString();
                    typeIndex = nextTypeIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            newBean.setMovieType(movieType);
            MovieTipInfoBean year_info = movieDetailResp.getYear_info();
            // A missing year_info or a null name stores "" as the year.
            String year = year_info != null ? year_info.getName() : null;
            if (year == null) {
                year = "";
            }
            newBean.setMovieYear(year);
            String movieArea = "";
            int areaIndex = 0;
            // The area string is built the same way as the type string, comma-joined with null
            // names as "".
            for (Object areaObj : movieDetailResp.getArea_list()) {
                int nextAreaIndex = areaIndex + 1;
                if (areaIndex >= 0) {
                    MovieTipInfoBean areaBean = (MovieTipInfoBean) areaObj;
                    if (areaIndex != 0) {
                        movieArea = movieArea + ",";
                    }
                    StringBuilder builder = new StringBuilder(movieArea);
                    String areaName = areaBean.getName();
                    if (areaName == null) {
                        areaName = "";
                    }
                    builder.append(areaName);
                    movieArea = builder.toString();
                    areaIndex = nextAreaIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            newBean.setMovieArea(movieArea);
            newBean.setMoviePerformer(movieDetailResp.getPerformer());
            // insertOrReplace writes the new row. This branch is reached only when load found no
            // row for this movie id.
            daoSession.getHistoryDbBeanDao().insertOrReplace(newBean);
        }
    }
}
