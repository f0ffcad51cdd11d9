// Stand-in for the ArcGIS Runtime SDK's UserCredential (a map renderer): a user name and password
// that nothing signs in with, so they are not kept.
package com.esri.arcgisruntime.security;

public class UserCredential extends Credential {

    public UserCredential(String username, String password) {
    }
}
