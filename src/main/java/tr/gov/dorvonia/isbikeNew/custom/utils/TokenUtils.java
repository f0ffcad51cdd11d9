package tr.gov.dorvonia.isbikeNew.custom.utils;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

/**
 * The tokens in use: the access token and its refresh token from the backend, and the JWT the app
 * signs for the SMS service. ServisUtils sends them.
 */
public class TokenUtils {
    public static String token;
    public static String refreshToken;
    public static String jwttoken;

    /**
     * A new JWT for the SMS service, valid for 1000 seconds.
     */
    public static String smsJwt() {
        return Jwts.builder()
                .claim(Claims.ISSUED_AT, System.currentTimeMillis() / 1000L)
                .claim(Claims.EXPIRATION, (System.currentTimeMillis() / 1000L) + 1000L)
                .signWith(SignatureAlgorithm.HS256, "YOUR_JWT_SECRET".getBytes())
                .compact();
    }
}
