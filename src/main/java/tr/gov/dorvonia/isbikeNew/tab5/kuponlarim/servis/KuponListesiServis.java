/*
 * Retrofit declaration for the coupon list call, which POSTs a TokenModel body with
 * caller-supplied headers and expects a JSON array of KuponlarimModel.
 */
package tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.servis;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.custom.model.TokenModel;
import tr.gov.dorvonia.isbikeNew.tab5.kuponlarim.model.KuponlarimModel;

public interface KuponListesiServis {

    /**
     * The relative path is resolved against the base URL of the Retrofit instance that creates
     * this interface.
     */
    @POST("uye/kuponlistesi")
    Call<ArrayList<KuponlarimModel>> getKuponListesi(
    @HeaderMap Map<String, String> headers,
    @Body TokenModel tokenModel
    );

}
