/*
 * Login response: the common response fields plus the user in data.
 */
package com.lornelio.malt.api.model;

public class LoginRsp extends CommonResponse {

    public UserInfo data;
}
