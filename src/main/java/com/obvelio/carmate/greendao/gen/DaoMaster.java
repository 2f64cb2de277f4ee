/*
 * Defines the database schema for six entity tables and creates sessions over it. The static
 * createAllTables and dropAllTables run each DAO's static createTable or dropTable. The
 * constructor registers each DAO class so that AbstractDaoMaster holds one DaoConfig per class in
 * daoConfigMap, which newSession passes on to a DaoSession. OpenHelper creates every table when a
 * new database file is set up; DevOpenHelper additionally handles upgrades by dropping and
 * recreating every table, which deletes all stored rows. The usual call order is open helper, then
 * writable Database, then DaoMaster, then newSession.
 */
package com.obvelio.carmate.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both the open helper and AbstractDaoMaster; raising it makes the helper run
     * onUpgrade on existing databases, which under DevOpenHelper erases every table's data.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AqjyExerciseBeanDao.createTable(db, ifNotExists);
        CourseRecordBeanDao.createTable(db, ifNotExists);
        ExerciseRecordBeanDao.createTable(db, ifNotExists);
        IndustryExerciseBeanDao.createTable(db, ifNotExists);
        PurchaseExerciseRecordBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AqjyExerciseBeanDao.dropTable(db, ifExists);
        CourseRecordBeanDao.dropTable(db, ifExists);
        ExerciseRecordBeanDao.dropTable(db, ifExists);
        IndustryExerciseBeanDao.dropTable(db, ifExists);
        PurchaseExerciseRecordBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all table on Upgrade!
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // Creates a new DevOpenHelper and opens a writable database on each call; the session uses
        // the Session identity scope from newSession().
        Database db = new DevOpenHelper(context,name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform SQLiteDatabase in greenDAO's StandardDatabase so that both
        // constructors go through the same path.
        this(new StandardDatabase(db));
    }
    
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration is required, because DaoSession looks up and clones the config for
        // every DAO class in daoConfigMap; a class left out would make that lookup return null and
        // the session constructor throw NullPointerException.
        registerDaoClass(AqjyExerciseBeanDao.class);
        registerDaoClass(CourseRecordBeanDao.class);
        registerDaoClass(ExerciseRecordBeanDao.class);
        registerDaoClass(IndustryExerciseBeanDao.class);
        registerDaoClass(PurchaseExerciseRecordBeanDao.class);
        registerDaoClass(UserBeanDao.class);
    }
    
    @Override
    public DaoSession newSession() {
        // Session scope caches loaded entities by key, so loading the same row twice in one
        // session returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false omits IF NOT EXISTS, because onCreate runs only for a freshly created database
            // that has no tables yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all table on Upgrade! */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists true keeps the drop from failing when a table is absent; onCreate then
            // rebuilds every table empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
