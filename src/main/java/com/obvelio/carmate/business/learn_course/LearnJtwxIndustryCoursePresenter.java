/*
 * Specializes the course presenter for this industry course by flattening the nested course tree
 * into one indexed list, marking entries for make-up, and locking entries placed after the current
 * one. onGetCourseDetails is the entry point after the model loads data: it validates the
 * response, rebuilds the list, installs or refreshes the adapter, shows header info and starts the
 * timer. The indices written while flattening are what isCurriculumLocked compares, so flattening
 * must run before any lock check.
 */
package com.obvelio.carmate.business.learn_course;

import android.content.Context;
import android.content.Intent;

import com.obvelio.carmate.MyApplication;
import com.obvelio.carmate.business.learn_course.entity.Curriculum;
import com.obvelio.carmate.business.learn_course.response.CourseDetails;
import com.obvelio.carmate.utils.ConstantsUtil;
import com.obvelio.carmate.utils.PublicUtils;
import com.obvelio.carmate.utils.ToastUtil;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class LearnJtwxIndustryCoursePresenter extends LearnCoursePresenter {

  public LearnJtwxIndustryCoursePresenter(Intent intent, RxAppCompatActivity rx) {
    super(intent,rx);
  }

  @Override
  protected Curriculum getNextCurriculum(String curriculumId) {
    return super.getNextCurriculum(curriculumId);
  }

  @Override
  protected boolean isLastCurriculum(String curriculumId) {
    return super.isLastCurriculum(curriculumId);
  }

  @Override
  public void onGetCourseDetails(Context context, CourseDetails courseDetails, boolean success) {
    //将课程目录展开为平铺列表，并标记需要补学的课程
    List<Curriculum> list = new ArrayList<>();
    // Data is checked before the success flag, and the model's error path passes null, so a failed
    // request ends here with the data-error message.
    if ((courseDetails == null || courseDetails.getCurriculumDataList() == null || courseDetails.getUserStrategy() == null)) {
      ToastUtil.show(context, "课程数据异常。");
      getView().finishLearn(null);
      return;
    }
    if (!success) {
      ToastUtil.show(context,"查询课程详情失败。");
      getView().finishLearn(null);
      return;
    }
    // Running 1-based position across all levels: for a top-level folder A holding leaf B and
    // folder C with child D, the indices become A=1, B=2, C=3, D=4 and the list becomes [A,B,C,D].
    int offset = 0;

    List<Curriculum> curriculumDataCompleteList = courseDetails.getTrainingPlanCreditHourReportCurriclumIndustryPOS();

    {
      for (Curriculum curriculum : courseDetails.getCurriculumDataList()) {
        offset += 1;
        curriculum.setIndexOfAll(offset);
        list.add(curriculum);
        if (curriculum.isFolder()) {
          for (Curriculum child : curriculum.getCurriculumChildrenDataList()) {
            offset += 1;
            child.setIndexOfAll(offset);
            list.add(child);
            if (child.isFolder()) {
              for (Curriculum child3 : child.getCurriculumChildrenDataList()) {
                offset += 1;
                child3.setIndexOfAll(offset);
                list.add(child3);
              }
            } else {
              // A leaf whose ID appears in the completed-report list is flagged for make-up, and
              // the search stops at the first match.
              for (Curriculum none : curriculumDataCompleteList) {
                if (none.getCurriculumId().equals(child.getCurriculumId())) {
                  child.setMakeUp(true);
                  break;
                }
              }
            }
          }
        } else {
          for (Curriculum none : curriculumDataCompleteList) {
            if (none.getCurriculumId().equals(curriculum.getCurriculumId())) {
              curriculum.setMakeUp(true);
              break;
            }
          }
        }
      }
    }
      courseDetails.setCurriculumDataList(list);

    this.courseDetails = courseDetails;
    if (ConstantsUtil.isIndustryCategory(trainingCategoryId)) {
      fixIndustryCurrentCurriculum();
    }

    // The adapter is created and handed to the view only on the first load; later loads just
    // refresh it.
    if (adapter == null) {
      adapter = new CurriculumAdapter(context);
      getView().showCurriculumList(adapter);
    } else {
      adapter.notifyDataSetChanged();
    }

    if (trainingCategoryId == 3) {
      if(courseDetails.getRemainingClassHoursPerDay() == 0) {
        isLimited = true;
      }
    }

    final String notBack = PublicUtils.numToStrEndWithNoZeroScaleOne(getJtwxLearnedProcess()) + "%";
    getView().showTopRightMenu(true);
    getView().showBaseInfo(getCourseLearnedRate(),notBack,courseDetails.getCoverUrl(),courseDetails.getCourseName());
    if(courseDetails.getTrainingState() == 1 && courseDetails.getCityCode() != null && courseDetails.getCityCode().startsWith("41")) { //实名制提示
      getView().showCreditTips(soName,telephone,studentApplyAdvisoryTelephone);
    }

    if (this.courseDetails.getTrainingState() != 1 && trainingCategoryId == 3) {
      if (this.courseDetails.getRemainingClassHoursPerDay() == 0) {
        isLimited = true;
      }
    }

    if (isInLimitTime()) {//进来就在限制期间退出。
      getView().inLimitTime(courseDetails.getUserStrategy().getLimitLearningStartTime(),courseDetails.getUserStrategy().getLimitLearningEndTime());
    }
    // The entry face check runs only when both strategy flags equal 1 and the training state is
    // not 1.
    if(this.courseDetails.getUserStrategy().getWhetherFaceCheck() == 1 && this.courseDetails.getUserStrategy().getCourseFaceIsCollect() == 1 && this.courseDetails.getTrainingState() != 1) {
      checkFaceEnteredCourse();
    }
    // The timer starts on every successful load, while a learning log record is created only when
    // the training state is not 1.
    startTimer();
    if(this.courseDetails.getTrainingState() != 1) {
      createLearningLogRecord();
    }
  }

  @Override
  protected boolean isCurriculumLocked(String curriculumId) {
    final Curriculum curriculum = getCurriculum(curriculumId);
    final Curriculum curriculum1 = getCurriculum(courseDetails.getCurrentCurriculumDataId());
    boolean isFinished = courseDetails.getTrainingState() == 1;
    if(isFinished) {
      return false;
    }
    // State 2 opens an entry regardless of position; otherwise an entry is locked only when its
    // index is greater than the current one's, so with the current entry at index 2, entries 3 and
    // 4 are locked and entries 1 and 2 are open.
    if(curriculum.getState() == 2) {
      return false;
    }

    //排在当前课程之后的课程为锁定状态
    return curriculum.getIndexOfAll() > curriculum1.getIndexOfAll();
  }

  @Override
  public String getContinuingApplyUrl() {
    // Builds the apply link from the course soId and city code plus the logged-in user's suId,
    // joined by plain string concatenation with no URL encoding.
    return "http://register.training.example/ContinuingEducation?soId=" + courseDetails.getSoId() + "&suId=" + MyApplication.mApplication.getLoginResult().getSuId() + "&zoneid=" + courseDetails.getCityCode();
  }
}
