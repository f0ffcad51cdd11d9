/*
 * Retrofit interface declaring two POST endpoints for usage history, each taking caller-supplied
 * headers and a JSON body. Paths are relative and resolve against the base URL of the Retrofit
 * instance that builds this interface. Returned Calls do nothing until execute() or enqueue() is
 * called on them.
 */
package tr.gov.dorvonia.isbikeNew.tab3.servis;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.custom.model.TokenModel;
import tr.gov.dorvonia.isbikeNew.tab3.model.KullanimGecmisiModel;
import tr.gov.dorvonia.isbikeNew.tab3.model.TokenGuidModel;

public interface KullanimGecmisiServis {

    /**
     * The body is a TokenModel, and the JSON reply must be an array, which Gson turns into the
     * ArrayList of records.
     */
    @POST("uye/kullanimgecmisi")
    Call<ArrayList<KullanimGecmisiModel>> postKullanimGecmisi(@HeaderMap Map<String, String> headers, @Body TokenModel tokenModel);

    /**
     * The body is a TokenGuidModel, and the reply must be a single JSON object, not an array.
     */
    @POST("uye/kullanimgecmisidetay")
    Call<KullanimGecmisiModel> postKullanimGecmisiDetay(@HeaderMap Map<String, String> headers, @Body TokenGuidModel tokenGuidModel);

}
