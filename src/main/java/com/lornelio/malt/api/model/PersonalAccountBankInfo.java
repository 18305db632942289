/*
 * Bank account details: holder, bank name and address, card number, IBAN and SWIFT code.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class PersonalAccountBankInfo extends SerialBase {

    public String accountName;

    public String bankAddress;

    public String bankCardNo;

    public String bankName;

    public String ibanNo;

    public String swiftCode;
}
