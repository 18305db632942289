/*
 * Names one way order and carries two contact sets, notify and recv, each with a name, a phone
 * split into country code, zone and number, an email and an address.
 */
package com.lornelio.malt.api.model.Req;

import app.model.SerialBase;

public class UpdateRecvNotifyDTO extends SerialBase {
    public String wayOrderNo;
    // notify
    public String notifyName;
    public String notifyTelCountryCode;
    public String notifyTelZone;
    public String notifyTel;
    public String notifyEmail;
    public String notifyAddress;
    // recv
    public String recvName;
    public String recvTelCountryCode;
    public String recvTelZone;
    public String recvTel;
    public String recvEmail;
    public String recvAddress;
}
