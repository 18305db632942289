package com.ixbevan.stars.galreto.model;

import app.model.SerialBase;

/**
* ContainerSpecs数据模型
*/
public class ContainerSpecsModel extends SerialBase {

    /**
     * 容器描述
     */
    public String specs;

    /**
     * 体积
     */
    public float volume;

    /**
     * 体积单位
     */
    public String volumeUnit;

}
