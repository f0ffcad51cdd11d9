/*
 * Declares the Retrofit endpoint that returns the whole DuyurularModel list from
 * sistem/duyuruetkinlikler, resolved against the Retrofit base URL.
 */
package tr.gov.dorvonia.isbikeNew.tab5.duyurular.servis;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

import tr.gov.dorvonia.isbikeNew.tab5.duyurular.model.DuyurularModel;

public interface DuyurularServis {

    @GET("sistem/duyuruetkinlikler")
    Call<ArrayList<DuyurularModel>> getDuyurular();
}
