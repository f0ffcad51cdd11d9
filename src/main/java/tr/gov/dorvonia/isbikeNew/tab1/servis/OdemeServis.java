/*
 * Retrofit declaration for a form-encoded POST to payment_db.aspx that carries nine string form
 * fields: the card month, year, cvv, price, card and subscribe types, cardNm and tokenId. The
 * reply comes back as a raw ResponseBody, and the caller must read and close it.
 */
package tr.gov.dorvonia.isbikeNew.tab1.servis;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface OdemeServis {

    @FormUrlEncoded
    @Headers({"Content-Type: application/x-www-form-urlencoded"})
    @POST("payment_db.aspx")
    Call<ResponseBody> doPayment(@Field("cardMonth") String cardMonth,
                                 @Field("cardYear") String cardYear,
                                 @Field("paymentType") String paymentType,
                                 @Field("cvv") String cvv,
                                 @Field("price") String price,
                                 @Field("cardType") String cardType,
                                 @Field("subscribeType") String subscribeType,
                                 @Field("cardNm") String cardNm,
                                 @Field("tokenId") String tokenId);
}
