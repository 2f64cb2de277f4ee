/*
 * Maps ExerciseRecordBean objects to rows of one SQLite table for greenDAO's AbstractDao, which
 * calls these overrides. createTable and dropTable manage the schema, bindValues copies an entity
 * into a prepared statement, and readKey and readEntity rebuild a key or an entity from a cursor.
 * Every step relies on one column order, from 0 for ID to 10 for SAVED_MILLION_SECOND, so
 * Properties ordinals, the CREATE TABLE list, bind indexes (ordinal plus one) and cursor offsets
 * (offset plus ordinal) must change together. The String key comes from the entity's id, not from
 * the SQLite row id.
 */
package com.obvelio.carmate.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvelio.carmate.db.ExerciseRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "EXERCISE_RECORD_BEAN".
 */
public class ExerciseRecordBeanDao extends AbstractDao<ExerciseRecordBean, String> {

    public static final String TABLENAME = "EXERCISE_RECORD_BEAN";

    /**
     * Properties of entity ExerciseRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each entry gives the ordinal, Java type, field name, primary-key flag and column name;
         * Id is the only property flagged true, matching the TEXT PRIMARY KEY column.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property SuId = new Property(1, String.class, "suId", false, "SU_ID");
        public final static Property SoId = new Property(2, String.class, "soId", false, "SO_ID");
        public final static Property TrainingPlanId = new Property(3, String.class, "trainingPlanId", false, "TRAINING_PLAN_ID");
        public final static Property TrainingLaborTypeId = new Property(4, String.class, "trainingLaborTypeId", false, "TRAINING_LABOR_TYPE_ID");
        public final static Property TrainingAgencySoId = new Property(5, String.class, "trainingAgencySoId", false, "TRAINING_AGENCY_SO_ID");
        public final static Property CoursewareId = new Property(6, String.class, "coursewareId", false, "COURSEWARE_ID");
        /**
         * Properties of primitive int or long type map to INTEGER NOT NULL columns, so they are
         * always written and never read back as null.
         */
        public final static Property TrainingCategoryId = new Property(7, int.class, "trainingCategoryId", false, "TRAINING_CATEGORY_ID");
        public final static Property RightNum = new Property(8, int.class, "rightNum", false, "RIGHT_NUM");
        public final static Property WrongNum = new Property(9, int.class, "wrongNum", false, "WRONG_NUM");
        public final static Property SavedMillionSecond = new Property(10, long.class, "savedMillionSecond", false, "SAVED_MILLION_SECOND");
    }


    public ExerciseRecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public ExerciseRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // an existing table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must equal the Properties ordinals, because bindValues and
        // readEntity address columns by position, not by name.
        db.execSQL("CREATE TABLE " + constraint + "\"EXERCISE_RECORD_BEAN\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SU_ID\" TEXT," + // 1: suId
                "\"SO_ID\" TEXT," + // 2: soId
                "\"TRAINING_PLAN_ID\" TEXT," + // 3: trainingPlanId
                "\"TRAINING_LABOR_TYPE_ID\" TEXT," + // 4: trainingLaborTypeId
                "\"TRAINING_AGENCY_SO_ID\" TEXT," + // 5: trainingAgencySoId
                "\"COURSEWARE_ID\" TEXT," + // 6: coursewareId
                "\"TRAINING_CATEGORY_ID\" INTEGER NOT NULL ," + // 7: trainingCategoryId
                "\"RIGHT_NUM\" INTEGER NOT NULL ," + // 8: rightNum
                "\"WRONG_NUM\" INTEGER NOT NULL ," + // 9: wrongNum
                "\"SAVED_MILLION_SECOND\" INTEGER NOT NULL );"); // 10: savedMillionSecond
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the DROP raises an error when the table is absent; in either case
        // every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXERCISE_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ExerciseRecordBean entity) {
        // Clearing first resets every parameter to NULL, so a null string field skipped below
        // writes NULL instead of a value left from an earlier entity when the statement is reused.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects, so an entity
        // needs an id before insert.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String suId = entity.getSuId();
        if (suId != null) {
            stmt.bindString(2, suId);
        }
 
        String soId = entity.getSoId();
        if (soId != null) {
            stmt.bindString(3, soId);
        }
 
        String trainingPlanId = entity.getTrainingPlanId();
        if (trainingPlanId != null) {
            stmt.bindString(4, trainingPlanId);
        }
 
        String trainingLaborTypeId = entity.getTrainingLaborTypeId();
        if (trainingLaborTypeId != null) {
            stmt.bindString(5, trainingLaborTypeId);
        }
 
        String trainingAgencySoId = entity.getTrainingAgencySoId();
        if (trainingAgencySoId != null) {
            stmt.bindString(6, trainingAgencySoId);
        }
 
        String coursewareId = entity.getCoursewareId();
        if (coursewareId != null) {
            stmt.bindString(7, coursewareId);
        }
        // Numeric fields are bound without a null check because their columns are NOT NULL; an int
        // such as 7 widens to the long 7 without loss.
        stmt.bindLong(8, entity.getTrainingCategoryId());
        stmt.bindLong(9, entity.getRightNum());
        stmt.bindLong(10, entity.getWrongNum());
        stmt.bindLong(11, entity.getSavedMillionSecond());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ExerciseRecordBean entity) {
        // Does the same binding as the DatabaseStatement overload, but on Android's
        // SQLiteStatement; both must keep the same index order.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String suId = entity.getSuId();
        if (suId != null) {
            stmt.bindString(2, suId);
        }
 
        String soId = entity.getSoId();
        if (soId != null) {
            stmt.bindString(3, soId);
        }
 
        String trainingPlanId = entity.getTrainingPlanId();
        if (trainingPlanId != null) {
            stmt.bindString(4, trainingPlanId);
        }
 
        String trainingLaborTypeId = entity.getTrainingLaborTypeId();
        if (trainingLaborTypeId != null) {
            stmt.bindString(5, trainingLaborTypeId);
        }
 
        String trainingAgencySoId = entity.getTrainingAgencySoId();
        if (trainingAgencySoId != null) {
            stmt.bindString(6, trainingAgencySoId);
        }
 
        String coursewareId = entity.getCoursewareId();
        if (coursewareId != null) {
            stmt.bindString(7, coursewareId);
        }
        stmt.bindLong(8, entity.getTrainingCategoryId());
        stmt.bindLong(9, entity.getRightNum());
        stmt.bindLong(10, entity.getWrongNum());
        stmt.bindLong(11, entity.getSavedMillionSecond());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this table's first column, which is nonzero when a query
        // selects other columns first; the key is at offset + 0, so with offset 3 it reads column
        // 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ExerciseRecordBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, whose argument order must match
        // the column order; string columns keep SQL NULL as null, and getInt and getLong are used
        // only on NOT NULL columns.
        ExerciseRecordBean entity = new ExerciseRecordBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // suId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // soId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // trainingPlanId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // trainingLaborTypeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // trainingAgencySoId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coursewareId
            cursor.getInt(offset + 7), // trainingCategoryId
            cursor.getInt(offset + 8), // rightNum
            cursor.getInt(offset + 9), // wrongNum
            cursor.getLong(offset + 10) // savedMillionSecond
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ExerciseRecordBean entity, int offset) {
        // Refills an existing instance in place from the same column positions as the constructor
        // path, overwriting every field including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTrainingPlanId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTrainingLaborTypeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTrainingAgencySoId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoursewareId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTrainingCategoryId(cursor.getInt(offset + 7));
        entity.setRightNum(cursor.getInt(offset + 8));
        entity.setWrongNum(cursor.getInt(offset + 9));
        entity.setSavedMillionSecond(cursor.getLong(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ExerciseRecordBean entity, long rowId) {
        // rowId is ignored because the key is the caller-supplied String id, not the SQLite row
        // id, so an insert never changes the entity's key.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ExerciseRecordBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ExerciseRecordBean entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null; it only tells
        // whether an id is set, not whether a matching row exists.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, telling the greenDAO base class that entities of this table may be changed
        // and written back.
        return true;
    }
    
}
