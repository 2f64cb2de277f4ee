// Part of the stand-in for the app's backend (stubs/server): see StandInServer.
package com.obvelio.carmate.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.standin.StandInServer.Req;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.obvelio.carmate.standin.StandInServer.SEP;
import static com.obvelio.carmate.standin.StandInServer.fail;

/** Categories, plans, learning cards, course details, progress, online time, signatures and face checks. */
class LearningApi extends Api {
    private static final List<String> INTERNAL = Arrays.asList("kind", "courseId", "questionStore", "progress", "daily",
            "online", "doneExercises", "signUrl", "completedTime");

    LearningApi(StandInServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("/api/training/category/getList", r -> categories(true));
        srv.on("/api/training/category/getSoIdList", r -> categories(me(r).getString("soId") != null));
        srv.on("/api/trainingPlan/listUserTrainingPlan", r -> plans(r, false));
        srv.on("/api/trainingPlan/industry/listUserTrainingPlan", r -> plans(r, true));
        srv.on("/api/license/binding/bound", this::bind);
        srv.on("/api/trainingPlan/listUserTrainingPlanDetails", r -> {
            JSONObject plan = myPlan(r, r.need("planId", "培训计划"));
            if (plan.getIntValue("payState") != 1) throw fail("培训计划未缴费，请先绑定学习卡");
            return details(plan);
        });
        srv.on("/api/trainingPlan/industry/listUserTrainingPlanDetails", r -> {
            String planId = r.s("trainingPlanIndustryId");
            return details(planId != null ? myPlan(r, planId) : myPlanByApply(r, r.s("applyId")));
        });
        srv.on("/api/course/getDetails", r -> details(myPlan(r, r.need("planId", "培训计划"))));
        srv.on("/api/trainingPlan/industry/learningLog/add", r -> {
            JSONObject plan = myPlanByApply(r, r.s("applyId"));
            db.list("learningLogs").add(log(r, plan));
            return null;
        });
        srv.on("/api/training/creditHours/save", r -> {
            JSONObject plan = myPlan(r, r.need("planId", "培训计划"));
            if (plan.getIntValue("payState") != 1) throw fail("培训计划未缴费");
            return progress(plan, r.s("coursewareId"), r.s("chapterId"), r.i("classHour", 0));
        });
        srv.on("/api/trainingPlan/industry/creditHours/saveSafe", this::industryProgress);
        srv.on("/training/online/save/add", r -> {
            JSONObject plan = myPlanByApply(r, r.s("applyId"));
            JSONObject online = plan.getJSONObject("online");
            if (online == null) plan.put("online", online = new JSONObject());
            int seconds = online.getIntValue(Store.today()) + Math.max(0, r.i("onlineSecond", 0));
            online.put(Store.today(), seconds);
            return seconds >= db.course(plan.getString("courseId")).getIntValue("maxOnlineSecondsPerDay") ? "1" : "0";
        });
        srv.on("/openapi/lhzjxl/training/insertTrainingLearnDetails", r -> {
            JSONObject trace = log(r, myPlan(r, r.s("trainingPlanId")));
            trace.putAll(pick(new JSONObject(r.p), "curriculumId", "chapterId", "startTime", "endTime"));
            db.list("learningTraces").add(trace);
            return null;
        });
        srv.on("/api/training/creditHours/uploadTrainingCreditHoursSign", r -> {
            JSONObject plan = myPlan(r, r.s("trainingPlanId"));
            byte[] image = r.files.get("imageFile");
            if (Media.grey16(image) == null) throw fail("签名图片无法识别");
            plan.put("signUrl", Media.save(db, "sign", image));
            return plan.getString("signUrl");
        });
        srv.on("/api/faceRecognition/flat/recognition", r -> face(r, r.s("fullAreaStream"), myPlan(r, r.s("planId")), "course"));
        srv.on("/api/faceRecognition/industry/recognitionSafe", this::industryFace);
        srv.on("/api/faceRecognition/fomalExcercise/recognition", r -> face(r, r.s("fullAreaStream"), myPlan(r, r.s("planId")), "exam"));
        srv.on("/api/faceRecognition/industry/fomalExcercise/recognition", r -> face(r, r.s("fullAreaStream"), myPlanByApply(r, r.s("applyId")), "exam"));
    }

    private List<JSONObject> categories(boolean withCompany) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : db.list("categories")) {
            JSONObject c = (JSONObject) o;
            if (withCompany || !c.getBooleanValue("company")) list.add(pick(c, "id", "name"));
        }
        return list;
    }

    /** The caller's plans of one kind, filtered by category, state (1 done, 2 learning, 3 not started) and begin time. */
    private List<JSONObject> plans(Req r, boolean industry) {
        String category = r.s("trainingCategoryId"), state = r.s("trainingState"), soId = r.s("soId");
        String from = r.s("planBeginTimeSpanBegin"), to = r.s("planBeginTimeSpanEnd");
        List<JSONObject> list = new ArrayList<>();
        for (Object o : db.list("plans")) {
            JSONObject plan = (JSONObject) o;
            String begin = plan.getString("planBeginTime");
            if (!r.suId.equals(plan.getString("suId")) || industry(plan) != industry) continue;
            if (!industry && soId != null && !soId.equals(plan.getString("soId"))) continue;
            if (category != null && !category.equals("0") && !category.equals(plan.getString("trainingCategoryId"))) continue;
            if (state != null && !state.equals("0") && !state.equals(String.valueOf(trainingState(plan)))) continue;
            if (from != null && begin.compareTo(from) < 0 || to != null && begin.compareTo(to) > 0) continue;
            list.add(planView(plan));
        }
        return list;
    }

    JSONObject planView(JSONObject plan) {
        JSONObject v = new JSONObject(true);
        plan.forEach((k, value) -> {
            if (!INTERNAL.contains(k)) v.put(k, value);
        });
        int state = trainingState(plan);
        v.put("currentProgress", learned(plan));
        if (!industry(plan)) v.put("trainingHours", total(plan));
        v.put("trainingState", state);
        v.put("isLearnTag", plan.getString("planEndTime").compareTo(Store.now()) < 0 ? 0 : state == 1 ? 2 : 1);
        v.put("whetherFinishExam", plan.getIntValue("whetherFinishExam"));
        JSONObject category = db.find("categories", "id", plan.get("trainingCategoryId"));
        v.put("trainingCategoryName", category == null ? null : category.getString("name"));
        if (industry(plan)) {
            JSONObject org = db.organization(plan.getString("soId"));
            v.putAll(pick(org, "organizationName", "telephone", "studentApplyAdvisoryTelephone"));
            boolean failed = false;
            for (Object o : db.examRecords()) {
                JSONObject rec = (JSONObject) o;
                failed |= plan.getString("trainingPlanId").equals(rec.getString("trainingPlanId")) && rec.getIntValue("testPaperType") == 2
                        && rec.getIntValue("wetherPass") != 1;
            }
            v.put("formalTestResultState", plan.getIntValue("whetherFinishExam") == 1 ? 1 : failed ? 2 : 0);
        }
        return v;
    }

    /** Uses one learning card of the plan's goods: businessCode 0 bound, 100 no card left. */
    private Object bind(Req r) {
        JSONObject plan = myPlan(r, r.need("planId", "培训计划"));
        JSONObject result = new JSONObject();
        if (plan.getIntValue("payState") == 1) {
            result.put("businessCode", 0);
            return result;
        }
        for (Object o : db.list("packageStock")) {
            JSONObject stock = (JSONObject) o;
            if (r.suId.equals(stock.getString("suId")) && plan.getString("goodsId").equals(stock.getString("goodsId"))
                    && stock.getIntValue("usedLicenseCount") < stock.getIntValue("licenseCount")
                    && stock.getString("endUseDate").compareTo(Store.now()) > 0) {
                stock.put("usedLicenseCount", stock.getIntValue("usedLicenseCount") + 1);
                plan.put("payState", 1);
                JSONObject flow = pick(stock, "suId", "orderFormGoodsPackageId", "goodsId");
                flow.put("workflowDate", Store.now());
                flow.put("workflowType", 5);   // the plan's use of the card
                flow.put("workflowCount", 1);
                flow.putAll(pick(plan, "trainingPlanId", "trainingPlanName", "soId"));
                flow.put("organizationName", db.organization(plan.getString("soId")).getString("organizationName"));
                db.list("stockFlows").add(flow);
                r.message = "绑定成功";
                result.put("businessCode", 0);
                return result;
            }
        }
        r.message = "学习人次不足";
        result.put("businessCode", 100);
        return result;
    }

    /**
     * CourseDetails: chapters as "folder" entries with their coursewares (and the learned seconds): for industry
     * plans in the folder's curriculumChildrenDataList (that presenter flattens the tree), for safety education
     * right after the folder (that presenter reads the list flat).
     */
    private JSONObject details(JSONObject plan) {
        JSONObject course = db.course(plan.getString("courseId"));
        List<JSONObject> all = coursewares(plan);
        JSONObject current = all.get(all.size() - 1);
        for (JSONObject c : all) {
            if (learned(plan, c) < c.getIntValue("duration")) {
                current = c;
                break;
            }
        }
        JSONArray list = new JSONArray();
        int chapterNo = 0, no = 0;
        for (Object ch : course.getJSONArray("chapters")) {
            JSONObject chapter = (JSONObject) ch;
            String chapterId = chapter.getString("chapterId");
            JSONObject folder = new JSONObject(true);
            folder.put("curriculumId", chapterId);
            folder.put("curriculumName", chapter.getString("name"));
            folder.put("name", chapter.getString("name"));
            folder.put("type", "folder");
            folder.put("chapterId", chapterId);
            folder.put("topChapterId", chapterId);
            folder.put("sequence", ++chapterNo);
            JSONArray children = new JSONArray();
            if (industry(plan)) folder.put("curriculumChildrenDataList", children);
            list.add(folder);
            for (Object o : chapter.getJSONArray("coursewares")) {
                JSONObject cw = (JSONObject) o;
                int learned = learned(plan, cw), duration = cw.getIntValue("duration");
                JSONObject item = pick(cw, "curriculumId", "curriculumName", "type", "url", "duration");
                item.put("name", cw.getString("curriculumName"));
                item.put("sequence", ++no);
                item.put("chapterId", chapterId);
                item.put("topChapterId", chapterId);
                item.put("state", learned >= duration ? 2 : learned > 0 ? 1 : 0);
                for (String k : new String[]{"currentProgress", "currentCurriculumProgress", "maxProgress"}) item.put(k, learned);
                JSONArray materials = new JSONArray();
                for (Object url : cw.getJSONArray("materials") == null ? new JSONArray() : cw.getJSONArray("materials")) {
                    JSONObject m = new JSONObject();
                    m.put("url", url);
                    materials.add(m);
                }
                item.put("materialsList", materials);
                children.add(item);
                if (!industry(plan)) list.add(item);
            }
        }
        JSONObject org = db.organization(plan.getString("soId"));
        JSONObject d = new JSONObject(true);
        d.put("applyId", plan.getString("applyId"));
        d.put("planId", plan.getString("trainingPlanId"));
        d.put("planName", plan.getString("trainingPlanName"));
        d.put("signUrl", plan.getString("signUrl"));
        d.put("currentChapterId", current.getString("chapterId"));
        d.put("currentCurriculumDataId", current.getString("curriculumId"));
        d.put("curriculumDataId", current.getString("curriculumId"));
        d.put("cityCode", course.getString("cityCode"));
        d.put("supportDeletingEnrollmentRecords", 0);
        d.put("trainingPlanCreditHourReportCurriclumIndustryPOS", new JSONArray());   // coursewares whose record was deleted: none
        d.put("creditHoursUnit", industry(plan) ? plan.getIntValue("creditHoursUnit") : 60);
        d.put("trainingState", trainingState(plan));
        d.put("userStrategy", course.getJSONObject("strategy"));
        d.put("remainingClassHoursPerDay", remaining(plan, course));
        d.put("id", course.getString("courseId"));
        d.put("name", course.getString("courseName"));
        d.put("courseName", course.getString("courseName"));
        d.put("coverUrl", course.getString("coverUrl"));
        d.put("description", course.getString("description"));
        d.put("soId", plan.getString("soId"));
        d.put("organizationName", org == null ? null : org.getString("organizationName"));
        d.put("totalSecond", total(plan));
        d.put("learnedSecond", learned(plan));
        d.put("needSign", course.getIntValue("needSign"));
        d.put("curriculumDataList", list);
        return d;
    }

    /** Seconds still allowed today, or -1 without a daily limit. */
    private int remaining(JSONObject plan, JSONObject course) {
        int limit = course.getIntValue("dailyLimitSeconds");
        JSONObject daily = plan.getJSONObject("daily");
        return limit < 0 ? -1 : Math.max(0, limit - (daily == null ? 0 : daily.getIntValue(Store.today())));
    }

    /**
     * Raises the courseware's learned seconds to classHour (capped at its duration and at today's remaining
     * seconds). businessCode "100" course complete, "50" daily limit reached, "0" saved.
     */
    private JSONObject progress(JSONObject plan, String coursewareId, String chapterId, int classHour) {
        JSONObject course = db.course(plan.getString("courseId"));
        JSONObject cw = null, previous = null;
        for (JSONObject c : coursewares(plan)) {
            if (c.getString("curriculumId").equals(coursewareId)) cw = c;
            else if (cw == null) previous = c;
        }
        if (cw == null || chapterId != null && !chapterId.equals(cw.getString("chapterId"))) throw fail("课件不存在");
        if (industry(plan) && previous != null && learned(plan, previous) < previous.getIntValue("duration")) throw fail("请按顺序学习课件");
        JSONObject result = new JSONObject(true);
        if (trainingState(plan) != 1) {
            int old = learned(plan, cw), delta = Math.max(0, Math.min(classHour, cw.getIntValue("duration")) - old);
            int left = remaining(plan, course);
            if (left >= 0) delta = Math.min(delta, left);
            JSONObject progress = plan.getJSONObject("progress"), daily = plan.getJSONObject("daily");
            if (progress == null) plan.put("progress", progress = new JSONObject());
            if (daily == null) plan.put("daily", daily = new JSONObject());
            progress.put(coursewareId, old + delta);
            daily.put(Store.today(), daily.getIntValue(Store.today()) + delta);
            if (trainingState(plan) == 1) plan.put("completedTime", Store.now());
        }
        int left = remaining(plan, course);
        result.put("businessCode", trainingState(plan) == 1 ? "100" : left == 0 ? "50" : "0");
        result.put("remainingClassHoursPerDay", left);
        return result;
    }

    /** F1 = value1, F2 = key, F3 = sign of the 15-field sign string of IndustryUploadProcessRequest. */
    private Object industryProgress(Req r) {
        String[] f = StandInServer.fields(StandInServer.unseal(r.s("F1"), r.s("F2"), r.s("F3")), 15);
        // suId, applyId, planId, trainingCategoryId, faceReportId, coursewareId, chapterId, classHour,
        // faceCollectPeriodType, studyClassHour, lastChapterId, lastCoursewareId, rag, appCreatedTime, createdMoment
        if (!r.suId.equals(f[0])) throw fail("用户信息不一致");
        JSONObject plan = myPlan(r, f[2]);
        if (!plan.getString("applyId").equals(f[1])) throw fail("报名记录不存在");
        if (f[4] != null && passedFaceReport(r, f[4]) == null) throw fail("人脸核验记录无效");
        int classHour;
        try {
            classHour = Integer.parseInt(f[7]);
        } catch (NumberFormatException e) {
            throw fail("学时数据异常");
        }
        return progress(plan, f[5], f[6], classHour);
    }

    /** F1 = value1 of the sign string, F2 = encodeR("picture") + "|||||" + image, F3 = key, F4 = sign; or the plain bean. */
    private Object industryFace(Req r) {
        if (r.s("F1") == null) return face(r, r.s("fullAreaStream"), myPlanByApply(r, r.s("applyId")), "course");
        String picture = r.need("F2", "人脸图片");
        int cut = picture.indexOf(SEP);
        if (cut < 0 || !picture.substring(0, cut).equals(StandInServer.encodeR("picture"))) throw fail("参数校验失败");
        String[] f = StandInServer.fields(StandInServer.unseal(r.s("F1"), r.s("F3"), r.s("F4")), 6);
        // suId, applyId, planId, trainingCategoryId, curriculumDataId, chapterId
        if (!r.suId.equals(f[0])) throw fail("用户信息不一致");
        return face(r, picture.substring(cut + SEP.length()), myPlanByApply(r, f[1]), "course");
    }

    /** Compares the picture with the caller's face template: businessCode 0 with a faceReportId, else 1. */
    private Object face(Req r, String image, JSONObject plan, String purpose) {
        JSONObject user = me(r);
        String template = user.getIntValue("hasFaceImageTemplate") == 1 ? user.getString("faceImage") : null;
        double difference = template == null ? 255 : Media.difference(template, image);
        boolean pass = difference < Media.FACE_THRESHOLD;
        JSONObject report = new JSONObject(true);
        report.put("faceReportId", db.id("fr"));
        report.put("suId", r.suId);
        report.put("trainingPlanId", plan.getString("trainingPlanId"));
        report.put("purpose", purpose);
        report.put("difference", difference);
        report.put("pass", pass);
        report.put("createTime", Store.now());
        db.list("faceReports").add(report);
        r.message = pass ? "人脸比对成功" : template == null ? "尚未上传人脸模板" : "人脸比对失败";
        JSONObject result = new JSONObject(true);
        result.put("returnCode", pass ? 0 : 1);
        result.put("businessCode", pass ? 0 : 1);
        result.put("faceReportId", pass ? report.getString("faceReportId") : null);
        return result;
    }

    private static JSONObject log(Req r, JSONObject plan) {
        JSONObject log = pick(plan, "trainingPlanId", "applyId");
        log.put("suId", r.suId);
        log.put("createTime", Store.now());
        return log;
    }
}
