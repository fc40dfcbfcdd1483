/*
 * Response wrapper adding one DataBean to BaseBean's code and message; toString prints all three.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class MpMpTypeesResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "MpMpTypeesResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * appId and versionType have getters only, so they stay null unless set reflectively.
         */
        private String appId;
        private String versionType;

        public String getAppId() {
            return appId;
        }

        public String getVersionType() {
            return versionType;
        }
    }
}
