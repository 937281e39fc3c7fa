package api.trackvotes;

import com.obrezo.framework.networking.dataTransferObjects.PaymentDto;
import com.obrezo.framework.networking.dataTransferObjects.SubscriptionDto;

import java.util.List;

import kotlin.coroutines.Continuation;

import app.result.Result;

public interface SubscriptionApi {

    /**
     * Member id is a String here but a long in getPayment; api_key is a query value alongside the
     * form fields.
     */
    @Te.e_2
    @Te.o_2("members/{memberId}/subscriptions/mobile/{mobileProductTypeKey}/{planKey}")
    Object purchaseMobileSubscription(
            @Te.s_2("memberId") String memberId,
            @Te.s_2("mobileProductTypeKey") String mobileProductTypeKey,
            @Te.s_2("planKey") String planKey,
            @Te.c_2("purchase_data") String purchaseData,
            @Te.c_2("purchase_signature") String purchaseSignature,
            @Te.c_2("sku_details") String skuDetails,
            @Te.t_2("api_key") String apiKey,
            Continuation<? super Result<PaymentDto>> continuation
    );

    /**
     * Both ids in the path; api_key as query.
     */
    @Te.f_2("members/{memberId}/subscriptions/payments/{paymentId}")
    Object getPayment(
            @Te.s_2("memberId") long memberId,
            @Te.s_2("paymentId") long paymentId,
            @Te.t_2("api_key") String apiKey,
            Continuation<? super Result<PaymentDto>> continuation
    );

    /**
     * Member id is typed as a String.
     */
    @Te.f_2("members/{memberId}/subscriptions/active")
    Object getActiveSubscriptions(
            @Te.s_2("memberId") String memberId,
            Continuation<? super Result<? extends List<SubscriptionDto>>> continuation
    );
}
