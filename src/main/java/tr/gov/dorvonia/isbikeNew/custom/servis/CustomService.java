/*
 * Retrofit call that GETs sistem/textcontent with caller-given headers and the LanguageCode and
 * Keys[] query values, its reply parsed into a list of KeyValueResponse.
 */
package tr.gov.dorvonia.isbikeNew.custom.servis;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

import tr.gov.dorvonia.isbikeNew.custom.response.KeyValueResponse;

public interface CustomService {

    @GET("sistem/textcontent")
    Call<ArrayList<KeyValueResponse>> textcontent(@HeaderMap Map<String,String> header, @Query("LanguageCode") String lang, @Query("Keys[]") String key);

}
