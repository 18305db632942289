/*
 * Names one way order and gives its organisation's name, contact name, phone zone and number, and
 * email.
 */
package com.lornelio.malt.api.model.Req;

import app.model.SerialBase;

public class WayOrgInfoDTO extends SerialBase {
    public String wayOrderNo;
    public String wayOrgName;
    public String wayOrgLinkName;
    public String wayOrgTelZone;
    public String wayOrgTel;
    public String wayOrgEmail;
}
