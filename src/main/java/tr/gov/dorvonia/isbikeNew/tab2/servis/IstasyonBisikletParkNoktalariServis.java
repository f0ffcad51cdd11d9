/*
 * Declares a Retrofit service with two GET endpoints under sistem/: one returns the station list
 * and the other returns the free bike parking points.
 */
package tr.gov.dorvonia.isbikeNew.tab2.servis;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

import tr.gov.dorvonia.isbikeNew.custom.model.BisikletParkNoktalariModel;
import tr.gov.dorvonia.isbikeNew.custom.model.IstasyonlarModel;

public interface IstasyonBisikletParkNoktalariServis {

    @GET("sistem/istasyonlar")
    Call<ArrayList<IstasyonlarModel>> getIstasyonlar();

    @GET("sistem/ucretsizbisikletparklari")
    Call<ArrayList<BisikletParkNoktalariModel>> getUcretsizBisikletParklari();
}
