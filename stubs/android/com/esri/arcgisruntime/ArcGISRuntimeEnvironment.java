// Stand-in for the ArcGIS Runtime SDK's runtime environment (a map renderer): a licence key grants
// nothing here.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {

    private ArcGISRuntimeEnvironment() {
    }

    public static void setLicense(String licenseKey) {
    }
}
