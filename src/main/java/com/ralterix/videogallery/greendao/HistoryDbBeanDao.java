/*
 * Maps HistoryDbBean objects to rows of HISTORY_DB_BEAN, keyed by movieId, which is stored in the
 * _id column. createTable and dropTable manage the table. bindValues writes an entity's ten fields
 * into an insert or update statement by position, and the readEntity methods read them back from a
 * cursor in the same order. Property ordinals, column order, bind positions and cursor offsets
 * therefore have to stay aligned. After an insert, the row id is written back into movieId.
 */
package com.ralterix.videogallery.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.ralterix.videogallery.bean.HistoryDbBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HISTORY_DB_BEAN".
 */
public class HistoryDbBeanDao extends AbstractDao<HistoryDbBean, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable.
     */
    public static final String TABLENAME = "HISTORY_DB_BEAN";

    /**
     * Properties of entity HistoryDbBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with pk true marks the key column, named _id. Each ordinal equals the cursor
         * column minus offset and the bind position minus one; for example, MovieScore (ordinal 4)
         * is read at offset + 4 and bound at 5.
         */
        public final static Property MovieId = new Property(0, Long.class, "movieId", true, "_id");
        /**
         * Primitive long, so its column is NOT NULL and the value is always bound.
         */
        public final static Property Date = new Property(1, long.class, "date", false, "DATE");
        public final static Property MovieCoverUrl = new Property(2, String.class, "movieCoverUrl", false, "MOVIE_COVER_URL");
        public final static Property MovieTitle = new Property(3, String.class, "movieTitle", false, "MOVIE_TITLE");
        public final static Property MovieScore = new Property(4, float.class, "movieScore", false, "MOVIE_SCORE");
        public final static Property VideoTypeName = new Property(5, String.class, "videoTypeName", false, "VIDEO_TYPE_NAME");
        public final static Property MovieType = new Property(6, String.class, "movieType", false, "MOVIE_TYPE");
        public final static Property MovieYear = new Property(7, String.class, "movieYear", false, "MOVIE_YEAR");
        public final static Property MovieArea = new Property(8, String.class, "movieArea", false, "MOVIE_AREA");
        public final static Property MoviePerformer = new Property(9, String.class, "moviePerformer", false, "MOVIE_PERFORMER");
    }


    /**
     * Builds the DAO without a session; the two-argument form links it to a DaoSession, as
     * DaoSession itself does.
     */
    public HistoryDbBeanDao(DaoConfig config) {
        super(config);
    }

    public HistoryDbBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // true adds IF NOT EXISTS, so a call on an existing table does nothing; false makes CREATE
        // TABLE fail if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id INTEGER PRIMARY KEY makes the column SQLite's rowid, so a row inserted without a
        // movieId gets one more than the largest id, for example 6 after 5.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DB_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: movieId
                "\"DATE\" INTEGER NOT NULL ," + // 1: date
                "\"MOVIE_COVER_URL\" TEXT ," + // 2: movieCoverUrl
                "\"MOVIE_TITLE\" TEXT ," + // 3: movieTitle
                "\"MOVIE_SCORE\" REAL NOT NULL ," + // 4: movieScore
                "\"VIDEO_TYPE_NAME\" TEXT ," + // 5: videoTypeName
                "\"MOVIE_TYPE\" TEXT ," + // 6: movieType
                "\"MOVIE_YEAR\" TEXT ," + // 7: movieYear
                "\"MOVIE_AREA\" TEXT ," + // 8: movieArea
                "\"MOVIE_PERFORMER\" TEXT);"); // 9: moviePerformer
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DB_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HistoryDbBean entity) {
        // Statements are reused, so old bindings must be cleared; otherwise a null field would
        // keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long movieId = entity.getMovieId();
        // Left unbound when null, so the insert stores NULL into _id and SQLite assigns the rowid,
        // which updateKeyAfterInsert copies back.
        if (movieId != null) {
            stmt.bindLong(1, movieId);
        }
        // Date and score are primitives and always bound, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getDate());

        String movieCoverUrl = entity.getMovieCoverUrl();
        // Each nullable text field follows the same rule: unbound means NULL in the row. Positions
        // are 1-based, so movieCoverUrl (ordinal 2) goes to position 3.
        if (movieCoverUrl != null) {
            stmt.bindString(3, movieCoverUrl);
        }

        String movieTitle = entity.getMovieTitle();
        if (movieTitle != null) {
            stmt.bindString(4, movieTitle);
        }
        // The float widens to double: 7.3f is stored as 7.300000190734863, and getFloat reads back
        // exactly 7.3f.
        stmt.bindDouble(5, entity.getMovieScore());

        String videoTypeName = entity.getVideoTypeName();
        if (videoTypeName != null) {
            stmt.bindString(6, videoTypeName);
        }

        String movieType = entity.getMovieType();
        if (movieType != null) {
            stmt.bindString(7, movieType);
        }

        String movieYear = entity.getMovieYear();
        if (movieYear != null) {
            stmt.bindString(8, movieYear);
        }

        String movieArea = entity.getMovieArea();
        if (movieArea != null) {
            stmt.bindString(9, movieArea);
        }

        String moviePerformer = entity.getMoviePerformer();
        if (moviePerformer != null) {
            stmt.bindString(10, moviePerformer);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HistoryDbBean entity) {
        // Uses the same positions and null rules as the DatabaseStatement overload; the two must
        // be changed together.
        stmt.clearBindings();

        Long movieId = entity.getMovieId();
        if (movieId != null) {
            stmt.bindLong(1, movieId);
        }
        stmt.bindLong(2, entity.getDate());

        String movieCoverUrl = entity.getMovieCoverUrl();
        if (movieCoverUrl != null) {
            stmt.bindString(3, movieCoverUrl);
        }

        String movieTitle = entity.getMovieTitle();
        if (movieTitle != null) {
            stmt.bindString(4, movieTitle);
        }
        stmt.bindDouble(5, entity.getMovieScore());

        String videoTypeName = entity.getVideoTypeName();
        if (videoTypeName != null) {
            stmt.bindString(6, videoTypeName);
        }

        String movieType = entity.getMovieType();
        if (movieType != null) {
            stmt.bindString(7, movieType);
        }

        String movieYear = entity.getMovieYear();
        if (movieYear != null) {
            stmt.bindString(8, movieYear);
        }

        String movieArea = entity.getMovieArea();
        if (movieArea != null) {
            stmt.bindString(9, movieArea);
        }

        String moviePerformer = entity.getMoviePerformer();
        if (moviePerformer != null) {
            stmt.bindString(10, moviePerformer);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, 0 for a plain query of this
        // table.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public HistoryDbBean readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 9 in property order; NULL text columns become null,
        // while date and score are read directly. With offset 3, movieId is column 3 and
        // moviePerformer column 12.
        HistoryDbBean entity = new HistoryDbBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // movieId
            cursor.getLong(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // movieCoverUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // movieTitle
            cursor.getFloat(offset + 4), // movieScore
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // videoTypeName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // movieType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // movieYear
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // movieArea
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // moviePerformer
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, HistoryDbBean entity, int offset) {
        // Uses the same column order as the other readEntity but writes into the given object
        // instead of creating one.
        entity.setMovieId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.getLong(offset + 1));
        entity.setMovieCoverUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMovieTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // getFloat narrows the stored REAL back to float.
        entity.setMovieScore(cursor.getFloat(offset + 4));
        entity.setVideoTypeName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMovieType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMovieYear(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setMovieArea(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setMoviePerformer(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(HistoryDbBean entity, long rowId) {
        // rowId is the id SQLite gave the new row: 42 for an entity inserted with movieId 42, or
        // the assigned rowid when movieId was null.
        entity.setMovieId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(HistoryDbBean entity) {
        if (entity != null) {
            return entity.getMovieId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HistoryDbBean entity) {
        // Expects a non-null entity; false means the key will come from the insert.
        return entity.getMovieId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
