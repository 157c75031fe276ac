/*
 * Holds a points-record reply: code, msg and sendData at the top level, plus a DataBean with a
 * user_score and a list of ScoreListBean entries. The classes only store values; nothing here
 * checks or computes them. Getters return the stored objects themselves, so changing the list from
 * getScore_list changes the bean. Unlike the other result beans, it does not implement
 * Serializable. Every class has a toString that prints all its fields, nesting the DataBean and
 * list output.
 */
package com.eldedex.myapplication.bean.resultBean;

import java.util.List;

public class IntegralRecordResultBean {


    /**
     * Null until set. When a bean is built without setting them, code defaults to 0 and msg and
     * sendData to null.
     */
    private DataBean data;
    private int code;
    private String msg;
    private String sendData;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSendData() {
        return sendData;
    }

    public void setSendData(String sendData) {
        this.sendData = sendData;
    }

    /**
     * Example: a new bean prints IntegralRecordResultBean{data=null, code=0, msg='null',
     * sendData='null'}, because a null string is concatenated as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "IntegralRecordResultBean{" +
                "data=" + data +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                ", sendData='" + sendData + '\'' +
                '}';
    }

    public static class DataBean {

        /**
         * Stored as a double, so a score of 12 prints as 12.0 in toString.
         */
        private double user_score;
        /**
         * May be null, and toString then prints score_list=null. Otherwise it prints the list's
         * own toString, built from each ScoreListBean's output.
         */
        private List<ScoreListBean> score_list;

        public double getUser_score() {
            return user_score;
        }

        public void setUser_score(double user_score) {
            this.user_score = user_score;
        }

        public List<ScoreListBean> getScore_list() {
            return score_list;
        }

        public void setScore_list(List<ScoreListBean> score_list) {
            this.score_list = score_list;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "user_score=" + user_score +
                    ", score_list=" + score_list +
                    '}';
        }

        public static class ScoreListBean {

            /**
             * The field types are mixed: integral_type is an int and integral_score a double. The
             * date, label, status and count fields are Strings that stay null until set.
             */
            private int integral_type;
            private String integral_date;
            private double integral_score;
            private String integralLabel;
            private String integralStatus;
            private String integral_date_format;
            private String integral_count_score;


            public int getIntegral_type() {
                return integral_type;
            }

            public void setIntegral_type(int integral_type) {
                this.integral_type = integral_type;
            }

            public String getIntegral_date() {
                return integral_date;
            }

            public void setIntegral_date(String integral_date) {
                this.integral_date = integral_date;
            }

            public double getIntegral_score() {
                return integral_score;
            }

            public void setIntegral_score(double integral_score) {
                this.integral_score = integral_score;
            }

            public String getIntegralLabel() {
                return integralLabel;
            }

            public void setIntegralLabel(String integralLabel) {
                this.integralLabel = integralLabel;
            }

            public String getIntegralStatus() {
                return integralStatus;
            }

            public void setIntegralStatus(String integralStatus) {
                this.integralStatus = integralStatus;
            }

            public String getIntegral_date_format() {
                return integral_date_format;
            }

            public void setIntegral_date_format(String integral_date_format) {
                this.integral_date_format = integral_date_format;
            }

            public String getIntegral_count_score() {
                return integral_count_score;
            }

            public void setIntegral_count_score(String integral_count_score) {
                this.integral_count_score = integral_count_score;
            }

            /**
             * Strings are wrapped in single quotes and numbers are not, for example
             * integral_type=2, integral_date='null'.
             */
            @Override
            public String toString() {
                return "ScoreListBean{" +
                        "integral_type=" + integral_type +
                        ", integral_date='" + integral_date + '\'' +
                        ", integral_score=" + integral_score +
                        ", integralLabel='" + integralLabel + '\'' +
                        ", integralStatus='" + integralStatus + '\'' +
                        ", integral_date_format='" + integral_date_format + '\'' +
                        ", integral_count_score='" + integral_count_score + '\'' +
                        '}';
            }
        }
    }


}
