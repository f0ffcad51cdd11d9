/*
 * Retrofit declaration for a body-less POST to DebtApi/bike/GetAggreementVersion, sent with
 * per-call headers and parsed into a VersionModel.
 */
package tr.gov.dorvonia.isbikeNew.tab1.servis;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.tab1.model.VersionModel;

public interface VersionServis {

    @POST("DebtApi/bike/GetAggreementVersion")
    Call<VersionModel> postAggreementVersion(@HeaderMap Map<String, String> headers);

}
