/*
 * Carries one parsed version reply: a result code and a data object holding a single version
 * string.
 */
package com.solravio.star.bean;

/**
 * The app version the server offers.
 */
public class VersionBeanRes {

    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Plain text, so any comparison with the installed version is left to the caller. A plain
         * string comparison would put "10" before "9".
         */
        private String version;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}
