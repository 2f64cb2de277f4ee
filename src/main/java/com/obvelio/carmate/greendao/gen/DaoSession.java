/*
 * Gives one unit of work its own set of DAOs for the six entity types. The constructor clones each
 * DaoConfig from DaoMaster's map and initialises the clone's identity scope with the requested
 * type. It then builds each DAO around its clone and registers that DAO under its entity class, so
 * AbstractDaoSession's generic methods can find it. Because the configs are cloned, entities
 * cached by one session are not visible to another; clear() empties only this session's caches.
 */
package com.obvelio.carmate.greendao.gen;

import com.obvelio.carmate.db.AqjyExerciseBean;
import com.obvelio.carmate.db.CourseRecordBean;
import com.obvelio.carmate.db.ExerciseRecordBean;
import com.obvelio.carmate.db.IndustryExerciseBean;
import com.obvelio.carmate.db.PurchaseExerciseRecordBean;
import com.obvelio.carmate.db.UserBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These are per-session clones whose identity scopes hold the cached entities that clear()
     * empties.
     */
    private final DaoConfig aqjyExerciseBeanDaoConfig;
    private final DaoConfig courseRecordBeanDaoConfig;
    private final DaoConfig exerciseRecordBeanDaoConfig;
    private final DaoConfig industryExerciseBeanDaoConfig;
    private final DaoConfig purchaseExerciseRecordBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;

    /**
     * Each DAO is built once in the constructor and returned by its getter, so a session always
     * hands out the same instance.
     */
    private final AqjyExerciseBeanDao aqjyExerciseBeanDao;
    private final CourseRecordBeanDao courseRecordBeanDao;
    private final ExerciseRecordBeanDao exerciseRecordBeanDao;
    private final IndustryExerciseBeanDao industryExerciseBeanDao;
    private final PurchaseExerciseRecordBeanDao purchaseExerciseRecordBeanDao;
    private final UserBeanDao userBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session a private identity scope, while the map's config stays shared
        // among all sessions created from the same DaoMaster.
        aqjyExerciseBeanDaoConfig = daoConfigMap.get(AqjyExerciseBeanDao.class).clone();
        // With IdentityScopeType.None no cache is kept; with Session, loaded entities are cached
        // by key for the life of this session.
        aqjyExerciseBeanDaoConfig.initIdentityScope(type);

        courseRecordBeanDaoConfig = daoConfigMap.get(CourseRecordBeanDao.class).clone();
        courseRecordBeanDaoConfig.initIdentityScope(type);

        exerciseRecordBeanDaoConfig = daoConfigMap.get(ExerciseRecordBeanDao.class).clone();
        exerciseRecordBeanDaoConfig.initIdentityScope(type);

        industryExerciseBeanDaoConfig = daoConfigMap.get(IndustryExerciseBeanDao.class).clone();
        industryExerciseBeanDaoConfig.initIdentityScope(type);

        purchaseExerciseRecordBeanDaoConfig = daoConfigMap.get(PurchaseExerciseRecordBeanDao.class).clone();
        purchaseExerciseRecordBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        // The DAOs are created only after every config has its identity scope, since each DAO
        // takes its config as a constructor argument.
        aqjyExerciseBeanDao = new AqjyExerciseBeanDao(aqjyExerciseBeanDaoConfig, this);
        courseRecordBeanDao = new CourseRecordBeanDao(courseRecordBeanDaoConfig, this);
        exerciseRecordBeanDao = new ExerciseRecordBeanDao(exerciseRecordBeanDaoConfig, this);
        industryExerciseBeanDao = new IndustryExerciseBeanDao(industryExerciseBeanDaoConfig, this);
        purchaseExerciseRecordBeanDao = new PurchaseExerciseRecordBeanDao(purchaseExerciseRecordBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);

        // These registrations map each entity class to its DAO, so session-level generic calls
        // such as insert or delete are dispatched by the entity's class.
        registerDao(AqjyExerciseBean.class, aqjyExerciseBeanDao);
        registerDao(CourseRecordBean.class, courseRecordBeanDao);
        registerDao(ExerciseRecordBean.class, exerciseRecordBeanDao);
        registerDao(IndustryExerciseBean.class, industryExerciseBeanDao);
        registerDao(PurchaseExerciseRecordBean.class, purchaseExerciseRecordBeanDao);
        registerDao(UserBean.class, userBeanDao);
    }
    
    public void clear() {
        // After clearing, later loads build fresh objects from the database instead of returning
        // cached ones; objects that callers already hold are left unchanged.
        aqjyExerciseBeanDaoConfig.clearIdentityScope();
        courseRecordBeanDaoConfig.clearIdentityScope();
        exerciseRecordBeanDaoConfig.clearIdentityScope();
        industryExerciseBeanDaoConfig.clearIdentityScope();
        purchaseExerciseRecordBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
    }

    public AqjyExerciseBeanDao getAqjyExerciseBeanDao() {
        return aqjyExerciseBeanDao;
    }

    public CourseRecordBeanDao getCourseRecordBeanDao() {
        return courseRecordBeanDao;
    }

    public ExerciseRecordBeanDao getExerciseRecordBeanDao() {
        return exerciseRecordBeanDao;
    }

    public IndustryExerciseBeanDao getIndustryExerciseBeanDao() {
        return industryExerciseBeanDao;
    }

    public PurchaseExerciseRecordBeanDao getPurchaseExerciseRecordBeanDao() {
        return purchaseExerciseRecordBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

}
