/*
 * Request body pairing a points-type string with a video number. toString gives a readable debug
 * form, not JSON, and wraps inteType in single quotes, so a null type prints as 'null'.
 */
package com.eldedex.myapplication.bean.sendBean;

/**
 * @Package com.eldedex.myapplication.bean.sendBean
 * @ClassName: SetIntegralSendBean
 */
public class SetIntegralSendBean {

    String inteType;
    int video_no;

    public String getInteType() {
        return inteType;
    }

    public void setInteType(String inteType) {
        this.inteType = inteType;
    }

    public int getVideo_no() {
        return video_no;
    }

    public void setVideo_no(int video_no) {
        this.video_no = video_no;
    }

    @Override
    public String toString() {
        return "SetIntegralSendBean{" +
                "inteType='" + inteType + '\'' +
                ", video_no=" + video_no +
                '}';
    }
}
