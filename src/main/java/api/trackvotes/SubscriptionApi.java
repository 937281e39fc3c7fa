/*
 * Records mobile subscription purchases and reads payments and active subscriptions for a member.
 */
package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.PaymentDto;
import com.obrezo.framework.networking.dataTransferObjects.SubscriptionDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SubscriptionApi {

    /**
     * Mixes three path segments, three form fields in the body and api_key in the URL query.
     * memberId is a String here, while getPayment takes it as a long.
     */
    @FormUrlEncoded
    @POST("members/{memberId}/subscriptions/mobile/{mobileProductTypeKey}/{planKey}")
    Object purchaseMobileSubscription(
            @Path("memberId") String memberId,
            @Path("mobileProductTypeKey") String mobileProductTypeKey,
            @Path("planKey") String planKey,
            @Field("purchase_data") String purchaseData,
            @Field("purchase_signature") String purchaseSignature,
            @Field("sku_details") String skuDetails,
            @Query("api_key") String apiKey,
            Continuation<? super Result<PaymentDto>> continuation
    );

    /**
     * Both ids fill numeric path segments, and api_key is appended as a query value.
     */
    @GET("members/{memberId}/subscriptions/payments/{paymentId}")
    Object getPayment(
            @Path("memberId") long memberId,
            @Path("paymentId") long paymentId,
            @Query("api_key") String apiKey,
            Continuation<? super Result<PaymentDto>> continuation
    );

    /**
     * Takes memberId as a String, like purchaseMobileSubscription, and returns every active
     * subscription as a list.
     */
    @GET("members/{memberId}/subscriptions/active")
    Object getActiveSubscriptions(
            @Path("memberId") String memberId,
            Continuation<? super Result<? extends List<SubscriptionDto>>> continuation
    );
}
