/*
 * Response describing the latest app version: version code and name, an update flag, a download
 * URL and a summary, all held as strings.
 */
package com.bribevan.smartlogistics.consignor.bean;

import com.bribevan.smartlogistics.consignor.base.BaseBean;

public class AppVersionResult extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AppVersionResult{" +
                "data=" + data +
                ", code=" + code +
                ", message='" + message + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * versionCode is a String, so comparing it with the installed integer version code needs
         * parsing first. Parsing throws NumberFormatException on non-numeric text.
         */
        private String versionCode;
        private String versionName;
        private String updateFlag;
        private String updateUrl;
        private String summary;

        public String getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateFlag() {
            return updateFlag;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getSummary() {
            return summary;
        }
    }
}
