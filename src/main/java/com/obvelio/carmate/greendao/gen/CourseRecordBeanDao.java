/*
 * Maps CourseRecordBean objects to an eleven-column SQLite table keyed by a long held in the "_id"
 * column, which SQLite treats as an alias of the rowid because it is declared INTEGER PRIMARY KEY.
 * The bindValues methods fill parameters 1 to 11 in column order, readKey and the readEntity
 * methods read by the same positions, and updateKeyAfterInsert writes the returned row id back
 * into the entity. The key and the two int fields sit in NOT NULL INTEGER columns and are bound on
 * every write, while the eight string fields are nullable. Properties ordinals, the CREATE TABLE
 * text, the bind indexes and the cursor offsets must all agree.
 */
package com.obvelio.carmate.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvelio.carmate.db.CourseRecordBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COURSE_RECORD_BEAN".
 */
public class CourseRecordBeanDao extends AbstractDao<CourseRecordBean, Long> {

    public static final String TABLENAME = "COURSE_RECORD_BEAN";

    /**
     * Properties of entity CourseRecordBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key property is column 0 and maps to "_id" rather than an upper-case name; it is a
         * primitive long, so every entity carries a key value and none is ever null.
         */
        public final static Property CurrentMillionSeconds = new Property(0, long.class, "currentMillionSeconds", true, "_id");
        public final static Property SuId = new Property(1, String.class, "suId", false, "SU_ID");
        public final static Property SoId = new Property(2, String.class, "soId", false, "SO_ID");
        public final static Property TrainingPlanId = new Property(3, String.class, "trainingPlanId", false, "TRAINING_PLAN_ID");
        public final static Property TrainingLaborTypeId = new Property(4, String.class, "trainingLaborTypeId", false, "TRAINING_LABOR_TYPE_ID");
        public final static Property TrainingAgencySoId = new Property(5, String.class, "trainingAgencySoId", false, "TRAINING_AGENCY_SO_ID");
        public final static Property CoursewareId = new Property(6, String.class, "coursewareId", false, "COURSEWARE_ID");
        /**
         * This and Process are primitive ints stored in NOT NULL INTEGER columns, so they are
         * written unconditionally and never read as null.
         */
        public final static Property TrainingCategoryId = new Property(7, int.class, "trainingCategoryId", false, "TRAINING_CATEGORY_ID");
        public final static Property ChapterId = new Property(8, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property CurriculumId = new Property(9, String.class, "curriculumId", false, "CURRICULUM_ID");
        public final static Property Process = new Property(10, int.class, "process", false, "PROCESS");
    }


    public CourseRecordBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CourseRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring "_id" INTEGER PRIMARY KEY makes it the table's rowid, so a row is stored under
        // the exact key bound at parameter 1, and inserting a second row with a key already in use
        // fails the primary-key constraint.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE_RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: currentMillionSeconds
                "\"SU_ID\" TEXT," + // 1: suId
                "\"SO_ID\" TEXT," + // 2: soId
                "\"TRAINING_PLAN_ID\" TEXT," + // 3: trainingPlanId
                "\"TRAINING_LABOR_TYPE_ID\" TEXT," + // 4: trainingLaborTypeId
                "\"TRAINING_AGENCY_SO_ID\" TEXT," + // 5: trainingAgencySoId
                "\"COURSEWARE_ID\" TEXT," + // 6: coursewareId
                "\"TRAINING_CATEGORY_ID\" INTEGER NOT NULL ," + // 7: trainingCategoryId
                "\"CHAPTER_ID\" TEXT," + // 8: chapterId
                "\"CURRICULUM_ID\" TEXT," + // 9: curriculumId
                "\"PROCESS\" INTEGER NOT NULL );"); // 10: process
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseRecordBean entity) {
        // Clearing first resets all parameters to NULL, so each skipped null string below is
        // stored as NULL rather than keeping a value from an earlier entity.
        stmt.clearBindings();
        // The key is bound with no null check because it is a primitive long, so every insert
        // supplies an explicit _id: an entity holding 42 becomes row 42, and a second insert with
        // 42 is rejected.
        stmt.bindLong(1, entity.getCurrentMillionSeconds());
 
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
        // The int is widened to long for binding; the NOT NULL column always receives a value
        // here.
        stmt.bindLong(8, entity.getTrainingCategoryId());
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(9, chapterId);
        }
 
        String curriculumId = entity.getCurriculumId();
        if (curriculumId != null) {
            stmt.bindString(10, curriculumId);
        }
        // Parameter 11 is the last column, matching ordinal 10 in Properties.
        stmt.bindLong(11, entity.getProcess());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseRecordBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // overloads must use the same indexes.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCurrentMillionSeconds());
 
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
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(9, chapterId);
        }
 
        String curriculumId = entity.getCurriculumId();
        if (curriculumId != null) {
            stmt.bindString(10, curriculumId);
        }
        stmt.bindLong(11, entity.getProcess());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // "_id" is column 0 and is a NOT NULL primary key, so it is read with getLong and no null
        // check.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CourseRecordBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow table column order: the eight text columns are
        // null-checked, while the key and the two int columns are read directly because they are
        // declared NOT NULL.
        CourseRecordBean entity = new CourseRecordBean( //
            cursor.getLong(offset + 0), // currentMillionSeconds
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // suId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // soId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // trainingPlanId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // trainingLaborTypeId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // trainingAgencySoId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coursewareId
            cursor.getInt(offset + 7), // trainingCategoryId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // chapterId
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // curriculumId
            cursor.getInt(offset + 10) // process
        );
        // Offsets run from offset + 0 to offset + 10, so a cursor whose entity columns start at
        // offset 3 is read from columns 3 to 13.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseRecordBean entity, int offset) {
        // Refreshes an existing instance in place, overwriting its key as well as every other
        // field with the row's values.
        entity.setCurrentMillionSeconds(cursor.getLong(offset + 0));
        entity.setSuId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSoId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTrainingPlanId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTrainingLaborTypeId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTrainingAgencySoId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCoursewareId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // The two int columns were only ever written from int values through bindLong, so getInt
        // reads them back without loss.
        entity.setTrainingCategoryId(cursor.getInt(offset + 7));
        entity.setChapterId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCurriculumId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setProcess(cursor.getInt(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseRecordBean entity, long rowId) {
        // Since "_id" is the rowid, the rowId SQLite returns equals the key that was bound, e.g.
        // 42 stays 42; storing it keeps the entity's field in step with the row.
        entity.setCurrentMillionSeconds(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CourseRecordBean entity) {
        if(entity != null) {
            // The primitive key is boxed to a Long; the result is null only when the entity itself
            // is null.
            return entity.getCurrentMillionSeconds();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CourseRecordBean entity) {
        // Throws on every call, because a primitive long key has no null state to test; callers
        // should use getKey instead.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets this DAO update rows that are already stored.
        return true;
    }
    
}
