/*
 * Holds a points-task reply: code, msg and sendData at the top level, plus a DataBean of counters,
 * scores and two lists. One list holds DayLsBean entries and the other ExcitVideoNumberBean
 * entries. Every class implements Serializable so the whole tree can go through Java
 * serialization, which also needs every element placed in the lists to be serializable. The
 * classes store values only; nothing here compares a current count with its max or fills the
 * lists. No toString is defined, so printing a bean shows only Object's default class name and
 * hash.
 */
package com.eldedex.myapplication.bean.resultBean;

import java.io.Serializable;
import java.util.List;

public class IntegralTaskResultBean implements Serializable {


    /**
     * Null until set. code defaults to 0, and msg and sendData to null.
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
     * Apart from the two lists, every field is a primitive. Unset counters therefore read 0 rather
     * than null, which cannot be told apart from a real zero.
     */
    public static class DataBean implements Serializable {

        /**
         * The only double in DataBean; the counters and per-kind scores are ints.
         */
        private double integral_score;
        private int sign_days;
        /**
         * Counts come in current and max pairs for login, excit video, mini video and article
         * video. Nothing here keeps a current value at or below its max, so code that shows
         * progress must handle current above max.
         */
        private int current_login_count;
        private int max_login_count;
        private int current_excit_video_count;
        private int max_excit_video_count;
        private int excit_video_score;
        private int current_mini_video_count;
        private int max_mini_video_count;
        private int mini_video_score;
        private int current_article_video_count;
        private int max_article_video_count;
        private int article_video_score;
        /**
         * Both lists are null until set. The getters return the same list objects, so edits made
         * through them change this bean.
         */
        private List<DayLsBean> day_ls;
        private List<ExcitVideoNumberBean> excit_video_number;

        public double getIntegral_score() {
            return integral_score;
        }

        public void setIntegral_score(double integral_score) {
            this.integral_score = integral_score;
        }

        public int getSign_days() {
            return sign_days;
        }

        public void setSign_days(int sign_days) {
            this.sign_days = sign_days;
        }

        public int getCurrent_login_count() {
            return current_login_count;
        }

        public void setCurrent_login_count(int current_login_count) {
            this.current_login_count = current_login_count;
        }

        public int getMax_login_count() {
            return max_login_count;
        }

        public void setMax_login_count(int max_login_count) {
            this.max_login_count = max_login_count;
        }

        public int getCurrent_excit_video_count() {
            return current_excit_video_count;
        }

        public void setCurrent_excit_video_count(int current_excit_video_count) {
            this.current_excit_video_count = current_excit_video_count;
        }

        public int getMax_excit_video_count() {
            return max_excit_video_count;
        }

        public void setMax_excit_video_count(int max_excit_video_count) {
            this.max_excit_video_count = max_excit_video_count;
        }

        public int getExcit_video_score() {
            return excit_video_score;
        }

        public void setExcit_video_score(int excit_video_score) {
            this.excit_video_score = excit_video_score;
        }

        public int getCurrent_mini_video_count() {
            return current_mini_video_count;
        }

        public void setCurrent_mini_video_count(int current_mini_video_count) {
            this.current_mini_video_count = current_mini_video_count;
        }

        public int getMax_mini_video_count() {
            return max_mini_video_count;
        }

        public void setMax_mini_video_count(int max_mini_video_count) {
            this.max_mini_video_count = max_mini_video_count;
        }

        public int getMini_video_score() {
            return mini_video_score;
        }

        public void setMini_video_score(int mini_video_score) {
            this.mini_video_score = mini_video_score;
        }

        public int getCurrent_article_video_count() {
            return current_article_video_count;
        }

        public void setCurrent_article_video_count(int current_article_video_count) {
            this.current_article_video_count = current_article_video_count;
        }

        public int getMax_article_video_count() {
            return max_article_video_count;
        }

        public void setMax_article_video_count(int max_article_video_count) {
            this.max_article_video_count = max_article_video_count;
        }

        public int getArticle_video_score() {
            return article_video_score;
        }

        public void setArticle_video_score(int article_video_score) {
            this.article_video_score = article_video_score;
        }

        public List<DayLsBean> getDay_ls() {
            return day_ls;
        }

        public void setDay_ls(List<DayLsBean> day_ls) {
            this.day_ls = day_ls;
        }

        public List<ExcitVideoNumberBean> getExcit_video_number() {
            return excit_video_number;
        }

        public void setExcit_video_number(List<ExcitVideoNumberBean> excit_video_number) {
            this.excit_video_number = excit_video_number;
        }

        /**
         * One entry of day_ls: day is a String, and is_sign is a boolean that defaults to false.
         */
        public static class DayLsBean implements Serializable {

            private String day;
            private boolean is_sign;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            /**
             * The is prefix plus the field name is_sign gives isIs_sign, the boolean getter form
             * that pairs with setIs_sign.
             */
            public boolean isIs_sign() {
                return is_sign;
            }

            public void setIs_sign(boolean is_sign) {
                this.is_sign = is_sign;
            }
        }

        /**
         * One entry of excit_video_number: an int ad_num paired with an is_see flag that defaults
         * to false.
         */
        public static class ExcitVideoNumberBean implements Serializable {

            private int ad_num;
            private boolean is_see;

            public int getAd_num() {
                return ad_num;
            }

            public void setAd_num(int ad_num) {
                this.ad_num = ad_num;
            }

            /**
             * Same getter form as isIs_sign in DayLsBean.
             */
            public boolean isIs_see() {
                return is_see;
            }

            public void setIs_see(boolean is_see) {
                this.is_see = is_see;
            }
        }
    }


}
