package app.api;

import com.lornelio.malt.api.model.AccountBankInfo;
import com.lornelio.malt.api.model.CashAccountInfo;
import com.lornelio.malt.api.model.CashFlowRsp;
import com.lornelio.malt.api.model.CommonResponse;
import com.lornelio.malt.api.model.CommonResult;
import com.lornelio.malt.api.model.CurrencyInfo;
import com.lornelio.malt.api.model.DeleteGoodsReq;
import com.lornelio.malt.api.model.FreightInfo;
import com.lornelio.malt.api.model.FreightTicketGoodsInfo;
import com.lornelio.malt.api.model.FreightTicketInfoReq;
import com.lornelio.malt.api.model.GoodsInfo;
import com.lornelio.malt.api.model.GoodsItemInfo;
import com.lornelio.malt.api.model.InBoxGoodsInfo;
import com.lornelio.malt.api.model.InStoreBoxInfo;
import com.lornelio.malt.api.model.InStoreDriverReq;
import com.lornelio.malt.api.model.InStoreInfo;
import com.lornelio.malt.api.model.InStoreQrCode;
import com.lornelio.malt.api.model.MyGoodsRsp;
import com.lornelio.malt.api.model.Order4GoodsReq;
import com.lornelio.malt.api.model.PersonalAccountBankInfo;
import com.lornelio.malt.api.model.ProcessOrderRsp;
import com.lornelio.malt.api.model.ReceiveCashReq;
import com.lornelio.malt.api.model.SimpleFreightInfo;
import com.lornelio.malt.api.model.WarehouseInfo;
import com.lornelio.malt.api.model.WeOrderInfo;
import com.lornelio.malt.api.model.WithdrawCashReq;

import java.util.List;

import okhttp3.RequestBody;

import u1d4e.u2c9u2c9.u1d35_2;
import u1d4e.u2c9u2c9.u2bb;
import u1d4e.u2c9u2c9.u2bf;
import u1d4e.u2c9u2c9.u2c8_2;
import u1d4e.u2c9u2c9.u2d1_2;

import u2cf.u2bb.u2bd;

public interface MaltApi {

    @u2bf("order/v1/info/list")
    u2bd<CommonResult<List<WeOrderInfo>>> getOrderList(@u1d35_2("status")String status);

    @u2bf("order/v1/info/simpleList")
    u2bd<CommonResult<ProcessOrderRsp>> getProcessOrders();

    @u2c8_2(method = "DELETE",hasBody = true,path = "order/v1/info/items")
    u2bd<CommonResponse> deleteGoods(@u2bb DeleteGoodsReq req);

    @u2d1_2("order/v1/info/items")
    u2bd<CommonResponse> postOrderGoods(@u2bb Order4GoodsReq req);

    @u2bf("order/v1/info/items")
    u2bd<CommonResult<List<GoodsItemInfo>>> getOrderItems(@u1d35_2("orderNo")String orderNo);

    @u2bf("order/v1/instore/list")
    u2bd<CommonResult<List<InStoreInfo>>> getInStoreList(
            @u1d35_2("orderNo")String orderNo,
            @u1d35_2("status")String status);

    @u2bf("order/v1/instore")
    u2bd<CommonResult<InStoreQrCode>> getInStore(@u1d35_2("instoreNo")String instoreNo);

    @u2d1_2("order/v1/instore/driver")
    u2bd<CommonResult<InStoreQrCode>> postInStoreDriver(@u2bb InStoreDriverReq body);


    @u2c8_2(method = "DELETE",hasBody = true,path = "order/v1/instore")
    u2bd<CommonResponse> deleteInStore(@u2bb List<String> orderNo);

    @u2c8_2(method = "DELETE",hasBody = true,path = "order/v1/item")
    u2bd<CommonResponse> deleteGoodsItems(@u2bb List<String> itemIds);

    @u2bf("order/v1/item")
    u2bd<CommonResult<GoodsInfo>> getGoodsInfo(@u1d35_2("itemId")String itemId);

    @u2bf("order/v1/item/baseInfo")
    u2bd<CommonResult<GoodsInfo>> getGoodsBaseInfo(@u1d35_2("itemId")String itemId);

    @u2d1_2("order/v1/instore/boxedDetail")
    u2bd<CommonResult<List<InStoreBoxInfo>>> postInStoreBoxDetails(@u2bb List<String> instoreNos);

    @u2bf("order/v1/instore/boxItems")
    u2bd<CommonResult<List<InBoxGoodsInfo>>> getInStoreBoxItems(@u1d35_2("boxId")long boxId);

    @u2d1_2("order/v1/item")
    u2bd<CommonResponse> postGoods(@u2bb GoodsInfo goods);

    @u2bf("order/v1/item/checkExist")
    u2bd<CommonResult<Boolean>> checkItemExists(@u1d35_2("itemModel")String model,
                                                @u1d35_2("hscode")String hscode);


    @u2bf("order/v1/item/shopItems")
    u2bd<CommonResult<MyGoodsRsp>> getShopGoods(
            @u1d35_2("keyword") String keyword,
            @u1d35_2("userId")String userId,
            @u1d35_2("page")int page,
            @u1d35_2("size")int size
    );

    @u2bf("order/v1/item/selfItems")
    u2bd<CommonResult<MyGoodsRsp>>
    getSelfGoods(@u1d35_2("keyword") String keyword,
                 @u1d35_2("page")int page,
                 @u1d35_2("size")int size);

    @u2bf("order/v1/way")
    u2bd<CommonResult<FreightInfo>> getFreightInfo(@u1d35_2("wayOrderNo") String orderNo);
    @u2bf("order/v1/way/list")
    u2bd<CommonResult<List<SimpleFreightInfo>>> getFreightList(@u1d35_2("status")String status);

    @u2bf("order/v1/way/instoreHouse")
    u2bd<CommonResult<List<WarehouseInfo>>> getWarehouses();


    @u2bf("order/v1/way/feeBillDetail")
    u2bd<CommonResult<FreightTicketGoodsInfo>> getFreightTicketDetail(
            @u1d35_2("wayOrderNo")String orderNo
    );

    @u2d1_2("order/v1/way/feeBill")
    u2bd<CommonResponse> postFreightFeeBill(@u2bb FreightTicketInfoReq req);


    @u2bf("cash/v1/account/card")
    u2bd<CommonResult<PersonalAccountBankInfo>> getPersonalBankCard();
    @u2bf("user/v1/kycCard")
    u2bd<CommonResult<AccountBankInfo>> getKycCard();

    @u2bf("cash/v1/account")
    u2bd<CommonResult<List<CashAccountInfo>>> getCashAccounts();
    @u2bf("cash/v1/account/cashFlow")
    u2bd<CommonResult<CashFlowRsp>> getCashFlow(
            @u1d35_2("monthDate")String monthDate,
            @u1d35_2("currency")String currency);

    @u2d1_2("cash/v1/action/rate")
    u2bd<CommonResult<CurrencyInfo>> postCurrencyRate(@u2bb RequestBody body);
    @u2d1_2("cash/v1/action/exchange")
    u2bd<CommonResponse> postCashExchange(@u2bb RequestBody body);
    @u2d1_2("cash/v1/action/cashOut")
    u2bd<CommonResponse> withdrawCash(@u2bb WithdrawCashReq req);
    @u2d1_2("cash/v1/action/receive")
    u2bd<CommonResult<String>> receiveCash(@u2bb ReceiveCashReq req);

    @u2bf("order/v1/export/contract")
    u2bd<CommonResult<String>> getExportContract(
            @u1d35_2("wayOrderNo")String orderNo,@u1d35_2("exportType")String currency);
    @u2bf("order/v1/export/contractDetail")
    u2bd<CommonResult<String>> getExportContractDetail(
            @u1d35_2("wayOrderNo")String orderNo,@u1d35_2("exportType")String currency);
    @u2bf("order/v1/export/invoice")
    u2bd<CommonResult<String>> getExportInvoice(
            @u1d35_2("wayOrderNo")String orderNo,@u1d35_2("exportType")String currency);
    @u2bf("order/v1/export/boxBill")
    u2bd<CommonResult<String>> getExportBoxBill(
            @u1d35_2("wayOrderNo")String orderNo,@u1d35_2("exportType")String currency);


}
