/*
 * Retrofit interface for the provision list call, which POSTs a TokenModel as the body to the
 * relative path uye/provizyonlistesi and converts the JSON array in the response into
 * ProvizyonListesiModel objects.
 */
package tr.gov.dorvonia.isbikeNew.tab5.provizyon.servis;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.custom.model.TokenModel;
import tr.gov.dorvonia.isbikeNew.tab5.provizyon.model.ProvizyonListesiModel;

public interface ProvizyonListesiServis {

    /**
     * The header map is sent as given, so callers supply headers such as Content-Type themselves.
     */
    @POST("uye/provizyonlistesi")
    Call<ArrayList<ProvizyonListesiModel>> getProvizyonListesi(@HeaderMap Map<String, String> header, @Body TokenModel tokenModel);
}
