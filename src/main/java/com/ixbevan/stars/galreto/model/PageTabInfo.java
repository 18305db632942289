/*
 * Holds one tab of a multi-page view. The constructor sets its title, page type and business id;
 * the selection flag starts false and the time-order flag starts true (descending).
 */
package com.ixbevan.stars.galreto.model;

import app.model.SerialBase;

/**
 * 多页面标签信息
 */
public class PageTabInfo extends SerialBase {
    public String title;//多页面标签页Title
    public String pageType;//多页面类型

    public long bizId;//业务ID

    public boolean isSelected = false;
    public boolean isTimeDesc = true;//时间降序（true  false升序）


    public PageTabInfo(String pgTitle,String pType,long pbizId){
        this.title = pgTitle;
        this.pageType = pType;
        this.bizId = pbizId;
    }


    public String getTitle(){
        return  title;
    }


}
