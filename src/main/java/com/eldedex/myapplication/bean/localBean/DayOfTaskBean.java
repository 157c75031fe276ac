/*
 * Mutable holder for one daily task row, filled through setters and read back unchanged through
 * getters. It does no formatting or checking of its own.
 */
package com.eldedex.myapplication.bean.localBean;

/**
 * 日常任务的一行。taskName以当前次数和最大次数格式化，describe以积分格式化
 */
public class DayOfTaskBean {

    /**
     * Stored as given; the bean does not check it against other rows.
     */
    private int taskIndex;
    private String taskName;
    private String describe;
    /**
     * An int that stays 0 until set.
     */
    private int addIntegral;
    /**
     * Both counts start at 0, and no bound between currentNumber and maxNumber is enforced here.
     */
    private int currentNumber;
    private int maxNumber;

    public int getTaskIndex() {
        return taskIndex;
    }

    public void setTaskIndex(int taskIndex) {
        this.taskIndex = taskIndex;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getAddIntegral() {
        return addIntegral;
    }

    public void setAddIntegral(int addIntegral) {
        this.addIntegral = addIntegral;
    }

    public int getCurrentNumber() {
        return currentNumber;
    }

    public void setCurrentNumber(int currentNumber) {
        this.currentNumber = currentNumber;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }
}
