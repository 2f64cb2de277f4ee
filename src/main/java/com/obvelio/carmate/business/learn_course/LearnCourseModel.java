/*
 * Sends the course-learning network requests and hands each result back to the presenter given to
 * the constructor. The three course-detail fetches go through HttpApis.httpPost with a progress
 * subscriber and report to onGetCourseDetails; the upload and logging calls use
 * HttpApis.httpObservable and return the Disposable so the caller can cancel them. Data flows one
 * way, request in and presenter callback out, with no state kept besides the presenter reference.
 */
package com.obvelio.carmate.business.learn_course;

import android.util.Log;

import com.obvelio.carmate.business.learn_course.request.AqjyCourseDetailsRequest;
import com.obvelio.carmate.business.learn_course.request.AqjyUploadProcessRequest;
import com.obvelio.carmate.business.learn_course.request.CreateLearningLogRecordRequest;
import com.obvelio.carmate.business.learn_course.request.IndustryCourseDetailsRequest;
import com.obvelio.carmate.business.learn_course.request.PlatCourseDetailsRequest;
import com.obvelio.carmate.business.learn_course.request.UpdateOnlineTimeRequest;
import com.obvelio.carmate.business.learn_course.request.UploadLearningTraceRequest;
import com.obvelio.carmate.business.learn_course.response.CourseDetails;
import com.obvelio.carmate.business.learn_course.response.CreditHoursResult;
import com.obvelio.carmate.http.HttpApis;
import com.obvelio.carmate.http.ProgressDispose;
import com.obvelio.carmate.http.TypeToken;
import com.obvelio.carmate.http.fbean.F3Request;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class LearnCourseModel {

  private LearnCoursePresenter presenter;

  public LearnCourseModel(LearnCoursePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The activity is both the lifecycle source for the request and the Context passed back, so the
   * callback receives the same activity that started the request.
   */
  public void getPlatCourseDetails(final RxAppCompatActivity rx, PlatCourseDetailsRequest request) {
    HttpApis.httpPost(request, rx, new ProgressDispose<CourseDetails>(rx, "请求数据中...") {
      @Override
      public void onNext(CourseDetails courseDetails) {
        presenter.onGetCourseDetails(rx,courseDetails, true);
      }

      @Override
      public void onError(Throwable e) {
        // The base ProgressDispose handler runs before the presenter callback; the presenter then
        // receives null and false rather than a partial object.
        super.onError(e);
        presenter.onGetCourseDetails(rx,null,false);
      }
    });
  }

  public void getAqjyCourseDetails(final RxAppCompatActivity rx,AqjyCourseDetailsRequest request) {
    HttpApis.httpPost(request, rx, new ProgressDispose<CourseDetails>(rx, "请求数据中...") {
      @Override
      public void onNext(CourseDetails courseDetails) {
        presenter.onGetCourseDetails(rx,courseDetails, true);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        presenter.onGetCourseDetails(rx,null,false);
      }
    });
  }

  public void getIndustryCourseDetails(final RxAppCompatActivity rx, IndustryCourseDetailsRequest request) {
    HttpApis.httpPost(request, rx, new ProgressDispose<CourseDetails>(rx, "请求数据中...") {
      @Override
      public void onNext(CourseDetails courseDetails) {
        presenter.onGetCourseDetails(rx,courseDetails, true);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        presenter.onGetCourseDetails(rx,null,false);
      }
    });
  }

  /**
   * Both outcomes map onto onUpdateProcessComplete with businessType echoed back, so the presenter
   * can tell which upload finished.
   */
  public Disposable aqjyUploadProcess(AqjyUploadProcessRequest request,final int businessType) {
    return HttpApis.httpObservable(request,TypeToken.get(CreditHoursResult.class))
        .subscribe(new Consumer<CreditHoursResult>() {
          @Override
          public void accept(CreditHoursResult creditHoursResult) throws Exception {
            presenter.onUpdateProcessComplete(creditHoursResult,businessType,true);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // The error path builds an empty result with business code "-1" so the presenter gets
            // a non-null object; the throwable itself is dropped.
            CreditHoursResult creditHoursResult = new CreditHoursResult();
            creditHoursResult.setBusinessCode("-1");
            presenter.onUpdateProcessComplete(creditHoursResult,businessType,false);
          }
        });
  }
  /**
   * Same flow as aqjyUploadProcess, but it accepts any F3Request.
   */
  public Disposable industryUploadProcess(F3Request request,final int businessType) {
    return HttpApis.httpObservable(request,TypeToken.get(CreditHoursResult.class))
        .subscribe(new Consumer<CreditHoursResult>() {
          @Override
          public void accept(CreditHoursResult creditHoursResult) throws Exception {
            presenter.onUpdateProcessComplete(creditHoursResult,businessType,true);
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            CreditHoursResult creditHoursResult = new CreditHoursResult();
            creditHoursResult.setBusinessCode("-1");
            presenter.onUpdateProcessComplete(creditHoursResult,businessType,false);
          }
        });
  }

  public Disposable createLearningLogRecord(CreateLearningLogRecordRequest request) {
    // The outcome only goes to the log and the presenter is not notified; String.valueOf turns a
    // null error message into the text "null" for Log.i.
    return HttpApis.httpObservable(request,TypeToken.get(Object.class)).subscribe(o -> {
      Log.i("createRecord","success");
    }, e -> {
      Log.i("createRecord",String.valueOf(e.getMessage()));
    });
  }

  public Disposable updateOnlineTime(UpdateOnlineTimeRequest updateOnlineTimeRequest) {
    // The returned string is passed to onUploadOnlineTimeComplete as the business code; errors are
    // swallowed, so on failure the presenter hears nothing.
    return HttpApis.httpObservable(updateOnlineTimeRequest,TypeToken.get(String.class)).subscribe(s -> {
      presenter.onUploadOnlineTimeComplete(s);
    }, e -> {
    });
  }

  public Disposable uploadLearningTrace(UploadLearningTraceRequest request) {
    // Both handlers are empty, so the trace upload is fire-and-forget; supplying an error consumer
    // keeps RxJava from routing a failure to its global error handler.
    return HttpApis.httpObservable(request,TypeToken.get(Object.class)).subscribe(new Consumer<Object>() {
      @Override
      public void accept(Object o) throws Exception {
      }
    }, new Consumer<Throwable>() {
      @Override
      public void accept(Throwable throwable) throws Exception {
      }
    });
  }
}
