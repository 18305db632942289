package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ProcessFreightRsp extends SerialBase {
}
