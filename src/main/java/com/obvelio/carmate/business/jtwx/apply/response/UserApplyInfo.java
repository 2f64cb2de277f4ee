/*
 * Holds the data for one remote staff registration: personal and driving-licence details, uploaded
 * material ids and paths, the chosen course, the operator account and any qualification
 * certificates. It also overrides method() and system() from JavaRequestBean to give a fixed path
 * string and a fixed number. The three static nested classes group the course record, the operator
 * account and each certificate, so each can be built on its own and attached through a setter.
 * Apart from the two outer int codes, which start at 4 and 2, fields start null (or 0 for sex)
 * until a setter runs. Three getters turn a null string into an empty one, and two of them store
 * that empty string back, so reading them changes the object.
 */
package com.obvelio.carmate.business.jtwx.apply.response;

import com.obvelio.carmate.http.JavaRequestBean;

import java.util.List;

/**
 * Plain accessor bean: no setter validates, trims or copies its argument, and each one stores
 * exactly what it is given, including null.
 */
public class UserApplyInfo extends JavaRequestBean {
    /**
     * Fields have package access, so code in this package can read them directly and bypass the
     * empty-string substitution done by some getters.
     */
    String soId;//运输企业id（没有维修企业id）
    String nation;//民族
    String idCardAddress;//地址
    /**
     * Stays 4 unless setClientType is called; the setter accepts any int, with no check against
     * the listed codes.
     */
    int clientType = 4;//来源客户端,1:app,2：服务号(小程序),3:公众号,4:cms
    /**
     * Stays 2 unless setApplyWay overwrites it; as with clientType, no range check is made.
     */
    int applyWay = 2;//报名方式,1:公众号后台远程报名,2:安全员远程报名（或正式工远程报名）,3:CMS后台报名

    String birthday;//出生年月
    String drivingLicenseNumber;//驾驶证号
    String archivesNumber;//档案编号
    /**
     * Each *MaterialsId field has a matching *MaterialsPath field below; they are set separately
     * and nothing in this class keeps an id and its path consistent.
     */
    String faceImageMaterialsId;//人脸图片id路径
    String idCardMaterialsId;//身份证正面图片id路径
    String idCardBackMaterialsId;//身份证反面图片id路径
    String drivingLicenseMaterialsId;//驾驶证
    /**
     * Dates here are unparsed strings, so their format is whatever the caller supplies, and no
     * order between effective and expiration date is checked.
     */
    String drivingReceiveDate;//初领日期
    String effectiveDate;//有效起始日期
    String expirationDate;//有效截至日期
    String drivingPermitType;//准驾类型
    String drivingAuthority;//发证机关
    /**
     * This single id and trainingPostList are independent fields; setting one leaves the other
     * unchanged.
     */
    String trainingPostId;//培训岗位id
    String faceImageMaterialsPath;//人脸图片id路径
    String idCardMaterialsPath;//身份证正面图片id路径
    String idCardBackMaterialsPath;//身份证反面图片id路径
    String drivingLicenseMaterialsPath;//驾驶证

    /**
     * The three object fields start null, so chained calls such as getGoodsIndustry().getGoodsId()
     * throw NullPointerException until a value has been set.
     */
    GoodsIndustry goodsIndustry;//商品id信息
    AdminSysUserPO adminSysUserPO;//叫早用户信息
    List<ApplyPost> trainingPostList; //培训岗位列表

    public String getSoId() {
        return soId;
    }

    public void setSoId(String soId) {
        this.soId = soId;
    }

    public String getTrainingPostId() {
        return trainingPostId;
    }

    public void setTrainingPostId(String trainingPostId) {
        this.trainingPostId = trainingPostId;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getIdCardAddress() {
        // A null address is replaced by "" and written back, so after the first read the field is
        // no longer null; a later setIdCardAddress(null) makes the next read repeat the
        // replacement.
        if(idCardAddress == null){
            idCardAddress = "";
        }
        return idCardAddress;
    }

    public void setIdCardAddress(String idCardAddress) {
        this.idCardAddress = idCardAddress;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getFaceImageMaterialsId() {
        return faceImageMaterialsId;
    }

    public void setFaceImageMaterialsId(String faceImageMaterialsId) {
        this.faceImageMaterialsId = faceImageMaterialsId;
    }


    public int getClientType() {
        return clientType;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public String getIdCardMaterialsId() {
        return idCardMaterialsId;
    }

    public void setIdCardMaterialsId(String idCardMaterialsId) {
        this.idCardMaterialsId = idCardMaterialsId;
    }

    public String getIdCardBackMaterialsId() {
        return idCardBackMaterialsId;
    }

    public void setIdCardBackMaterialsId(String idCardBackMaterialsId) {
        this.idCardBackMaterialsId = idCardBackMaterialsId;
    }

    public String getDrivingLicenseMaterialsId() {
        return drivingLicenseMaterialsId;
    }

    public void setDrivingLicenseMaterialsId(String drivingLicenseMaterialsId) {
        this.drivingLicenseMaterialsId = drivingLicenseMaterialsId;
    }

    public String getDrivingLicenseNumber() {
        return drivingLicenseNumber;
    }

    public void setDrivingLicenseNumber(String drivingLicenseNumber) {
        this.drivingLicenseNumber = drivingLicenseNumber;
    }

    public String getArchivesNumber() {
        return archivesNumber;
    }

    public void setArchivesNumber(String archivesNumber) {
        this.archivesNumber = archivesNumber;
    }

    public String getDrivingReceiveDate() {
        return drivingReceiveDate;
    }

    public void setDrivingReceiveDate(String drivingReceiveDate) {
        this.drivingReceiveDate = drivingReceiveDate;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getDrivingPermitType() {
        return drivingPermitType;
    }

    public void setDrivingPermitType(String drivingPermitType) {
        this.drivingPermitType = drivingPermitType;
    }

    public String getDrivingAuthority() {
        return drivingAuthority;
    }

    public void setDrivingAuthority(String drivingAuthority) {
        this.drivingAuthority = drivingAuthority;
    }

    public String getFaceImageMaterialsPath() {
        return faceImageMaterialsPath;
    }

    public void setFaceImageMaterialsPath(String faceImageMaterialsPath) {
        this.faceImageMaterialsPath = faceImageMaterialsPath;
    }

    public String getIdCardMaterialsPath() {
        return idCardMaterialsPath;
    }

    public void setIdCardMaterialsPath(String idCardMaterialsPath) {
        this.idCardMaterialsPath = idCardMaterialsPath;
    }

    public String getIdCardBackMaterialsPath() {
        return idCardBackMaterialsPath;
    }

    public void setIdCardBackMaterialsPath(String idCardBackMaterialsPath) {
        this.idCardBackMaterialsPath = idCardBackMaterialsPath;
    }

    public String getDrivingLicenseMaterialsPath() {
        return drivingLicenseMaterialsPath;
    }

    public void setDrivingLicenseMaterialsPath(String drivingLicenseMaterialsPath) {
        this.drivingLicenseMaterialsPath = drivingLicenseMaterialsPath;
    }

    public GoodsIndustry getGoodsIndustry() {
        return goodsIndustry;
    }

    public void setGoodsIndustry(GoodsIndustry goodsIndustry) {
        this.goodsIndustry = goodsIndustry;
    }

    public AdminSysUserPO getAdminSysUserPO() {
        return adminSysUserPO;
    }

    public void setAdminSysUserPO(AdminSysUserPO adminSysUserPO) {
        this.adminSysUserPO = adminSysUserPO;
    }

    /**
     * The backing list field is declared near the end of the class, after the nested types;
     * methods can use it because field order does not matter to them.
     */
    public List<Qualification> getUserDetailsQualificationList() {
        return userDetailsQualificationList;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show
     * through the getter.
     */
    public void setUserDetailsQualificationList(List<Qualification> userDetailsQualificationList) {
        this.userDetailsQualificationList = userDetailsQualificationList;
    }

    /**
     * Returns null, not an empty list, until setTrainingPostList has been called.
     */
    public List<ApplyPost> getTrainingPostList() {
        return trainingPostList;
    }

    /**
     * Keeps the given reference rather than a copy, so the bean and the caller share one list.
     */
    public void setTrainingPostList(List<ApplyPost> trainingPostList) {
        this.trainingPostList = trainingPostList;
    }

    public int getApplyWay() {
        return applyWay;
    }

    public void setApplyWay(int applyWay) {
        this.applyWay = applyWay;
    }

    /**
     * Course record attached via setGoodsIndustry; being static, it is created without an outer
     * instance. Every field is a string, including hours, credits and dates, so any arithmetic on
     * them needs the caller to parse first.
     */
    public static class GoodsIndustry {
        String goodsId;//商品id
        String goodsName;//商品名称
        String cityManagementGoodsId;//商品id
        String trainingCategoryName;//商品科目
        String periodName;//培训学时（学时）
        String creditHoursNums;//学分
        String finishTimeName;//完成时间(第二天)
        String creditHoursMinutes;//培训时间（时长）
        String startTime;//有效起始日期
        String endTime;//有效截止日期
        String educationYear;//教育年限，例如（不含学前教育为12年）
        String trainingType;//检验方式，例如（考试、核验、考试和核验）
        /**
         * This id and the three date strings after it repeat the kind of data held in
         * Qualification, but no code here links a GoodsIndustry to any entry in
         * userDetailsQualificationList.
         */
        String qualificationId;
        String qualificationNewLicenseDate;//首次发证日期
        String qualificationEffectiveDate;//资格证书有效日期
        String qualificationExpirationDate;//资格证书到期日期

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCityManagementGoodsId() {
            return cityManagementGoodsId;
        }

        public void setCityManagementGoodsId(String cityManagementGoodsId) {
            this.cityManagementGoodsId = cityManagementGoodsId;
        }

        public String getTrainingCategoryName() {
            return trainingCategoryName;
        }

        public void setTrainingCategoryName(String trainingCategoryName) {
            this.trainingCategoryName = trainingCategoryName;
        }

        public String getPeriodName() {
            return periodName;
        }

        public void setPeriodName(String periodName) {
            this.periodName = periodName;
        }

        public String getCreditHoursNums() {
            return creditHoursNums;
        }

        public void setCreditHoursNums(String creditHoursNums) {
            this.creditHoursNums = creditHoursNums;
        }

        public String getFinishTimeName() {
            return finishTimeName;
        }

        public void setFinishTimeName(String finishTimeName) {
            this.finishTimeName = finishTimeName;
        }

        public String getCreditHoursMinutes() {
            return creditHoursMinutes;
        }

        public void setCreditHoursMinutes(String creditHoursMinutes) {
            this.creditHoursMinutes = creditHoursMinutes;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getEducationYear() {
            return educationYear;
        }

        public void setEducationYear(String educationYear) {
            this.educationYear = educationYear;
        }

        public String getTrainingType() {
            return trainingType;
        }

        public void setTrainingType(String trainingType) {
            this.trainingType = trainingType;
        }

        public String getQualificationId() {
            return qualificationId;
        }

        public void setQualificationId(String qualificationId) {
            this.qualificationId = qualificationId;
        }

        public String getQualificationNewLicenseDate() {
            return qualificationNewLicenseDate;
        }

        public void setQualificationNewLicenseDate(String qualificationNewLicenseDate) {
            this.qualificationNewLicenseDate = qualificationNewLicenseDate;
        }

        public String getQualificationEffectiveDate() {
            return qualificationEffectiveDate;
        }

        public void setQualificationEffectiveDate(String qualificationEffectiveDate) {
            this.qualificationEffectiveDate = qualificationEffectiveDate;
        }

        public String getQualificationExpirationDate() {
            return qualificationExpirationDate;
        }

        public void setQualificationExpirationDate(String qualificationExpirationDate) {
            this.qualificationExpirationDate = qualificationExpirationDate;
        }
    }

    /**
     * Operator account attached via setAdminSysUserPO; like the other nested types it is a bare
     * holder with no checks.
     */
    public static class AdminSysUserPO {
        String suId;//叫早站点uid
        /**
         * An int with no allowed values defined in this class; a bean whose setter was never
         * called reports 0.
         */
        int sex;//性别
        String idCardNumber;//身份证号码
        String userName;//用户名字
        String telephone;//手机号码

        public String getSuId() {
            return suId;
        }

        public void setSuId(String suId) {
            this.suId = suId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getIdCardNumber() {
            return idCardNumber;
        }

        public void setIdCardNumber(String idCardNumber) {
            this.idCardNumber = idCardNumber;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getTelephone() {
            // Same write-back as getIdCardAddress: the first read of a null telephone stores "" in
            // the field, so later direct field reads see "" instead of null.
            if(telephone == null){
                telephone = "";
            }
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }


    /**
     * One certificate entry; a user can carry several, held together in
     * userDetailsQualificationList.
     */
    public static class Qualification {
        String id;  //ID
        String qualificationType;   // 资格证书种类
        String qualificationTypeId; // 资格证书种类ID
        String qualificationNumber; // 资格证书编号
        String qualificationNewLicenseDate; // 首次发证日期
        String qualificationEffectiveDate;  // 资格证书有效期
        String qualificationExpirationDate; // 资格证书到期日期
        String qualificationIssuingAuthority;   // 资格证书发证机关
        String qualificationCertificatePath;    // 资格证路径

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getQualificationType() {
            return qualificationType;
        }

        public void setQualificationType(String qualificationType) {
            this.qualificationType = qualificationType;
        }

        public String getQualificationTypeId() {
            // Unlike getIdCardAddress and getTelephone, this returns "" without storing it, so the
            // field stays null and a direct read within the package still sees null.
            if (qualificationTypeId == null) {
                return "";
            }
            return qualificationTypeId;
        }

        public void setQualificationTypeId(String qualificationTypeId) {
            this.qualificationTypeId = qualificationTypeId;
        }

        public String getQualificationNumber() {
            return qualificationNumber;
        }

        public void setQualificationNumber(String qualificationNumber) {
            this.qualificationNumber = qualificationNumber;
        }

        public String getQualificationNewLicenseDate() {
            return qualificationNewLicenseDate;
        }

        public void setQualificationNewLicenseDate(String qualificationNewLicenseDate) {
            this.qualificationNewLicenseDate = qualificationNewLicenseDate;
        }

        public String getQualificationEffectiveDate() {
            return qualificationEffectiveDate;
        }

        public void setQualificationEffectiveDate(String qualificationEffectiveDate) {
            this.qualificationEffectiveDate = qualificationEffectiveDate;
        }

        public String getQualificationExpirationDate() {
            return qualificationExpirationDate;
        }

        public void setQualificationExpirationDate(String qualificationExpirationDate) {
            this.qualificationExpirationDate = qualificationExpirationDate;
        }

        public String getQualificationIssuingAuthority() {
            return qualificationIssuingAuthority;
        }

        public void setQualificationIssuingAuthority(String qualificationIssuingAuthority) {
            this.qualificationIssuingAuthority = qualificationIssuingAuthority;
        }

        public String getQualificationCertificatePath() {
            return qualificationCertificatePath;
        }

        public void setQualificationCertificatePath(String qualificationCertificatePath) {
            this.qualificationCertificatePath = qualificationCertificatePath;
        }
    }

    /**
     * Starts null rather than as an empty list, so getUserDetailsQualificationList returns null
     * until a list is set, and the list may hold any number of entries, including duplicates.
     */
    List<Qualification> userDetailsQualificationList;//培训种类对应，资格证对象

    @Override
    public String method() {
        return "/staffIndustry/remoteRegister";
    }

    @Override
    public int system() {
        return 1;
    }
}
