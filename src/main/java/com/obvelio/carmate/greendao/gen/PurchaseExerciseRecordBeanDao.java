/*
 * Maps PurchaseExerciseRecordBean objects to a six-column table for greenDAO's AbstractDao: ID,
 * SU_ID and COURSEWARE_ID as TEXT, then RIGHT_NUM, WRONG_NUM and SAVED_MILLION_SECOND as INTEGER
 * NOT NULL. The base class calls bindValues to write an entity and readKey or readEntity to read
 * one back, and each addresses columns by position. The Properties ordinals, table column order,
 * bind indexes (ordinal plus one) and cursor offsets (offset plus ordinal) must therefore stay
 * aligned. The key is the String id set by the caller.
 */
package com.obvelio.carmate.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvelio.carmate.db.PurchaseExerciseRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PURCHASE_EXERCISE_RECORD_BEAN".
 */
public class PurchaseExerciseRecordBeanDao extends AbstractDao<PurchaseExerciseRecordBean, String> {

    public static final String TABLENAME = "PURCHASE_EXERCISE_RECORD_BEAN";

    /**
     * Properties of entity PurchaseExerciseRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id, at ordinal 0, is the only primary-key property, so key reads use cursor column
         * offset + 0.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property SuId = new Property(1, String.class, "suId", false, "SU_ID");
        public final static Property CoursewareId = new Property(2, String.class, "coursewareId", false, "COURSEWARE_ID");
        /**
         * int and long properties map to NOT NULL columns and have no null state in the entity.
         */
        public final static Property RightNum = new Property(3, int.class, "rightNum", false, "RIGHT_NUM");
        public final static Property WrongNum = new Property(4, int.class, "wrongNum", false, "WRONG_NUM");
        public final static Property SavedMillionSecond = new Property(5, long.class, "savedMillionSecond", false, "SAVED_MILLION_SECOND");
    }


    public PurchaseExerciseRecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public PurchaseExerciseRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so repeated
        // calls leave an existing table untouched.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"PURCHASE_EXERCISE_RECORD_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SU_ID\" TEXT," + // 1: suId
                "\"COURSEWARE_ID\" TEXT," + // 2: coursewareId
                "\"RIGHT_NUM\" INTEGER NOT NULL ," + // 3: rightNum
                "\"WRONG_NUM\" INTEGER NOT NULL ," + // 4: wrongNum
                "\"SAVED_MILLION_SECOND\" INTEGER NOT NULL );"); // 5: savedMillionSecond
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows; without IF EXISTS, a missing table is an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PURCHASE_EXERCISE_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PurchaseExerciseRecordBean entity) {
        // Resets all six parameters to NULL so that skipped null strings do not inherit values
        // bound for a previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id stays NULL, and the NOT NULL primary key rejects the row.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String suId = entity.getSuId();
        if (suId != null) {
            stmt.bindString(2, suId);
        }
 
        String coursewareId = entity.getCoursewareId();
        if (coursewareId != null) {
            stmt.bindString(3, coursewareId);
        }
        // The counts are primitives and are bound without a null check; for example, a rightNum of
        // 12 is written as the long 12.
        stmt.bindLong(4, entity.getRightNum());
        stmt.bindLong(5, entity.getWrongNum());
        stmt.bindLong(6, entity.getSavedMillionSecond());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PurchaseExerciseRecordBean entity) {
        // Same as the DatabaseStatement overload; any change must be made in both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String suId = entity.getSuId();
        if (suId != null) {
            stmt.bindString(2, suId);
        }
 
        String coursewareId = entity.getCoursewareId();
        if (coursewareId != null) {
            stmt.bindString(3, coursewareId);
        }
        stmt.bindLong(4, entity.getRightNum());
        stmt.bindLong(5, entity.getWrongNum());
        stmt.bindLong(6, entity.getSavedMillionSecond());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads offset + 0 because ID is the first column; offset shifts every position when this
        // table's columns do not start the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PurchaseExerciseRecordBean readEntity(Cursor cursor, int offset) {
        // The constructor's argument order must match the column order; getInt and getLong read
        // the NOT NULL numeric columns, which have no null case.
        PurchaseExerciseRecordBean entity = new PurchaseExerciseRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // suId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // coursewareId
            cursor.getInt(offset + 3), // rightNum
            cursor.getInt(offset + 4), // wrongNum
            cursor.getLong(offset + 5) // savedMillionSecond
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PurchaseExerciseRecordBean entity, int offset) {
        // Refreshes every field of an existing entity, id included, from the cursor row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoursewareId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRightNum(cursor.getInt(offset + 3));
        entity.setWrongNum(cursor.getInt(offset + 4));
        entity.setSavedMillionSecond(cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(PurchaseExerciseRecordBean entity, long rowId) {
        // Ignores rowId and returns the existing String id, so inserting does not change the key.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PurchaseExerciseRecordBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PurchaseExerciseRecordBean entity) {
        // Dereferences entity, so a null argument throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, as in the other DAOs here.
        return true;
    }
    
}
