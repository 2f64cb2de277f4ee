// Part of the stand-in for the app's backend (stubs/server): see StandInServer.
package com.obvelio.carmate.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.standin.StandInServer.Req;

import java.util.ArrayList;
import java.util.List;

import static com.obvelio.carmate.standin.StandInServer.fail;

/** What the endpoint areas share: the server, the store, and plan, course and paging helpers. */
abstract class Api {
    final StandInServer srv;
    final Store db;

    Api(StandInServer srv) {
        this.srv = srv;
        this.db = srv.store();
    }

    abstract void routes();

    JSONObject me(Req r) {
        return db.user(r.suId);
    }

    /** A plan of the caller, or a refusal. */
    JSONObject myPlan(Req r, String trainingPlanId) {
        JSONObject plan = db.plan(trainingPlanId);
        if (plan == null || !r.suId.equals(plan.getString("suId"))) throw fail("培训计划不存在");
        return plan;
    }

    JSONObject myPlanByApply(Req r, String applyId) {
        JSONObject plan = db.find("plans", "applyId", applyId);
        if (plan == null || !r.suId.equals(plan.getString("suId"))) throw fail("报名记录不存在");
        return plan;
    }

    static boolean industry(JSONObject plan) {
        return "industry".equals(plan.getString("kind"));
    }

    /** The coursewares of the plan's course, in order. */
    List<JSONObject> coursewares(JSONObject plan) {
        List<JSONObject> list = new ArrayList<>();
        JSONObject course = db.course(plan.getString("courseId"));
        for (Object chapter : course.getJSONArray("chapters")) {
            for (Object cw : ((JSONObject) chapter).getJSONArray("coursewares")) {
                JSONObject c = (JSONObject) cw;
                c.put("chapterId", ((JSONObject) chapter).getString("chapterId"));
                list.add(c);
            }
        }
        return list;
    }

    /** Seconds learned of one courseware (never above its duration). */
    static int learned(JSONObject plan, JSONObject courseware) {
        JSONObject progress = plan.getJSONObject("progress");
        int seconds = progress == null ? 0 : progress.getIntValue(courseware.getString("curriculumId"));
        return Math.min(seconds, courseware.getIntValue("duration"));
    }

    int learned(JSONObject plan) {
        int sum = 0;
        for (JSONObject c : coursewares(plan)) sum += learned(plan, c);
        return sum;
    }

    int total(JSONObject plan) {
        int sum = 0;
        for (JSONObject c : coursewares(plan)) sum += c.getIntValue("duration");
        return sum;
    }

    /** 1 complete, 2 learning, 3 not started (the values the app and its plan filter use). */
    int trainingState(JSONObject plan) {
        int learned = learned(plan);
        return learned >= total(plan) ? 1 : learned > 0 ? 2 : 3;
    }

    JSONObject examConfig(JSONObject plan) {
        return db.object("exams").getJSONObject(industry(plan) ? "industry" : "aqjy");
    }

    /** A passed face report of the caller, or null. */
    JSONObject passedFaceReport(Req r, String faceReportId) {
        JSONObject report = db.find("faceReports", "faceReportId", faceReportId);
        return report != null && r.suId.equals(report.getString("suId")) && report.getBooleanValue("pass") ? report : null;
    }

    static JSONObject pick(JSONObject from, String... keys) {
        JSONObject o = new JSONObject(true);
        for (String k : keys) o.put(k, from == null ? null : from.get(k));
        return o;
    }

    /** PageResult: records, total, size, current, pages. */
    static JSONObject page(List<?> all, int pageNo, int pageSize) {
        int size = pageSize > 0 ? pageSize : 20, current = Math.max(pageNo, 1);
        int from = Math.min((current - 1) * size, all.size());
        JSONObject page = new JSONObject(true);
        page.put("records", new JSONArray(new ArrayList<>(all.subList(from, Math.min(from + size, all.size())))));
        page.put("total", all.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", (all.size() + size - 1) / size);
        return page;
    }
}
