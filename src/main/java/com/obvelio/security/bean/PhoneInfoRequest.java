/*
 * A request bean that carries device details together with several int fields for check results.
 * Every field has a plain getter and setter with no validation. method() supplies the fixed path
 * this request targets.
 */
package com.obvelio.security.bean;

import com.obvelio.carmate.http.JavaRequestBean;

public class PhoneInfoRequest extends JavaRequestBean {
  private String suId;
  /**
   * Stored as an int code; nothing in this class limits its range.
   */
  private int system;
  private String manufacturer;
  private String model;
  private String androidVersion;
  /**
   * Sits beside androidVersion. Which one is filled is left to the code building the request.
   */
  private String iosVersion;
  /**
   * Like the other int flags, this defaults to 0 when the setter is never called.
   */
  private int hasSim;
  private int wifiState;

  private String appVersion;

  private int rootState;

  private int debugState;

  private int xposedState;

  /**
   * The name matches ComicModule.checkPort23946ByTcp, but the boolean-to-int conversion happens
   * outside this class.
   */
  private int debugByTcp;

  private int searchObjProcess;

  /**
   * The last check-result field. Like searchObjProcess, it shares its name with a ComicModule
   * check.
   */
  private int wchanStatus;

  public String getSuId() {
    return suId;
  }

  public void setSuId(String suId) {
    this.suId = suId;
  }

  public int getSystem() {
    return system;
  }

  public void setSystem(int system) {
    this.system = system;
  }

  public String getManufacturer() {
    return manufacturer;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public String getAndroidVersion() {
    return androidVersion;
  }

  public void setAndroidVersion(String androidVersion) {
    this.androidVersion = androidVersion;
  }

  public String getIosVersion() {
    return iosVersion;
  }

  public void setIosVersion(String iosVersion) {
    this.iosVersion = iosVersion;
  }

  public int getHasSim() {
    return hasSim;
  }

  public void setHasSim(int hasSim) {
    this.hasSim = hasSim;
  }

  public int getWifiState() {
    return wifiState;
  }

  public void setWifiState(int wifiState) {
    this.wifiState = wifiState;
  }

  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public int getRootState() {
    return rootState;
  }

  public void setRootState(int rootState) {
    this.rootState = rootState;
  }

  public int getDebugState() {
    return debugState;
  }

  public void setDebugState(int debugState) {
    this.debugState = debugState;
  }

  public int getXposedState() {
    return xposedState;
  }

  public void setXposedState(int xposedState) {
    this.xposedState = xposedState;
  }

  public int getDebugByTcp() {
    return debugByTcp;
  }

  public void setDebugByTcp(int debugByTcp) {
    this.debugByTcp = debugByTcp;
  }

  public int getSearchObjProcess() {
    return searchObjProcess;
  }

  public void setSearchObjProcess(int searchObjProcess) {
    this.searchObjProcess = searchObjProcess;
  }

  public int getWchanStatus() {
    return wchanStatus;
  }

  public void setWchanStatus(int wchanStatus) {
    this.wchanStatus = wchanStatus;
  }

  /**
   * Overrides JavaRequestBean.method() with a constant path, so every instance targets the same
   * endpoint.
   */
  @Override
  public String method() {
    return "/user/client/login/info/add";
  }
}
