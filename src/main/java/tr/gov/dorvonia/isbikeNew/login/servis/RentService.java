/*
 * Retrofit interface with one POST endpoint, rent/startrent. It takes per-call headers and a
 * RentRequest JSON body, and its answer is deserialized as KodAciklama.
 */
package tr.gov.dorvonia.isbikeNew.login.servis;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.custom.model.RentRequest;
import tr.gov.dorvonia.isbikeNew.login.model.KodAciklama;

public interface RentService {

    @POST("rent/startrent")
    Call<KodAciklama> startrent(@HeaderMap Map<String, String> map, @Body RentRequest rentRequest);

}
