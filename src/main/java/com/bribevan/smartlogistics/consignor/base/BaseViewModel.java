/*
 * Turns a failed request into an error result: ExceptionEngineUtils maps the throwable to a code
 * and message, which are written into the given bean, logged with the request name and URL, and
 * returned.
 */
package com.bribevan.smartlogistics.consignor.base;

import androidx.lifecycle.ViewModel;

import com.bribevan.smartlogistics.consignor.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.consignor.utils.GXLogUtils;

public class BaseViewModel extends ViewModel {


    public Object getErrValue(Throwable throwable, BaseBean baseBean, String netName, String url) {
        ExceptionEngineUtils.ApiException ae = ExceptionEngineUtils.handleException(throwable);
        baseBean.setCode(ae.code);
        baseBean.setMessage(ae.message);
        GXLogUtils.getInstance().d(netName + "--出错", url, throwable.getMessage() + " ， code=" + ae.code + " ， message=" + ae.message);
        return baseBean;
    }

}
