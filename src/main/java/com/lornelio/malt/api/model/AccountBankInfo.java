/*
 * Serializable bank account details: holder name, card number, bank name, IBAN and SWIFT code.
 */
package com.lornelio.malt.api.model;

import app.model.SerialBase;

public class AccountBankInfo extends SerialBase {

    public String accountName;

    public String bankCardNo;

    public String bankName;

    public String ibanNo;

    public String swiftCode;
}
