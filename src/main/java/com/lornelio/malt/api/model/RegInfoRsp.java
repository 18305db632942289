/*
 * Registration response: the common response fields plus the user in data.
 */
package com.lornelio.malt.api.model;

public class RegInfoRsp extends CommonResponse {

    public UserInfo data;
}
