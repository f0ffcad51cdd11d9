/*
 * Retrofit declaration for a POST to DebtApi/bike/GetUsageSummaryNew: the UserTokenModel goes as
 * the body with per-call headers, and the reply is parsed as a list of KullanimOzetModel.
 */
package tr.gov.dorvonia.isbikeNew.tab1.servis;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tr.gov.dorvonia.isbikeNew.custom.model.UserTokenModel;
import tr.gov.dorvonia.isbikeNew.tab1.model.KullanimOzetModel;

public interface KullanimOzetServis {

    @POST("DebtApi/bike/GetUsageSummaryNew")
    Call<ArrayList<KullanimOzetModel>> postKullanimOzet(@HeaderMap Map<String, String> headers, @Body UserTokenModel userTokenModel);

}
