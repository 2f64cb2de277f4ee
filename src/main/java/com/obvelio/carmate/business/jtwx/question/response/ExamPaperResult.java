/*
 * Holds an exam-paper response: the question list, the exam settings in ExamConfig and the
 * face-capture settings in FaceStrategy, each reached through a plain getter and setter pair. The
 * nested classes are static, so they can be created and filled without an enclosing
 * ExamPaperResult. No member checks or converts its value, so a field that is never set stays null
 * for references and 0 for the int settings.
 */
package com.obvelio.carmate.business.jtwx.question.response;

import java.util.List;

public class ExamPaperResult {
    /**
     * Null until setList is called; the getter returns this same list instance, so changes made
     * through it are seen here too.
     */
    private List<Question> list;
    private ExamConfig config;
    private FaceStrategy faceStrategy;

    public List<Question> getList() {
        return list;
    }

    public void setList(List<Question> list) {
        this.list = list;
    }

    public ExamConfig getConfig() {
        return config;
    }

    public void setConfig(ExamConfig config) {
        this.config = config;
    }

    public FaceStrategy getFaceStrategy() {
        return faceStrategy;
    }

    public void setFaceStrategy(FaceStrategy faceStrategy) {
        this.faceStrategy = faceStrategy;
    }

    /**
     * Exam settings kept as raw numbers and IDs; the time limit, pass score and test count are
     * ints, so an unset value reads as 0, and a caller cannot tell an unset limit from a zero one.
     */
    public static class ExamConfig {
        private String applyId;   //考核申请id
        private int limitTime;    //考核时间
        private String testPaperId;   //试卷id
        private int testPaperType;  //试卷类型
        private int passScore;   //及格分数
        private String suId;
        private int testCount; //历史考试次数

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public int getLimitTime() {
            return limitTime;
        }

        public void setLimitTime(int limitTime) {
            this.limitTime = limitTime;
        }

        public String getTestPaperId() {
            return testPaperId;
        }

        public void setTestPaperId(String testPaperId) {
            this.testPaperId = testPaperId;
        }

        public int getTestPaperType() {
            return testPaperType;
        }

        public void setTestPaperType(int testPaperType) {
            this.testPaperType = testPaperType;
        }

        public int getPassScore() {
            return passScore;
        }

        public void setPassScore(int passScore) {
            this.passScore = passScore;
        }

        public String getSuId() {
            return suId;
        }

        public void setSuId(String suId) {
            this.suId = suId;
        }

        public int getTestCount() {
            return testCount;
        }

        public void setTestCount(int testCount) {
            this.testCount = testCount;
        }
    }

    /**
     * Face-capture settings stored as plain ints; nothing here checks their range or compares them
     * to any value, so what each number means is left to the code that reads them.
     */
    public static class FaceStrategy {
        private int formalExamBeginFaceIsCollect;  // 开始正式考试时是否采集人脸
        private int formalExamProcessFaceIsCollect;  //正式考试途中是否采集人脸
        private int formalExamEndFaceIsCollect;  //提交试卷时是否拍照比对
        /**
         * The unit of this interval is not fixed by this class; it only stores the number as
         * given.
         */
        private int formalExamFaceCollectPeriodInterval;  //人脸采集周期
        /**
         * Stored independently of the interval above; nothing keeps the two consistent with each
         * other.
         */
        private int numberOfFaceCollectionDuringTheExamination;

        public int getFormalExamFaceCollectPeriodInterval() {
            return formalExamFaceCollectPeriodInterval;
        }

        public void setFormalExamFaceCollectPeriodInterval(int formalExamFaceCollectPeriodInterval) {
            this.formalExamFaceCollectPeriodInterval = formalExamFaceCollectPeriodInterval;
        }

        public int getFormalExamBeginFaceIsCollect() {
            return formalExamBeginFaceIsCollect;
        }

        public void setFormalExamBeginFaceIsCollect(int formalExamBeginFaceIsCollect) {
            this.formalExamBeginFaceIsCollect = formalExamBeginFaceIsCollect;
        }

        public int getFormalExamProcessFaceIsCollect() {
            return formalExamProcessFaceIsCollect;
        }

        public void setFormalExamProcessFaceIsCollect(int formalExamProcessFaceIsCollect) {
            this.formalExamProcessFaceIsCollect = formalExamProcessFaceIsCollect;
        }

        public int getFormalExamEndFaceIsCollect() {
            return formalExamEndFaceIsCollect;
        }

        public void setFormalExamEndFaceIsCollect(int formalExamEndFaceIsCollect) {
            this.formalExamEndFaceIsCollect = formalExamEndFaceIsCollect;
        }

        public int getNumberOfFaceCollectionDuringTheExamination() {
            return numberOfFaceCollectionDuringTheExamination;
        }

        public void setNumberOfFaceCollectionDuringTheExamination(int numberOfFaceCollectionDuringTheExamination) {
            this.numberOfFaceCollectionDuringTheExamination = numberOfFaceCollectionDuringTheExamination;
        }
    }
}
