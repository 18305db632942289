/*
 * Builds a waybill creation request: box ids, containers, the destination city, country and port,
 * a notify party, a receiver, the wayOrg contact fields, and pay clause and trade agreement text.
 * Most getters pass fields through BindingAdapters helpers. The two phone getters join a zone and
 * a number into one display string. The receiver and seller getters forward to the recv and wayOrg
 * getters, so both sets of names give identical values.
 */
package com.lornelio.malt.api.model;

import android.text.TextUtils;

import java.util.List;

import app.util.common.helper.CacheKeys;
import app.model.SerialBase;
import flow.text.compare.strings.ActNameChecker;

import common.util.BindingAdapters;

public class WayOrderCreateDTOReq extends SerialBase {
    public List<Long> boxIds;
    public List<ContainerDTO> containers;
    public String destCityCode;
    public String destCityName;
    public String destCountryCode;
    public String destCountryName;
    public String destPortCode;
    public String destPortName;
    public String notifyAddress;
    public String notifyName;
    public String notifyTel;
    public String notifyTelCountryCode;
    public String notifyTelZone;
    public String payClause;
    public String recvAddress;
    public String recvEmail;
    public String recvName;
    public String recvTel;
    public String recvTelCountryCode;
    public String recvTelZone;
    public String tradeAgreement;
    public String wayOrgEmail;
    public String wayOrgLinkName;
    public String wayOrgName;
    public String wayOrgTel;
    public String wayOrgTelCountryCode;
    public String wayOrgTelZone;
    public int wayType;

    public String getWayOrgTel() {
        return BindingAdapters.orEmpty(this.wayOrgTel);
    }

    public boolean hasNotifyInfo() {
        // True as soon as any one of notify name, address, tel zone or tel is non-empty according
        // to ActNameChecker.isNotEmpty; notifyTelCountryCode is not checked.
        if (ActNameChecker.isNotEmpty(new CharSequence[]{this.notifyName}) || ActNameChecker.isNotEmpty(new CharSequence[]{this.notifyAddress}) || ActNameChecker.isNotEmpty(new CharSequence[]{this.notifyTelZone}) || ActNameChecker.isNotEmpty(new CharSequence[]{this.notifyTel})) {
            return true;
        }
        return false;
    }

    public boolean hasContainers() {
        List<ContainerDTO> list = this.containers;
        // A null list and an empty list both give false.
        return list != null && list.size() > 0;
    }

    public String getNotifyAddress() {
        return BindingAdapters.orEmpty(this.notifyAddress);
    }

    public String getNotifyPhone() {
        // Zone and number must both be non-empty or the result is --; otherwise +, the zone, a
        // space and the number are appended in that order, so zone 44 and tel 20123 give +44
        // 20123.
        if (TextUtils.isEmpty(this.notifyTelZone) || TextUtils.isEmpty(this.notifyTel)) {
            return "--";
        }
        return CacheKeys.newBuilder("+").append(this.notifyTelZone).append(" ").append(this.notifyTel).toString();
    }

    public String getNotifyName() {
        return BindingAdapters.orEmpty(this.notifyName);
    }

    public String getNotifyNameDisplay() {
        // Uses nameOrEmpty rather than orEmpty, so its value can differ from getNotifyName.
        return BindingAdapters.nameOrEmpty(this.notifyName);
    }

    public String getWayOrgLinkName() {
        return BindingAdapters.orEmpty(this.wayOrgLinkName);
    }

    public String getNotifyTel() {
        return BindingAdapters.orEmpty(this.notifyTel);
    }

    public String getWayOrgName() {
        return BindingAdapters.orEmpty(this.wayOrgName);
    }

    public String getNotifyTelZone() {
        // Uses telZoneOrEmpty rather than orEmpty, and getRecvTelZone does the same.
        return BindingAdapters.telZoneOrEmpty(this.notifyTelZone);
    }

    public String getRecvPhone() {
        // Follows the same rule as getNotifyPhone, but on the recv fields; a zone with no number
        // still gives --.
        if (TextUtils.isEmpty(this.recvTelZone) || TextUtils.isEmpty(this.recvTel)) {
            return "--";
        }
        return CacheKeys.newBuilder("+").append(this.recvTelZone).append(" ").append(this.recvTel).toString();
    }

    public String getRecvAddress() {
        return BindingAdapters.orEmpty(this.recvAddress);
    }

    public String getRecvEmail() {
        return BindingAdapters.orEmpty(this.recvEmail);
    }

    public String getRecvName() {
        return BindingAdapters.orEmpty(this.recvName);
    }

    public String getRecvTel() {
        return BindingAdapters.orEmpty(this.recvTel);
    }

    public String getRecvTelZone() {
        return BindingAdapters.telZoneOrEmpty(this.recvTelZone);
    }

    public String getWayOrgEmail() {
        return BindingAdapters.orEmpty(this.wayOrgEmail);
    }

    /**
     * The receiver getters forward one to one to the recv getters and add no logic.
     */
    public String getReceiverTel() {
        return getRecvTel();
    }

    public String getReceiverTelZone() {
        return getRecvTelZone();
    }

    public String getReceiverName() {
        return getRecvName();
    }

    public String getReceiverEmail() {
        return getRecvEmail();
    }

    public String getReceiverAddress() {
        return getRecvAddress();
    }

    /**
     * The seller getters forward to the wayOrg getters, so a change to a wayOrg getter also
     * changes its seller alias.
     */
    public String getSellerTel() {
        return getWayOrgTel();
    }

    public String getSellerEmail() {
        return getWayOrgEmail();
    }

    public String getSellerLinkName() {
        return getWayOrgLinkName();
    }

    public String getSellerName() {
        return getWayOrgName();
    }
}
