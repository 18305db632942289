package com.lornelio.malt.api.model;

/** A waybill as the detail reads it: the create request's fields (Step 2/3 edit it as one) and the backend's totals. */
public class FreightInfo extends WayOrderCreateDTOReq {

    public String feeBillNo;

    public int status;

    public boolean canEdit;

    public int totalBoxNum;

    public long totalVolume;

    public float totalWeight;

    public String weight;

    public String price;

    public String fee;

    public String tax;

    public String cod;

    public String discount;

    public String total;

    public String shipping;

    public String shippingDetail;

    public String label;

    public String note;

    public String getWeight() {
        return this.weight;
    }

    public String getPrice() {
        return this.price;
    }

    public String getFee() {
        return this.fee;
    }

    public String getTax() {
        return this.tax;
    }

    public String getCod() {
        return this.cod;
    }

    public String getDiscount() {
        return this.discount;
    }

    public String getTotal() {
        return this.total;
    }

    public String getShipping() {
        return this.shipping;
    }

    public String getShippingDetail() {
        return this.shippingDetail;
    }

    public String getLabel() {
        return this.label;
    }

    public String getNote() {
        return this.note;
    }

    // the detail opens its container list when the waybill has containers
    public boolean isExpanded() {
        return hasContainers();
    }

    public boolean isFeatureVisible() {
        return this.canEdit;
    }
}
