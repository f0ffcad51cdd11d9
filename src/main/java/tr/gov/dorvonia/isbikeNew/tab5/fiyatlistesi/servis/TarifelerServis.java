/*
 * Retrofit interface: getTarifeler sends GET sistem/tarifeler and decodes the reply into a list of
 * FiyatListesiModel.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.servis;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.model.FiyatListesiModel;

public interface TarifelerServis {
    @GET("sistem/tarifeler")
    Call<ArrayList<FiyatListesiModel>> getTarifeler();
}
