/*
 * Serializable holder in three levels: the outer code and msg, a DataBean with a double
 * integral_score and a score_intro string, and a nested UserBean with nick_name and avatarUrl
 * strings. Every nested class implements Serializable, so the whole tree can be passed as one
 * Intent extra.
 */
package com.eldedex.myapplication.bean.resultBean;

import java.io.Serializable;

/**
 * 用户信息：积分余额、积分说明和用户资料
 */
public class IntegralUserResultBean implements Serializable {

    private int code;
    private String msg;
    /**
     * null until set; getData().getUser() needs both levels checked before use.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * A double, unlike the int prices in the other result beans.
         */
        private double integral_score;
        private String score_intro;
        private UserBean user;

        public double getIntegral_score() {
            return integral_score;
        }

        public void setIntegral_score(double integral_score) {
            this.integral_score = integral_score;
        }

        public String getScore_intro() {
            return score_intro;
        }

        public void setScore_intro(String score_intro) {
            this.score_intro = score_intro;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean implements Serializable {

            private String nick_name;
            private String avatarUrl;

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }
        }
    }
}
