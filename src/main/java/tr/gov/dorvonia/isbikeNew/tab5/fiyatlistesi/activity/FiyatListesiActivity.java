/*
 * Loads the price list from the tariffs service and shows it in three tabs. Items are split by
 * their exact adi value into Standart, Avantajlı and Kredi Kartı lists, and each fragment gets its
 * list as a Serializable Bundle argument. onCreate binds the views and calls getTarifeler. The
 * getTarifeler callback builds the pager and the tab strip once a reply or a failure arrives. A
 * 401 reply starts a chain instead: refreshToken stores the new tokens, getDetail stores the
 * member details, and only then does getTarifeler run again with new fragments.
 */
package tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.activity;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.custom.utils.SharedPreferencesUtils;
import tr.gov.dorvonia.isbikeNew.custom.utils.TokenUtils;
import tr.gov.dorvonia.isbikeNew.login.model.RefreshTokenRequest;
import tr.gov.dorvonia.isbikeNew.login.model.RegisterResponse;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisServis;
import tr.gov.dorvonia.isbikeNew.login.servis.GirisUtils;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.fragment.AvantajliFiyatListesiFragment;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.fragment.KrediKartiFiyatListesiFragment;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.fragment.StandartFiyatListesiFragment;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.model.FiyatListesiModel;
import tr.gov.dorvonia.isbikeNew.tab5.fiyatlistesi.servis.TarifelerUtils;

public class FiyatListesiActivity extends AppCompatActivity {

    /**
     * These view fields are filled by the generated binding during ButterKnife.bind and are null
     * before that call.
     */
    @BindView(R.id.text_fiyat_listesi_baslik)
    TextView text_fiyat_listesi_baslik;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    // Fragments
    StandartFiyatListesiFragment standartFiyatListesiFragment;
    /**
     * getTarifeler replaces these fields on every call, and setupViewPager adds whichever
     * instances they hold at that moment.
     */
    AvantajliFiyatListesiFragment avantajliFiyatListesiFragment;
    KrediKartiFiyatListesiFragment krediKartiFiyatListesiFragment;

    /**
     * All three lists are rebuilt on each successful reply and stay null until the first one.
     */
    private ArrayList<FiyatListesiModel> standartFiyatListesiModelArrayList;
    private ArrayList<FiyatListesiModel> avantajliFiyatListesiModelArrayList;
    private ArrayList<FiyatListesiModel> krediKartiFiyatListesiModelArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fiyat_listesi);

        // This must come before getTarifeler, because its callback touches tabLayout and
        // viewPager, which stay null until bound.
        ButterKnife.bind(FiyatListesiActivity.this);

        getTarifeler();

    }

    /**
     * The fragments are added in a fixed order, so pager positions 0, 1 and 2 are the Standart,
     * Avantajlı and Kredi Kartı tabs, which the indicator colours in viewPagerChanged depend on.
     */
    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(standartFiyatListesiFragment, getString(R.string.standart));
        adapter.addFragment(avantajliFiyatListesiFragment, getString(R.string.avantajli));
        adapter.addFragment(krediKartiFiyatListesiFragment, getString(R.string.krediKarti));
        viewPager.setAdapter(adapter);
    }

    private void viewPagerChanged() {
        // Each call adds another listener. A 401 reply builds no pager, so the reload after a
        // token refresh does not add a second one.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three fragments, no position other than 0, 1 or 2 can be selected, so no
                // colour is left unset.
                if (position == 0) {
                    tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.mavi));
                } else if (position == 1) {
                    tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.yesil));
                } else if (position == 2) {
                    tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.gri));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }


    /**
     * FragmentPagerAdapter keeps each fragment it attaches in the FragmentManager under a tag made
     * from the pager id and the position. While the manager holds that fragment, it is reused for
     * that position.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        /**
         * The two lists run in parallel: addFragment appends to both, so index i of one matches
         * index i of the other. getItem and getPageTitle throw for a position past their end.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * The three fragments are created before the request is sent, so setArguments in the callback
     * always goes to fresh instances that are not yet attached.
     */
    private void getTarifeler() {
        krediKartiFiyatListesiFragment = new KrediKartiFiyatListesiFragment();
        standartFiyatListesiFragment = new StandartFiyatListesiFragment();
        avantajliFiyatListesiFragment = new AvantajliFiyatListesiFragment();

        // Retrofit on Android delivers these callbacks on the main thread, which is why they can
        // touch the views directly.
        TarifelerUtils.getTarifelerServis().getTarifeler().enqueue(new Callback<ArrayList<FiyatListesiModel>>() {
            @Override
            public void onResponse(Call<ArrayList<FiyatListesiModel>> call, Response<ArrayList<FiyatListesiModel>> response) {
                // On 401 the pager is not built yet: the pager adapter would keep these
                // argument-less fragments under their tags. After a successful refresh, getDetail
                // runs getTarifeler again with new fragments.
                if (response.code() == 401) {
                    refreshToken();
                    return;
                } else if (response.isSuccessful()) {
                    standartFiyatListesiModelArrayList = new ArrayList<>();
                    avantajliFiyatListesiModelArrayList = new ArrayList<>();
                    krediKartiFiyatListesiModelArrayList = new ArrayList<>();
                    // getAdi is called on every item, so each item needs a non-null adi. Matching
                    // is exact and case-sensitive, and items that match none of the three names
                    // are dropped. For example, a body of Standart, Kredi Kartı, Standart,
                    // Avantajlı and standart gives lists of sizes 2, 1 and 1, in reply order.
                    for (int i = 0; i < response.body().size(); i++) {
                        if (response.body().get(i).getAdi().equals("Standart"))
                            standartFiyatListesiModelArrayList.add(response.body().get(i));
                        else if (response.body().get(i).getAdi().equals("Avantajlı"))
                            avantajliFiyatListesiModelArrayList.add(response.body().get(i));
                        else if (response.body().get(i).getAdi().equals("Kredi Kartı"))
                            krediKartiFiyatListesiModelArrayList.add(response.body().get(i));
                    }

                    // Each fragment gets its list under a fixed key. The Avantajlı list goes under
                    // yillikFiyatListesi, not a key that matches its field name, so anything
                    // reading it must use that key.
                    Bundle standartFiyatArgs = new Bundle();
                    standartFiyatArgs.putSerializable("standartFiyatListesi", standartFiyatListesiModelArrayList);
                    standartFiyatListesiFragment.setArguments(standartFiyatArgs);

                    Bundle avantajliFiyatArgs = new Bundle();
                    avantajliFiyatArgs.putSerializable("yillikFiyatListesi", avantajliFiyatListesiModelArrayList);
                    avantajliFiyatListesiFragment.setArguments(avantajliFiyatArgs);

                    Bundle krediKartiFiyatArgs = new Bundle();
                    krediKartiFiyatArgs.putSerializable("krediKartiFiyatListesi", krediKartiFiyatListesiModelArrayList);
                    krediKartiFiyatListesiFragment.setArguments(krediKartiFiyatArgs);

                }

                // This runs for every response code but 401. An unsuccessful response still shows
                // the three tabs, with fragments that have no arguments.
                setupViewPager(viewPager);
                // setupWithViewPager takes the tab titles from getPageTitle, so the tabs show the
                // three strings passed in setupViewPager.
                tabLayout.setupWithViewPager(viewPager);
                viewPagerChanged();

            }

            @Override
            public void onFailure(Call<ArrayList<FiyatListesiModel>> call, Throwable t) {
                // On a network or conversion failure the tabs are still built, with fragments that
                // have no arguments, just as for a non-401 error status.
                setupViewPager(viewPager);
                tabLayout.setupWithViewPager(viewPager);
                viewPagerChanged();
            }
        });
    }

    private void refreshToken() {
        // The request sends the refresh token currently held in TokenUtils, together with a map
        // whose only entry is a JSON Content-Type.
        GirisServis service = GirisUtils.getGirisServis();

        HashMap<String, String> rememberTokenMap = new HashMap<>();
        rememberTokenMap.put("Content-Type", "application/json");

        RefreshTokenRequest refreshTokenRequest = new RefreshTokenRequest();
        refreshTokenRequest.setRefreshToken(TokenUtils.refreshToken);
        Call<RegisterResponse> responseCall = service.refreshToken(rememberTokenMap, refreshTokenRequest);
        responseCall.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> refreshTokenCall, Response<RegisterResponse> refreshTokenResponse) {
                // Only kod "0000" counts as success. Any other reply, or a failed call, leaves the
                // screen without the tabs, which the 401 reply did not build.
                if (refreshTokenResponse.body() != null && refreshTokenResponse.body().getKod().equals("0000")) {

                    // The new pair replaces the TokenUtils values, from which the next
                    // refreshToken call reads its refresh token. The pair is also saved to
                    // preferences under uyelik/tokenBilgileri.
                    TokenUtils.token = refreshTokenResponse.body().getAuthModel().getToken();
                    TokenUtils.refreshToken = refreshTokenResponse.body().getAuthModel().getRefreshToken();

                    SharedPreferencesUtils.sharedPreferencesTokenBilgileriEkle(getApplicationContext(), "uyelik", "tokenBilgileri", refreshTokenResponse.body().getAuthModel());

                    // getDetail runs next, not getTarifeler: the tariffs load again only after the
                    // member details come back.
                    getDetail();
                }

            }

            @Override
            public void onFailure(Call<RegisterResponse> refreshTokenCall, Throwable t) {
            }
        });
    }

    private void getDetail() {
        // Fetches the member details with only a Content-Type entry in the map, and is reached
        // only after a successful token refresh.
        GirisServis service = GirisUtils.getGirisServis();

        HashMap<String, String> getDetailMap = new HashMap<>();
        getDetailMap.put("Content-Type", "application/json");

        Call<RegisterResponse> detailResponseCall = service.getDetail(getDetailMap);

        detailResponseCall.enqueue(new Callback<RegisterResponse>() {
            @Override
            public void onResponse(Call<RegisterResponse> detailCall, Response<RegisterResponse> detailResponse) {
                // An error status has no body: the tariffs are not reloaded on this path either.
                if (detailResponse.body() == null) {
                    Toast.makeText(getApplicationContext(), getString(R.string.birHataOlustu), Toast.LENGTH_LONG).show();
                    return;
                }
                // The details are stored before getTarifeler runs. If that new request answers 401
                // again, the whole refresh chain repeats.
                SharedPreferencesUtils.sharedPreferencesEkleUye(FiyatListesiActivity.this, "uyelik", "uyeBilgileri", detailResponse.body().getUyeGetirModel());
                getTarifeler();
            }

            @Override
            public void onFailure(Call<RegisterResponse> detailCall, Throwable t) {
                // The tariffs are not reloaded on this path.
                Toast.makeText(getApplicationContext(), getString(R.string.servisBaglantisiKurulamadi), Toast.LENGTH_LONG).show();

            }
        });
    }
}
