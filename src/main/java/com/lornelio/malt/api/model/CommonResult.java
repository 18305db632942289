/*
 * Adds a typed model payload to the status fields of CommonResponse.
 */
package com.lornelio.malt.api.model;

public class CommonResult<T> extends CommonResponse {

    public T model;
}
