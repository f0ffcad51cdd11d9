/*
 * Lists help pages in display order, pairing each with a title string and the layout the pager
 * inflates for it.
 */
package tr.gov.dorvonia.isbikeNew.tab5.yardim.model;

import tr.gov.dorvonia.isbikeNew.R;

public enum YardimModel {
    /**
     * All five constants share the same title resource.
     */
    MAVI1(R.string.mavi, R.layout.view_yardim_1),
    MAVI2(R.string.mavi, R.layout.view_yardim_2),
    MAVI3(R.string.mavi, R.layout.view_yardim_3),
    MAVI4(R.string.mavi, R.layout.view_yardim_4),
    MAVI5(R.string.mavi, R.layout.view_yardim_5);

    public int titleResId;
    public int layoutResId;


    YardimModel(int titleResId, int layoutResId) {
        this.titleResId = titleResId;
        this.layoutResId = layoutResId;
    }
}
