// Stand-in for the ArcGIS Runtime SDK's Credential (a map renderer): the base of credentials.
package com.esri.arcgisruntime.security;

public abstract class Credential {
}
