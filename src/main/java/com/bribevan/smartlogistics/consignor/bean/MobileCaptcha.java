/*
 * Groups a request and a response as nested static classes: MobileCaptchaAsk carries one mobile
 * string set by its setter, and MobileCaptchaResult adds only a toString of code and message to
 * BaseBean.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class MobileCaptcha {

    public static class MobileCaptchaAsk {

        private String mobile;

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    public static class MobileCaptchaResult extends BaseBean {

        @Override
        public String toString() {
            return "MobileCaptchaResult{" +
                    "code=" + code +
                    ", message='" + message + '\'' +
                    '}';
        }
    }
}
