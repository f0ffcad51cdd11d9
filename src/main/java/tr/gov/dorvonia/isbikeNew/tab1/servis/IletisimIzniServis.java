/*
 * Retrofit declaration for a POST to DebtApi/bike/SetCommPermission that sends an
 * IletisimIzniRequestModel body with per-call headers and parses an IletisimIzniResponseModel
 * reply.
 */
package tr.gov.dorvonia.isbikeNew.tab1.servis;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.tab1.model.IletisimIzniRequestModel;
import tr.gov.dorvonia.isbikeNew.tab1.model.IletisimIzniResponseModel;

public interface IletisimIzniServis {

    @POST("DebtApi/bike/SetCommPermission")
    Call<IletisimIzniResponseModel> postSetCommPermission(@HeaderMap Map<String, String> headers, @Body IletisimIzniRequestModel iletisimIzniRequestModel);

}
