/*
 * Maps UserBean objects to a three-column TEXT table for greenDAO's AbstractDao. The key is SU_ID,
 * the first column, so getKey, hasKey, updateKeyAfterInsert and readKey all use suId rather than
 * an id field. As in the other DAOs, the Properties ordinals, CREATE TABLE order, bind indexes and
 * cursor offsets must stay in step.
 */
package com.obvelio.carmate.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.obvelio.carmate.db.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN".
 */
public class UserBeanDao extends AbstractDao<UserBean, String> {

    public static final String TABLENAME = "USER_BEAN";

    /**
     * Properties of entity UserBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * suId is the only property flagged as primary key; userName and mobilePhone are nullable
         * TEXT.
         */
        public final static Property SuId = new Property(0, String.class, "suId", true, "SU_ID");
        public final static Property UserName = new Property(1, String.class, "userName", false, "USER_NAME");
        public final static Property MobilePhone = new Property(2, String.class, "mobilePhone", false, "MOBILE_PHONE");
    }


    public UserBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS is inserted only when ifNotExists is true.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"SU_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: suId
                "\"USER_NAME\" TEXT," + // 1: userName
                "\"MOBILE_PHONE\" TEXT);"); // 2: mobilePhone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops the table and every user row; with ifExists false, a missing table is an SQL
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Clearing first means a null userName or mobilePhone writes NULL rather than a previous
        // entity's value when the statement is reused; a null suId fails the NOT NULL primary key.
        stmt.clearBindings();
 
        String suId = entity.getSuId();
        if (suId != null) {
            stmt.bindString(1, suId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(3, mobilePhone);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        // Same binding for Android's SQLiteStatement; keep both overloads in step.
        stmt.clearBindings();
 
        String suId = entity.getSuId();
        if (suId != null) {
            stmt.bindString(1, suId);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(2, userName);
        }
 
        String mobilePhone = entity.getMobilePhone();
        if (mobilePhone != null) {
            stmt.bindString(3, mobilePhone);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // suId is at offset + 0, where offset is the index at which this table's columns begin in
        // the cursor row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        // All three columns are TEXT, so each is null-checked before getString.
        UserBean entity = new UserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // suId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // mobilePhone
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        // Overwrites the key field too, so the instance takes whatever suId the row holds.
        entity.setSuId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMobilePhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(UserBean entity, long rowId) {
        // rowId is ignored; the key is the String suId already on the entity.
        return entity.getSuId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(UserBean entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getSuId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(UserBean entity) {
        // Needs a non-null entity; returns true only when suId is set.
        return entity.getSuId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
