// Part of the stand-in for the app's backend (stubs/server): see StandInServer.
package com.obvelio.carmate.standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obvelio.carmate.standin.StandInServer.Req;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.obvelio.carmate.standin.StandInServer.fail;

/** Goods, packages, orders (stored unpaid), learning-card stock, outlets and the continuing-education application. */
class ShopApi extends Api {
    ShopApi(StandInServer srv) {
        super(srv);
    }

    @Override
    void routes() {
        srv.on("/api/goods/getListByCompanyContract", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : db.list("goods")) {
                JSONObject g = (JSONObject) o;
                if (g.getJSONArray("soIds").contains(me(r).getString("soId"))) list.add(pick(g, "goodsId", "goodsName", "trainingCategoryId"));
            }
            return list;
        });
        srv.on("/api/goods/getPurchaseGoodsList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : db.list("goodsPackages")) {
                JSONObject p = (JSONObject) o, goods = db.find("goods", "goodsId", p.getString("goodsId"));
                if (!goods.getJSONArray("soIds").contains(me(r).getString("soId"))) continue;   // only goods of the caller's company contract
                if (r.s("goodsId") != null && !r.s("goodsId").equals(p.getString("goodsId"))) continue;
                if (r.s("trainingCategoryId") != null && !r.s("trainingCategoryId").equals(p.getString("trainingCategoryId"))) continue;
                JSONObject v = p.clone();
                v.put("goodsName", goods.getString("goodsName"));
                list.add(v);
            }
            return list;
        });
        srv.on("/api/order/generateCreteOrder", r -> {
            JSONObject pkg = db.find("goodsPackages", "goodsPackageId", r.need("goodsPackageId", "商品包"));
            if (pkg == null || !db.find("goods", "goodsId", pkg.getString("goodsId")).getJSONArray("soIds").contains(me(r).getString("soId"))) {
                throw fail("商品包不存在");
            }
            String planUserId = r.s("trainingPlanUserId");
            if (planUserId != null && db.find("plans", "trainingPlanUserId", planUserId) == null) throw fail("培训计划不存在");
            return order(r, pkg, pkg.getIntValue("trainingCategoryId"), planUserId);
        });
        srv.on("/api/order/getList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : db.orders()) {
                JSONObject order = (JSONObject) o;
                if (r.suId.equals(order.getString("suId")) && (r.s("orderStatus") == null || r.s("orderStatus").equals(order.getString("orderStatus")))) {
                    list.add(0, pick(order, "ofId", "trainingCategoryName", "goodsPackageName", "goodsPackageNumber", "aggregateAmount", "createDate", "orderStatus"));
                }
            }
            return page(list, r.i("pageNo", 1), r.i("pageSize", 20));
        });
        srv.on("/api/userStockStatistics/getStock", this::stock);
        srv.on("/api/userStockStatistics/getGoodsPackageStockDetails", r -> flows(r, "orderFormGoodsPackageId", r.s("orderFormGoodsPackageId"), true));
        srv.on("/api/userStockStatistics/getLicenseStockDetails", r -> flows(r, "goodsId", r.s("goodsId"), false));
        srv.on("/api/organization/getOutletList", this::outlets);
        srv.on("/staffIndustry/getMaterialConfig", r -> {
            JSONObject org = outletIn(r.s("provinceCode") != null ? r.s("provinceCode") : r.s("province"), r.s("cityCode") != null ? r.s("cityCode") : r.s("city"));
            return org == null ? new JSONArray() : org.getJSONArray("materialConfig");
        });
        srv.on("/staffIndustry/isShowByCode", r -> {
            JSONObject org = outletIn(r.s("provinceCode"), r.s("cityCode")), o = new JSONObject();
            o.put("status", org == null ? 0 : org.getIntValue("showTrainingYears"));
            return o;
        });
        srv.on("/api/goods/getTrainingPostList", r -> db.list("trainingPosts"));
        srv.on("/staffIndustry/getUserApplyInfo", this::applicant);
        srv.on("/staffIndustry/uploadMaterials", r -> {
            int type = r.i("materialsType", 0);
            byte[] image = Media.bytes(r.s("file"));
            if (type < 1 || type > 5) throw fail("材料类型错误");
            if (Media.grey16(image) == null) throw fail("图片无法识别，请重新上传");
            JSONObject m = new JSONObject(true);
            m.put("materialsId", db.id("m"));
            m.put("suId", r.suId);
            m.put("materialsType", type);
            m.put("materialsPath", Media.save(db, "materials", image));
            db.list("materials").add(m);
            return pick(m, "materialsId", "materialsPath");
        });
        srv.on("/api/goods/getIndustryGoodsListBySoId", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : db.list("industryGoods")) {
                JSONObject g = (JSONObject) o;
                if (g.getString("soId").equals(r.s("soId")) && (r.s("trainingPostId") == null || g.getString("trainingPostId").equals(r.s("trainingPostId")))
                        && (r.s("trainingCategoryId") == null || g.getString("trainingCategoryId").equals(r.s("trainingCategoryId")))) {
                    list.add(pick(g, "goodsId", "goodsName"));
                }
            }
            return list;
        });
        srv.on("/api/goods/getIndustryGoodsById", r -> {
            JSONObject g = db.find("industryGoods", "goodsId", r.need("goodsId", "培训产品"));
            if (g == null || !g.getString("soId").equals(r.s("soId"))) throw fail("培训产品不存在");
            return pick(g, "goodsId", "goodsName", "trainingCategoryName", "periodName", "creditHoursNums", "creditHoursMinutes",
                    "finishTimeName", "startTime", "endTime", "educationYear", "trainingType");
        });
        srv.on("/staffIndustry/remoteRegister", this::apply);
        srv.on("/api/goods/getPurchaseGoodsListForIndustry", r -> {
            JSONObject g = db.find("industryGoods", "goodsId", r.s("goodsId"));
            return g == null ? new JSONArray() : g.getJSONArray("packages");
        });
        srv.on("/api/order/generateCreteOrderForIndustry", r -> {
            JSONObject a = db.find("applications", "trainingPlanIndustryUserId", r.s("trainingPlanIndustryUserId"));
            if (a == null || !r.suId.equals(a.getString("suId"))) throw fail("报名记录不存在");
            JSONObject goods = db.find("industryGoods", "goodsId", a.getString("goodsId")), pkg = null;
            for (Object o : goods.getJSONArray("packages")) {
                if (((JSONObject) o).getString("goodsPackageId").equals(r.s("goodsPackageId"))) pkg = (JSONObject) o;
            }
            if (pkg == null) throw fail("商品包不存在");
            return order(r, pkg, goods.getIntValue("trainingCategoryId"), a.getString("trainingPlanIndustryUserId"));
        });
    }

    /** Stores an unpaid order (orderStatus 1) and answers what the WeChat SDK needs to pay it (never paid here). */
    private JSONObject order(Req r, JSONObject pkg, int category, String planUserId) throws Exception {
        int number = r.i("goodsPackageNumber", 0);
        if (number < 1) throw fail("购买数量必须大于0");
        if (!"WXPAY".equals(r.s("payBank")) || !"APP".equals(r.s("tradeType"))) throw fail("不支持的支付方式");
        JSONObject categoryRow = db.find("categories", "id", category), order = new JSONObject(true);
        order.put("ofId", db.id("of"));
        order.put("suId", r.suId);
        order.put("soId", r.s("soId"));
        order.putAll(pick(pkg, "goodsPackageId", "goodsPackageName"));
        order.put("goodsPackageNumber", number);
        order.put("aggregateAmount", pkg.getDoubleValue("unitPrice") * number);
        order.put("trainingCategoryId", category);
        order.put("trainingCategoryName", categoryRow == null ? null : categoryRow.getString("name"));
        order.put("trainingPlanUserId", planUserId);
        order.put("createDate", Store.now());
        order.put("orderStatus", 1);
        // The prepay id is built here as "wx" plus the order id, and the signature below uses a
        // fixed partner id and a fixed key. WeChat Pay instead issues the prepay id from its
        // unified-order call, and the merchant signs with its own key, so the SDK receives
        // parameters that WeChat Pay never issued.
        order.put("prepayId", "wx" + order.getString("ofId"));
        db.orders().add(order);
        Map<String, String> pay = new LinkedHashMap<>();
        pay.put("appid", r.s("appId"));
        pay.put("noncestr", Long.toHexString(System.nanoTime()));
        pay.put("package", "Sign=WXPay");
        pay.put("partnerid", "1900000109");
        pay.put("prepayid", order.getString("prepayId"));
        pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder text = new StringBuilder();
        pay.forEach((k, v) -> text.append(k).append('=').append(v).append('&'));
        byte[] md5 = MessageDigest.getInstance("MD5").digest((text + "key=stand-in").getBytes(StandardCharsets.UTF_8));
        JSONObject result = new JSONObject(true);
        result.put("appId", pay.get("appid"));
        result.put("partnerId", pay.get("partnerid"));
        result.put("prepayId", pay.get("prepayid"));
        result.put("nonceStr", pay.get("noncestr"));
        result.put("timestamp", pay.get("timestamp"));
        result.put("sign", String.format("%032X", new BigInteger(1, md5)));
        result.put("ofId", order.getString("ofId"));
        return result;
    }

    /** The caller's package stock (licenseCount = left, stored as bought minus used) and, per goods, the learning cards left. */
    private Object stock(Req r) {
        JSONArray packages = new JSONArray();
        Map<String, JSONObject> licences = new LinkedHashMap<>();
        for (Object o : db.list("packageStock")) {
            JSONObject s = (JSONObject) o;
            if (!r.suId.equals(s.getString("suId")) || r.s("goodsId") != null && !r.s("goodsId").equals(s.getString("goodsId"))) continue;
            if (r.s("trainingCategoryId") != null && !r.s("trainingCategoryId").equals(s.getString("trainingCategoryId"))) continue;
            JSONObject v = s.clone();
            int left = s.getString("endUseDate").compareTo(Store.now()) > 0 ? s.getIntValue("licenseCount") - s.getIntValue("usedLicenseCount") : 0;
            v.put("licenseCount", left);   // the app shows a package's licenseCount as the people-times left
            packages.add(v);
            JSONObject goods = db.find("goods", "goodsId", s.getString("goodsId"));
            JSONObject licence = licences.computeIfAbsent(s.getString("goodsId"), k -> pick(goods, "goodsId", "goodsName", "creditHours", "trainingCategoryId"));
            licence.put("surplusLicenseCount", licence.getIntValue("surplusLicenseCount") + left);
        }
        JSONObject o = new JSONObject(true);
        o.put("goodsPackageStockList", packages);
        o.put("licenseStockList", new ArrayList<>(licences.values()));
        return o;
    }

    private List<JSONObject> flows(Req r, String key, String value, boolean perPackage) {
        List<JSONObject> list = new ArrayList<>();
        for (Object o : db.list("stockFlows")) {
            JSONObject f = (JSONObject) o;
            if (!r.suId.equals(f.getString("suId")) || value == null || !value.equals(f.getString(key))) continue;
            if (perPackage && f.getIntValue("workflowType") != 5) continue;   // a package's usage list holds only its uses
            JSONObject v = perPackage ? pick(f, "workflowDate") : f.clone();
            if (perPackage) v.put("usedLicense", f.getIntValue("workflowCount"));
            list.add(0, v);
        }
        return list;
    }

    private JSONObject outletIn(String province, String city) {
        for (Object o : db.list("organizations")) {
            JSONObject org = (JSONObject) o;
            if (org.getBooleanValue("outlet") && (province == null || province.equals(org.getString("provinceCode")))
                    && (city == null || city.equals(org.getString("cityCode")))) return org;
        }
        return null;
    }

    private List<JSONObject> outlets(Req r) {
        List<JSONObject> list = new ArrayList<>();
        String province = r.s("provinceCode"), city = r.s("cityCode"), category = r.s("trainingCategoryId");
        for (Object o : db.list("organizations")) {
            JSONObject org = (JSONObject) o;
            if (!org.getBooleanValue("outlet") || province != null && !province.equals(org.getString("provinceCode"))
                    || city != null && !city.equals(org.getString("cityCode"))
                    || category != null && !org.getJSONArray("categories").contains(Integer.valueOf(category))) continue;
            JSONObject v = pick(org, "organizationName", "studentApplyAdvisoryTelephone", "address", "soId", "needToDisplay");
            JSONArray accounts = new JSONArray();
            for (Object g : db.list("industryGoods")) {
                JSONObject goods = (JSONObject) g;
                if (!goods.getString("soId").equals(org.getString("soId"))) continue;
                JSONObject account = pick(goods, "goodsId", "settleType", "trainingCategoryId");
                account.put("id", "acc-" + goods.getString("goodsId"));
                account.put("needToDisplayPaymentWechatApp", 1);
                accounts.add(account);
            }
            v.put("accountList", accounts);
            list.add(v);
        }
        return list;
    }

    /** UserApplyInfo of the ID card and name typed in: the user, qualifications and the training posts. */
    private Object applicant(Req r) {
        JSONObject user = db.account(r.need("idCardNumber", "身份证号").toLowerCase()), o = new JSONObject(true);
        if (user == null) return o;
        if (!user.getString("userName").equals(r.need("userName", "姓名"))) throw fail("姓名与身份证号不一致");
        JSONObject po = pick(user, "suId", "userName", "sex");
        po.put("telephone", user.getString("mobilePhone"));
        po.put("idCardNumber", user.getString("idCard"));
        o.put("soId", r.s("soId"));
        o.put("adminSysUserPO", po);
        o.put("userDetailsQualificationList", user.getJSONArray("qualifications"));
        o.put("trainingPostList", db.list("trainingPosts"));
        return o;
    }

    /**
     * /staffIndustry/remoteRegister (the UserApplyInfo bean). Always an envelope of success with ApplyResponse:
     * returnCode 0 registered (plan created), -100 to pay first, -10 already registered, -1 missing data.
     */
    private Object apply(Req r) {
        JSONObject a = r.p, po = a.getJSONObject("adminSysUserPO"), chosen = a.getJSONObject("goodsIndustry"), result = new JSONObject(true);
        JSONObject goods = chosen == null ? null : db.find("industryGoods", "goodsId", chosen.getString("goodsId"));
        String problem = po == null || !r.suId.equals(po.getString("suId")) ? "报名信息和当前登录账号不一致"
                : db.organization(a.getString("soId")) == null ? "培训机构不存在"
                : goods == null || !goods.getString("soId").equals(a.getString("soId")) ? "请选择培训产品"
                : db.find("trainingPosts", "id", a.getString("trainingPostId")) == null ? "请选择培训岗位"
                : material(r, a.getString("faceImageMaterialsId"), 1) == null ? "请上传人脸照片"
                : material(r, a.getString("idCardMaterialsId"), 2) == null ? "请上传身份证正面照片"
                : material(r, a.getString("idCardBackMaterialsId"), 4) == null ? "请上传身份证反面照片" : null;
        result.put("returnCode", -1);
        if (problem != null) {
            r.message = problem;
            return result;
        }
        JSONObject application = null;
        for (Object o : db.list("applications")) {
            JSONObject x = (JSONObject) o;
            if (r.suId.equals(x.getString("suId")) && goods.getString("goodsId").equals(x.getString("goodsId"))) application = x;
        }
        for (Object o : db.list("plans")) {
            JSONObject p = (JSONObject) o;
            if (r.suId.equals(p.getString("suId")) && goods.getString("goodsId").equals(p.getString("goodsId"))) {
                result.put("returnCode", -10);
                r.message = "您已报名该培训，请勿重复报名";
                return result;
            }
        }
        if (application == null) {
            application = pick(goods, "goodsId", "soId", "trainingCategoryId", "settleType");
            application.put("suId", r.suId);
            application.put("applyId", db.id("ap"));
            application.put("trainingPlanIndustryUserId", db.id("tpu"));
            application.put("trainingPostId", a.getString("trainingPostId"));
            application.put("createTime", Store.now());
            application.put("form", a.clone());
            db.list("applications").add(application);
        }
        JSONObject user = me(r);
        user.put("faceImage", Media.base64(db.files.get(material(r, a.getString("faceImageMaterialsId"), 1).getString("materialsPath"))));
        user.put("hasFaceImageTemplate", 1);
        result.putAll(pick(application, "suId", "soId", "settleType", "goodsId", "trainingCategoryId", "trainingPlanIndustryUserId"));
        result.put("isDataSave", 1);
        if (goods.getIntValue("settleType") == 1 && !goods.getJSONArray("packages").isEmpty()) {
            result.put("returnCode", -100);
            r.message = "请支付费用，完成报名";
            return result;
        }
        db.list("plans").add(plan(application, goods));
        result.put("returnCode", 0);
        r.message = "报名成功，您可以去学习已报名课程了";
        return result;
    }

    private JSONObject material(Req r, String id, int type) {
        JSONObject m = db.find("materials", "materialsId", id);
        return m != null && r.suId.equals(m.getString("suId")) && m.getIntValue("materialsType") == type ? m : null;
    }

    /** The industry plan of a registration, one year long from today. */
    private JSONObject plan(JSONObject application, JSONObject goods) {
        JSONObject org = db.organization(goods.getString("soId"));
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 1);
        JSONObject plan = new JSONObject(true);
        plan.put("trainingPlanId", db.id("ip"));
        plan.put("kind", "industry");
        plan.putAll(pick(application, "suId", "soId", "applyId", "trainingCategoryId", "settleType", "goodsId"));
        plan.put("trainingPlanName", goods.getString("periodName") + goods.getString("goodsName"));
        plan.put("trainingPlanUserId", application.getString("trainingPlanIndustryUserId"));
        plan.put("cityManagementId", org.getString("cityManagementId"));
        plan.putAll(pick(goods, "courseId", "questionStore", "goodsName"));
        plan.put("payType", 1);
        plan.put("payState", 1);
        plan.put("planBeginTime", Store.now());
        plan.put("planEndTime", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()) + " 23:59:59");
        plan.put("applyTime", Store.now());
        plan.put("creditHoursUnit", goods.getIntValue("creditHoursMinutes"));
        plan.put("trainingHours", goods.getIntValue("creditHoursNums"));
        for (String k : new String[]{"hadExercise", "hadSimulateExam", "hadFormalExam", "examType"}) plan.put(k, 1);
        plan.put("exerciseNumbers", 3);
        plan.put("subjectNameOne", "科目一");
        plan.put("forbiddenToLearn", 0);
        return plan;
    }
}
