package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class ProcessOrderRsp extends SerialBase {
}
