/*
 * Declares the Retrofit endpoints for the server's order, in-store, item, freight ("way"), cash
 * and export paths, and each call returns an RxJava Flowable. Calls that only report success
 * return CommonResponse, and calls that carry data return CommonResult wrapping the typed payload.
 * Every path is relative, so it resolves against the base URL the Retrofit instance is built with.
 * Body objects are turned into JSON by whichever converter that instance registers.
 */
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

import retrofit2.http.Query;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;

import io.reactivex.Flowable;

public interface MaltApi {

    @GET("order/v1/info/list")
    Flowable<CommonResult<List<WeOrderInfo>>> getOrderList(@Query("status")String status);

    @GET("order/v1/info/simpleList")
    Flowable<CommonResult<ProcessOrderRsp>> getProcessOrders();

    @HTTP(method = "DELETE",hasBody = true,path = "order/v1/info/items")
    Flowable<CommonResponse> deleteGoods(@Body DeleteGoodsReq req);

    /**
     * Same path as deleteGoods and getOrderItems, so only the HTTP method decides whether items
     * are added, removed or read.
     */
    @POST("order/v1/info/items")
    Flowable<CommonResponse> postOrderGoods(@Body Order4GoodsReq req);

    @GET("order/v1/info/items")
    Flowable<CommonResult<List<GoodsItemInfo>>> getOrderItems(@Query("orderNo")String orderNo);

    @GET("order/v1/instore/list")
    Flowable<CommonResult<List<InStoreInfo>>> getInStoreList(
            @Query("orderNo")String orderNo,
            @Query("status")String status);

    @GET("order/v1/instore")
    Flowable<CommonResult<InStoreQrCode>> getInStore(@Query("instoreNo")String instoreNo);

    /**
     * Returns the same InStoreQrCode payload type as getInStore.
     */
    @POST("order/v1/instore/driver")
    Flowable<CommonResult<InStoreQrCode>> postInStoreDriver(@Body InStoreDriverReq body);


    @HTTP(method = "DELETE",hasBody = true,path = "order/v1/instore")
    Flowable<CommonResponse> deleteInStore(@Body List<String> orderNo);

    /**
     * Same DELETE-with-body form, sending the item ids as a JSON array.
     */
    @HTTP(method = "DELETE",hasBody = true,path = "order/v1/item")
    Flowable<CommonResponse> deleteGoodsItems(@Body List<String> itemIds);

    @GET("order/v1/item")
    Flowable<CommonResult<GoodsInfo>> getGoodsInfo(@Query("itemId")String itemId);

    @GET("order/v1/item/baseInfo")
    Flowable<CommonResult<GoodsInfo>> getGoodsBaseInfo(@Query("itemId")String itemId);

    /**
     * Sends a list of in-store numbers as a JSON array in a POST body instead of as query
     * parameters, so many numbers can go in one request.
     */
    @POST("order/v1/instore/boxedDetail")
    Flowable<CommonResult<List<InStoreBoxInfo>>> postInStoreBoxDetails(@Body List<String> instoreNos);

    /**
     * The primitive long is written into the query string as decimal digits and can never be
     * omitted.
     */
    @GET("order/v1/instore/boxItems")
    Flowable<CommonResult<List<InBoxGoodsInfo>>> getInStoreBoxItems(@Query("boxId")long boxId);

    @POST("order/v1/item")
    Flowable<CommonResponse> postGoods(@Body GoodsInfo goods);

    /**
     * Both values go as query parameters, and the Boolean payload sits inside CommonResult.
     */
    @GET("order/v1/item/checkExist")
    Flowable<CommonResult<Boolean>> checkItemExists(@Query("itemModel")String model,
                                                @Query("hscode")String hscode);


    /**
     * page and size are primitives, so they always appear in the URL, while a null keyword or
     * userId is left out.
     */
    @GET("order/v1/item/shopItems")
    Flowable<CommonResult<MyGoodsRsp>> getShopGoods(
            @Query("keyword") String keyword,
            @Query("userId")String userId,
            @Query("page")int page,
            @Query("size")int size
    );

    /**
     * Same paging shape as getShopGoods but with no userId parameter.
     */
    @GET("order/v1/item/selfItems")
    Flowable<CommonResult<MyGoodsRsp>>
    getSelfGoods(@Query("keyword") String keyword,
                 @Query("page")int page,
                 @Query("size")int size);

    /**
     * The query key comes from the annotation ("wayOrderNo"), not from the Java parameter name.
     */
    @GET("order/v1/way")
    Flowable<CommonResult<FreightInfo>> getFreightInfo(@Query("wayOrderNo") String orderNo);
    @GET("order/v1/way/list")
    Flowable<CommonResult<List<SimpleFreightInfo>>> getFreightList(@Query("status")String status);

    @GET("order/v1/way/instoreHouse")
    Flowable<CommonResult<List<WarehouseInfo>>> getWarehouses();


    @GET("order/v1/way/feeBillDetail")
    Flowable<CommonResult<FreightTicketGoodsInfo>> getFreightTicketDetail(
            @Query("wayOrderNo")String orderNo
    );

    @POST("order/v1/way/feeBill")
    Flowable<CommonResponse> postFreightFeeBill(@Body FreightTicketInfoReq req);


    /**
     * Bank-card data is split across two prefixes: this one under cash and getKycCard under user.
     */
    @GET("cash/v1/account/card")
    Flowable<CommonResult<PersonalAccountBankInfo>> getPersonalBankCard();
    @GET("user/v1/kycCard")
    Flowable<CommonResult<AccountBankInfo>> getKycCard();

    @GET("cash/v1/account")
    Flowable<CommonResult<List<CashAccountInfo>>> getCashAccounts();
    @GET("cash/v1/account/cashFlow")
    Flowable<CommonResult<CashFlowRsp>> getCashFlow(
            @Query("monthDate")String monthDate,
            @Query("currency")String currency);

    /**
     * Takes a raw OkHttp RequestBody, which Retrofit's built-in converters send unchanged, so the
     * caller supplies both the bytes and the content type.
     */
    @POST("cash/v1/action/rate")
    Flowable<CommonResult<CurrencyInfo>> postCurrencyRate(@Body RequestBody body);
    @POST("cash/v1/action/exchange")
    Flowable<CommonResponse> postCashExchange(@Body RequestBody body);
    @POST("cash/v1/action/cashOut")
    Flowable<CommonResponse> withdrawCash(@Body WithdrawCashReq req);
    /**
     * Unlike withdrawCash, this returns a String payload inside CommonResult.
     */
    @POST("cash/v1/action/receive")
    Flowable<CommonResult<String>> receiveCash(@Body ReceiveCashReq req);

    /**
     * The four export calls share one signature and differ only in path, and the parameter named
     * currency is sent under the "exportType" key.
     */
    @GET("order/v1/export/contract")
    Flowable<CommonResult<String>> getExportContract(
            @Query("wayOrderNo")String orderNo,@Query("exportType")String currency);
    @GET("order/v1/export/contractDetail")
    Flowable<CommonResult<String>> getExportContractDetail(
            @Query("wayOrderNo")String orderNo,@Query("exportType")String currency);
    @GET("order/v1/export/invoice")
    Flowable<CommonResult<String>> getExportInvoice(
            @Query("wayOrderNo")String orderNo,@Query("exportType")String currency);
    @GET("order/v1/export/boxBill")
    Flowable<CommonResult<String>> getExportBoxBill(
            @Query("wayOrderNo")String orderNo,@Query("exportType")String currency);


}
