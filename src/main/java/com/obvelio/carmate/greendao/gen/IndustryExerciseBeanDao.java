/*
 * Maps IndustryExerciseBean objects to a five-column TEXT table for greenDAO's AbstractDao, with
 * the same create, drop, bind and cursor-read roles as the other DAOs here. Its key column ID
 * comes last, at ordinal 4, so the key is bound at index 5 and read at offset + 4. If columns
 * change, the Properties ordinals, the CREATE TABLE order, the bind indexes and the cursor offsets
 * must change together.
 */
package com.obvelio.carmate.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvelio.carmate.db.IndustryExerciseBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "INDUSTRY_EXERCISE_BEAN".
 */
public class IndustryExerciseBeanDao extends AbstractDao<IndustryExerciseBean, String> {

    public static final String TABLENAME = "INDUSTRY_EXERCISE_BEAN";

    /**
     * Properties of entity IndustryExerciseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property SuId = new Property(0, String.class, "suId", false, "SU_ID");
        /**
         * The field name keeps its capital A as given; the column is still APPLY_ID and the entity
         * accessors are getApplyId and setApplyId.
         */
        public final static Property ApplyId = new Property(1, String.class, "ApplyId", false, "APPLY_ID");
        public final static Property PlanId = new Property(2, String.class, "planId", false, "PLAN_ID");
        /**
         * Typed String and stored as TEXT here, unlike the INTEGER column of the same name in
         * ExerciseRecordBeanDao.
         */
        public final static Property TrainingCategoryId = new Property(3, String.class, "trainingCategoryId", false, "TRAINING_CATEGORY_ID");
        /**
         * The primary key is the last property; a null id leaves parameter 5 NULL, and the NOT
         * NULL constraint rejects the row.
         */
        public final static Property Id = new Property(4, String.class, "id", true, "ID");
    }


    public IndustryExerciseBeanDao(DaoConfig config) {
        super(config);
    }
    
    public IndustryExerciseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is added only when ifNotExists is true; otherwise creating the table over
        // an existing one raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"INDUSTRY_EXERCISE_BEAN\" (" + //
                "\"SU_ID\" TEXT," + // 0: suId
                "\"APPLY_ID\" TEXT," + // 1: ApplyId
                "\"PLAN_ID\" TEXT," + // 2: planId
                "\"TRAINING_CATEGORY_ID\" TEXT," + // 3: trainingCategoryId
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 4: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"INDUSTRY_EXERCISE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, IndustryExerciseBean entity) {
        // Clearing first matters because every field here is nullable and skipped when null;
        // without it, a reused statement would keep the previous entity's value at that index.
        stmt.clearBindings();
 
        String suId = entity.getSuId();
        if (suId != null) {
            stmt.bindString(1, suId);
        }
 
        String applyId = entity.getApplyId();
        if (applyId != null) {
            stmt.bindString(2, applyId);
        }
 
        String planId = entity.getPlanId();
        if (planId != null) {
            stmt.bindString(3, planId);
        }
 
        String trainingCategoryId = entity.getTrainingCategoryId();
        if (trainingCategoryId != null) {
            stmt.bindString(4, trainingCategoryId);
        }
 
        // Bound last, at index 5, to match the ID column's position in CREATE TABLE.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(5, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, IndustryExerciseBean entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; the two must stay
        // identical.
        stmt.clearBindings();
 
        String suId = entity.getSuId();
        if (suId != null) {
            stmt.bindString(1, suId);
        }
 
        String applyId = entity.getApplyId();
        if (applyId != null) {
            stmt.bindString(2, applyId);
        }
 
        String planId = entity.getPlanId();
        if (planId != null) {
            stmt.bindString(3, planId);
        }
 
        String trainingCategoryId = entity.getTrainingCategoryId();
        if (trainingCategoryId != null) {
            stmt.bindString(4, trainingCategoryId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(5, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the last column, so readKey reads offset + 4; with offset 0 that is cursor
        // column 4.
        return cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }    

    /** @inheritdoc */
    @Override
    public IndustryExerciseBean readEntity(Cursor cursor, int offset) {
        // Every column is TEXT, so each one is null-checked; the constructor's argument order must
        // equal the column order, with id last.
        IndustryExerciseBean entity = new IndustryExerciseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // suId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // ApplyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // planId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // trainingCategoryId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, IndustryExerciseBean entity, int offset) {
        // Overwrites all five fields of an existing instance from the same cursor positions.
        entity.setSuId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setApplyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPlanId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTrainingCategoryId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(IndustryExerciseBean entity, long rowId) {
        // rowId is ignored; the String id set by the caller stays the key.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(IndustryExerciseBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(IndustryExerciseBean entity) {
        // Requires a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Always true, as in the other DAOs here.
        return true;
    }
    
}
