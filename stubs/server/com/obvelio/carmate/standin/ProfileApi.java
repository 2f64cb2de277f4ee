// Part of the stand-in for the app's backend (stubs/server): see StandInServer.
package com.obvelio.carmate.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.standin.StandInServer.Req;

import java.util.ArrayList;
import java.util.List;

import static com.obvelio.carmate.standin.StandInServer.fail;

/** Appraisals, graduation certificates, certificates (ID card, driving licence, qualification), company, addresses. */
class ProfileApi extends Api {
    ProfileApi(StandInServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("/evaluate/getListOne", r -> mine(r, r.s("trainingPlanIndustryId")) == null ? null : view(mine(r, r.s("trainingPlanIndustryId"))));
        srv.on("/evaluate/add", this::appraise);
        srv.on("/evaluate/getList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : db.list("appraisals")) {
                JSONObject a = (JSONObject) o;
                boolean match = r.s("suId") != null ? r.s("suId").equals(a.getString("suId"))
                        : a.getString("trainingPlanIndustryId").equals(r.s("trainingPlanIndustryId"))
                        || r.s("trainingPlanIndustryId") == null && a.getString("soId").equals(r.s("soId"));
                if (match) list.add(0, view(a));
            }
            return page(list, r.i("pageNo", 1), r.i("pageSize", 20));
        });
        srv.on("/evaluate/delete", r -> {
            JSONObject a = db.find("appraisals", "id", r.need("id", "评论"));
            if (a == null || !a.getString("suId").equals(r.s("deleteSuId")) || !r.suId.equals(r.s("deleteSuId"))) throw fail("评论不存在或无权删除");
            db.list("appraisals").remove(a);
            r.message = "评论删除成功";
            return null;
        });
        srv.on("/api/trainingPlan/industry/getCertificateOfCompletionBySuId", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : db.list("graduations")) {
                JSONObject g = (JSONObject) o;
                if (!r.suId.equals(g.getString("suId"))) continue;
                JSONObject v = pick(g, "userName", "idCardNumber", "qualificationType", "qualificationNumber", "proofofOrigin",
                        "completionTime", "startYear", "endYear", "signaturePath", "path", "curriculumName");
                v.put("nowDate", Store.today());
                list.add(v);
            }
            return list;
        });
        srv.on("/api/apply/viewUserCredentials", r -> {
            JSONObject c = credentials(r), o = new JSONObject(true);
            o.put("existIDCard", c.containsKey("idCard") && c.containsKey("idCardBack") ? 1 : 0);
            o.put("existDrivingLicense", c.containsKey("drivingLicense") ? 1 : 0);
            o.put("existQualificationCertificate", c.containsKey("qualificationCertificate") ? 1 : 0);
            return o;
        });
        srv.on("/api/apply/uploadPassportViaAPP", r -> {
            String[][] parts = {{"idCardMaterialsFileStream", "idCard"}, {"idCardBackMaterialsFileStream", "idCardBack"}, {"faceImageMaterialsFileStream", "face"}};
            boolean any = false;
            for (String[] part : parts) {
                if (r.s(part[0]) == null) continue;
                byte[] image = Media.bytes(r.s(part[0]));
                if (Media.grey16(image) == null) throw fail("图片无法识别，请重新上传");
                credentials(r).put(part[1], Media.save(db, "materials", image));
                if (part[1].equals("face")) {
                    me(r).put("faceImage", Media.base64(image));
                    me(r).put("hasFaceImageTemplate", 1);
                }
                any = true;
            }
            if (!any) throw fail("请上传证件照片");
            return null;
        });
        srv.on("/api/apply/uploadDrivingLicenseViaAPP", r -> certificate(r, "drivingLicenseMaterialsFileStream", "drivingLicense",
                "drivingLicenseNumber", "archivesNumber", "drivingPermitType", "newLicenseDate", "effectiveDate", "expirationDate"));
        srv.on("/api/apply/uploadQualificationCertificateViaAPP", r -> certificate(r, "qualificationCertificateFileStream", "qualificationCertificate",
                "qualificationNumber", "qualificationType", "qualificationNewLicenseDate", "qualificationEffectiveDate",
                "qualificationExpirationDate", "qualificationIssuingAuthority"));
        srv.on("/api/user/company/getObject", r -> me(r).getJSONObject("company"));
        srv.on("/api/user/company/save", r -> {
            JSONObject company = pick(new JSONObject(r.p), "organizationName", "contractPerson", "telephone", "address");
            r.need("organizationName", "企业名称");
            boolean exists = me(r).getJSONObject("company") != null;
            if (r.i("type", 1) == 1 && exists) throw fail("企业信息已存在");
            if (r.i("type", 1) == 2 && !exists) throw fail("企业信息不存在");
            me(r).put("company", company);
            r.message = "保存成功";
            return null;
        });
        srv.on("/user/address/getList", r -> addresses(r));
        srv.on("/user/address/add", r -> {
            JSONObject a = address(r, new JSONObject(true));
            a.put("addressId", db.id("ad"));
            addresses(r).add(a);
            if (addresses(r).size() == 1 || a.getIntValue("isDefault") == 1) makeDefault(r, a);
            return null;
        });
        srv.on("/user/address/edit", r -> {
            JSONObject a = address(r, myAddress(r));
            if (a.getIntValue("isDefault") == 1) makeDefault(r, a);
            return null;
        });
        srv.on("/user/address/configDefault", r -> {
            makeDefault(r, myAddress(r));
            return null;
        });
        srv.on("/admin/user/address/del", r -> {
            r.need("suId", "会员");
            JSONObject a = myAddress(r);
            addresses(r).remove(a);
            if (a.getIntValue("isDefault") == 1 && !addresses(r).isEmpty()) makeDefault(r, addresses(r).getJSONObject(0));
            return null;
        });
    }

    private JSONObject mine(Req r, String trainingPlanIndustryId) {
        for (Object o : db.list("appraisals")) {
            JSONObject a = (JSONObject) o;
            if (r.suId.equals(a.getString("suId")) && a.getString("trainingPlanIndustryId").equals(trainingPlanIndustryId)) return a;
        }
        return null;
    }

    private JSONObject view(JSONObject a) {
        JSONObject user = db.user(a.getString("suId"));
        JSONObject v = pick(a, "id", "createDate", "content", "curriculumName", "servicesLevel", "teachLevel");
        v.putAll(pick(user, "nickName", "headPortrait", "sex"));
        v.put("level", Math.round((a.getIntValue("teachLevel") + a.getIntValue("servicesLevel")) / 2f));
        return v;
    }

    /** One appraisal per user and plan: a second one (or one with its id) edits the first. */
    private Object appraise(Req r) {
        JSONObject plan = myPlan(r, r.need("trainingPlanIndustryId", "培训计划"));
        String content = r.need("content", "评价内容");
        int teach = r.i("teachLevel", 0), services = r.i("servicesLevel", 0);
        if (teach < 1 || teach > 5 || services < 1 || services > 5) throw fail("请为教学质量和服务质量评分");
        JSONObject a = mine(r, plan.getString("trainingPlanId"));
        if (a == null) {
            a = new JSONObject(true);
            a.put("id", db.id("ev"));
            a.put("suId", r.suId);
            a.putAll(pick(plan, "soId", "trainingCategoryId", "applyId"));
            a.put("trainingPlanIndustryId", plan.getString("trainingPlanId"));
            a.put("curriculumName", db.course(plan.getString("courseId")).getString("courseName"));
            db.list("appraisals").add(a);
        }
        a.put("content", content);
        a.put("teachLevel", teach);
        a.put("servicesLevel", services);
        a.put("createDate", Store.now());
        r.message = "评价成功";
        return null;
    }

    private JSONObject credentials(Req r) {
        JSONObject c = me(r).getJSONObject("credentials");
        if (c == null) me(r).put("credentials", c = new JSONObject());
        return c;
    }

    private Object certificate(Req r, String imageKey, String name, String... fields) {
        byte[] image = Media.bytes(r.need(imageKey, "证件照片"));
        if (Media.grey16(image) == null) throw fail("图片无法识别，请重新上传");
        for (String f : fields) r.need(f, "证件信息");
        JSONObject c = credentials(r);
        c.put(name, Media.save(db, "materials", image));
        c.put(name + "Info", pick(new JSONObject(r.p), fields));
        return null;
    }

    private JSONArray addresses(Req r) {
        JSONArray list = me(r).getJSONArray("addresses");
        if (list == null) me(r).put("addresses", list = new JSONArray());
        return list;
    }

    /** The caller's address named by addressId (its suId, when sent, must be the caller's). */
    private JSONObject myAddress(Req r) {
        JSONObject a = null;
        for (Object o : addresses(r)) if (((JSONObject) o).getString("addressId").equals(r.s("addressId"))) a = (JSONObject) o;
        if (a == null || r.s("suId") != null && !r.suId.equals(r.s("suId"))) throw fail("地址不存在");
        return a;
    }

    private static JSONObject address(Req r, JSONObject into) {
        r.need("consignee", "收货人");
        r.need("mobilePhone", "手机号");
        r.need("detailedAddress", "详细地址");
        into.putAll(pick(new JSONObject(r.p), "consignee", "province", "city", "area", "detailedAddress", "mobilePhone", "telephone", "postcode"));
        into.put("isDefault", r.i("isDefault", 0));
        return into;
    }

    private void makeDefault(Req r, JSONObject chosen) {
        for (Object o : addresses(r)) ((JSONObject) o).put("isDefault", o == chosen ? 1 : 0);
    }
}
