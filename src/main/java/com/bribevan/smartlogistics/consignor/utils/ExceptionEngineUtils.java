/*
 * Turns any Throwable from a network call into an ApiException that carries a numeric code and a
 * display message, and then shows a toast or opens the network settings screen when the message
 * calls for it. handleException chooses a branch by exception type. HTTP errors first try to read
 * the server's BaseBean error body and fall back to a text for the status code. ServerException
 * passes on its own code and message, and parse and connect failures get fixed ERROR codes.
 * Anything else is UNKNOWN, and repeated connect or timeout messages are counted to raise a
 * weak-signal toast. Static flags shared across calls limit that toast to once per 10 seconds and
 * the settings screen to once per 5 seconds.
 */
package com.bribevan.smartlogistics.consignor.utils;

import android.net.ParseException;

import com.google.gson.JsonParseException;
import com.bribevan.smartlogistics.consignor.base.BaseBean;

import java.net.ConnectException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 封装异常的错误提示
 */
public class ExceptionEngineUtils {

    /**
     * handleException copies this exception's public code and message fields straight into the
     * ApiException it returns.
     */
    public class ServerException extends RuntimeException{

        public int code;
        public String message;
    }

    public static class ApiException extends Exception {
        public int code;
        public String message;
        /**
         * The message field starts as null, and each branch of handleException sets it. It is a
         * separate field, so getMessage still returns the text Throwable derives from the cause.
         */
        public ApiException(Throwable throwable, int code) {
            super(throwable);
            this.code = code;
            AppUtils.closeLoading();
        }
    }

    /**
     * 约定异常
     */
    public class ERROR {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 1000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 1001;

        /**
         * 网络错误
         */
        public static final int NETWORD_ERROR = 1002;

        /**
         * 协议错误
         */
        public static final int HTTP_ERROR = 1003;


    }

    //请求头错误
    private static final int UNAUTHORIZED = 401;//未经授权
    private static final int FORBIDDEN = 403;//403 Forbidden服务禁止
    private static final int NOT_FOUND = 404;//404 Not Found找不到网址
    private static final int REQUEST_TIMEOUT = 408;//超时
    //服务端错误
    private static final int INTERNAL_SERVER_ERROR = 500;//服务器出点问题
    private static final int BAD_GATEWAY = 502;//错误的网关
    private static final int SERVICE_UNAVAILABLE = 503;//服务维护
    private static final int GATEWAY_TIMEOUT = 504;//网关超时

    /**
     * Statuses outside the six cases get the default form, so 502 yields "502 , 未知错误", and
     * showErrorToast then suppresses it because it contains "未知错误".
     */
    public static String errorCodeForHttp(int code){
        switch (code){
            case 200:
                return "成功标识，统一使用、验证码错误";
            case 400:
                return "请求未知错误、缺少参数、参数类型错误、错误参数";
            case 401:
                return "用户未认证、用户认证过期";
            case 403:
                return "接口签名错误、接口未授权，禁止访问、接口授权过期";
            case 404:
                return "页面不存在、接口不存在、接口不支持";
            case 500:
                return "服务端未知错误\n";
                default:return code + " , 未知错误";
        }
    }

    /**
     * Maps the server's own business codes to text; any unlisted code gets the same "<code> ,
     * 未知错误" default as the HTTP mapping.
     */
    public static String errorCodeForDefintion(int code) {
        switch (code) {
            case 200000:
                return "成功标识，统一使用";

            case 421100:
                return "页面不存在";
            case 421102:
                return "接口不支持";
            case 421121:
                return "接口不存在";

            case 421200:
                return "接口签名错误";
            case 421201:
                return "接口未授权，禁止访问";
            case 421202:
                return "接口授权过期";

            case 421300:
                return "用户未认证";
            case 421301:
                return "用户认证过期";

            case 421400:
                return "缺少参数";
            case 421401:
                return "参数类型错误";
            case 421402:
                return "错误参数";
            case 421403:
                return "验证码错误";
            case 421999:
                return "请求未知错误";

            case 521999:
                return "服务端未知错误";
            default:
                return code + " , 未知错误";
        }
    }

    //网络连接失败或超时的次数
    private static int countErr;
    /**
     * While false, the weak-signal toast is held back; it is reset to true 10 seconds after being
     * cleared.
     */
    private static boolean isShowToast = true;
    /**
     * While false, the network settings screen is not opened again; it is reset to true 5 seconds
     * after being cleared.
     */
    private static boolean isShowConfigureNetworkActivity = true;

    /**
     * 更新异常信息,业务逻辑处理错误
     */
    public static ApiException handleException(Throwable throwable){

        // Runs before every branch, and the ApiException constructor calls it again.
        AppUtils.closeLoading();

        if (throwable instanceof HttpException){
            //HTTP错误，尝试解析返回的错误包体
            HttpException httpException = (HttpException) throwable;
            ApiException apiException = new ApiException(throwable,httpException.code());
            try {
                // Reading the error body consumes its stream, so this is its only read.
                ResponseBody body = httpException.response().errorBody();
                if (body != null){
                    String json = body.string();
                    if (!StringUtils.isEmpty(json)){
                        // A parsed body overrides the HTTP status, so a 401 response whose body
                        // carries 421301 returns code 421301 with the body's message.
                        BaseBean baseBean = (BaseBean) StringUtils.jsonToObject(json, BaseBean.class);
                        if (baseBean != null){
                            apiException.code = baseBean.getCode();
                            apiException.message = baseBean.getMessage();
                            showErrorToast(apiException);
                            return apiException;
                        }
                    }
                }
            }catch (Exception e){
                GXLogUtils.getInstance().d(e.getMessage());
            }
            // A 404 without a usable body ends up with a message containing "页面不存在", which
            // showErrorToast does not toast.
            apiException.message = errorCodeForHttp(httpException.code());
            showErrorToast(apiException);
            return apiException;
        }else if (throwable instanceof ServerException){
            //服务器返回的错误信息
            ServerException serverException = (ServerException) throwable;
            ApiException apiException = new ApiException(serverException,serverException.code);
            apiException.message = serverException.message;
            showErrorToast(apiException);
            return apiException;
        }else if (
                throwable instanceof JsonParseException
                        || throwable instanceof JSONException
                        || throwable instanceof ParseException
        ){
            ApiException apiException = new ApiException(throwable,ERROR.PARSE_ERROR);
            apiException.message = "解析错误";
            showErrorToast(apiException);
            return apiException;
        }else if (throwable instanceof ConnectException){
            // This message makes showErrorToast open the network settings screen instead of
            // showing a toast.
            ApiException apiException = new ApiException(throwable,ERROR.NETWORD_ERROR);
            apiException.message = "连接失败";
            showErrorToast(apiException);
            return apiException;
        }else {
            // The "未知错误" message is never toasted, so in this branch the user only sees the
            // weak-signal toast, and only when it fires.
            ApiException apiException = new ApiException(throwable,ERROR.UNKNOWN);
            apiException.message = "未知错误";

            //连接失败
            String message = throwable.getMessage();
            if (!StringUtils.isEmpty(message)){
                // Each connect or timeout message adds one, and other errors in between do not
                // reset the count. On the second such error the count goes back to 0 and the toast
                // may show, so two timeouts give counts 1, then 2, then reset.
                if (message.contains("failed to connect") || message.contains("timeout") ) {
                    countErr += 1;
                    if (countErr >= 2) {
                        countErr = 0;
                        if (isShowToast){
                            // The flag is cleared before the delayed reset is scheduled, so more
                            // failures within 10 seconds add no toast.
                            isShowToast = false;
                            ToastUtils.showCenterAlertDef("当前网络信号弱", 80,false);
                            AppUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isShowToast = true;
                                }
                            },10 * 1000);
                        }
                    }
                }
            }
            GXLogUtils.getInstance().d("-----countErr:" + countErr);
            showErrorToast(apiException);
            return apiException;
        }
    }

    /**
     * Shows a toast for the message unless it holds one of the suppressed phrases, and opens the
     * network settings screen for connection failures.
     */
    private static void showErrorToast(ApiException exception){

        if(exception == null){
            return;
        }
        AppUtils.closeLoading();
        //提示错误信息
        String message = exception.message;
        if (!StringUtils.isEmpty(message)){
            // The checks match substrings, so any message containing one of these phrases is not
            // toasted, not only exact matches.
            if (!message.contains("页面不存在")
                    && !message.contains("未知错误")
                    && !message.contains("用户未认证")
                    && !message.contains("用户认证过期")
                    && !message.contains("接口不存在")
                    && !message.contains("连接失败")){
                ToastUtils.showCenterAlertDef(exception.message);
            }
        }
        //连接失败
        if (message != null && message.contains("连接失败")){
            // Throttles the settings screen to at most one opening per 5 seconds, however many
            // connection failures arrive.
            if (isShowConfigureNetworkActivity){
                isShowConfigureNetworkActivity = false;
                AppUtils.openConfigureNetworkActivity();
                AppUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isShowConfigureNetworkActivity = true;
                    }
                },5 * 1000);
            }
        }
    }



}
