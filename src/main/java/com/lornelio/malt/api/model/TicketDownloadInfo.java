package com.lornelio.malt.api.model;

import app.model.SerialBase;

/**
 * Pairs a name with an int type. Declaring this constructor removes Java's default no-argument
 * one.
 */
public class TicketDownloadInfo extends SerialBase {
    public String name;
    public int type;

    public TicketDownloadInfo(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
