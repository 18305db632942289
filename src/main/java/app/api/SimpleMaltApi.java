/*
 * Offers a few read-only endpoints as plain Retrofit Call objects instead of Flowables, so callers
 * run them with execute() or enqueue().
 */
package app.api;

import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.ProcessFreightRsp;
import com.lornelio.malt.api.model.ProcessInStoreRsp;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SimpleMaltApi {
    /**
     * Same path as MaltApi.getCashAccounts but declared with an ArrayList payload.
     */
    @GET("cash/v1/account")
    Call<CommonResult<ArrayList<CashAccountInfo>>> getCashAccountsList();

    @GET("order/v1/instore/simpleList")
    Call<CommonResult<ProcessInStoreRsp>> getInStoreSimpleList();

    @GET("order/v1/way/simpleList")
    Call<CommonResult<ProcessFreightRsp>> getFreightSimpleList();

}
