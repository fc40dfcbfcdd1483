/*
 * Wraps the consignor message endpoints (unread count, paged list, mark one read, mark all read,
 * delete) as RxJava requests whose results reach the UI through LiveData. Each request method logs
 * the call, runs the request on the io scheduler, switches to the main thread, logs the response
 * and sets it on the LiveData field for that endpoint. A failure becomes a result object of the
 * same type that carries only the code and message from ExceptionEngineUtils. The no-argument
 * getters return those same LiveData objects, so a screen observes one and then calls the matching
 * request method. Every subscription goes into one CompositeDisposable, which onCleared disposes.
 */
package com.bribevan.smartlogistics.consignor.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribevan.smartlogistics.consignor.base.BaseViewModel;
import com.bribevan.smartlogistics.consignor.bean.MessagesDeleteAsk;
import com.bribevan.smartlogistics.consignor.bean.MessagesDeleteResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesPutAsk;
import com.bribevan.smartlogistics.consignor.bean.MessagesPutResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesReadsResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesResult;
import com.bribevan.smartlogistics.consignor.bean.MessagesUnreadsCountResult;
import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;
import com.bribevan.smartlogistics.consignor.utils.HttpUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Holds one MutableLiveData per endpoint and hands each out typed as LiveData, so observers get a
 * read-only view while this class sets the values.
 */
public class NewsMessageViewModel extends BaseViewModel {

    /**
     * Written by both getMessagesUnreadsCount(headers) and getMessagesUnreadsCount200, so a
     * response from either call reaches every observer of this field.
     */
    private MutableLiveData<MessagesUnreadsCountResult> mMessagesUnreadsCountResult = new MutableLiveData<>();
    private MutableLiveData<MessagesResult> mMessagesResult = new MutableLiveData<>();
    private MutableLiveData<MessagesPutResult> mMessagesPutResult = new MutableLiveData<>();
    private MutableLiveData<MessagesReadsResult> mMessagesReadsResult = new MutableLiveData<>();
    private MutableLiveData<MessagesDeleteResult> mMessagesDeleteResult = new MutableLiveData<>();
    /**
     * Collects the Disposable of every request started here, so onCleared can cancel requests that
     * have not answered yet and stop their callbacks from running.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * 未读数
     */
    public void getMessagesUnreadsCount(Map<String, String> headers) {
        // A null or empty header map aborts silently: nothing is logged and the LiveData keeps its
        // previous value, so an observer sees no change rather than an error.
        if (null == headers || headers.size() == 0) return;
        // -------- 日志 --------
        String summary = "消息未读数";
        // The summary and URL only label the log lines; the request itself is built by the HTTP
        // interface method below.
        String url = "https://api.example/cnor/messages/unreads/count";
        String params = "headers:" + headers;
        GXLogUtils.getInstance().d(summary + "--发起", url, params);
        // -------- 日志 --------
        HttpUtils.getInstance().getHttpRequestInterface().messagesUnreadsCount(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesUnreadsCountResult>() {
                    // Registering the Disposable as soon as the subscription starts lets onCleared
                    // cancel the request even before any response arrives.
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    // Runs on the main thread because of observeOn, which LiveData.setValue
                    // requires; the response is logged before it is published.
                    @Override
                    public void onNext(MessagesUnreadsCountResult o) {
                        // -------- 日志 --------
                        String mSummary = summary + "--结果";
                        String mUrl = url;
                        String mParams = o.toString();
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                        mMessagesUnreadsCountResult.setValue(o);
                    }

                    // Errors are not rethrown. A new result carrying the mapped code and message
                    // is posted to the same LiveData, so observers get success and failure in one
                    // callback and tell them apart by the code.
                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException mApiException = ExceptionEngineUtils.handleException(e);
                        // Only code and message are set on this object; its other fields keep
                        // their constructor defaults.
                        MessagesUnreadsCountResult mOrderAding = new MessagesUnreadsCountResult();
                        mOrderAding.setCode(mApiException.code);
                        mOrderAding.setMessage(mApiException.message);
                        mMessagesUnreadsCountResult.setValue(mOrderAding);
                        // -------- 日志 --------
                        String mSummary = summary + "--出错";
                        String mUrl = url;
                        // The log line keeps both the raw exception text and the mapped code and
                        // message, so it shows what ExceptionEngineUtils made of the original
                        // error.
                        String mParams = e.getMessage() + " ， code=" + mApiException.code + " ， message=" + mApiException.message;
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                    }

                    // onNext has already published the value, so completion needs no handling.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request as getMessagesUnreadsCount(headers), but with no header check, and
     * returns the shared LiveData so a caller can observe in one step. Calling it again starts
     * another request into the same object; it does not create a new stream.
     */
    public LiveData<MessagesUnreadsCountResult> getMessagesUnreadsCount200(Map<String, String> headers) {
        // -------- 日志 --------
        String summary = "消息未读数";
        String url = "https://api.example/cnor/messages/unreads/count";
        String params = "headers:" + headers;
        GXLogUtils.getInstance().d(summary + "--发起", url, params);
        // -------- 日志 --------
        HttpUtils.getInstance().getHttpRequestInterface().messagesUnreadsCount(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesUnreadsCountResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(MessagesUnreadsCountResult o) {
                        // -------- 日志 --------
                        String mSummary = summary + "--结果";
                        String mUrl = url;
                        String mParams = o.toString();
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                        mMessagesUnreadsCountResult.setValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException mApiException = ExceptionEngineUtils.handleException(e);
                        MessagesUnreadsCountResult mOrderAding = new MessagesUnreadsCountResult();
                        mOrderAding.setCode(mApiException.code);
                        mOrderAding.setMessage(mApiException.message);
                        mMessagesUnreadsCountResult.setValue(mOrderAding);
                        // -------- 日志 --------
                        String mSummary = summary + "--出错";
                        String mUrl = url;
                        String mParams = e.getMessage() + " ， code=" + mApiException.code + " ， message=" + mApiException.message;
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        // Returned before the response arrives. Observers get the value later on the main thread,
        // or get the previous value at once if one was already set.
        return mMessagesUnreadsCountResult;
    }

    /**
     * Read-only view of the field that both unread-count request methods write into.
     */
    public LiveData<MessagesUnreadsCountResult> getMessagesUnreadsCount() {
        return mMessagesUnreadsCountResult;
    }

    /**
     * 消息列表
     */
    public void getMessages(int offset, int limit, Map<String, String> headers) {
        // Uses the same empty-header guard as the unread count, so the request is skipped with no
        // log and no LiveData update.
        if (null == headers || headers.size() == 0) return;
        // -------- 日志 --------
        String summary = "消息列表";
        String url = "https://api.example/cnor/messages";
        // offset and limit go to the request unchecked and appear in the log; for example, offset
        // 20 and limit 10 log as "offset:20,limit:10,headers:{...}".
        String params = "offset:" + offset + ",limit:" + limit + ",headers:" + headers;
        GXLogUtils.getInstance().d(summary + "--发起", url, params);
        // -------- 日志 --------
        HttpUtils.getInstance().getHttpRequestInterface().messages(offset, limit, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(MessagesResult o) {
                        // -------- 日志 --------
                        String mSummary = summary + "--结果";
                        String mUrl = url;
                        String mParams = o.toString();
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                        mMessagesResult.setValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The paged request shares the error mapping used by the other endpoints,
                        // so a failed page is reported through the same code and message fields as
                        // the unread count.
                        ExceptionEngineUtils.ApiException mApiException = ExceptionEngineUtils.handleException(e);
                        MessagesResult mOrderAding = new MessagesResult();
                        mOrderAding.setCode(mApiException.code);
                        mOrderAding.setMessage(mApiException.message);
                        // Every page request posts into the same field, so a failed page replaces
                        // the previously delivered page with an error result.
                        mMessagesResult.setValue(mOrderAding);
                        // -------- 日志 --------
                        String mSummary = summary + "--出错";
                        String mUrl = url;
                        String mParams = e.getMessage() + " ， code=" + mApiException.code + " ， message=" + mApiException.message;
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Observers receive each page result as it arrives; this class keeps no accumulated list
     * across offsets.
     */
    public LiveData<MessagesResult> getMessages() {
        return mMessagesResult;
    }

    /**
     * 消息已读
     */
    public void getPutMessage(long messageID, MessagesPutAsk messages, Map<String, String> headers) {
        // Both the headers and the request body must be present. If either is missing the call is
        // skipped without logging, and messageID is never checked.
        if (null == headers || headers.size() == 0) return;
        if (null == messages) return;
        // -------- 日志 --------
        String summary = "消息已读";
        // The logged URL keeps the {id} placeholder; the real id goes to putMessage as messageID
        // and is not part of the logged params.
        String url = "https://api.example/cnor/messages/{id}";
        String params = messages.toString() + " , headers:" + headers;
        GXLogUtils.getInstance().d(summary + "--发起", url, params);
        // -------- 日志 --------
        HttpUtils.getInstance().getHttpRequestInterface().putMessage(messageID, messages, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesPutResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(MessagesPutResult o) {
                        // -------- 日志 --------
                        String mSummary = summary + "--结果";
                        String mUrl = url;
                        String mParams = o.toString();
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                        mMessagesPutResult.setValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException mApiException = ExceptionEngineUtils.handleException(e);
                        MessagesPutResult mOrderAding = new MessagesPutResult();
                        mOrderAding.setCode(mApiException.code);
                        mOrderAding.setMessage(mApiException.message);
                        // A failed mark-read posts an error result to the same LiveData that
                        // successful ones use, and nothing records which messageID failed.
                        mMessagesPutResult.setValue(mOrderAding);
                        // -------- 日志 --------
                        String mSummary = summary + "--出错";
                        String mUrl = url;
                        String mParams = e.getMessage() + " ， code=" + mApiException.code + " ， message=" + mApiException.message;
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Read-only view of the mark-read results for all messageIDs, in the order they arrive.
     */
    public LiveData<MessagesPutResult> getPutMessage() {
        return mMessagesPutResult;
    }

    /**
     * 消息所有已读
     */
    public void getMessagesReads(Map<String, String> headers) {
        // The mark-all-read request carries only headers, so this guard is its only precondition.
        if (null == headers || headers.size() == 0) return;
        // -------- 日志 --------
        String summary = "消息所有已读";
        String url = "https://api.example/cnor/messages/reads";
        // The params string starts with a separator because this endpoint has no body or query
        // values to log before the headers.
        String params = " , headers:" + headers;
        GXLogUtils.getInstance().d(summary + "--发起", url, params);
        // -------- 日志 --------
        HttpUtils.getInstance().getHttpRequestInterface().messagesReads(headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesReadsResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(MessagesReadsResult o) {
                        // -------- 日志 --------
                        String mSummary = summary + "--结果";
                        String mUrl = url;
                        String mParams = o.toString();
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                        mMessagesReadsResult.setValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException mApiException = ExceptionEngineUtils.handleException(e);
                        MessagesReadsResult mOrderAding = new MessagesReadsResult();
                        mOrderAding.setCode(mApiException.code);
                        mOrderAding.setMessage(mApiException.message);
                        // The mark-all result is separate from the single-message mark-read
                        // result, so observers of getPutMessage() do not see this response.
                        mMessagesReadsResult.setValue(mOrderAding);
                        // -------- 日志 --------
                        String mSummary = summary + "--出错";
                        String mUrl = url;
                        String mParams = e.getMessage() + " ， code=" + mApiException.code + " ， message=" + mApiException.message;
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public LiveData<MessagesReadsResult> getMessagesReads() {
        return mMessagesReadsResult;
    }

    /**
     * 消息删除
     */
    public void getDeleteMessage(long messageID, MessagesDeleteAsk messages, Map<String, String> headers) {
        // As with mark-read, both the headers and the request body are required, and a missing one
        // ends the call with no log or LiveData update.
        if (null == headers || headers.size() == 0) return;
        if (null == messages) return;
        // -------- 日志 --------
        String summary = "消息删除";
        // Same logged URL as mark-read; the two requests differ only by calling deleteMessage
        // instead of putMessage.
        String url = "https://api.example/cnor/messages/{id}";
        String params = messages.toString() + " , headers:" + headers;
        GXLogUtils.getInstance().d(summary + "--发起", url, params);
        // -------- 日志 --------
        HttpUtils.getInstance().getHttpRequestInterface().deleteMessage(messageID, messages, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MessagesDeleteResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(MessagesDeleteResult o) {
                        // -------- 日志 --------
                        String mSummary = summary + "--结果";
                        String mUrl = url;
                        String mParams = o.toString();
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                        mMessagesDeleteResult.setValue(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ExceptionEngineUtils.ApiException mApiException = ExceptionEngineUtils.handleException(e);
                        MessagesDeleteResult mOrderAding = new MessagesDeleteResult();
                        mOrderAding.setCode(mApiException.code);
                        mOrderAding.setMessage(mApiException.message);
                        // Posts only to the delete LiveData; the list held in mMessagesResult is
                        // not refreshed here.
                        mMessagesDeleteResult.setValue(mOrderAding);
                        // -------- 日志 --------
                        String mSummary = summary + "--出错";
                        String mUrl = url;
                        String mParams = e.getMessage() + " ， code=" + mApiException.code + " ， message=" + mApiException.message;
                        GXLogUtils.getInstance().d(mSummary, mUrl, mParams);
                        // -------- 日志 --------
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Read-only view of the delete results, shared by every messageID passed to getDeleteMessage.
     */
    public LiveData<MessagesDeleteResult> getDeleteMessage() {
        return mMessagesDeleteResult;
    }

    /**
     * dispose() cancels every pending request and leaves the composite disposed, so any request
     * subscribed after this point is disposed as soon as it is added.
     */
    @Override
    protected void onCleared() {
        mDisposables.dispose();
        super.onCleared();
    }

}
