/*
 * Maps AqjyExerciseBean objects to rows of a four-column SQLite table whose text ID column is the
 * primary key, working through greenDAO's AbstractDao. DaoMaster calls the static createTable and
 * dropTable with its Database. The bindValues methods copy an entity's fields into statement
 * parameters 1 to 4, and readKey and the two readEntity methods read them back from a cursor by
 * column position. The column order in Properties, the CREATE TABLE text, the bind indexes and the
 * cursor offsets must all stay in step, so changing one of them means changing every one.
 */
package com.obvelio.carmate.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvelio.carmate.db.AqjyExerciseBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AQJY_EXERCISE_BEAN".
 */
public class AqjyExerciseBeanDao extends AbstractDao<AqjyExerciseBean, String> {

    public static final String TABLENAME = "AQJY_EXERCISE_BEAN";

    /**
     * Properties of entity AqjyExerciseBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's position, 0 to 3, which matches the cursor
         * offsets used below; only Id passes true as its primary-key flag.
         */
        public final static Property SuId = new Property(0, String.class, "suId", false, "SU_ID");
        public final static Property PlanId = new Property(1, String.class, "planId", false, "PLAN_ID");
        public final static Property TrainingCategoryId = new Property(2, String.class, "trainingCategoryId", false, "TRAINING_CATEGORY_ID");
        public final static Property Id = new Property(3, String.class, "id", true, "ID");
    }


    public AqjyExerciseBeanDao(DaoConfig config) {
        super(config);
    }
    
    public AqjyExerciseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AQJY_EXERCISE_BEAN\" (" + //
                "\"SU_ID\" TEXT," + // 0: suId
                "\"PLAN_ID\" TEXT," + // 1: planId
                "\"TRAINING_CATEGORY_ID\" TEXT," + // 2: trainingCategoryId
                "\"ID\" TEXT PRIMARY KEY NOT NULL );"); // 3: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AQJY_EXERCISE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AqjyExerciseBean entity) {
        // Clearing first resets every parameter to NULL, so a null field skipped below is stored
        // as NULL rather than keeping the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        String suId = entity.getSuId();
        if (suId != null) {
            stmt.bindString(1, suId);
        }
 
        String planId = entity.getPlanId();
        if (planId != null) {
            stmt.bindString(2, planId);
        }
 
        String trainingCategoryId = entity.getTrainingCategoryId();
        if (trainingCategoryId != null) {
            stmt.bindString(3, trainingCategoryId);
        }
 
        // ID is declared NOT NULL, so an entity whose id is null leaves parameter 4 NULL and the
        // insert is rejected by that constraint.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(4, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AqjyExerciseBean entity) {
        // Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; both
        // overloads must use the same parameter indexes.
        stmt.clearBindings();
 
        String suId = entity.getSuId();
        if (suId != null) {
            stmt.bindString(1, suId);
        }
 
        String planId = entity.getPlanId();
        if (planId != null) {
            stmt.bindString(2, planId);
        }
 
        String trainingCategoryId = entity.getTrainingCategoryId();
        if (trainingCategoryId != null) {
            stmt.bindString(3, trainingCategoryId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(4, id);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the fourth column, so it is read at offset + 3: with offset 0 that is column
        // 3, and with offset 5 (entity columns following five others in a joined query) it is
        // column 8.
        return cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }    

    /** @inheritdoc */
    @Override
    public AqjyExerciseBean readEntity(Cursor cursor, int offset) {
        // Arguments follow table column order; each column is null-checked so a NULL text value
        // becomes a null field instead of going through getString.
        AqjyExerciseBean entity = new AqjyExerciseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // suId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // planId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // trainingCategoryId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, AqjyExerciseBean entity, int offset) {
        // Refills an existing instance with the same column mapping as the constructor above, the
        // id included.
        entity.setSuId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPlanId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTrainingCategoryId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(AqjyExerciseBean entity, long rowId) {
        // rowId is ignored because the key is the text ID supplied by the caller, not SQLite's
        // integer rowid.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(AqjyExerciseBean entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(AqjyExerciseBean entity) {
        // An entity counts as having a key only when its id is non-null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets this DAO update rows that are already stored.
        return true;
    }
    
}
