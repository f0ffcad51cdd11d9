/*
 * Declares the POST call to uye/hesaphareketleri. The caller passes a header map and a TokenModel,
 * which is sent as the request body. The reply is parsed into a list of HesapHareketleriModel, and
 * HesapHareketleriUtils builds the implementation.
 */
package tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.servis;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.custom.model.TokenModel;
import tr.gov.dorvonia.isbikeNew.tab5.hesaphareketleri.model.HesapHareketleriModel;

public interface HesapHareketleriServis {

    // HESAP HAREKETLERİ // uye/hesaphareketleri // POST // <tokenId>
    @POST("uye/hesaphareketleri")
    Call<ArrayList<HesapHareketleriModel>> getHesapHareketleri(@HeaderMap Map<String, String> header,
                                                               @Body TokenModel tokenModel);
}
