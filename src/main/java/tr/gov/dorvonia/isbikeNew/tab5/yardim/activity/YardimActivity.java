/*
 * Help screen: a ViewPager filled by YardimAdapter, a CircleIndicator, and a row of five icons
 * that mirrors the current page. For that page's icon it shows a selected-style drawable, and for
 * the other four it shows the plain drawable. ButterKnife binds the views in onCreate, which then
 * stores the icons in imageArrayList so that page position i maps to list index i. The skip button
 * closes the activity.
 */
package tr.gov.dorvonia.isbikeNew.tab5.yardim.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

import tr.gov.dorvonia.isbikeNew.R;
import tr.gov.dorvonia.isbikeNew.tab5.yardim.adapter.YardimAdapter;

public class YardimActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    @BindView(R.id.ic1)
    ImageView ic1;
    @BindView(R.id.ic2)
    ImageView ic2;
    @BindView(R.id.ic3)
    ImageView ic3;
    @BindView(R.id.ic4)
    ImageView ic4;
    @BindView(R.id.ic5)
    ImageView ic5;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.skipView)
    Button skipView;
    @BindView(R.id.helpViewPager)
    ViewPager helpViewPager;

    /**
     * Holds ic1 to ic5 in page order and is filled once in onCreate after binding, so indexes 0 to
     * 4 line up with the positions that onPageSelected receives.
     */
    private ArrayList<ImageView> imageArrayList=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yardim);
        // Must run after setContentView so that the views exist, and before any use of ic1 to ic5,
        // which stay null until they are bound.
        ButterKnife.bind(this);

        imageArrayList.add(ic1);
        imageArrayList.add(ic2);
        imageArrayList.add(ic3);
        imageArrayList.add(ic4);
        imageArrayList.add(ic5);
        // The page listener is only added at the end of onCreate and is not told about the
        // starting page 0, so the first icon is given its selected drawable here by hand.
        ic1.setImageResource(R.drawable.ic_secili_anasayfa);

        YardimAdapter yardimAdapter=new YardimAdapter(this);
        helpViewPager.setAdapter(yardimAdapter);
        // Attached after setAdapter so that the indicator can take its page count from the pager's
        // adapter.
        indicator.setViewPager(helpViewPager);

        skipView.setOnClickListener(this);
        helpViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        // Any click on a view registered with this listener ends the activity, and skipView is the
        // only view registered here.
        finish();
    }

    @Override
    public void onPageSelected(int i) {
        // Each case sets the selected drawable on icon i and resets the other four to their plain
        // drawables, so exactly one icon looks selected. For example, moving to page 2 puts
        // ic_secili_gecmis on ic3 and gives ic1, ic2, ic4 and ic5 ic_anasayfa, ic_harita,
        // ic_duyurular and ic_menu. A position above 4 matches no case and leaves the icons
        // unchanged.
        switch (i){
            case 0:
                imageArrayList.get(i).setImageResource(R.drawable.ic_secili_anasayfa);
                imageArrayList.get(1).setImageResource(R.drawable.ic_harita);
                imageArrayList.get(2).setImageResource(R.drawable.ic_gecmis);
                imageArrayList.get(3).setImageResource(R.drawable.ic_duyurular);
                imageArrayList.get(4).setImageResource(R.drawable.ic_menu);
                break;
            case 1:
                imageArrayList.get(i).setImageResource(R.drawable.ic_secili_harita);
                imageArrayList.get(0).setImageResource(R.drawable.ic_anasayfa);
                imageArrayList.get(2).setImageResource(R.drawable.ic_gecmis);
                imageArrayList.get(3).setImageResource(R.drawable.ic_duyurular);
                imageArrayList.get(4).setImageResource(R.drawable.ic_menu);
                break;
            case 2:
                imageArrayList.get(i).setImageResource(R.drawable.ic_secili_gecmis);
                imageArrayList.get(0).setImageResource(R.drawable.ic_anasayfa);
                imageArrayList.get(1).setImageResource(R.drawable.ic_harita);
                imageArrayList.get(3).setImageResource(R.drawable.ic_duyurular);
                imageArrayList.get(4).setImageResource(R.drawable.ic_menu);
                break;
            case 3:
                imageArrayList.get(i).setImageResource(R.drawable.ic_secili_duyurular);
                imageArrayList.get(0).setImageResource(R.drawable.ic_anasayfa);
                imageArrayList.get(1).setImageResource(R.drawable.ic_harita);
                imageArrayList.get(2).setImageResource(R.drawable.ic_gecmis);
                imageArrayList.get(4).setImageResource(R.drawable.ic_menu);
                break;
            case 4:
                imageArrayList.get(i).setImageResource(R.drawable.ic_secili_menu);
                imageArrayList.get(0).setImageResource(R.drawable.ic_anasayfa);
                imageArrayList.get(1).setImageResource(R.drawable.ic_harita);
                imageArrayList.get(2).setImageResource(R.drawable.ic_gecmis);
                imageArrayList.get(3).setImageResource(R.drawable.ic_duyurular);
                break;
        }
    }

    /**
     * Scroll progress and scroll state are ignored; only the final page selection updates the
     * icons.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
