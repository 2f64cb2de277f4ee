// Part of the stand-in for the app's backend (stubs/server): see StandInServer.
package com.obvelio.carmate.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.standin.StandInServer.Req;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.obvelio.carmate.standin.StandInServer.fail;

/** Exercises, exam papers, grading (the client's score checked against the answer sheet), exam records. */
class ExamApi extends Api {
    ExamApi(StandInServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("/exam/getExamParamterConfig", r -> attempts(myPlanByApply(r, r.s("applyId"))));
        srv.on("/exam/industry/getExercise", r -> paper(r, myPlan(r, r.s("trainingPlanIndustryId")), r.i("testPaperType", 1)));
        srv.on("/exam/getExercise", r -> paper(r, myPlan(r, r.s("trainingPlanId")), r.i("testPaperType", 1)));
        srv.on("/exam/industry/submitGrade", this::submit);
        srv.on("/exam/submitGrade", this::submit);
        srv.on("/exam/industry/answer/update", this::answers);
        srv.on("/exam/answer/update", this::answers);
        srv.on("/exam/getExamRecordList", r -> {
            String category = r.s("trainingCategoryId");
            List<JSONObject> list = new ArrayList<>();
            for (Object o : db.examRecords()) {
                JSONObject rec = (JSONObject) o;
                if (!r.suId.equals(rec.getString("suId"))) continue;
                if (category != null && !category.equals("0") && !category.equals(rec.getString("trainingCategoryId"))) continue;
                list.add(0, pick(rec, "id", "testPaperId", "testPaperType", "name", "spendTime", "score", "endTime", "wetherPass", "trainingCategoryId"));
            }
            return page(list, r.i("pageNo", 1), r.i("pageSize", 20));
        });
        srv.on("/exam/getExamRecordDetails", r -> {
            JSONObject rec = db.find("examRecords", "id", r.s("id"));
            if (rec == null) rec = db.find("examRecords", "testPaperId", r.s("testPaperId"));
            if (rec == null || !r.suId.equals(rec.getString("suId"))) throw fail("考试记录不存在");
            JSONObject answers = rec.getJSONObject("answers");
            List<JSONObject> list = new ArrayList<>();
            for (Object id : db.find("papers", "testPaperId", rec.getString("testPaperId")).getJSONArray("questionIds")) {
                JSONObject q = question(db.find("questions", "id", id));
                q.put("submitAnswer", answers == null ? null : answers.getString((String) id));
                list.add(q);
            }
            return list;
        });
        srv.on("/apiPhone/listQuestionExercise", r -> exercise(myPlan(r, r.s("planId")), r.i("exerciseQuestionSelectedCount", 0)));
        srv.on("/apiPhone/industry/listQuestionExercise", r -> exercise(myPlan(r, r.s("trainingPlanIndustryId")), 0));
        srv.on("/apiPhone/uploadFinishedExercise", r -> {
            JSONObject plan = myPlan(r, r.s("planId"));
            JSONArray done = plan.getJSONArray("doneExercises");
            if (done == null) plan.put("doneExercises", done = new JSONArray());
            for (Object o : r.list("questionIdRecords")) {
                JSONObject q = db.find("questions", "id", ((JSONObject) o).getString("id"));
                if (q == null || !q.getString("store").equals(plan.getString("questionStore"))) throw fail("练习题不存在");
                if (!done.contains(q.getString("id"))) done.add(q.getString("id"));
            }
            return null;
        });
    }

    private List<JSONObject> questions(JSONObject plan) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : db.list("questions")) {
            if (((JSONObject) o).getString("store").equals(plan.getString("questionStore"))) list.add((JSONObject) o);
        }
        return list;
    }

    /** What the app shows of a question; answer and points travel with it (the app grades locally too). */
    private static JSONObject question(JSONObject q) {
        JSONObject o = pick(q, "id", "question", "option1", "option2", "option3", "option4", "optionType", "answer", "explain", "imageUrl", "point");
        StringBuilder letters = new StringBuilder();
        for (char c : q.getString("answer").toCharArray()) if (c >= '1' && c <= '4') letters.append((char) ('A' + c - '1'));
        o.put("answerLetter", letters.toString());
        return o;
    }

    /** With a count, that many questions, the ones not yet practised first. */
    private List<JSONObject> exercise(JSONObject plan, int count) {
        JSONArray done = plan.getJSONArray("doneExercises");
        List<JSONObject> fresh = new ArrayList<>(), old = new ArrayList<>();
        for (JSONObject q : questions(plan)) (done != null && done.contains(q.getString("id")) ? old : fresh).add(question(q));
        fresh.addAll(old);
        return count > 0 && count < fresh.size() ? fresh.subList(0, count) : fresh;
    }

    private List<JSONObject> formalRecords(JSONObject plan) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : db.examRecords()) {
            JSONObject rec = (JSONObject) o;
            if (plan.getString("trainingPlanId").equals(rec.getString("trainingPlanId")) && rec.getIntValue("testPaperType") == 2) list.add(rec);
        }
        return list;
    }

    private int formalToday(JSONObject plan) {
        int n = 0;
        for (JSONObject rec : formalRecords(plan)) if (rec.getString("createTime").startsWith(Store.today())) n++;
        return n;
    }

    /** PlanExamDoneInfo: the last formal attempt and today's count against the plan's rules. */
    private JSONObject attempts(JSONObject plan) {
        JSONObject cfg = examConfig(plan), o = new JSONObject(true);
        List<JSONObject> records = formalRecords(plan);
        JSONObject last = records.isEmpty() ? null : records.get(records.size() - 1);
        o.put("lastExamTime", last == null ? null : last.getString("createTime").substring(0, 10));
        o.put("lastExamIsPass", last == null ? 0 : last.getIntValue("wetherPass") == 1 ? 1 : -1);
        o.put("nowDate", Store.now());
        o.put("maximumTestIntervalOfTheDay", cfg.getIntValue("intervalDays"));
        o.put("maximumTestTimesOfTheDay", cfg.getIntValue("maxTimesPerDay"));
        o.put("numberOfExamsTakenOnThatDay", formalToday(plan));
        return o;
    }

    /** ExamPaperResult: a new paper (list, config, faceStrategy); a formal one only after the course is learned. */
    private Object paper(Req r, JSONObject plan, int type) {
        JSONObject cfg = examConfig(plan);
        if (!industry(plan) && plan.getIntValue("payState") != 1) throw fail("培训计划未缴费");
        if (type == 2) {
            if (trainingState(plan) != 1) throw fail("该课程未学习完成，不能进行正式考试。");
            if (plan.getIntValue("whetherFinishExam") == 1) throw fail("该课程已经考试合格，无须再次正式考试。");
            if (formalToday(plan) >= cfg.getIntValue("maxTimesPerDay")) throw fail("您当日考试次数已达" + cfg.getIntValue("maxTimesPerDay") + "次");
        }
        List<JSONObject> list = new ArrayList<>();
        JSONArray ids = new JSONArray();
        for (JSONObject q : questions(plan)) {
            list.add(question(q));
            ids.add(q.getString("id"));
        }
        int count = 0;
        for (Object o : db.examRecords()) {
            JSONObject rec = (JSONObject) o;
            if (plan.getString("trainingPlanId").equals(rec.getString("trainingPlanId")) && rec.getIntValue("testPaperType") == type) count++;
        }
        JSONObject paper = new JSONObject(true);
        paper.put("testPaperId", db.id("tp"));
        paper.put("suId", r.suId);
        paper.put("trainingPlanId", plan.getString("trainingPlanId"));
        paper.put("testPaperType", type);
        paper.put("subjectType", r.i("examType", 1));
        paper.put("questionIds", ids);
        paper.put("createTime", Store.now());
        db.list("papers").add(paper);
        JSONObject config = new JSONObject(true);
        config.put("applyId", plan.getString("applyId"));
        config.put("limitTime", cfg.getIntValue("limitTime"));
        config.put("testPaperId", paper.getString("testPaperId"));
        config.put("testPaperType", type);
        config.put("passScore", cfg.getIntValue("passScore"));
        config.put("suId", r.suId);
        config.put("testCount", count);
        JSONObject result = new JSONObject(true);
        result.put("list", list);
        result.put("config", config);
        result.put("faceStrategy", cfg.getJSONObject("faceStrategy"));
        return result;
    }

    /**
     * The submit carries only the client's score: it is kept within the paper's points, judged against the
     * paper's pass score, and recorded; the answer sheet that follows (answer/update) re-scores it.
     */
    private Object submit(Req r) {
        JSONObject paper = db.find("papers", "testPaperId", r.s("testPaperId"));
        if (paper == null || !r.suId.equals(paper.getString("suId"))) throw fail("试卷不存在");
        if (db.find("examRecords", "testPaperId", paper.getString("testPaperId")) != null) throw fail("试卷已提交，请勿重复提交");
        JSONObject plan = db.plan(paper.getString("trainingPlanId")), cfg = examConfig(plan);
        if (paper.getIntValue("testPaperType") == 2 && cfg.getJSONObject("faceStrategy").getIntValue("formalExamBeginFaceIsCollect") == 1) {
            boolean checked = false;
            for (String id : String.valueOf(r.s("faceReportIds")).split(",")) {
                JSONObject report = passedFaceReport(r, id.trim());
                checked |= report != null && report.getString("createTime").compareTo(paper.getString("createTime")) >= 0;
            }
            if (!checked) throw fail("考试人脸核验未通过");
        }
        int score = Math.max(0, Math.min(r.i("score", 0), points(paper)));
        String end = r.s("endTime") != null ? r.s("endTime") : Store.now();
        JSONObject rec = new JSONObject(true);
        rec.put("id", db.id("er"));
        rec.putAll(pick(paper, "testPaperId", "suId", "trainingPlanId", "testPaperType", "subjectType"));
        rec.put("trainingCategoryId", plan.get("trainingCategoryId"));
        rec.put("name", plan.getString("trainingPlanName") + (paper.getIntValue("testPaperType") == 2 ? "正式考试" : "模拟考试"));
        rec.put("beginTime", r.s("beginTime"));
        rec.put("endTime", end);
        rec.put("spendTime", seconds(r.s("beginTime") != null ? r.s("beginTime") : paper.getString("createTime"), end));
        rec.put("claimedScore", r.i("score", 0));
        rec.put("faceReportIds", r.s("faceReportIds"));
        rec.put("createTime", Store.now());
        db.examRecords().add(rec);
        grade(rec, plan, score);
        JSONObject result = new JSONObject(true);
        result.put("score", rec.getIntValue("score"));
        result.put("pass", rec.getIntValue("wetherPass"));
        return result;
    }

    /** The answer sheet (exeamAnswerList [{answer, exerciseId}]): scored against the stored answers, the record follows. */
    private Object answers(Req r) {
        JSONObject rec = db.find("examRecords", "testPaperId", r.s("testPaperId"));
        if (rec == null || !r.suId.equals(rec.getString("suId"))) throw fail("请先提交试卷");
        JSONObject paper = db.find("papers", "testPaperId", rec.getString("testPaperId")), answers = new JSONObject(true);
        int score = 0;
        for (Object o : r.list("exeamAnswerList")) {
            JSONObject a = (JSONObject) o;
            String id = a.getString("exerciseId");
            if (!paper.getJSONArray("questionIds").contains(id)) throw fail("答题记录与试卷不符");
            answers.put(id, a.getString("answer"));
            JSONObject q = db.find("questions", "id", id);
            if (same(q.getString("answer"), a.getString("answer"))) score += q.getIntValue("point");
        }
        rec.put("answers", answers);
        rec.put("verified", true);
        grade(rec, db.plan(rec.getString("trainingPlanId")), score);
        r.message = "答题记录已保存";
        return null;
    }

    /** Sets score and pass of a record; a passed formal exam finishes the plan's exam and, for industry, adds a certificate. */
    private void grade(JSONObject rec, JSONObject plan, int score) {
        boolean pass = score >= examConfig(plan).getIntValue("passScore");
        rec.put("score", score);
        rec.put("wetherPass", pass ? 1 : 0);
        if (rec.getIntValue("testPaperType") != 2) return;
        plan.put("whetherFinishExam", pass ? 1 : 0);
        JSONObject cert = db.find("graduations", "trainingPlanId", plan.getString("trainingPlanId"));
        if (pass && cert == null && industry(plan)) {
            JSONObject user = db.user(plan.getString("suId"));
            JSONArray qualifications = user.getJSONArray("qualifications");
            JSONObject q = qualifications == null || qualifications.isEmpty() ? null : qualifications.getJSONObject(0);
            cert = pick(q, "qualificationType", "qualificationNumber");
            cert.putAll(pick(plan, "suId", "trainingPlanId"));
            cert.put("userName", user.getString("userName"));
            cert.put("idCardNumber", user.getString("idCard").toUpperCase());
            cert.put("proofofOrigin", db.organization(plan.getString("soId")).getString("organizationName"));
            cert.put("completionTime", Store.today());
            cert.put("startYear", plan.getString("planBeginTime").substring(0, 4));
            cert.put("endYear", Store.today().substring(0, 4));
            cert.put("signaturePath", "/files/sign/" + plan.getString("soId") + ".png");
            cert.put("path", "/files/cert/" + plan.getString("trainingPlanId") + ".png");
            cert.put("curriculumName", plan.getString("trainingPlanName"));
            db.list("graduations").add(cert);
        } else if (!pass && cert != null) {
            db.list("graduations").remove(cert);
        }
    }

    private int points(JSONObject paper) {
        int sum = 0;
        for (Object id : paper.getJSONArray("questionIds")) sum += db.find("questions", "id", id).getIntValue("point");
        return sum;
    }

    /** Same options chosen, whatever their order or separators ("124" = "4,2,1"). */
    static boolean same(String answer, String given) {
        if (given == null) return false;
        char[] a = answer.replaceAll("[^0-9]", "").toCharArray(), b = given.replaceAll("[^0-9]", "").toCharArray();
        Arrays.sort(a);
        Arrays.sort(b);
        return Arrays.equals(a, b);
    }

    private static int seconds(String begin, String end) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            return (int) Math.max(0, (f.parse(end).getTime() - f.parse(begin).getTime()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }
}
