/*
 * Declares Retrofit endpoints for reporting a fault and for fetching the fault and station lists.
 * Each method returns an unsent Call that the caller must execute or enqueue.
 */
package tr.gov.dorvonia.isbikeNew.tab4.servis;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;
import tr.gov.dorvonia.isbikeNew.tab4.model.ArizaBildirModelRequest;
import tr.gov.dorvonia.isbikeNew.tab4.model.ArizaBildirModelResponse;
import tr.gov.dorvonia.isbikeNew.tab4.model.ArizalarModel;

public interface ArizaBildirServis {

    /**
     * Headers are passed per call, so each caller must build the full header map itself.
     */
    @POST("uye/arizaekle")
    public Call<ArizaBildirModelResponse> arizaBildir(
            @HeaderMap Map<String, String> headers,
            @Body ArizaBildirModelRequest request);

    @GET("sistem/arizalar")
    public Call<ArrayList<ArizalarModel>> getArizalar();

    @GET("sistem/istasyonlar")
    public Call<ArrayList<IstasyonlarModel>> getIstasyonlar();

}
