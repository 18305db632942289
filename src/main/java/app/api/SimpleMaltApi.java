package app.api;

import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.ProcessFreightRsp;
import com.lornelio.malt.api.model.ProcessInStoreRsp;

import java.util.ArrayList;

import u1d4e.u2be;
import u1d4e.u2c9u2c9.u2bf;

public interface SimpleMaltApi {
    @u2bf("cash/v1/account")
    u2be<CommonResult<ArrayList<CashAccountInfo>>> getCashAccountsList();

    @u2bf("order/v1/instore/simpleList")
    u2be<CommonResult<ProcessInStoreRsp>> getInStoreSimpleList();

    @u2bf("order/v1/way/simpleList")
    u2be<CommonResult<ProcessFreightRsp>> getFreightSimpleList();

}
